/*
 * Runs the intimate-account screen: on start it asks the presenter for the current binding state,
 * and onIntimateBind picks which panel to show (invite form, error note, not-paid panel or
 * bound-accounts panel). The same callback also receives the replies to bind and unbind requests.
 * showConfirmDialog sends those requests after the user confirms and records them in
 * pendingAction, so the reply codes are read against the right action. Presenter calls pass "1"
 * with the invited phone to bind, "2" to unbind, and "3" with an empty phone on start and from
 * onUnbind. The invite link built in initListener goes to ShareHelper from the share buttons, and
 * share outcomes come back through the IUiListener callbacks or through onShareResult.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.meldaza.webapi.bikeca.v1.RetIntimateBind;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.ShareHelper;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.IntimacyAccountComponent;
import reqe.com.richbikeapp.di.SessionModule3;
import reqe.com.richbikeapp.c.b.contract.IntimateBindView;
import reqe.com.richbikeapp.presenter2.IntimateBindPresenter;
import reqe.com.richbikeapp.rx.observer.ShareView;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity;
import reqe.com.richbikeapp.views.CircleTransform;
import reqe.com.richbikeapp.views.dialog.ConfirmDialog;
import reqe.com.richbikeapp.views.shadow.TopRoundLinerLayoutNormal;
import reqe.com.richbikeapp.views.textwatch.SimpleTextWatcher;

public class IntimacyAccountActivity extends BaseConstrainActivity<IntimateBindPresenter> implements IntimateBindView, View.OnClickListener, IUiListener, ShareView {
    @BindView(R.id.et_invitation_phone) EditText etInvitationPhone;
    /**
     * Replaced with a new helper on every onClick, so each share uses its own instance.
     */
    private ShareHelper shareHelper;
    /**
     * Holds the last input that was exactly 11 characters long; shortening the text later does not
     * clear it, but it does disable the commit button, so the bind dialog only opens with an
     * 11-character value.
     */
    private String invitePhone;
    private String shareTitle;
    private String shareContent;
    @BindView(R.id.ll_invitation_phone) LinearLayout llInvitationPhone;
    @BindView(R.id.txt_error) TextView txtError;
    @BindView(R.id.tv_use_guide) TextView tvUseGuide;
    @BindView(R.id.tv_intimacy_commit) TextView tvIntimacyCommit;
    @BindView(R.id.ll_not_pay_business) LinearLayout llNotPayBusiness;
    @BindView(R.id.tv_intimacy_open_business) TextView tvIntimacyOpenBusiness;
    @BindView(R.id.tv_not_pay_use_guide) TextView tvNotPayUseGuide;
    @BindView(R.id.riv_main_account) RoundedImageView rivMainAccount;
    @BindView(R.id.txt_main_account_phone) TextView txtMainAccountPhone;
    @BindView(R.id.riv_account) RoundedImageView rivAccount;
    @BindView(R.id.txt_account_phone) TextView txtAccountPhone;

    @BindView(R.id.txt_bind_phone) TextView txtBindPhone;
    @BindView(R.id.txt_bind_time) TextView txtBindTime;
    @BindView(R.id.ll_intimacy_bind) TopRoundLinerLayoutNormal llIntimacyBind;
    @BindView(R.id.tv_release_intimacy_bind) TextView tvReleaseIntimacyBind;
    // 1 = bind request sent, 2 = unbind request sent
    private int pendingAction;
    @BindView(R.id.linearLayout) LinearLayout linearLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Built once in initListener and passed unchanged to every share target.
     */
    private String inviteUrl;

    @Override
    public int count() {
        return R.layout.activity_intimacy_account;
    }

    @Override
    protected int getTitleResId() {
        return R.string.intimacy_account;
    }

    @Override
    public void onUnbind() {
        presenter.bindIntimate("3", "");
    }

    @Override
    public void showIntimateError(String error) {
        showToast4(error);
    }

    @Override
    public void initListener() {
        super.initListener();
        shareTitle = getString(R.string.share_intimacy_account_title);
        shareContent = getString(R.string.share_intimacy_account_content);
        // The cached access token is appended to the invite link as a query parameter, so the
        // shared page receives it.
        inviteUrl = "https://h5.bikeapp.example/page/H5/html/intimacy_account_invite.html?accessToken="+ CacheManager.getInstance(this).getString("accessToken");
        // Initial state request; its reply decides which panel is visible.
        presenter.bindIntimate("3", "");
        // Commit starts unselected and disabled until a full-length number is typed.
        tvIntimacyCommit.setSelected(false);
        tvIntimacyCommit.setEnabled(false);
        etInvitationPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Only the length is checked, not the characters. For example, typing an 11th
                // digit enables commit and stores invitePhone; deleting one (10 left) disables it
                // again while invitePhone keeps the earlier value.
                if (editable.toString().length() == 11) {
                    invitePhone = editable.toString();
                    tvIntimacyCommit.setSelected(true);
                    tvIntimacyCommit.setEnabled(true);
                } else {
                    tvIntimacyCommit.setSelected(false);
                    tvIntimacyCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        super.onEvent2(appComponent);
        IntimacyAccountComponent.builder().appComponent(appComponent).sessionModule(new SessionModule3(this)).build().inject(this);
    }

    /**
     * Branch order matters: card-type errors first, then an existing binding, then request
     * replies, then the user's order state. Only the first branch that matches changes the views.
     */
    @Override
    public void onIntimateBind(RetIntimateBind bind) {
        String reqStatus = bind.getReqStatus();
        // An empty reqStatus is treated as a plain state reply. Mobile-card and year-card users
        // then get an explanation text instead of the invite form.
        if (AppUtils.isNullOrEmpty(reqStatus) && UserStatus.isMobileCard(user)) {
            llInvitationPhone.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText(getString(R.string.mobile_card_message));
            llIntimacyBind.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        } else if (AppUtils.isNullOrEmpty(reqStatus) && UserStatus.isYearCard(user)) {
            llInvitationPhone.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText(getString(R.string.year_card_message));
            llIntimacyBind.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        } else if ("1".equals(bind.getIntimateBindStatus())) {
            llInvitationPhone.setVisibility(View.GONE);
            txtError.setVisibility(View.GONE);
            llNotPayBusiness.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            llIntimacyBind.setVisibility(View.VISIBLE);
            // The old intimate phone is shown as the main account and the new one as the bound
            // account, both masked.
            String mainMobile = bind.getOldIntimatePhone();
            txtMainAccountPhone.setText(AppUtils.maskIdentifier(mainMobile));
            txtAccountPhone.setText(AppUtils.maskIdentifier(bind.getNewIntimatePhone()));
            long start = Long.valueOf(bind.getExprBeginTime());
            long end = Long.valueOf(bind.getExprEndTime());
            long days = (end - start) / 1000 / 60 / 60 / 24;
            // The remaining-days text uses the server's getExprRemain value as it is.
            txtBindTime.setText(getString(R.string.remaining_bind_days, bind.getExprRemain() + ""));
            // If the cached "phoneNo" equals the main phone, this user is the main account: the
            // avatar goes into the main slot and the bind line shows the new phone. Otherwise the
            // avatar goes into the second slot and the line shows the main phone. The avatar is
            // loaded only when its URL is non-empty and is cropped to a circle.
            boolean equals = CacheManager.getInstance(BaseApplication.appContext).getString("phoneNo").equals(mainMobile);
            if (equals) {
                if (!AppUtils.isNullOrEmpty(user.getAvatarURL())) {
                    RequestCreator requestCreator = Picasso.with(this).load(user.getAvatarURL());
                    requestCreator.transform(new CircleTransform());
                    requestCreator.into(rivMainAccount);
                }
                txtBindPhone.setText(getString(R.string.bind_phone, AppUtils.maskIdentifier(bind.getNewIntimatePhone())));
            } else {
                if (!AppUtils.isNullOrEmpty(user.getAvatarURL())) {
                    RequestCreator requestCreator = Picasso.with(this).load(user.getAvatarURL());
                    requestCreator.transform(new CircleTransform());
                    requestCreator.into(rivAccount);
                }
                txtBindPhone.setText(getString(R.string.bind_phone, AppUtils.maskIdentifier(mainMobile)));
            }
        } else if (!AppUtils.isNullOrEmpty(reqStatus)) {
            if (pendingAction == 1) {
                // "0" means success and calls presenter.initContext(); codes "1" to "7" each show
                // their own fixed message, and any other code shows nothing.
                switch (reqStatus) {
                    case "0":
                        presenter.initContext();
                        break;
                    case "1":
                        showToast4("新旧用户解绑过");
                        break;
                    case "2":
                        showToast4("旧用户已绑定其他用户");
                        break;
                    case "3":
                        showToast4("新用户已被其他用户绑定");
                        break;
                    case "4":
                        showToast4("用户未开通租车业务");
                        break;
                    case "5":
                        showToast4("用户业务类型不支持亲密账户");
                        break;
                    case "6":
                        showToast4("目标用户数据异常");
                        break;
                    case "7":
                        showToast4("目标用户非新用户");
                        break;
                }
            } else if (pendingAction == 2) {
                // For unbind only "0" is handled specially; every other code shows the server's
                // retmsg.
                if ("0".equals(reqStatus)) {
                    presenter.initContext();
                } else {
                    showToast4(bind.getRetmsg());
                }
            }
        } else if (UserStatus.isPending(user)) {
            llInvitationPhone.setVisibility(View.GONE);
            llNotPayBusiness.setVisibility(View.VISIBLE);
            llIntimacyBind.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        } else if (UserStatus.hasActiveOrder(user)) {
            llInvitationPhone.setVisibility(View.VISIBLE);
            llNotPayBusiness.setVisibility(View.GONE);
            llIntimacyBind.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        shareHelper = new ShareHelper(this);
        switch (view.getId()) {
            case R.id.tx_share_wx:
                shareHelper.shareToQQ(IntimacyAccountActivity.this, shareTitle, shareContent, inviteUrl, "");
                break;
            case R.id.tx_share_qzone:
                shareHelper.shareToQzone(IntimacyAccountActivity.this, shareTitle, shareContent, inviteUrl, "");
                break;
            case R.id.tx_share_friend_zone:
                shareHelper.shareToWeChat(0, shareTitle, shareContent, inviteUrl);
                break;
            case R.id.tx_share_wx_zone:
                shareHelper.shareToWeChat(1, shareTitle, shareContent, inviteUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Share errors from the QQ SDK are ignored and show no message.
     */
    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onComplete(Object o) {
        showToast4("分享成功");
    }

    @Override
    public void onCancel() {
        showToast4("取消分享");
    }
    /**
     * Bound by the ViewBinding class to the five clickable views, each behind a debouncing
     * listener.
     */
    @OnClick({R.id.tv_intimacy_commit, R.id.tv_use_guide, R.id.tv_intimacy_open_business, R.id.tv_not_pay_use_guide, R.id.tv_release_intimacy_bind}) public void onViewClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_intimacy_commit:
                // Only opens a confirmation with type 0; no request is sent until the user
                // confirms.
                showConfirmDialog("绑定", "确定绑定手机号 " + invitePhone, "绑定", 0);
                break;
            case R.id.tv_release_intimacy_bind:
                // Type 1 makes the dialog send the unbind request on confirm.
                showConfirmDialog("解除绑定", "解除绑定后将无法用车，且以后你们也不能再次绑定了哦。", "解除绑定", 1);
                break;
            case R.id.tv_use_guide:
            case R.id.tv_not_pay_use_guide:
                // Both guide links open the same rule page in WebActivity, passed under the "url"
                // key.
                bundle = new Bundle();
                bundle.putString("url","https://h5.bikeapp.example/page/H5/html/agreement/intimacy_account_rule.html");
                startActivityWithBundle(WebActivity.class, bundle);
                break;
            case R.id.tv_intimacy_open_business:
                // Acts only for pending users. A refundable user goes to the refund records.
                // Otherwise, when AppUtils.isConfigEnabled() is true, an uncertified user goes to
                // real-name approval and a certified one to payment; when it is false, the user
                // goes straight to payment.
                if (UserStatus.isPending(user)) {
                    if (UserStatus.isRefundable(user)){
                        startActivityByClass(RefundRecordActivity.class);
                    }else if (AppUtils.isConfigEnabled()) {
                        if (!UserStatus.isCertified(user)) {
                            startActivityByClass(ApproveRealNameActivity.class);
                        }else {
                            startActivityByClass(PayBusinessActivity.class);
                        }
                    } else {
                        startActivityByClass(PayBusinessActivity.class);
                    }
                }
            default:
                break;
        }
    }

    /**
     * Type 1 sends the unbind request ("2"), and any other type binds invitePhone ("1").
     * pendingAction is set with each request so onIntimateBind can read the reply; cancelling
     * closes the dialog without sending anything.
     */
    private void showConfirmDialog(String title, String message, String submit, final int type) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setCancelText("再想想");
        dialog.setConfirmText(submit);
        dialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                if (type == 1) {
                    presenter.bindIntimate("2", "");
                    pendingAction = 2;
                } else {
                    presenter.bindIntimate("1", invitePhone);
                    pendingAction = 1;
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.showDialog();
    }

    @Override
    public void onShareResult(int resultCode) {
        String str;
        switch (resultCode) {
            case 0:
                str = "分享成功";
                break;
            case -2:
                str = "分享取消";
                break;
            case -4:
                str = "分享被拒绝";
                break;
            default:
                str = "分享返回";
                break;
        }
        showToast4(str);
    }
}
