/*
 * Collects a phone number to bind to the account info passed in the intent, shows that account's
 * avatar, and forwards both to VerificationCodeActivity. Each text change goes to the injected
 * InputCheckPresenter. The RefreshView callbacks refreshContent and showEmptyContent swap the
 * login button's background between two drawables. onCreate binds views, reads the intent and
 * injects dependencies, and only then adds the text watcher, which needs the injected presenter.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.wx.WXUserInfo;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.PhoneUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.BindPhoneNumComponentImpl;
import reqe.com.richbikeapp.di.RouteModule2;
import reqe.com.richbikeapp.presenter2.InputCheckPresenter;
import reqe.com.richbikeapp.c.b.contract.RefreshView;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.views.ClearEditText;
import reqe.com.richbikeapp.views.textwatch.SimpleTextWatcher;

/**
 * 绑定手机号码页面
 */

public class BindPhoneNumActivity extends BaseActivity implements RefreshView {

    @BindView(R.id.iv_bind_num_avatar)
    ImageView ivBindNumAvatar;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_bind_phone_num)
    ClearEditText etBindPhoneNum;
    /**
     * Null until inject runs in onCreate, which is after initData.
     */
    @Inject
    InputCheckPresenter inputCheckPresenter;

    /**
     * Account info from the launching intent, passed on unchanged to the next screen.
     */
    private WXUserInfo wxUserInfo;
    private String phoneNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_num;
    }

    @Override
    public void inject(AppComponent appComponent) {
        BindPhoneNumComponentImpl.builder()
                .setComponent(appComponent)
                .setModule(new RouteModule2(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_login, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_login:
                // A number that PhoneUtils rejects is ignored here with no message; only an
                // accepted number moves on.
                phoneNum = etBindPhoneNum.getText().toString().trim();
                //是否是有效手机号
                if (PhoneUtils.isValidPhone(phoneNum)) {
                    Intent intent = new Intent(this, VerificationCodeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("wxUserInfo", wxUserInfo);
                    bundle.putString("phoneNum", phoneNum);
                    bundle.putString("thirdLogin", "thirdLogin");
                    long startTime = BaseApplication.getStartTime();
                    // The time extra is empty when the application start time is 0, and "1"
                    // otherwise.
                    if (startTime == 0) {
                        bundle.putString("time", "");
                    } else {
                        bundle.putString("time", "1");
                    }
                    // All values travel as one bundle under the action extra, which the next
                    // screen has to unwrap.
                    intent.putExtra("action", bundle);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshContent() {
        tvLogin.setBackgroundResource(R.drawable.really_logining_shape);
    }

    @Override
    public void showEmptyContent() {
        tvLogin.setBackgroundResource(R.drawable.logining_nomal_shape);
    }

    @Override
    public void initListener() {
        //输入框监听
        initInputWatcher();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        wxUserInfo = intent.getParcelableExtra("wxUserInfo");
        // Requires the intent to carry wxUserInfo, since its field is read directly. The avatar
        // loads only when the image URL is non-empty, resized to 350 by 350 and center-cropped.
        if (!AppUtils.isNullOrEmpty(wxUserInfo.headimgurl)) {
            RequestCreator requestCreator = Picasso.with(this).load(wxUserInfo.headimgurl);
            requestCreator.resize(350, 350);
            requestCreator.centerCrop();
            requestCreator.into(ivBindNumAvatar);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessageRes(int resId) {

    }

    public void hideLoading() {

    }

    private void initInputWatcher() {
        etBindPhoneNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every edit, including clearing the field, passes the full current text to the
                // presenter.
                inputCheckPresenter.onInputChanged(s.toString());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initData so the avatar view exists. inject comes after initData,
        // and initListener comes last because the watcher calls the injected presenter.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        inject(IxnoRioApp.fromContext(this).getComponent());
        initListener();
    }
}
