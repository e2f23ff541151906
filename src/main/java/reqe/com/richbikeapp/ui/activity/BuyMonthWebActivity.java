package reqe.com.richbikeapp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.Map;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.bean.webbean.BuyMonthBean;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.UrlParamParser;
import reqe.com.richbikeapp.ui.baseui.BaseShareWebActivity;
import reqe.com.richbikeapp.views.CustomWebView;

public class BuyMonthWebActivity extends BaseShareWebActivity implements CustomWebView.TitleListener {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.cw_web)
    CustomWebView mCwWeb;
    @BindView(R.id.txt_left)
    TextView mTxtLeft;
    private String param;
    private String callback;
    private Map<String, String> callbackParams;
    private String action;

    @OnClick({R.id.rl_back, R.id.txt_left, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Back goes through the page's history first and finishes the activity only once
                // there is nothing left to go back to.
                if (mCwWeb.canGoBack()) {
                    mCwWeb.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.txt_left:
                Bundle bundle=new Bundle();
                bundle.putString("url","https://h5.bikeapp.example/page/H5/html/month_record.html");
                startActivityWithBundle(WebActivity.class,bundle);
                break;
            case R.id.img_share:
               showShareDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The launching intent must carry extras. The url extra is both the page loaded and the
        // link used by the share dialog.
        shareUrl = getIntent().getExtras().getString("url");
        shareTitle = "用套餐，骑行更优惠";
        shareContent = "想告诉你一个如何优惠骑行的秘密，快快点击看看";

        mCwWeb.setWebViewClient(new MonthWebViewClient());
        mCwWeb.loadUrl(shareUrl);
        mCwWeb.setOnGetTitle(this);
        updateBackIcon();
    }

    /**
     * Picks the back icon from whether the web view has history to go back to. It runs at start
     * and on each link the client intercepts.
     */
    private void updateBackIcon() {
        if (mCwWeb.canGoBack()) {
            mImgBack.setImageResource(R.mipmap.back_gray);
        } else {
            mImgBack.setImageResource(R.mipmap.icon_back);
        }
    }

    @Override
    public void onTitleReceived(String title) {
        // A null or empty title hides the title view instead of showing a blank one.
        if (!AppUtils.isNullOrEmpty(title)) {
            mTxtTitle.setVisibility(View.VISIBLE);
            mTxtTitle.setText(title);
        } else {
            mTxtTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public int count() {
        return R.layout.activity_buymonthweb;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showNoData() {

    }

    /**
     * Returning true keeps the WebView from loading the link itself, while super's result lets
     * ordinary links load normally.
     */
    class MonthWebViewClient extends WebViewClient {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            updateBackIcon();
            String tokenText = "token: " + CacheManager.get(BuyMonthWebActivity.this).getString("accessToken");
            if (!AppUtils.isNullOrEmpty(url) && url.startsWith("diiing://")) {
                // This link opens the business payment screen and restarts the main activity
                // instead of starting an order.
                if (url.contains("dredgeCarRental")) {
                    startActivityByClass(PayBusinessActivity.class);
                    IxnoRioApp.restartMainActivity();
                    return true;
                }
                callbackParams = UrlParamParser.parseQuery(url);

                String newUrl = url.replaceFirst("diiing://", "");
                action = newUrl.substring(0, newUrl.indexOf("?"));
                callback = callbackParams.get("callback");
                // param is URL-decoded and then parsed as JSON into a BuyMonthBean.
                param = URLDecoder.decode(callbackParams.get("param"));
                BuyMonthBean monthBean = new Gson().fromJson(param, BuyMonthBean.class);
                // Without an order id there is nothing to pay, so a toast is shown and the link is
                // still consumed.
                if (AppUtils.isNullOrEmpty(monthBean.getOrderId())) {
                    showToast4("订单有误，请重试");
                    return true;
                }

                // Fixed keys tell PayMoneyActivity this is a package payment. The order and card
                // ids are also stored on user before that screen opens.
                Bundle bundle = new Bundle();
                bundle.putString("orderid_tag", "3");
                bundle.putString("orderId", monthBean.getOrderId());
                bundle.putString("wallet_channel_way", "2");
                bundle.putString("payTitle", "套餐支付");
                bundle.putString("pay_item_one", "套餐支付");
                user.setMonthId(monthBean.getOrderId());
                user.setCardId(monthBean.getCardId());
                startActivityWithBundle(PayMoneyActivity.class, bundle);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
