/*
 * Shows the about-us screen: on creation it writes the installed app's version into a label and
 * posts an "aboutUs" request whose JSON reply fills the phone, email and address labels. One
 * progress dialog is shown before the request and dismissed in both the success and the error
 * callback. A single click handler routes the bound views: the phone row opens a call dialog with
 * whatever number the phone label currently shows, two rows open other screens, back finishes, and
 * the version button starts an update check. When that check reports a newer build, a custom
 * dialog offers to download it.
 */
package reqe.com.richbikeapp.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pgyersdk.crash.PgyCrashManager;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.entity.entity.AboutMainEntity;
import reqe.com.richbikeapp.entity.entity.AboutUsDataEntity;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.ui.mine.AboutUserGuideActivity;
import reqe.com.richbikeapp.util.DialogUtil;
import reqe.com.richbikeapp.util.T;

/**
 * <p>
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.aboutus_phone_tv)
    TextView aboutusPhoneTv;
    @BindView(R.id.tv_about_Email)
    TextView aboutEmail;
    @BindView(R.id.tv_about_Address)
    TextView aboutAddress;
    @BindView(R.id.tv_version_number)
    TextView tv_version_number;
    /**
     * Set only by getVersion from the package's versionName; nothing else in this class reads it.
     */
    private String version;
    /**
     * Created lazily by showProgres and reused after that, so both request callbacks check for
     * null and for isShowing before dismissing it.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus_layout);
        // Binding has to follow setContentView and come before the two calls below, because both
        // of them write to bound views.
        ButterKnife.bind(this);
        setTitle(R.string.title_aboutus);
        // The request is only queued here, so the contact labels keep their layout text until the
        // response callback runs.
        setOnPostRequest();
        getVersion();
    }

    /**
     * Reads this app's own package info and writes versionName to the label as a side effect; it
     * returns one string resource on success and another on failure, and onCreate ignores the
     * return value.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = null;
            info = manager.getPackageInfo(getPackageName(), 0);
            version = info.versionName;
            Log.i("9999999999999999",version);
            tv_version_number.setText(version);
            return this.getString(R.string.tv_dangqian_versio);
        } catch (Exception e) {
            e.printStackTrace();
            return this.getString(R.string.tv_dangqian_versios);
        }

    }

    @OnClick({R.id.aboutus_phone_ll, R.id.btn_back, R.id.btn_new_version, R.id.ll_user_guide, R.id.ll_tiaoyue_gonggao})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.aboutus_phone_ll:
                //拨打客服电话
                DialogUtil.getInstance().showCallDialog(this, aboutusPhoneTv.getText().toString());
                break;
            case R.id.ll_tiaoyue_gonggao:
                //条约公告
                Intent intent = new Intent(this, AboutPactActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_user_guide:
                //用户指南
                Intent guideIntent = new Intent(this, AboutUserGuideActivity.class);
                startActivity(guideIntent);
                break;
            case R.id.btn_new_version:
                //检查是否有新版本
                PgyCrashManager.register(this);
                PgyUpdateManager.register(this, new UpdateManagerListener() {
                    @Override
                    public void onUpdateAvailable(final String result) {
                        //将新版本信息封装到AppBean中
                        final AppBean appBean = UpdateManagerListener.getAppBeanFromString(result);
                        final AlertDialog dialog = new AlertDialog.Builder(AboutUsActivity.this)
                                .create();
                        dialog.setCancelable(true);
                        // The dialog is shown before its window content is replaced, so the custom
                        // layout takes the place of what the dialog installs on show; the view
                        // lookups below depend on that layout.
                        dialog.show();
                        Window window = dialog.getWindow();
                        //设置窗口内容
                        window.setContentView(R.layout.update_auto_dialog);
                        TextView tv_new_versoin = (TextView) dialog.getWindow().findViewById(R.id.tv_new_versoin);
                        // Fixed text replaces the layout's text; the new version number from the
                        // bean is not shown.
                        tv_new_versoin.setText("更新当前版本");

                        // 根据id在布局中找到控件对象
                        Button btn_dialog_confirm = (Button) dialog.getWindow()
                                .findViewById(R.id.update_dialog_confirm);
                        // 为按钮绑定点击事件监听器
                        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The download is started with the bean's URL before the dialog is
                                // closed.
                                UpdateManagerListener.startDownloadTask(AboutUsActivity.this, appBean.getDownloadURL());
                                dialog.dismiss();
                            }
                        });
                        Button btn_dialog_cancel = (Button) dialog.getWindow()
                                .findViewById(R.id.update_dialog_cancel);
                        // 为按钮绑定点击事件监听器
                        btn_dialog_cancel
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                    }

                    @Override
                    public void onNoUpdateAvailable() {
                        // Uses the application context, so the toast does not hold a reference to
                        // this activity.
                        T.showShort(getApplicationContext(), "当前为最新版本，无需更新！");
                    }


                });


                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取关于我们信息
     */
    private void setOnPostRequest() {
        // The dialog is shown before the request is queued and is closed only by one of the two
        // callbacks below.
        showProgres();
        // The older servlet server's address is a setting ("servletUrl"), read like envUrl; unset: the one the code names.
        String servletUrl = CacheManager.get(this).getString("servletUrl");
        // The path is appended directly to the base, so the base is expected to end with a slash.
        Request r = new Request((AppUtils.isNullOrEmpty(servletUrl) ? "http://203.0.113.10:8069/" : servletUrl) + "ExampleBike/app/BikeCommon");
        // The "method" parameter picks the operation that the common endpoint carries out.
        r.put("method", "aboutUs");

        r.setListener(new Listener() {
            @Override
            public void onResponseListener(final String result) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                AboutMainEntity main = new AboutMainEntity();
                Gson gson = new Gson();
                try {
                    // Malformed JSON is caught and turned into null, and Gson also returns null
                    // for an empty body; both cases end with the same network-failure toast as the
                    // error callback.
                    main = gson.fromJson(result, AboutMainEntity.class);
                } catch (JsonParseException e) {
                    main = null;
                }
                if (main == null) {
                    Toast.makeText(AboutUsActivity.this, "连接失败，请检查网络！", Toast.LENGTH_LONG).show();
                    return;
                }
                // A result code of 0 means success; any other code shows the server's own message
                // instead of filling the labels.
                if (main.getResult() == 0) {
                    AboutUsDataEntity data = main.getData();
                    aboutEmail.setText(data.getEmail());
                    aboutusPhoneTv.setText(data.getPhone());
                    aboutAddress.setText(data.getAddress());
                    System.out.println("result**:" + data);
                } else {
                    Toast.makeText(AboutUsActivity.this, main.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrorListener(final String error) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(AboutUsActivity.this, "连接失败，请检查网络！", Toast.LENGTH_LONG).show();
                System.out.println("error:" + error);
            }
        });
        // Callbacks arrive later through the listener; this method returns right after queueing.
        NetQueue.getInstance().netRequest(r);
    }

    private void showProgres() {
        // The dialog is built only on the first call, so calling this again reuses the same
        // instance and its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }
}
