/*
 * Shows the member's profile and lets the user edit it, open the membership and real-name screens,
 * and bind or unbind WeChat. The profile comes from the starting intent's "userinfo" extra, or
 * from the presenter after an edit, and is drawn by showUserInfo. WeChat binding runs as a chain
 * of callbacks: an authorization Code arrives on the event bus, wxLoginHelper exchanges it for a
 * token and a profile, and the presenter then switches the binding. thirdBindManager and the
 * presenter report the result back through bindListener and the view methods. Those callbacks keep
 * isWxBound and the toggle's selected state in step. The subscription and both listeners are
 * released in onDestroy.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetIsThirdBind;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.Code;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.bean.UserInfo;
import reqe.com.richbikeapp.bean.wx.WXAccessResult;
import reqe.com.richbikeapp.bean.wx.WXUserInfo;
import reqe.com.richbikeapp.rxbus.EventBus;
import reqe.com.richbikeapp.common.config.Constants;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.PersonalActivityComponent;
import reqe.com.richbikeapp.di.WeChatModule;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView2;
import reqe.com.richbikeapp.presenter2.PersonalPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity;
import reqe.com.richbikeapp.views.RoundImageView;
import reqe.com.richbikeapp.views.dialog.ChoiceDialog;
import reqe.com.richbikeapp.wxapi.ThirdBindPresenter;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter;

public class PersonalActivity extends BaseConstrainActivity<PersonalPresenter> implements MemberInfoView2 {
  /**
   * Both edit buttons pass the current userInfo, which may be null, to CompileActivity with
   * request code 123, the code onActivityResult waits for. The WeChat toggle acts on isWxBound:
   * when bound it asks to unbind, otherwise it starts a WeChat login. The certification row opens
   * the real-name screen only for users who are not certified. The signature id is listed in the
   * annotation but has no case here, so its clicks do nothing.
   */
  @OnClick({R.id.txt_compile, R.id.txt_personalized_signature, R.id.tb_bind_WC, R.id.txt_quick_compile, R.id.ll_approve_status, R.id.membership_center_ll, })
  public void onViewClicked(View view) {
    switch (view.getId()){
      case R.id.txt_compile:
      case R.id.txt_quick_compile:
        MobclickAgent.onEvent(this," edtingInfomation");
        Bundle bundle = new Bundle();
        bundle.putParcelable("userinfo",userInfo);
        startActivityWithBundleForResult(CompileActivity.class,bundle,123);
        break;
      case R.id.tb_bind_WC:
        if (isWxBound){
          showUnbindDialog();
        } else {
          presenter.loginWechat();
        }
        break;
      case R.id.membership_center_ll:
        MobclickAgent.onEvent(this," ourGodPage");
        startActivityByClass(MemberCenterActivity.class);
        break;
      case R.id.ll_approve_status:
        if (!UserStatus.isCertified(user)) {
          startActivityByClass(ApproveRealNameActivity.class);
        }
        break;
    }
  }

  @BindView(R.id.riv_headimg) RoundImageView mRivHeadimg;

  @BindView(R.id.txt_nickname) TextView mTxtNickname;

  @BindView(R.id.txt_personalized_signature) TextView mTxtPersonalizedSignature;

  /**
   * Its selected state shows whether WeChat is bound. Every binding callback keeps it in step with
   * isWxBound.
   */
  @BindView(R.id.tb_bind_WC) ImageView mTbBindWC;
  @BindView(R.id.txt_approve_status) TextView mTxtApproveStatus;

  @BindView(R.id.txt_compile) TextView mTxtCompile;

  @BindView(R.id.txt_quick_compile) ImageView mTxtQuickCompile;

  @BindView(R.id.txt_wait_compile_sex) TextView mTxtWaitCompileSex;

  @BindView(R.id.txt_wait_compile_age) TextView mTxtWaitCompileAge;

  @BindView(R.id.txt_wait_compile_tag) TextView mTxtWaitCompileTag;

  String TAG = "PersonalActivity";
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.ll_approve_status) LinearLayout mLlApproveStatus;
  /**
   * Both helpers are filled in injectComponent and stay null until then. initListener and
   * onDestroy use them.
   */
  @Inject
  WXLoginPresenter wxLoginHelper;
  @Inject
  ThirdBindPresenter thirdBindManager;
  /**
   * A null or empty URL leaves the current image unchanged. Otherwise the same default icon is
   * shown while loading and on failure. The image is resized to 350 by 350 pixels before
   * centerCrop, because Picasso's centerCrop needs a target size.
   */
  private void loadHeadImage(String headImageUrl) {
    if(!AppUtils.isNullOrEmpty(headImageUrl)){
      RequestCreator mDrawableRequestBuilder = Picasso.with(this).load(headImageUrl);
      mDrawableRequestBuilder.placeholder(R.mipmap.icon_menu_head_default);
      mDrawableRequestBuilder.error(R.mipmap.icon_menu_head_default);
      mDrawableRequestBuilder.resize(350, 350);
      mDrawableRequestBuilder.centerCrop();
      mDrawableRequestBuilder.into(mRivHeadimg);
    }

  }

  @Override protected int getTitleResId() {
    return R.string.activity_personal_title;
  }

  /**
   * Sets up the Code subscription and registers with WeChat through the presenter. It then
   * requests the current binding state and attaches both listeners. userInfo is read from the
   * "userinfo" extra; when that is null, the quick edit button stays visible and the profile views
   * keep their layout defaults.
   */
  @Override
  public void initListener() {
    super.initListener();
    setupContentView();


    mTbBindWC.setSelected(false);

    presenter.registerWechat();

    presenter.bindThirdParty();

    thirdBindManager.setListener(bindListener);

    wxLoginHelper.setLoginListener(wxAuthListener);

    userInfo = getIntent().getExtras().getParcelable("userinfo");

    mTxtQuickCompile.setVisibility(View.VISIBLE);
    if (userInfo == null) {
      return;
    }
    showUserInfo(userInfo);

  }
  /**
   * Disposing the Code subscription and clearing both listeners stops event-bus and WeChat
   * callbacks from reaching this activity after it is destroyed.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (codeDisposable != null) {
      codeDisposable.dispose();
    }
    thirdBindManager.setListener(null);
    wxLoginHelper.setLoginListener((WXLoginPresenter.LoginListener) null);
  }

  /**
   * Handles the later steps of the WeChat flow started in setupContentView. The access token is
   * stored and used to fetch the WeChat profile. That profile then updates the cached user and is
   * sent to the presenter as a bind with type "1".
   */
  WXLoginPresenter.LoginListener wxAuthListener = new WXLoginPresenter.LoginListener() {
    @Override public void onUserInfoLoaded(WXUserInfo userInfo) {
      // The cached user is changed in place and written back to both dataStore and CacheManager,
      // so the two stores agree. The avatar URL is also posted on the event bus.
      User user = CacheManager.getInstance(PersonalActivity.this).getObject("user",User.class);

      user.setWxName(userInfo.nickname);
      user.setAvatarURL(userInfo.headimgurl);
      onAvatarUrlReceived(userInfo.headimgurl);
      EventBus.getInstance().post(userInfo.headimgurl);
      dataStore.put("user", user);
      CacheManager.getInstance(PersonalActivity.this).putObject("user",user);
      String phoneNo = CacheManager.getInstance(BaseApplication.appContext).getString("phoneNo");
      presenter.switchThirdBind(phoneNo, userInfo.openid, "1", user.getUserID());
    }

    // A failed token exchange only asks for the binding state again.
    @Override public void onAccessFailed() {
      presenter.bindThirdParty();
    }

    @Override public void onUserInfoFailed(WXUserInfo userInfo) {

    }

    @Override public void onAccessTokenLoaded(WXAccessResult accessResult) {
      // The openid saved under emptyKey is what showUnbindDialog later sends when unbinding.
      dataStore.put(Constants.WeChatKeys.accessResultKey, accessResult);
      dataStore.put(Constants.WeChatKeys.emptyKey, accessResult.openid);
      wxLoginHelper.requestUserInfo(accessResult.access_token, accessResult.openid);
      presenter.bindThirdParty();
    }
  };
  ThirdBindPresenter.ThirdBindListener bindListener = new ThirdBindPresenter.ThirdBindListener() {
    // A registered (bound) account turns the toggle on; an unregistered one turns it off.
    @Override public void onRegistered(RetIsThirdBind retIsThirdBind) {
      isWxBound = true;
      mTbBindWC.setSelected(true);

    }

    // The toggle is turned off. When the reported type is "3", a WeChat login starts again at
    // once.
    @Override public void onUnregistered(RetIsThirdBind retIsThirdBind, String LigonType) {
      isWxBound = false;
      mTbBindWC.setSelected(false);
      if (LigonType.equals("3")) {
        presenter.loginWechat();
      }
    }

    @Override public void onBindError(RetIsThirdBind retIsThirdBind) {
      ToastUtils.showToast(getApplicationContext(), "微信验证失败");
    }

    // Used when the WeChat account is bound to another user: the right button starts a new WeChat
    // login and the left one just closes the dialog.
    @Override public void onBoundOther(RetIsThirdBind retIsThirdBind) {
      ChoiceDialog choiceDialog = new ChoiceDialog(PersonalActivity.this, false);
      choiceDialog.setTitleText("微信已绑定：");
      choiceDialog.setContentText("是否解除当前微信已绑定的用户，进行当前用户的绑定？");
      choiceDialog.setTwoButtonListener(new ChoiceDialog.TwoButtonListener() {
        @Override public void onRightClick(View view, ChoiceDialog dialog) {
          presenter.loginWechat();
          dialog.dismiss();
        }

        @Override public void onLeftClick(View view, ChoiceDialog dialog) {
          dialog.dismiss();
        }
      });
      choiceDialog.show();
    }
  };

  /**
   * Only result code 123 for request 123, coming back from the edit screen, reloads the profile
   * and passes 123 on to this activity's own caller. Any other result changes nothing.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 123 && resultCode == 123) {
      presenter.loadMemberInfo();
      setResult(123);
    }
  }

  //如果微信已绑定，点击按钮后取消
  private void showUnbindDialog() {
    // Confirming sends switchThirdBind with type "2" and the stored openid, or "0" when none is
    // stored. The empty string written by showMemberLoading is not null, so it is sent unchanged.
    // Cancelling selects the toggle again so it still shows bound.
    ChoiceDialog choiceDialog = new ChoiceDialog(PersonalActivity.this, false);
    choiceDialog.setTitleText("微信绑定");
    choiceDialog.setContentText("取消绑定微信吗?");
    choiceDialog.setTwoButtonListener(new ChoiceDialog.TwoButtonListener() {
      @Override public void onRightClick(View view, ChoiceDialog dialog) {
        String openID = "0";
        if(dataStore.getString(Constants.WeChatKeys.emptyKey) != null){
          openID = dataStore.getString(Constants.WeChatKeys.emptyKey);
        }
          String phoneNo = CacheManager.getInstance(BaseApplication.appContext).getString("phoneNo");
          presenter.switchThirdBind(phoneNo, openID, "2", getCachedUser().getUserID());


        dialog.dismiss();
      }

      @Override public void onLeftClick(View view, ChoiceDialog dialog) {
        mTbBindWC.setSelected(true);
        dialog.dismiss();
      }
    });
    choiceDialog.show();
  }

  /**
   * Holds the binding state as last reported. The binding callbacks, onBindSuccess and
   * showMemberLoading set it, and the toggle click reads it.
   */
  boolean isWxBound = false;

  private void onAvatarUrlReceived(String avatarUrl) {

  }

  private Disposable codeDisposable;

  private void setupContentView(){

    // The Code events carry a WeChat authorization code; null or empty codes are ignored. The
    // subscription is disposed in onDestroy.
    codeDisposable = EventBus.getInstance().observe(Code.class).subscribe(new Consumer<Code>() {
      @Override public void accept(Code codeEvent) throws Exception {
        if (codeEvent == null|| AppUtils.isNullOrEmpty(codeEvent.getCode())){
          return;
        }
        // First step of the WeChat flow: the code is exchanged for an access token, and the answer
        // arrives in wxAuthListener.onAccessTokenLoaded.
        wxLoginHelper.requestAccessToken(codeEvent.getCode());
      }
    });
  }

  /**
   * Refreshing on every resume updates the certification row after the user returns from
   * ApproveRealNameActivity.
   */
  @Override protected void onResume() {
    super.onResume();
    refreshApproveStatus();
  }

  /**
   * The row is shown only when AppUtils.isConfigEnabled is true. A certified user gets the
   * certified text, no trailing icon and a disabled row, so its click no longer reaches
   * onViewClicked. Other users see the fast-approve text. This branch never re-enables the row.
   */
  private void refreshApproveStatus() {
    if (AppUtils.isConfigEnabled()) {
      mLlApproveStatus.setVisibility(View.VISIBLE);
      if (UserStatus.isCertified(user)) {
        mTxtApproveStatus.setText("已认证");
        mLlApproveStatus.setEnabled(false);
        mTxtApproveStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      } else {
        mTxtApproveStatus.setText(getString(R.string.activity_personal_fast_approve));
      }
    } else {
      mLlApproveStatus.setVisibility(View.GONE);
    }
  }

  /**
   * Supplies the layout resource id for this screen.
   */
  @Override public int count() {
    return R.layout.activity_personal;
  }

  @Override public void showErrorMessage(String s) {

  }

  @Override public void injectComponent(AppComponent appComponent) {
    PersonalActivityComponent.Builder builder = PersonalActivityComponent.builder();
    builder.setAppComponent(appComponent);
    builder.setModule(new WeChatModule(this));
    builder.build().inject(this);
  }

  @Override
  public void showMessageRes(@StringRes int resId) {
    ToastUtils.showToast(this, getString(resId));
  }

  @Override public void showMessage(String message) {
    ToastUtils.showToast(this, message);
  }

  /**
   * Clears the bound flag, sets the stored openid to an empty string and deselects the toggle,
   * then shows a toast confirming the unbinding.
   */
  @Override public void showMemberLoading() {
    isWxBound = false;
    dataStore.put(Constants.WeChatKeys.emptyKey, "");
    mTbBindWC.setSelected(isWxBound);
    showToast4("解绑成功");
  }

  @Override public ThirdBindPresenter getThirdBindManager() {
    return thirdBindManager;
  }

  @Override public void hideMemberLoading() {
    ToastUtils.showToast(getApplicationContext(), "用户未安装微信");
  }

  private UserInfo userInfo;


  /**
   * On a first edit only the quick edit button is shown and no profile fields are filled.
   * Otherwise the button is hidden and each non-empty value replaces the text from the layout. Sex
   * is shown only as an icon, and any user for whom isMan is false gets the woman icon.
   */
  private void showUserInfo(UserInfo userInfo){
    loadHeadImage(userInfo.getUrl());
    if (userInfo.isFirstCompile()) {
      mTxtQuickCompile.setVisibility(View.VISIBLE);
    } else {
      mTxtQuickCompile.setVisibility(View.GONE);
      String nickName = userInfo.getNickName();
      if (!AppUtils.isNullOrEmpty(nickName)) {
        mTxtNickname.setText(nickName);
      }

      String signStr = userInfo.getSignStr();
      if (!AppUtils.isNullOrEmpty(signStr)) {
        mTxtPersonalizedSignature.setText(signStr);
      }

      mTxtWaitCompileSex.setText("");
      if (userInfo.isMan()) {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_user_info_sex_man);
        mTxtWaitCompileSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      } else {
        Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.icon_user_info_sex_woman);
        mTxtWaitCompileSex.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
      }

      String ageTag = userInfo.getAgeTag();
      if (!AppUtils.isNullOrEmpty(ageTag)) {
        // Takes the third character of the age tag and appends "0后". For example, "1990" gives '9'
        // and so "90后". The tag needs at least three characters.
        mTxtWaitCompileAge.setText(ageTag.charAt(2) + "0后");
      }

      String jobTag = userInfo.getJobTag();
      if (!AppUtils.isNullOrEmpty(jobTag)) {
        mTxtWaitCompileTag.setText(jobTag);
      }
    }
  }

  /**
   * Rebuilds UserInfo from the server response and shows it. It is also kept as the object passed
   * to the edit screen on the next edit.
   */
  @Override public void showMemberInfo(RetGetMemberInfo response) {
    UserInfo userInfo = new UserInfo(response);
    showUserInfo(userInfo);
    this.userInfo = userInfo;
  }

  /**
   * Shows a success toast, then marks WeChat as bound and selects the toggle.
   */
  @Override public void onBindSuccess() {
    showToast4("绑定成功");
    isWxBound = true;
    mTbBindWC.setSelected(true);
  }
}
