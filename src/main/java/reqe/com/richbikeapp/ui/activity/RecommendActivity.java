/*
 * Shows an invitation text built from the service's common config and shares an invitation link
 * through ShareHelper. initListener creates the helper and asks CommonConfigPresenter for the
 * config. onCommonConfig picks out two values and formats them into the description, and
 * showConfigError toasts a failure instead. Every share tap uses the same title, content and link
 * strings from resources. The activity is also an IUiListener from the Tencent SDK and toasts when
 * a share completes or is cancelled.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.CommonConfigView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.RecommendActivityComponent;
import reqe.com.richbikeapp.di.RecommendModule;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.ShareHelper;
import reqe.com.richbikeapp.presenter2.CommonConfigPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;

/**
 * Invite friends: shows the service's common config (getCommonConfigList) and shares the invitation
 * to WeChat, WeChat moments, QQ or Qzone.
 */
public class RecommendActivity extends BaseInjectActivity<CommonConfigPresenter> implements CommonConfigView, IUiListener {

    ImageView mImgShareWC;
    ImageView mImgShareWCFriends;
    ImageView mImgShareQQ;
    ImageView mImgShareQQZone;
    TextView mTxtDesc;
    Toolbar toolbar;

    private ShareHelper shareHelper;

    @Override
    public int count() {
        return R.layout.activity_recommend;
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        RecommendActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new RecommendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {
        // The helper is made before the config request, and every share tap in onViewClicked needs
        // it.
        shareHelper = new ShareHelper(this);
        presenter.loadCommonConfig();
    }

    public void onViewClicked(View view) {
        String title = getString(R.string.recommend_share_title);
        String content = getString(R.string.recommend_share_content);
        String url = getString(R.string.recommend_share_url);
        // Each pair of cases calls the same share method and differs only in the first argument.
        switch (view.getId()) {
            case R.id.imgShareWC:
                shareHelper.shareToWeChat(0, title, content, url);
                break;
            case R.id.imgShareWCFriends:
                shareHelper.shareToWeChat(1, title, content, url);
                break;
            case R.id.imgShareQQ:
                shareHelper.shareToQq(0, title, content, url);
                break;
            case R.id.imgShareQQZone:
                shareHelper.shareToQq(1, title, content, url);
                break;
            case R.id.txtShareProtocol:
                // The protocol link opens the same url as the shares in WebActivity, with no title
                // in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                startActivityWithBundle(WebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /** The invite text: what a friend pays to start, the deposit and the hourly price from the service's config. */
    @Override
    public void onCommonConfig(RetGetCommonConfigList list) {
        String openMoney = "";
        String hourPrice = "";
        if (list.getData() != null) {
            // When a name occurs more than once, its last value wins. A name that never occurs is
            // passed on as an empty string, and so are both names when getData is null.
            for (RetGetCommonConfigList.GetCommonConfigList item : list.getData()) {
                if ("openMoney".equals(item.getName())) {
                    openMoney = item.getValue();
                } else if ("hourPrice".equals(item.getName())) {
                    hourPrice = item.getValue();
                }
            }
        }
        // Both values go through the fen-to-yuan formatter before filling the recommend_desc
        // format.
        mTxtDesc.setText(getString(R.string.recommend_desc, AppUtils.formatFenToYuan(openMoney),
                AppUtils.formatFenToYuan(hourPrice)));
    }

    @Override
    public void showConfigError(String errorMsg) {
        showToast4(errorMsg);
    }

    @Override
    public void onComplete(Object o) {
        showToast4(getString(R.string.share_done));
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
        showToast4(getString(R.string.share_cancel));
    }
}
