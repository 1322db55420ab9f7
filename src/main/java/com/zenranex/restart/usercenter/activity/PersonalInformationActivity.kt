/*
 * Shows the signed-in user's profile and lets them edit nickname, signature, gender, region and
 * birth date. The profile comes from the "p_paramter" intent extra if present, otherwise from the
 * shared DataContans.userEntity, and initValue copies it into the views. Gender, region and
 * birthday edits go straight to ProfileSetPresenter, and profileSetSuccess writes the current
 * values into DataContans.userEntity and saves them through AccountManager. Nickname and signature
 * are edited in child activities, and their results come back through onActivityResult. City
 * picker data is built on background threads and swapped in on the UI thread, so the address
 * picker opens only after the lists are filled.
 */
package com.zenranex.restart.usercenter.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.component.activity.AppConfig
import com.component.activity.EventBusHelper
import com.component.activity.ToolbarBaseActivity
import com.component.constant.ConstantPool
import com.component.constant.DataContans
import com.component.model.Address
import com.component.model.CityListEntity
import com.component.model.NullEntity
import com.component.model.UserEntity
import com.component.model.evenbus.UpDataUnityBody
import com.component.util.AccountManager
import com.component.util.GsonHelper
import com.component.util.StringUtil
import com.component.widget.RoundmageView
import com.core.retrofit.exception.HttpException
import com.core.sptool.SpManager
import com.core.toaster.Toaster
import com.zenranex.restart.usercenter.R
import com.zenranex.restart.usercenter.activity.bussess.ProfileSetContract
import com.zenranex.restart.usercenter.activity.bussess.ProfileSetPresenter
import com.zenranex.restart.usercenter.activity.bussess.SecondaryLinkageContract
import com.zenranex.restart.usercenter.activity.bussess.SecondaryLinkagePresenter
import com.zenranex.restart.usercenter.utils.UserCenterDialogUtils
import com.dallafen.analytics.MobclickAgent
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Acts as the view for two presenters: ProfileSetPresenter saves profile changes, and
 * SecondaryLinkagePresenter supplies the province and city list delivered to requestSuccess.
 */
class PersonalInformationActivity : ToolbarBaseActivity(), View.OnClickListener, ProfileSetContract.View,
    RadioGroup.OnCheckedChangeListener, SecondaryLinkageContract.View {
    private lateinit var radioGroup: RadioGroup
    private lateinit var personSetPresenter: ProfileSetPresenter
    private var userEntity: UserEntity? = null
    private var rlAddress: RelativeLayout? = null
    private var rlBirth: RelativeLayout? = null
    private var rlGender: RelativeLayout? = null


    /**
     * Kept as a field because the custom submit button in the birth picker layout calls returnData
     * and dismiss on it.
     */
    private var pvCustomLunar: TimePickerView? = null

    private var imgHeader: ImageView? = null
    private var tvV1: TextView? = null
    private var tvV2: TextView? = null
    private var tvV3: TextView? = null
    private var tvV4: TextView? = null
    private var rlNick: RelativeLayout? = null
    private var rlSign: RelativeLayout? = null
    private var tvSign: TextView? = null
    private var img_guang: ImageView? = null

    private var thread: Thread? = null
    private var isLoaded = false
    /**
     * These two lists run in parallel: options2Items[i] holds the cities of province
     * options1Items[i], which is the shape the two-level picker expects.
     */
    private var options1Items: java.util.ArrayList<CityListEntity> = java.util.ArrayList<CityListEntity>()
    private val options2Items: ArrayList<List<CityListEntity>> = ArrayList<List<CityListEntity>>()
    /**
     * Holds "f" or "m", or stays empty until a gender is known; profileSetSuccess copies it into
     * the shared profile.
     */
    private var sexStr = ""
    /**
     * Stays empty for the three special regions, which have no city part.
     */
    private var cityStr = ""
    /**
     * Initial wheel positions for the address picker, worked out in initCityList by matching
     * provinceStr and cityStr.
     */
    private var optionPro = 0
    private var optionCity = 0
    private var provinceStr = ""
    private var user_avtar_bg: CardView? = null
    /**
     * If no intent extra replaces it, this is the same object as DataContans.userEntity, so writes
     * to it also change the shared profile.
     */
    private var prefileEntity: UserEntity? = DataContans.userEntity
    /**
     * Sets the starting date of the birth picker; it is refreshed from the stored birth and after
     * each pick.
     */
    private var selectDate: Calendar = Calendar.getInstance()

    /**
     * The action, container and icon ids return 0; only the toolbar and title ids below name real
     * views.
     */
    override fun getActionBarActionId(): Int {
        return 0
    }

    override fun getActionBarContainerId(): Int {
        return 0
    }

    override fun getActionBarIconId(): Int {
        return 0
    }

    override fun getActionBarId(): Int {
        return R.id.toolbar
    }

    override fun getActionBarTitleId(): Int {
        return R.id.actionbar_title
    }

    override fun onResume() {
        super.onResume()
        // Page timing is paired: started here and ended in onPause with the same page key.
        MobclickAgent.onPageStart("p_014_00")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("p_014_00")
    }


    override fun init() {
        super.init()
        // Registered through addPresenters so the base activity manages it along with the screen.
        personSetPresenter = ProfileSetPresenter(this)
        addPresenters(personSetPresenter)
        if (intent?.getSerializableExtra("p_paramter") != null
        ) {
            // The cast assumes the extra is a UserEntity; any other serializable type would throw
            // here.
            userEntity = intent?.getSerializableExtra("p_paramter") as UserEntity
        }
        if (userEntity == null) {
        }
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.ucenter_activity_personal_information)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_nick -> {
                var intent = Intent(this, ChangeNameActivity::class.java)
                intent.putExtra("p_paramter", prefileEntity?.nick)
                // Request codes 1001 (nickname) and 1002 (signature) must match the branches in
                // onActivityResult.
                startActivityForResult(intent, 1001)
            }
            R.id.rl_sign -> {
                var intent = Intent(this, ChangeSignActivity::class.java)
                intent.putExtra("p_paramter", userEntity?.introduction)
                startActivityForResult(intent, 1002)
            }
            R.id.rl_address -> {
                showAddressWheel()
            }
            R.id.rl_birth -> {
                showBirthWheel()
            }
        }
    }

    override fun initView() {
        super.initView()
        img_guang = getView(R.id.img_guang)
        imgHeader = getView(R.id.img_header)
        user_avtar_bg = getView(R.id.user_avtar_bg)

        rlNick = getView(R.id.rl_nick)
        rlSign = getView(R.id.rl_sign)
        tvV1 = getView(R.id.tv_v1)
        tvV2 = getView(R.id.tv_v2)
        tvV3 = getView(R.id.tv_v3)
        tvV4 = getView(R.id.tv_v4)
        tvSign = getView(R.id.tv_v6)

        radioGroup = getView(R.id.rg_btn)

        rlGender = getView(R.id.rl_gender)
        rlAddress = getView(R.id.rl_address)
        rlBirth = getView(R.id.rl_birth)
        // Overseas builds hide the whole address row, so the region picker cannot be reached.
        if (ConstantPool.isOversean) {
            val ll_address = findViewById<LinearLayout>(R.id.ll_address)
            ll_address.visibility = View.GONE
        }
    }

    /**
     * Uses !! on views found in initView, so it depends on initView having run first.
     */
    override fun initListener() {
        super.initListener()
        rlNick!!.setOnClickListener(this)
        rlGender!!.setOnClickListener(this)
        rlAddress!!.setOnClickListener(this)
        rlBirth!!.setOnClickListener(this)
        rlSign!!.setOnClickListener(this)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun initValue() {
        super.initValue()
        // A profile passed in the intent takes priority over the shared one.
        if (userEntity != null) {
            prefileEntity = userEntity
        }
        findViewById<TextView>(R.id.tv_v1).text =
            prefileEntity?.nick

        Glide.with(this).load(
            prefileEntity?.headUrl
        ).into(findViewById<RoundmageView>(R.id.img_header))

        // Any gender other than "f" or "m" leaves both buttons unchecked and sexStr empty.
        if (prefileEntity?.gender == "f") {
            findViewById<RadioButton>(R.id.rb_female).isChecked = true
            sexStr = "f"
        } else if (prefileEntity?.gender == "m") {
            findViewById<RadioButton>(R.id.rb_male).isChecked = true
            sexStr = "m"
        }
        tvSign?.text = prefileEntity?.introduction

        val stringBuilder = StringBuilder()
        val province = prefileEntity?.province
        // The three special regions show only the province and clear cityStr. Other provinces show
        // province and city joined with no separator, for example a province "A" and city "B" show
        // as "AB".
        if (province.equals(getString(R.string.ucenter_aomen)) || province.equals(getString(R.string.ucenter_hk)) || province.equals(
                getString(
                    R.string.ucenter_tanwan
                )
            )
        ) {
            stringBuilder.append(province ?: "")
            provinceStr = province ?: ""
            cityStr = ""
        } else {
            stringBuilder.append(province ?: "").append(prefileEntity?.city ?: "")
            provinceStr = province ?: ""
            cityStr = prefileEntity?.city ?: ""
        }
        findViewById<TextView>(R.id.tv_v3).text = stringBuilder.toString()
        findViewById<TextView>(R.id.tv_v4).text = prefileEntity?.birth
        // Asks for a fresh city list; the answer arrives in requestSuccess.
        SecondaryLinkagePresenter(this).requestCityList()

        val colorStr = SpManager.getCommonSp(AppConfig.config.SP_User)
            .getString("user_bg_color", "#e8e7e7")
        // A stored literal "null" is treated like a missing value, and the card keeps its layout
        // color.
        if (colorStr != null && colorStr != "null") {
            user_avtar_bg!!.setCardBackgroundColor(Color.parseColor(colorStr))
        }

        // Runs after provinceStr and cityStr are set, so the initial wheel positions can be
        // matched against them.
        initCityList()
    }

    private fun initCityList() {
        // Reads the city list held by AccountManager on a worker thread and builds the picker
        // lists locally before handing them over.
        Thread {
            var cityList = AccountManager.getInstance().getCityList(this)
            if (cityList != null && cityList.code == 1) {
                val options1Items = cityList.city!!
                val options2Items = ArrayList<List<CityListEntity>>()
                /*添加城市数据*/
                for (i in options1Items.indices) {
                    // A province name match sets only the province wheel position.
                    if (provinceStr == options1Items[i].pickerViewText)
                        optionPro = i
                    val options2Item: ArrayList<CityListEntity> = ArrayList<CityListEntity>()
                    val size = options1Items[i].cityList!!.size
                    if (size > 0) {
                        for (j in 0 until size) {
                            // Each city entry is turned into text with toString and wrapped in a
                            // new CityListEntity whose name is that text.
                            val options2ItemList: String = options1Items[i].cityList!![j].toString()
                            val cityEntity = CityListEntity()
                            cityEntity.name = options2ItemList
                            options2Item.add(cityEntity)
                            // A city match sets both positions. For example, city "X" at index 5
                            // of province 3 gives optionPro 3 and optionCity 5.
                            if (cityStr.equals(options2ItemList)) {
                                optionPro = i
                                optionCity = j
                            }
                        }
                    }
                    options2Items.add(options2Item)
                }
                // The fields are replaced on the UI thread so showAddressWheel never reads
                // half-built lists.
                runOnUiThread {
                    this@PersonalInformationActivity.options1Items = options1Items
                    this@PersonalInformationActivity.options2Items.clear()
                    this@PersonalInformationActivity.options2Items.addAll(options2Items)
                }
            }
        }.start()
    }
    private fun showAddressWheel() {
        /**
         * 通过OnOptionsSelectListener监听选择事件，可以在这里获得选择结果，代码如下
         */
        val pvOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                val tx = options1Items[options1].pickerViewText
                // For the three special regions the city is null, so only the province is shown
                // and sent.
                val tx2 =
                    if (tx == getString(R.string.ucenter_aomen) || tx == getString(R.string.ucenter_hk) || tx == getString(
                            R.string.ucenter_tanwan
                        )
                    ) {
                        null
                    } else {
                        options2Items[options1][option2].pickerViewText
                    }
                provinceStr = tx
                cityStr = tx2 ?: ""
                tvV3?.setText(tx + (tx2 ?: ""))
                // Only province and city are sent; the other four fields stay null so the server
                // update is limited to the region.
                personSetPresenter.requestSetProfile(null, null, null, null, tx, tx2)
            })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .isDialog(false)
                .isRestoreItem(true)
                .setTitleText(getString(R.string.ucenter_select_address))
                .setTitleSize(14)
                .setTitleColor(resources.getColor(R.color.color_333333))
                .setCancelColor(resources.getColor(R.color.color_bdbd))
                .build<CityListEntity>()
        // Restyles the picker's top bar and buttons after build, since the builder does not set
        // these.
        pvOptions.findViewById<View>(R.id.rv_topbar).background =
            resources.getDrawable(R.drawable.half_circle_bgf3)
        val btnCancel: Button = (pvOptions.findViewById(R.id.btnCancel) as Button)
        btnCancel.textSize = 14f
        val btnSubmit: Button = (pvOptions.findViewById(R.id.btnSubmit) as Button)
        btnSubmit.textSize = 14f

        // If neither list has data yet, a toast is shown instead of an empty picker.
        if (options1Items.size == 0 && options2Items.size == 0) {
            Toaster.show(getString(R.string.ucenter_start_parse))
        } else {
            /*设置二级联动数据*/
            pvOptions.setPicker(options1Items, options2Items)
            // Restores the wheels to the saved region found in initCityList.
            pvOptions.setSelectOptions(optionPro, optionCity)
            pvOptions.show()
        }
    }

    private fun showBirthWheel() {

        // The latest allowed date is today from Joda DateTime, and month - 1 converts its 1-based
        // month to Calendar's 0-based month.
        val dateTime = DateTime()
        val year2 = dateTime.year
        val monthOfYear = dateTime.monthOfYear
        val dayOfMonth = dateTime.dayOfMonth


        val calendar: Calendar = Calendar.getInstance()
        // The earliest allowed birth date is 1 January 1950, since Calendar month 0 is January.
        calendar.set(1950, 0, 1)
        val calendar2: Calendar = Calendar.getInstance()
        calendar2.set(year2, monthOfYear - 1, dayOfMonth)

        if (prefileEntity != null) {
            if (StringUtil.isNotEmpty(prefileEntity?.birth)) {
                // Expects birth as "yyyy-MM-dd", for example "1990-07-15" becomes set(1990, 6,
                // 15).
                var year = prefileEntity?.birth?.split("-")
                selectDate.set(
                    Integer.parseInt(year!![0]),
                    Integer.parseInt(year[1]) - 1,
                    Integer.parseInt(year[2])
                )

            }
        }

        pvCustomLunar = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The picked date is formatted, written to prefileEntity and selectDate, shown in
                // tvV4, and sent as the birth field. The loading dialog shown here is dismissed in
                // profileSetSuccess or profileSetFail.
                val timeOne = getTime(date!!)
                prefileEntity?.birth = timeOne
                val year = timeOne.split("-")
                selectDate.set(
                    Integer.parseInt(year[0]),
                    Integer.parseInt(year[1]) - 1,
                    Integer.parseInt(year[2])
                )
                tvV4!!.text = timeOne
                personSetPresenter.requestSetProfile(null, null, timeOne, null, null, null)
                UserCenterDialogUtils.showLoading(this@PersonalInformationActivity, 1)
            }
        })
            .setLayoutRes(R.layout.ucenter_pickerview_custom_time) {
                // The custom layout's finish view calls returnData, which fires onTimeSelect
                // above, then closes the picker.
                val tvSubmit = it.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel = it.findViewById<View>(R.id.txt_dialog_title) as TextView
                ivCancel.text = getString(R.string.ucenter_select_date)
                tvSubmit.setOnClickListener(fun(view: View?) {
                    pvCustomLunar!!.returnData()
                    pvCustomLunar!!.dismiss()
                })
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.GRAY)
            .setRangDate(calendar, calendar2)
            .setDate(selectDate)
            .build()
        pvCustomLunar?.show()
    }

    /**
     * Produces the same "yyyy-MM-dd" form that showBirthWheel splits on "-".
     */
    private fun getTime(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * On code 1, all four editable fields are copied into the shared profile and saved, whichever
     * one changed. So tvV4, sexStr, provinceStr and cityStr must always hold the current values.
     */
    override fun profileSetSuccess(nullEntity: NullEntity) {
        if (nullEntity.code == 1) {
            DataContans.userEntity.birth = tvV4!!.text.toString().trim()
            DataContans.userEntity.gender = sexStr
            DataContans.userEntity.province = provinceStr
            DataContans.userEntity.city = cityStr
            AccountManager.getInstance().setAccount(this, DataContans.userEntity)
        }
        UserCenterDialogUtils.dimiss()
    }

    /**
     * Only the loading dialog is closed; the views keep the value the user picked.
     */
    override fun profileSetFail(pE: HttpException?) {
        UserCenterDialogUtils.dimiss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The child activity is expected to return the new value under "p_paramter"; the !!
            // throws if it is absent.
            val stringExtra = data?.getStringExtra("p_paramter")!!
            tvV1?.text = stringExtra
            prefileEntity?.nick = stringExtra
            DataContans.userEntity.nick = stringExtra
            // Province and city are written back along with the nickname, so the saved account
            // keeps the region shown on screen.
            DataContans.userEntity.province = provinceStr
            DataContans.userEntity.city = cityStr
            AccountManager.getInstance().setAccount(this, DataContans.userEntity)
            //添加Unity 更新接口
            EventBusHelper.post(
                UpDataUnityBody(
                    DataContans.userEntity.headUrl,
                    DataContans.userEntity.nick,
                    DataContans.userEntity.introduction,
                    0.0,
                    "body"
                )
            )

        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            val stringExtra = data?.getStringExtra("p_paramter")!!
            // The signature path updates tv_v6, the local and shared profiles and the saved
            // account, then posts the same event as the nickname path.
            findViewById<TextView>(R.id.tv_v6).text = stringExtra
            prefileEntity?.introduction = stringExtra
            DataContans.userEntity.introduction = stringExtra
            AccountManager.getInstance().setAccount(this, DataContans.userEntity)

            //添加Unity 更新接口
            EventBusHelper.post(
                UpDataUnityBody(
                    DataContans.userEntity.headUrl,
                    DataContans.userEntity.nick,
                    DataContans.userEntity.introduction,
                    0.0,
                    "body"
                )
            )

        }
    }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any checked id other than rb_female is treated as male, and each change is sent to the
        // server right away.
        if (checkedId == R.id.rb_female) {
            sexStr = "f"
            personSetPresenter.requestSetProfile(null, "f", null, null, null, null)
        } else {
            sexStr = "m"
            personSetPresenter.requestSetProfile(null, "m", null, null, null, null)
        }

    }

    override fun requestSuccess(address: String) {
        // Parses the JSON from SecondaryLinkagePresenter into an Address on a worker thread and
        // rebuilds the picker lists the same way initCityList does. Unlike initCityList, it does
        // not recompute optionPro or optionCity.
        Thread {
            val entity = GsonHelper.getClassFromJsonString(address, Address::class.java)
            if (entity != null && entity.code == 1) {
                val options1Items = entity.city!!
                val options2Items = ArrayList<List<CityListEntity>>()
                /*添加城市数据*/
                for (i in options1Items.indices) {
                    val options2Item: ArrayList<CityListEntity> = ArrayList<CityListEntity>()
                    val size = options1Items[i].cityList!!.size
                    if (size > 0) {
                        for (j in 0 until size) {
                            val options2ItemList: String = options1Items[i].cityList!![j].toString()
                            val cityEntity = CityListEntity()
                            cityEntity.name = options2ItemList
                            options2Item.add(cityEntity)
                        }
                    }
                    options2Items.add(options2Item)
                }
                // Swapped in on the UI thread, like in initCityList, so the picker reads complete
                // lists.
                runOnUiThread {
                    this@PersonalInformationActivity.options1Items = options1Items
                    this@PersonalInformationActivity.options2Items.clear()
                    this@PersonalInformationActivity.options2Items.addAll(options2Items)
                }
            }
            // The raw JSON is stored through AccountManager.setCityList only when parsing
            // succeeded with code 1.
            if (entity != null && entity.code == 1) {
                AccountManager.getInstance().setCityList(this, address)
            }

            // The loading dialog is closed whether or not the list was valid.
            UserCenterDialogUtils.dimiss()
        }.start()
    }
}
