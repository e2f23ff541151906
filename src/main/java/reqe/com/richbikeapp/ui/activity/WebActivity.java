/*
 * Hosts a CustomWebView page whose URL, title and jumpType come from the intent extras, with
 * sharing inherited from BaseShareWebActivity. initData loads the page; for a comma-joined value
 * it loads the web half and launches the app-link half. It then installs a WebViewClient that
 * hands listed non-web schemes to other apps and keeps every other URL inside the view. Back steps
 * through web history before leaving via exitToMain, the lifecycle hooks pause, resume and tear
 * down the WebView, and onTitleReceived updates the header and share icon.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Map;

import org.json.JSONObject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.config.Constants;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.UrlParamParser;
import reqe.com.richbikeapp.ui.baseui.BaseShareWebActivity;
import reqe.com.richbikeapp.views.CustomWebView;

public class WebActivity extends BaseShareWebActivity implements CustomWebView.TitleListener {

    @BindView(R.id.ll_back)
    RelativeLayout mLlBack;
    @BindView(R.id.img_title)
    ImageView mImgTitle;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.txt_right)
    TextView mTxtRight;
    @BindView(R.id.img_right)
    ImageView mImgRight;
    @BindView(R.id.rl_right)
    RelativeLayout mRlRight;
    @BindView(R.id.cw_web)
    CustomWebView mCwWeb;
    @BindView(R.id.img_back)
    ImageView mImgBack;

    private String title = "";
    /**
     * Compared with the shop path in onTitleReceived to decide whether the header text is
     * replaced.
     */
    private String jumpType;

    @Override
    public int count() {
        return R.layout.activity_web;
    }

    @Override
    public void refresh() {
        mRlTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Browsing history is used up before the screen itself is left.
        if (mCwWeb.canGoBack())//获取WebView是否可以退回，如果可以则WebView返回上一个Html页面，否则退出
        {
            mCwWeb.goBack();
        } else {
            exitToMain();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches both clients first so that no callbacks reach the finished activity, then
        // blanks the page, clears the history and destroys the WebView.
        super.onDestroy();
        WebView webview = mCwWeb.getWebView();
        if (null != webview) {
            webview.setWebViewClient(null);
            webview.setWebChromeClient(null);
            webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview.clearHistory();
            webview.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebView webview = mCwWeb.getWebView();
        if (null != webview) {
            // pauseTimers is process-wide and pauses JavaScript timers in every WebView, which is
            // why onResume must resume them.
            webview.pauseTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebView webview = mCwWeb.getWebView();
        if (null != webview) {
            webview.resumeTimers();
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Callers must pass extras holding "url", "title" and "jumpType". shareUrl and shareSource
        // are inherited share fields that are filled from them.
        Bundle bundle = getIntent().getExtras();
        shareUrl = bundle.getString("url");
        title = bundle.getString("title");
        jumpType = bundle.getString("jumpType");
        shareSource = title;
        if (!AppUtils.isNullOrEmpty(shareUrl)) {
            if (shareUrl.startsWith("sinaweibo://")) {
                // The value has the form "A,B": B is loaded in the page, and A is launched only if
                // some installed activity resolves it. With no comma, nothing is loaded at all.
                String[] uriRules = shareUrl.split(",");
                if (uriRules.length > 1) {
                    //加载H5
                    mCwWeb.loadUrlWithType(uriRules[1], title);
                    //启动APP
                    Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uriRules[0]));
                    if (getPackageManager().resolveActivity(intent, 0) != null)  //可以接收
                    {
                        startActivity(intent);
                    }
                }
            } else {
                //分享的链接
                mCwWeb.loadUrlWithType(shareUrl, title);
            }
        } else {
            // An empty or missing URL shows a toast and closes the screen.
            showToast4("链接为空");
            finish();
        }
        // The close icon is shown when there is web history; otherwise the plain back arrow is
        // shown.
        if (mCwWeb.canGoBack())//获取WebView是否可以退回
        {
            mImgBack.setImageResource(R.mipmap.right_close);
        } else {
            mImgBack.setImageResource(R.mipmap.goback);
        }
        mCwWeb.setOnGetTitle(this);
        mCwWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The back icon is refreshed on each navigation attempt, before the URL is
                // examined.
                if (mCwWeb.canGoBack()) {
                    mImgBack.setImageResource(R.mipmap.right_close);
                } else {
                    mImgBack.setImageResource(R.mipmap.goback);
                }
                // Returning false for a null URL leaves the loading to the WebView.
                if (url == null) return false;
                try {
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://")  //支付宝
                            || url.startsWith("mailto://")  //邮件
                            || url.startsWith("tel:")//电话
                            || url.startsWith("dianping://")//大众点评
                            || url.startsWith("diiing://")//自定义的
                            || url.startsWith("sinaweibo://")//新浪微博
                            || url.startsWith("com.suning.jr://")//苏宁
                            ) {
                        //特殊处理huabao链接
                        if (url.startsWith("diiing://huabao")) {
                            // For this route, the decoded query's "param" value is JSON, and its
                            // "downLoadUrl" is opened with ACTION_VIEW.
                            Map<String, String> mapRthings = UrlParamParser.parse(Uri.decode(url));
                            String paramJson = mapRthings.get("param");
                            JSONObject jsonObject = new JSONObject(paramJson);
                            String downUrl = jsonObject.getString("downLoadUrl");
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(downUrl));
                            startActivity(intent);
                        } else if (url.startsWith("diiing://backPre")) {
                            // For this route, the "back" flag in the "param" JSON decides whether
                            // to act like the back key.
                            Map<String, String> mapRings = UrlParamParser.parse(Uri.decode(url));
                            String paramJson = mapRings.get("param");
                            boolean back = new JSONObject(paramJson).getBoolean("back");
                            if (back) {
                                onBackPressed();
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
                            startActivity(intent);
                        }
                        return true;
                    }
                } catch (Exception e) {
                    // Missing params, malformed JSON, or no activity able to take the intent all
                    // end up here.
                    return true;//出错时仍拦截该链接，但不跳转
                }
                //其他链接在WebView中加载
                view.loadUrl(url);
                // Returning true cancels the original request, since loadUrl has already started
                // loading the same URL in this view.
                return true;
            }
        });
    }

    /**
     * Retry simply reloads the current page.
     */
    @Override
    public void showNoData() {
        //重试加载数据
        mCwWeb.getWebView().reload();
    }

    @OnClick({R.id.ll_back, R.id.rl_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                showShareDialog();
                break;
            case R.id.ll_back:
                exitToMain();
                break;
        }
    }

    @Override
    public void onTitleReceived(String title) {
        // Every page except the shop path gets the app name as header text; the page's own title
        // is kept only as shareSource.
        if (!Constants.ShopConfig.shopPath.equals(jumpType)) {
            mTxtTitle.setText(getString(R.string.app_name));
        }
        shareSource = title;
        // The right-hand icon depends on whether the page title equals the share string resource.
        if (getString(R.string.share).equals(shareSource)) {
            mImgRight.setImageResource(R.mipmap.more);
        } else {
            mImgRight.setImageResource(R.mipmap.new_dianping);
        }
    }

}
