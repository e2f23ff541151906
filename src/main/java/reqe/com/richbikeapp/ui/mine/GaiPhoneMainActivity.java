/*
 * Screen for changing the member's phone number. The get-code view checks the number, asks the
 * BikeCommon endpoint to send an SMS code, keeps the code the server returns in codes, and locks
 * itself for a 60-second countdown. Text watchers on both fields enable next only while the phone
 * field is non-empty and the typed code equals codes. Next sends editMemberInfo with the stored
 * token. On success it saves the new phone, clears the "sp" preferences and, three seconds later,
 * finishes every activity, opens login and logs out.
 */
package reqe.com.richbikeapp.ui.mine;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.AppManager;
import reqe.com.richbikeapp.MyApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.GaiPhoneEntity;
import reqe.com.richbikeapp.entity.entity.RegisterMainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.login.LoginActivity;
import reqe.com.richbikeapp.util.RegexUtils;
import reqe.com.richbikeapp.util.T;
import reqe.com.richbikeapp.view.ClearEditText;

public class GaiPhoneMainActivity extends BaseActivity {
	@Bind(R.id.afp_phone_cet)
	ClearEditText afpPhoneCet;
	@Bind(R.id.afp_code_cet)
	ClearEditText afpCodeCet;
	/**
	 * Holds the phone text read by the most recent request; the edit-success handler saves this
	 * value, not the field's current text.
	 */
	String phone;
	/**
	 * SMS code from the send-code response; it is null until that succeeds, and since no typed
	 * string equals null, next stays disabled until then.
	 */
	String codes;
	@Bind(R.id.get_validcode)
	TextView getValidcode;
	@Bind(R.id.btn_next)
	Button btnnext;
	public static final int TYPES = 2;
	
	private SharedPreferences share;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_gaiphone_other);
		ButterKnife.bind(this);
		setToolbarTitle(R.string.title_ggsj);
		init();
		// The "sp" file cleared after a successful phone change; it is only read inside that
		// response callback.
		share = getSharedPreferences("sp", 0);
	}
	@OnClick({R.id.get_validcode,R.id.btn_next})
	public void onClickView(View v) {
		switch (v.getId()) {
		case R.id.get_validcode:
			Validcode();
			break;
		case R.id.btn_next:
			setOnPostRequestGaiPhone();
			break;
		default:
			break;
		}
	}
	// 获取验证码
		private void setOnPostRequest() {
			Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
			// 添加参数
			phone = afpPhoneCet.getText().toString();

			// sendMessage asks the server to text a code to memberPhone; the reply is parsed as
			// RegisterMainEntity.
			r.put("method", "sendMessage");
			r.put("memberPhone", phone);

			r.setListener(new Listener() {

				@Override
				public void onResponseListener(String result) {
					Gson gson = new Gson();
					RegisterMainEntity json = gson.fromJson(result,
							RegisterMainEntity.class);

					// Result 0 means success, and data carries the code that both watchers compare
					// with the typed code.
					if (json.getResult() == 0) {
						codes = json.getData();
						System.out.println("response:" + json);

						Toast.makeText(GaiPhoneMainActivity.this, "发送成功",
								Toast.LENGTH_LONG).show();

					} else {
						Toast.makeText(GaiPhoneMainActivity.this, json.getMessage(),
								Toast.LENGTH_LONG).show();
					}
				}

				@Override
				public void onErrorListener(String error) {
					Toast.makeText(GaiPhoneMainActivity.this, "验证码发送失败",
							Toast.LENGTH_LONG).show();
					System.out.println("error:" + error);
				}

			});

			NetQueue.getInstance().netRequest(r);
		}
		//修改手机号码
				private void setOnPostRequestGaiPhone() {
					// Token from the Mypref file; when none is stored, a single space is sent
					// instead.
					String tokenv=getSharedPreferences("Mypref", ContextWrapper.MODE_PRIVATE).getString("token", " ");
					Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
					// 添加参数
					phone = afpPhoneCet.getText().toString();
					r.put("method", "editMemberInfo");
					r.put("tokenValue", tokenv);
					// The literal 2 here equals TYPES, and valueStr carries the new phone.
					r.put("type", 2);
					r.put("valueStr", phone);

					r.setListener(new Listener() {

						@Override
						public void onResponseListener(String result) {
							Gson gson = new Gson();
							GaiPhoneEntity json = gson.fromJson(result,
									GaiPhoneEntity.class);

							if (json.getResult() == 0) {
								//  将phone存放到sp文件
								SharedPreferences ss=getSharedPreferences("nameAndPwd",0);
								SharedPreferences.Editor edit=ss.edit();
								edit.putString("phone", phone);
								edit.commit();
								//清除缓存
								if (share != null) {
									share.edit().clear().commit();
								}
								Toast.makeText(GaiPhoneMainActivity.this, "手机修改成功，请重新登录！",
										Toast.LENGTH_LONG).show();
								//退出账号
						        new Handler().postDelayed(new Runnable() {
						        	
						            @Override
						            public void run() {
						                
										// The 3000 ms delay leaves the success toast on screen
										// before every activity is finished, the login screen
										// opened and the session logged out.
										AppManager.getAppManager().finishAllActivity();
										openActivity(LoginActivity.class);
										MyApplication.getInstance().logout();
									}
								}, 3000);
								
								

							} else {
								Toast.makeText(GaiPhoneMainActivity.this, "手机修改失败",
										Toast.LENGTH_LONG).show();
							}
						}

						@Override
						public void onErrorListener(String error) {
							Toast.makeText(GaiPhoneMainActivity.this, "连接失败",
									Toast.LENGTH_LONG).show();
							System.out.println("error:" + error);
						}

					});

					NetQueue.getInstance().netRequest(r);
				}
	private void Validcode() {
		String currentUsername = afpPhoneCet.getText().toString().trim();
		// An invalid number only shows a toast: no request is sent, the countdown does not start
		// and the view stays clickable.
		if (!RegexUtils.checkMobile(currentUsername)) {
			T.showShort(this, R.string.phone_number_is_illegal);
		} else {
			setOnPostRequest();
			// The get-code view turns grey and unclickable until MyCountTimer finishes, so this
			// screen sends at most one code request per 60 seconds.
			getValidcode.setClickable(false);
			getValidcode.setTextColor(getResources().getColor(
					R.color.little_grey));

			new MyCountTimer(60000, 1000).start();
		}
	}
	/**
	 * time starts at whole seconds, 60000 / 1000 = 60. Each tick pre-decrements it, so the first
	 * tick shows "59s…" and the label counts down. onFinish then restores the text, colour and
	 * clickability.
	 */
	class MyCountTimer extends CountDownTimer {

		private long time;

		public MyCountTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.time = millisInFuture / 1000;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			getValidcode.setText(--this.time + "s后重新获取");
		}

		@Override
		public void onFinish() {
			getValidcode.setText("重获验证码");
			getValidcode.setClickable(true);
			getValidcode.setTextColor(getResources().getColor(
					R.color.btn_red_able_normal));
		}

	}
	@Override
	public void doResponse(int Action, ResponseObject responseObject) {

	}
	private void init() {
		// Both watchers apply the same rule, so editing either field re-checks whether next is
		// enabled.
		afpPhoneCet.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// For example, with codes "1234", a non-empty phone and typed code "1234", next is
				// enabled; clearing the phone or typing "123" disables it.
				if (!TextUtils.isEmpty(afpPhoneCet.getText().toString())
						&& afpCodeCet.getText().toString().equals(codes)) {
					btnnext.setEnabled(true);
				} else {
					btnnext.setEnabled(false);
				}
			}
		});
		afpCodeCet.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (afpCodeCet.getText().toString().equals(codes)
						&& !TextUtils
								.isEmpty(afpPhoneCet.getText().toString())) {
					btnnext.setEnabled(true);

				} else {
					btnnext.setEnabled(false);
				}
			}
		});
	}
}
