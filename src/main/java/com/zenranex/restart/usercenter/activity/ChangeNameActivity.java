/*
 * Nickname editing screen: it fills the field with the current name from the "p_paramter" extra,
 * checks the entry when save is tapped, and sends it through MNickNamePresenter with the stored
 * user token. A TextWatcher turns the save control blue or grey and cuts the text down with
 * TextHelper using a limit of 16. The isSub flag lets an already over-long starting name stay
 * uncut until the user shortens it. Back navigation is blocked while the text is over that limit.
 * On success, the new name is returned as the activity result and posted on EventBus as
 * UpdateName.
 */
package com.zenranex.restart.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.component.activity.AppConfig;
import com.component.activity.BaseActivity;
import com.component.bussess.FilterType;
import com.component.bussess.TextFilterContract;
import com.component.model.FilterTextBo;
import com.component.model.NullEntity;
import com.component.model.evenbus.UpdateName;
import com.component.util.CheckTextUtil;
import com.component.util.SpannableColorUtil;
import com.component.util.StatUtil;
import com.component.util.StringUtil;
import com.component.widget.TextHelper;
import com.component.widget.TextWatcherWrap;
import com.core.logger.Logger;
import com.core.sptool.SpManager;
import com.core.sptool.SpTool;
import com.core.toaster.Toaster;
import com.zenranex.restart.usercenter.R;
import com.zenranex.restart.usercenter.activity.bussess.MNickNameInitContract;
import com.zenranex.restart.usercenter.activity.bussess.MNickNamePresenter;
import com.dallafen.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称界面
 * 
 * */
public class ChangeNameActivity extends BaseActivity implements View.OnClickListener, MNickNameInitContract.View, TextFilterContract.View {

	private EditText myEditText;
	private TextView save;
	private ImageView iv_back;
	private TextView tv_top_title;
	private String nickName = "";
	/**
	 * Stays null until onCreateOptionsMenu runs, so every menu title update checks it first.
	 */
	private Menu optionsMenu; // 添加到actionbar上的菜单视图
	private MNickNamePresenter modifyNickNamePresenter;
	private TextView tv_reminder;
	/**
	 * True while the text is an over-long name loaded from the intent; afterTextChanged skips
	 * truncation while it is set and clears it once the text is within the limit or empty.
	 */
	boolean isSub;

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The checks run in order and stop at the first failure, showing one toast each; only
		// input that passes all of them reaches the presenter.
		if (id == R.id.save) {
			//获取昵称
			String nickname = myEditText.getText().toString();
			//判断是否为空
			if (!StringUtil.isNotEmpty(nickname)) {
				Toaster.show(getString(R.string.component_nicknotnull));
				return;
			}

			if (nickname.contains("*")) {
				Toaster.show(getString(R.string.component_nick_canwith));
				return;
			}
			// compileExChar's character class has no underscore, so a leading one needs its own
			// check.
			if (nickname.startsWith("_")) {
				Toaster.show(getString(R.string.ucenter_nick_startwith_bottomline));
				return;
			}
			//判断特殊字符
			if (!compileExChar(nickname)) {
				Toaster.show(getString(R.string.component_nick_canwith));
				return;
			}
			//判断是否包含表情
			if (StringUtil.containsEmoji(nickname)) {
				Toaster.show(getString(R.string.ucenter_nick_noemoji));
				return;
			}
			SpTool spTool = SpManager.getCommonSp(AppConfig.config.SP_User);
				// If no token is stored, an empty string is sent.
				modifyNickNamePresenter.requestModifyNickName(spTool.getString("user_token", ""), nickname);
		} else if (id == R.id.iv_back) {
			// The back icon does nothing while the trimmed text is over the limit.
			if (isLengthOK()) {
				this.finish();
				return;
			}
		}
	}

	@Override
	protected void init() {
		super.init();
		StatUtil.INSTANCE.pageEvent(this, "p_007_02", AppConfig.getParamter(this));
		modifyNickNamePresenter = new MNickNamePresenter(this);
		addPresenters(modifyNickNamePresenter);
		//p_paramter 原来昵称
		nickName = getIntent().getStringExtra("p_paramter");
		// If the name passed in is already over 16 by TextHelper's check, the reminder is shown
		// and truncation is held off through isSub.
		if(!TextUtils.isEmpty(nickName)){
			if(TextHelper.handleTextLimit(nickName,16)){
				isSub=true;
				tv_reminder.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void initLayout() {
		super.initLayout();

		setContentView(R.layout.activity_change_name);
		myEditText = getView(R.id.ucenter_edittext);
		tv_top_title = getView(R.id.tv_top_title);
		tv_reminder = getView(R.id.tv_reminder);
		save = getView(R.id.save);
		iv_back = getView(R.id.iv_back);
		save.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		tv_top_title.setText(getString(R.string.ucenter_modify_nick));
	}

	private void changeMenuTextColor(String charSequence) {
		if (charSequence.length() > 0) {
			save.setTextColor(getResources().getColor(R.color.component_theme_3A80FD));
			save.setClickable(true);
			if(optionsMenu!=null) {
				optionsMenu.getItem(0)
						.setTitle(SpannableColorUtil.addColor(getString(R.string.ucenter_save), getResources().getColor(R.color.component_theme_3A80FD)));
			}
		}else{
			save.setTextColor(getResources().getColor(R.color.color_bdbd));
			save.setClickable(false);
			if(optionsMenu!=null) {
				optionsMenu.getItem(0)
						.setTitle(SpannableColorUtil.addColor(getString(R.string.ucenter_save), getResources().getColor(R.color.color_bdbd)));
			}
		}
	}

	private void addEditLister() {
		// Input filters replace any earlier ones on this field.
		myEditText.addTextChangedListener(nickNameChange);
		//添加特殊组符的屏蔽
		myEditText.setFilters(new InputFilter[] { filter });
	}

	@Override
	protected void initView() {
		super.initView();
	}

	@Override
	protected void initListener() {
		super.initListener();
		addEditLister();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		optionsMenu = menu;
		getMenuInflater().inflate(R.menu.ucenter_nickname, menu);
		return super.onCreateOptionsMenu(menu);
	}

	// 不含特殊字符时返回true
	private boolean compileExChar(String str) {
		// One character class covering ASCII and full-width punctuation; a single match anywhere
		// in the name makes the method return false.
		String limitEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
		Pattern pattern = Pattern.compile(limitEx);

		Matcher m = pattern.matcher(str);
		return !m.find();
	}

	@Override
	protected void initValue() {
		super.initValue();
		// nickName is null when the extra is missing, so length() throws; the exception is only
		// logged and the field is left as set.
		try {
			myEditText.setText(nickName);
			myEditText.setSelection(nickName.length());
			myEditText.requestFocus();
		} catch (Exception e) {
			Logger.e(e.getMessage());
		}
	}

	/**
	 * 过滤特殊字符
	 */
	InputFilter filter = (source, start, end, dest, dstart, dend) -> {
		// The whole inserted chunk is compared, so only a lone "/" or "\" is dropped by returning
		// ""; returning null keeps the input unchanged.
		if ("/".equals(source) || "\\".equals(source)) {
			return "";
		}
		return null;
	};

	/**
	 * 输入框监听
	 */
	TextWatcher nickNameChange = new TextWatcher() {

		private CharSequence temp;
		private int editStart;
		private int editEnd;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			temp = s;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}
		@Override
		public void afterTextChanged(Editable s) {
			int length = s.length();
			if(length>0) {
				save.setTextColor(getResources().getColor(R.color.component_theme_3A80FD));
				save.setClickable(true);
				// True means the text is over the limit of 16 as TextHelper measures it.
				boolean exceedLimit = TextHelper.handleTextLimit(s.toString(),16);
				if(exceedLimit){
					if(!isSub){
						// The listener is detached so the setText below does not re-enter
						// afterTextChanged and recurse.
						myEditText.removeTextChangedListener(nickNameChange);
						String handleText = TextHelper.handleText(s.toString(),16);
						myEditText.setText(handleText);
						myEditText.addTextChangedListener(nickNameChange);
					}
					// Puts the cursor back at the end after the text is replaced or kept.
					myEditText.setSelection(myEditText.getText().toString().length());
				}else {
					isSub=false;
					tv_reminder.setVisibility(View.GONE);
				}
				if (optionsMenu != null) {
					optionsMenu.getItem(0).setTitle(SpannableColorUtil.addColor(getString(R.string.ucenter_save),
							getResources().getColor(R.color.component_theme_3A80FD)));
				}
			}else{
				// Empty text disables save and resets the over-length state.
				save.setTextColor(getResources().getColor(R.color.color_bdbd));
				save.setClickable(false);
				isSub=false;
				tv_reminder.setVisibility(View.GONE);
				if(optionsMenu!=null) {
					optionsMenu.getItem(0)
							.setTitle(SpannableColorUtil.addColor(getString(R.string.ucenter_save), getResources().getColor(R.color.color_bdbd)));
				}
			}
		}
	};

	TextWatcherWrap.TextChangeCallBack callBack = new TextWatcherWrap.TextChangeCallBack() {
		@Override
		public void preTextChange(String inputStr) {
			changeMenuTextColor(inputStr);
		}

		@Override
		public void limitTips() {

		}
	};


	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same page key, which differs from the
		// "p_007_02" key logged in init.
		MobclickAgent.onPageStart("p_014_01");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("p_014_01");
	}


	//拦截点击返回键事件
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back key, so the screen stays open while the text is too
			// long.
			if (isLengthOK()){
				return super.onKeyDown(keyCode, event);
			}else{
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void mNickNameSuccess(NullEntity userEntity) {
		// Only code 1 counts as success; any other code shows the server message and leaves the
		// screen open.
		if (userEntity.getCode() != 1) {
			Toaster.show(userEntity.getMsg());
			return;
		}
		String nickname = myEditText.getText().toString();
		Intent intent = new Intent();
		// The same "p_paramter" key that carried the old name in carries the new one back to the
		// caller.
		intent.putExtra("p_paramter", nickname);
		setResult(Activity.RESULT_OK, intent);
		EventBus.getDefault().post(new UpdateName(CheckTextUtil.getUserCode(),1,nickname));
		this.finish();
	}

	/**
	 * Empty or whitespace-only text counts as acceptable, so back always works on a blank field.
	 */
	public boolean isLengthOK(){
		String content = myEditText.getText().toString().trim();
		return  TextUtils.isEmpty(content)||!TextHelper.handleTextLimit(content,16);
	}

	@Override
	public void responseFilterTextSuccess(FilterTextBo filterTextBo) {
		SpTool spTool = SpManager.getCommonSp(AppConfig.config.SP_User);
		// Sends the field's current text the same way the save button does.
		modifyNickNamePresenter.requestModifyNickName(spTool.getString("user_token", ""), myEditText.getText().toString());
	}

	@Override
	public void responseNoBlockingText(String noBlockingText, FilterType type) {

	}

	@Override
	public void responseFailure(String msg) {

	}
}
