/*
 * Settings screen. On setup it shows the current cache size and app version on two rows. One click
 * handler serves every row: about, user agreement, cache clearing, app store rating, a feedback
 * row and logout. Cache clearing and logout each ask for confirmation in a non-cancelable
 * ConfirmDialog. Logout clears the stored session values and then opens InputPhoneActivity. The
 * cache-size text is recomputed after each clear.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.umeng.analytics.MobclickAgent;

import java.util.Set;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.CacheUtils;
import reqe.com.richbikeapp.c.b.contract.PlainView;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;
import reqe.com.richbikeapp.views.IconTextRow;
import reqe.com.richbikeapp.views.dialog.ConfirmDialog;

public class SettingActivity extends PrimaryToolbarActivity<Object> implements PlainView {

    @BindView(R.id.txt_About_Us)
    TextView mTxtAboutUs;
    @BindView(R.id.txt_User_Agreement)
    TextView mTxtUserAgreement;
    @BindView(R.id.ll_clear)
    IconTextRow mLLClear;
    @BindView(R.id.ll_app_version)
    IconTextRow mLLAppVersion;

    @Override
    public int count() {
        return R.layout.activity_setting;
    }

    /**
     * Gates the tb_Bind_WC click. It starts false, and no code here sets it to true.
     */
    private boolean isFeedbackEnabled = false;


    /**
     * Fills the subtitles of the cache and version rows. It runs on setup and again after each
     * cache clear, always inside a try block.
     */
    private void refreshSubTexts() {
        String cacheSize = CacheUtils.getTotalCacheSize(getApplicationContext());
        mLLClear.setSubText(cacheSize);
        mLLAppVersion.setSubText(AppUtils.getAppVersionName(this));
    }

    private void showLogoutDialog() {
        ConfirmDialog logoutDialog = new ConfirmDialog(this);
        logoutDialog.setCancelableFlag(false);
        logoutDialog.setConfirmText("确定");
        logoutDialog.setCancelText("取消");
        logoutDialog.setTitleText("");
        logoutDialog.setMessageText("您确定要退出登录吗？");
        logoutDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // With no logged-in user, confirming closes the dialog and does nothing else.
                if (user != null) {
                    // Replaces the push alias with a fixed string. The callback ignores the
                    // result, so logout continues whether or not that call succeeds.
                    JPushInterface.setAlias(SettingActivity.this, "remov" +
                            "cAllAlias_IxnoRio", new TagAliasCallback() {
                        @Override
                        public void gotResult(int code, String alias, Set<String> tags) {

                        }
                    });
                    // Clears the data store and then resets the cached user, token and expiry to
                    // null, an empty string and 0.
                    dataStore.clear();
                    CacheManager.get(SettingActivity.this).put("user", (Object) null);
                    CacheManager.get(SettingActivity.this).put("accessToken", "");
                    CacheManager.get(SettingActivity.this).put("expire", 0l);
                    BaseApplication.isConnected = true;
                    MobclickAgent.onProfileSignOff();
                    // Finishes this screen before starting the phone input screen, so this screen
                    // is closed and not left behind the new one.
                    finish();
                    startActivityByClass(InputPhoneActivity.class);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        logoutDialog.showDialog();
    }


    @Override
    public void initData() {
        super.initData();
        setSubtitle("设置");
        setTitleVisibility(View.GONE);
        // Any exception while reading the cache size or version is printed, and the screen still
        // opens.
        try {
            refreshSubTexts();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @OnClick({R.id.txt_About_Us, R.id.txt_User_Agreement, R.id.txt_logout, R.id.ll_clear,  R.id.tvScore,  R.id.tb_Bind_WC})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txt_About_Us:
                startActivityByClass(AboutUsActivity.class);
                break;
            case R.id.txt_User_Agreement:
                Bundle b = new Bundle();
                // WebActivity reads the page to show from the url key of this bundle.
                b.putString("url", "https://agreement.example/page/html/agreement/rentprotocol.html");
                startActivityWithBundle(WebActivity.class, b);
                break;
            case R.id.ll_clear:
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setCancelableFlag(false);
                confirmDialog.setConfirmText("清除");
                confirmDialog.setTitleText("");
                confirmDialog.setMessageText("确定清理本地缓存数据?");
                confirmDialog.setListener(new ConfirmDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        // Clears the cache first and then refreshes the rows, so the cache row
                        // shows the new size.
                        CacheUtils.clearAllCache(getApplicationContext());
                        try {
                            refreshSubTexts();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.showDialog();

                break;

            case R.id.tb_Bind_WC:
                // With the flag false, this click does nothing.
                if (isFeedbackEnabled) {
                    openFeedback();
                }
                break;
            case R.id.tvScore:
                // Opens this app's store page by its package name. If no store app can handle the
                // intent, startActivity throws, and the catch shows a toast.
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "您的手机上没有安装Android应用市场", Toast.LENGTH_SHORT)
                            .show();
                    e.printStackTrace();
                }
                break;
            case R.id.txt_logout:
                showLogoutDialog();
                break;
            default:
                break;
        }

    }


    @Override
    public void refresh() {

    }

    private void openFeedback() {


    }



}
