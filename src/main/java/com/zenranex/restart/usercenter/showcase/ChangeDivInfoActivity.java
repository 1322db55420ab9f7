/*
 * Lets the user edit one attribute of an item (its name, its price or its description), chosen by
 * the "type" bundle value, and passes the result back to the caller as a DiyChangeInfo event.
 * initLayout reads the bundle, and initView shows only the matching input row, with the old value
 * filled in. Pressing save checks the input. A price is posted straight back. A name or a
 * non-empty description first goes to the text-filter presenter; on success it goes to the update
 * presenter, and only that presenter's success posts the event and closes the screen. The price
 * watcher and input filter share price_befor, the last price text that was accepted.
 */
package com.zenranex.restart.usercenter.showcase;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.component.activity.BaseActivity;
import com.component.activity.EventBusHelper;
import com.component.bussess.FilterTextPresenter;
import com.component.bussess.FilterType;
import com.component.bussess.TextFilterContract;
import com.component.bussess.TextFilterPresenter;
import com.component.constant.DataContans;
import com.component.model.FilterTextBo;
import com.component.model.NullEntity;
import com.component.model.evenbus.DiyChangeInfo;
import com.component.util.CheckTextUtil;
import com.component.util.StringUtil;
import com.component.widget.ClearEditText;
import com.core.logger.Logger;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.showcase.bussess.UpdateProductInfoContract;
import com.zenranex.restart.usercenter.showcase.bussess.UpdateProductInfoPresenter;

public class ChangeDivInfoActivity extends BaseActivity implements View.OnClickListener, UpdateProductInfoContract.View, TextFilterContract.View {

    private RelativeLayout rl_nick, rl_price, rl_describe;
    private ImageView iv_back;
    private TextView tv_describe_num, tv_top_title, save;
    private ClearEditText et_nick, et_price, et_describe;
    /**
     * Last price text accepted by the price watcher, restored whenever an edit pushes the value
     * out of range or makes it unparsable; empty until a valid price is typed.
     */
    private String price_befor = "";
    /**
     * Item id from "p_paramter", sent with every filter request and, as a string, with every
     * update request.
     */
    private long mResGuide;
    /**
     * contents holds the value being edited and, after filtering, its trimmed new text;
     * contentsExt holds the other text field, sent unchanged so the update request carries both
     * name and description.
     */
    private String contents, contentsExt;

    private FilterTextPresenter filterPresenter;

    /**
     * Passed through untouched into every posted DiyChangeInfo so the receiver can tell where the
     * edit came from.
     */
    private int togo_type;
    private int type_num;       //修改的类型：1昵称 2价格 3描述

    /**
     * Reads every bundle value here, so initView and the save handler can rely on type_num and
     * contents being set; a missing "type" gives 0, which matches no branch and leaves all rows in
     * their layout state.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_change_div_info);
        type_num = getBundle().getInt("type", 0);
        togo_type = getBundle().getInt("togo_type", 0);
        contents = getBundle().getString("content", "");
        contentsExt = getBundle().getString("contentExt", "");
        mResGuide = getBundle().getLong("p_paramter", 0);
    }

    /**
     * Back closes the screen without posting anything. Save follows a different path for each
     * type: the price is finished locally, while the name and a non-empty description need a
     * filter round-trip and a server update before the screen closes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.save) {
            if (type_num == Status.NickType.type) {
                String s = et_nick.getText().toString().toString();
                // Rejects text that is blank after trimming, empty text included.
                if (TextUtils.isEmpty(s.trim())) {
                    Toaster.show(getString(R.string.diydes_nodate));
                    return;
                }
                if (StringUtil.containsEmoji(s)) {
                    Toaster.show(getString(R.string.diynick_noemoji));
                    return;
                }
                textFilterPresenter.requestFilter(s, FilterType.MaterialName, mResGuide); //关键字屏蔽
            } else if (type_num == Status.CLASSIFY.type) {
                String s = et_price.getText().toString().toString();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (!CheckTextUtil.checkFloatLength(s, 2)) {
                    return;
                }
                EventBusHelper.post(new DiyChangeInfo(togo_type, type_num, et_price.getText().toString()));
                finish();
            } else if (type_num == Status.DESCRIBE.type) {
                String s = et_describe.getText().toString();
                // An empty description counts as a deliberate clear: "" is posted and the screen
                // closes without a filter or update request.
                if (TextUtils.isEmpty(s)) {
                    EventBusHelper.post(new DiyChangeInfo(togo_type, type_num, ""));
                    finish();
                    return;
                }
                // Only whitespace that begins with a space is rejected here; for example "   "
                // shows the toast, while "\n\n" goes on to the filter and trims to "" later.
                if (TextUtils.isEmpty(s.trim()) && s.startsWith(" ")) {
                    Toaster.show(getString(R.string.diydes_nodate));
                    return;
                }
                if (StringUtil.containsEmoji(s)) {
                    Toaster.show(getString(R.string.diydes_noemoji));
                    return;
                }
                textFilterPresenter.requestFilter(s, FilterType.MaterialDescription, mResGuide);//关键字屏蔽
            }
        }
    }

    /**
     * Used on the name and description fields: returning "" drops an inserted "/" or "\" and
     * returning null keeps any other insert unchanged.
     */
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if ("/".equals(source) || "\\".equals(source))
            return "";
        return null;
    };

    /**
     * Maps the save handler's branches to the bundle "type" values 1, 2 and 3.
     */
    enum Status {
        NickType(1),
        CLASSIFY(2),
        DESCRIBE(3);

        public int type;

        Status(int type) {
            this.type = type;
        }
    }

    /**
     * Shows only the row for type_num and fills it with contents, with the cursor at the end. The
     * description type also turns save on at once, because an empty description is a valid value
     * to save.
     */
    @Override
    protected void initView() {
        super.initView();
        save = ((TextView) getView(R.id.save));
        iv_back = (ImageView) getView(R.id.iv_back);
        tv_top_title = (TextView) getView(R.id.tv_top_title);
        rl_nick = (RelativeLayout) getView(R.id.rl_nick);
        rl_price = (RelativeLayout) getView(R.id.rl_price);
        rl_describe = (RelativeLayout) getView(R.id.rl_describe);
        et_nick = (ClearEditText) getView(R.id.et_nick);
        et_price = (ClearEditText) getView(R.id.et_price);
        et_describe = (ClearEditText) getView(R.id.et_describe);
        et_describe.setFocus();
        et_nick.setFocus();
        tv_describe_num = (TextView) getView(R.id.tv_describe_num);

        if (type_num == 1) {
            rl_nick.setVisibility(View.VISIBLE);
            rl_price.setVisibility(View.GONE);
            rl_describe.setVisibility(View.GONE);
            tv_top_title.setText(getResources().getString(R.string.diy_show_name));
            if (!TextUtils.isEmpty(contents)) {
                et_nick.setText(contents);
                et_nick.setSelection(et_nick.length());
            }
            et_nick.requestFocus();
        } else if (type_num == 2) {
            rl_nick.setVisibility(View.GONE);
            rl_price.setVisibility(View.VISIBLE);
            rl_describe.setVisibility(View.GONE);
            tv_top_title.setText(getResources().getString(R.string.diy_show_price));
            // A price is filled in only when it parses to more than zero, so "0" or non-numeric
            // text leaves the field empty.
            if (!TextUtils.isEmpty(contents)) {
                try {
                    if (Double.parseDouble(contents) > 0) {
                        et_price.setText(contents);
                        et_price.setSelection(et_price.length());
                    }
                } catch (Exception e) {

                }
            }
            et_price.requestFocus();
        } else if (type_num == 3) {
            save.setBackgroundResource(R.drawable.bule_bg_round15);
            save.setClickable(true);
            rl_nick.setVisibility(View.GONE);
            rl_price.setVisibility(View.GONE);
            rl_describe.setVisibility(View.VISIBLE);
            tv_top_title.setText(getResources().getString(R.string.description_txt));
            if (!TextUtils.isEmpty(contents)) {
                et_describe.setText(contents);
                et_describe.setSelection(et_describe.length());
                tv_describe_num.setText(et_describe.length() + "/400");
            }
            et_describe.requestFocus();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_back.setOnClickListener(this);
        save.setOnClickListener(this);
        save.setClickable(false);

        addEditLister();
    }

    /**
     * Price input filter: typing "." into an empty field gives "0.". Once dest already has two
     * decimals, an insert is dropped when it lands less than 3 characters from the end. With
     * "12.34" (length 5), dstart 5 or 3 gives 0 or 2 and is dropped, while dstart 2, before the
     * dot, gives 3 and is kept. "12." splits to one part, so a first decimal is still allowed.
     */
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] temp = dest.toString().split("\\.");
            if (temp.length > 1 && temp[1].length() == 2 && dest.length() - dstart < 3) {
                return "";
            }
            return null;
        }
    };

    /**
     * Links each field's watcher to the save button's background and clickability, and sets the
     * input filters: the name and description take the slash filter, and the price takes
     * lengthFilter, which replaces any filters the layout defines.
     */
    private void addEditLister() {
        et_nick.addTextChangedListener(new TextWatcher() {
            private int mAsciiLength = 32;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only while the name has at least one character; whitespace is
                // caught later in onClick.
                if (s.length() > 0) {
                    save.setBackgroundResource(R.drawable.bule_bg_round15);
                    save.setClickable(true);
                } else {
                    save.setBackgroundResource(R.drawable.bule_ap50_bg_round15);
                    save.setClickable(false);
                }
            }
        });
        et_nick.setFilters(new InputFilter[]{filter});


        et_price.setFilters(new InputFilter[]{lengthFilter});
        et_price.addTextChangedListener(new TextWatcher() {
            private int editStart;
            private int editEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Caps the price below 100000. For example, with "99999" accepted, typing "0" gives
            // "999990", and the text reverts to "99999" with the cursor at the end. Setting the
            // text runs this watcher again, and the restored value then re-records itself.
            // Unparsable text also reverts, and when price_befor is empty the field clears and
            // save turns off.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    save.setBackgroundResource(R.drawable.bule_bg_round15);
                    save.setClickable(true);
                    try {
                        if (Double.parseDouble(s.toString()) >= 100000) {
                            et_price.setText(price_befor);
                            if (!TextUtils.isEmpty(price_befor)) {
                                et_price.setSelection(price_befor.length());
                            }
                        } else {
                            price_befor = s.toString();
                        }
                    } catch (Exception e) {
                        et_price.setText(price_befor);
                        if (!TextUtils.isEmpty(price_befor)) {
                            et_price.setSelection(price_befor.length());
                        }
                    }
                } else {
                    save.setBackgroundResource(R.drawable.bule_ap50_bg_round15);
                    save.setClickable(false);
                }

            }
        });

        et_describe.setFilters(new InputFilter[]{filter});
        et_describe.addTextChangedListener(new TextWatcher() {
            private int editStart;
            private int editEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the "n/400" counter on every change and keeps save on, even for empty
                // text, which matches onClick treating an empty description as a clear.
                if (s.length() >= 0) {
                    tv_describe_num.setText(s.length() + "/400");
                    save.setBackgroundResource(R.drawable.bule_bg_round15);
                    save.setClickable(true);
                } else {
                    tv_describe_num.setText("0/400");
                    save.setBackgroundResource(R.drawable.bule_ap50_bg_round15);
                    save.setClickable(false);
                }
            }
        });
    }

    @Override
    protected void initValue() {
        super.initValue();
        updateProductInfoPresenter = new UpdateProductInfoPresenter(this);
        addPresenters(textFilterPresenter = new TextFilterPresenter(this), updateProductInfoPresenter);
        addEditLister();
    }

    private TextFilterPresenter textFilterPresenter;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ucenter_nickname, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private UpdateProductInfoPresenter updateProductInfoPresenter;

    /**
     * Reached only for the name and description, because the price never calls the update
     * presenter; posts the trimmed text of the edited field, then closes.
     */
    @Override
    public void updateProductInfoSuccess(NullEntity nullEntity) {
        if (type_num == Status.NickType.type) {
            EventBusHelper.post(new DiyChangeInfo(togo_type, type_num, et_nick.getText().toString().trim()));
        } else if (type_num == Status.DESCRIBE.type) {
            String s = et_describe.getText().toString().trim();
            EventBusHelper.post(new DiyChangeInfo(togo_type, type_num, s));
        }
        finish();
    }

    @Override
    public void updateProductInfoFailure(String msg) {
        Toaster.show(msg);
    }

    /**
     * Filtering passed. The edited text is trimmed into contents and sent with the user's openId.
     * The description goes in the third argument and the name in the fourth, so contentsExt fills
     * whichever slot is not being edited.
     */
    @Override
    public void responseFilterTextSuccess(FilterTextBo filterTextBo) {
        if (type_num == Status.NickType.type) {
            contents = et_nick.getText().toString().trim();
            updateProductInfoPresenter.updateProductInfo(DataContans.userEntity.openId, mResGuide + "", contentsExt, contents);
        } else if (type_num == Status.DESCRIBE.type) {
            contents = et_describe.getText().toString().trim();
            updateProductInfoPresenter.updateProductInfo(DataContans.userEntity.openId, mResGuide + "", contents, contentsExt);
        }
    }

    /**
     * Only a description is replaced with the filtered text; for a name, this callback leaves the
     * field unchanged.
     */
    @Override
    public void responseNoBlockingText(String filterText, FilterType type) {
        if (type == FilterType.MaterialDescription) {
            et_describe.setText(filterText);
            et_describe.setSelection(filterText.length());
        }
    }

    @Override
    public void responseFailure(String error) {
        Logger.e(error);
    }
}
