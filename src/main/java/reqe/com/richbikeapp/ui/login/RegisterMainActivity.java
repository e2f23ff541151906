/*
 * Collects first-step registration details, gets an SMS code for the phone number and passes the
 * entered data to RegisterOtherActivity. Tapping get-code checks the phone format and then posts a
 * sendMessage request. A successful reply stores the server's code in codes and starts a 60-second
 * countdown that locks the get-code button. Four text watchers recompute whether the next button
 * is enabled. Next checks the ID number and starts RegisterOtherActivity with the form values as
 * extras.
 */
package reqe.com.richbikeapp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.RegisterMainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.util.DialogUtil;
import reqe.com.richbikeapp.util.IdCardUtils;
import reqe.com.richbikeapp.util.RegexUtils;
import reqe.com.richbikeapp.util.T;
import reqe.com.richbikeapp.view.ClearEditText;

public class RegisterMainActivity extends BaseActivity {

	@Bind(R.id.afp_phone_cet)
	ClearEditText afpPhoneCet;
	@Bind(R.id.et_rgister_name)
	ClearEditText etRgisterName;
	@Bind(R.id.et_rgister_ID)
	ClearEditText etRgisterID;
	@Bind(R.id.et_rgister_address)
	ClearEditText etRgisterAddress;
	@Bind(R.id.et_rgister_contact)
	ClearEditText etRgisterContact;
	@Bind(R.id.et_rgister_contact_phone)
	ClearEditText etRgisterContactPhone;
	@Bind(R.id.afp_code_cet)
	ClearEditText afpCodeCet;
	@Bind(R.id.btn_next)
	Button btnnext;
	@Bind(R.id.get_validcode_regist_main)
	TextView getValidcode;

	/**
	 * 系统生成的验证码
	 */
	private String codes;

	/**
	 * 请求验证码时使用的手机号
	 */
	private String phone;
	/**
	 * 倒计时
	 */
	MyCountTimer mcTimer;
	//是否已请求验证码
	boolean vcode = false;
	/**
	 * ButterKnife.bind must come after setContentView and before init, because init attaches
	 * watchers to the bound fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_main);
		ButterKnife.bind(this);
		setToolbarTitle(R.string.title_zc);
		init();
	}

	/**
	 * Handles all three clickable views; the binder routes every click here and the view id picks
	 * the branch.
	 */
	@OnClick({ R.id.btn_next, R.id.get_validcode_regist_main ,R.id.btn_back})
	public void onClickView(View v) {
		switch (v.getId()) {
		case R.id.btn_next:
			//获取信息并验证身份证号是否正确
			String name=etRgisterName.getText().toString().trim();
			String id=etRgisterID.getText().toString().trim();
			String address=etRgisterAddress.getText().toString().trim();
			String contact=etRgisterContact.getText().toString().trim();
			String contactPhone=etRgisterContactPhone.getText().toString().trim();
			// Only the ID number is validated here; the other fields reach the next screen as
			// typed, after trimming.
			Boolean sid=IdCardUtils.validateCard(id);
			if(sid){
				Intent nextbtn = new Intent(RegisterMainActivity.this, RegisterOtherActivity.class);
				// Passes the number stored when the code was requested, not the field's current
				// text, so editing the phone afterwards does not change this extra.
				nextbtn.putExtra("phone",phone);
				nextbtn.putExtra("name",name);
				nextbtn.putExtra("id",id);
				nextbtn.putExtra("address",address);
				nextbtn.putExtra("contact",contact);
				nextbtn.putExtra("contactPhone",contactPhone);
				startActivity(nextbtn);
			}else{
				T.showShort(getApplicationContext(),"身份证号不正确");
			}

			break;
		case R.id.get_validcode_regist_main:
			// 获取验证码
			Validcode();
			// This flag is set whenever the button is tapped, even if the phone check fails; the
			// cancel paths therefore also test mcTimer for null.
			vcode = true;
			break;
		case R.id.btn_back:
			finish();
			break;
		}
	}

	/**
	 * Sends the code request asynchronously; the listener runs later with the reply, so the UI
	 * changes happen there and not on return.
	 */
	private void setOnPostRequest() {
		String url = "http://203.0.113.10:8069/Service/app/BikeCommon";
		Request r = new Request(url);
		// Records the untrimmed field text; this is the value later forwarded as the "phone"
		// extra.
		phone = afpPhoneCet.getText().toString();
		r.put("method", "sendMessage");
		r.put("memberPhone", phone);
		r.setListener(new Listener() {

			@Override
			public void onResponseListener(String result) {
				Gson gson = new Gson();
				final RegisterMainEntity json = gson.fromJson(result,RegisterMainEntity.class);
				// A result of 0 is treated as success; any other value shows the server's message
				// in a dialog and leaves the button clickable.
				if (json.getResult() == 0) {

					
					// Storing the code lets the watchers enable next once afpCodeCet matches it;
					// before any reply codes is null, and equals(null) is false, so next stays
					// disabled.
					codes = json.getData();
					System.out.println("response:" + json);
					// Locks the get-code button until MyCountTimer.onFinish makes it clickable
					// again.
					getValidcode.setClickable(false);
					getValidcode.setTextColor(getResources().getColor(
							R.color.little_grey));
					// Runs for 60000 ms with 1000 ms ticks, so the button label counts down from
					// 60.
					mcTimer = (MyCountTimer) new MyCountTimer(60000, 1000)
							.start();
					Toast.makeText(RegisterMainActivity.this, "发送成功", 1).show();
				} else {
					DialogUtil.getInstance().showDialogFir(
							RegisterMainActivity.this, json.getMessage());

				}

			}

			// On network failure the button is not locked and no timer starts, so the user can
			// request again right away.
			@Override
			public void onErrorListener(String error) {

				Toast.makeText(RegisterMainActivity.this, "验证码发送失败,请检查网络！", 1)
						.show();
				System.out.println("error:" + error);
			}

		});
		// Queues the request; nothing is sent until this call, so the listener must be set first.
		NetQueue.getInstance().netRequest(r);
	}

	@Override
	public void doResponse(int Action, ResponseObject responseObject) {

	}

	/**
	 * Stops invalid numbers before any network call; the check uses the trimmed text, while
	 * setOnPostRequest sends the untrimmed text.
	 */
	private void Validcode() {
		String currentUsername = afpPhoneCet.getText().toString().trim();
		if (!RegexUtils.checkMobile(currentUsername)) {
			T.showShort(this, R.string.phone_number_is_illegal);

		} else {
			setOnPostRequest();

		}
	}

	/**
	 * Registers one watcher per field that the enable rule reads, so next updates after an edit to
	 * any of them; the address and contact fields are not part of the rule.
	 */
	private void init() {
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
				// Next is enabled only when the phone, name and ID are non-empty and the code
				// field equals codes; for example, typing a name while the code field is still
				// empty leaves it disabled.
				if (!TextUtils.isEmpty(afpPhoneCet.getText().toString())
						&& afpCodeCet.getText().toString().equals(codes)
						&&!TextUtils.isEmpty(etRgisterName.getText().toString())
						&&!TextUtils.isEmpty(etRgisterID.getText().toString())) {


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
				// Same rule as the phone watcher, re-run when the code text changes; this is
				// usually the edit that turns next on.
				if (afpCodeCet.getText().toString().equals(codes)
						&& !TextUtils
						.isEmpty(afpPhoneCet.getText().toString())
						&&!TextUtils.isEmpty(etRgisterName.getText().toString())
						&&!TextUtils.isEmpty(etRgisterID.getText().toString())) {


					btnnext.setEnabled(true);
				} else {

					btnnext.setEnabled(false);
				}
			}
		});

		etRgisterName.addTextChangedListener(new TextWatcher() {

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
				// Same rule, re-run after a name edit.
				if (afpCodeCet.getText().toString().equals(codes)
						&& !TextUtils
						.isEmpty(afpPhoneCet.getText().toString())
						&&!TextUtils.isEmpty(etRgisterName.getText().toString())
						&&!TextUtils.isEmpty(etRgisterID.getText().toString())) {


					btnnext.setEnabled(true);
				} else {

					btnnext.setEnabled(false);
				}
			}
		});
		etRgisterID.addTextChangedListener(new TextWatcher() {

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
				// Same rule, re-run after an ID edit; clearing the ID disables next again.
				if (afpCodeCet.getText().toString().equals(codes)
						&& !TextUtils
						.isEmpty(afpPhoneCet.getText().toString())
						&&!TextUtils.isEmpty(etRgisterName.getText().toString())
						&&!TextUtils.isEmpty(etRgisterID.getText().toString())) {


					btnnext.setEnabled(true);
				} else {

					btnnext.setEnabled(false);
				}
			}
		});
	}
	@Override
	public void onBackPressed(){
	super.onBackPressed();
		// Cancelling stops further ticks, which would otherwise keep updating getValidcode after
		// the screen is left.
		if(vcode && mcTimer != null){
			mcTimer.cancel();
		}
		Log.i("11111111&1", "22222");
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Repeats the cancel for exits that do not go through the back key.
		if(vcode && mcTimer != null){
			mcTimer.cancel();
		}
	}

	/**
	 * Drives the get-code button label during the lockout and makes the button clickable again
	 * when time runs out.
	 */
	class MyCountTimer extends CountDownTimer {
		private long time;

		public MyCountTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			// Converts the duration into whole seconds for the label, e.g. 60000 ms gives 60.
			time = (millisInFuture / 1000);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows the current count and then decrements it, so the first tick displays 60 and
			// each later tick one less.
			getValidcode.setText((time--) + "s后重新获取");
		}

		@Override
		public void onFinish() {
			// Resets the label and colour and restores clickability, allowing a fresh code
			// request.
			getValidcode.setText("重获验证码");
			getValidcode.setClickable(true);
			getValidcode.setTextColor(getResources().getColor(
					R.color.btn_red_able_normal));

		}

	}
}
