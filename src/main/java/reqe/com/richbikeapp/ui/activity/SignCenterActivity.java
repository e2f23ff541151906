/*
 * Sign-in center screen. On setup, a horizontal list is attached for a seven-day calendar, and the
 * presenter is asked for the sign list. The ad is reloaded on every resume. onSignList chooses
 * between the sign button and the already-signed prize text and rebuilds the calendar from a
 * comma-separated list of day numbers. Tapping sign disables the button until a sign reply, an
 * error message or hideAds arrives, and a successful sign reloads the list. The ad image is hidden
 * when no link is returned and opens the link in WebActivity when tapped.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bizcoup.v1.RetSignForDD;
import com.meldaza.webapi.bizcoup.v1.RetSignListAndStatus;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.SignBean;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.SignCenterComponent;
import reqe.com.richbikeapp.di.HubModule;
import reqe.com.richbikeapp.presenter2.AdsSignPresenter;
import reqe.com.richbikeapp.c.b.contract.SignAdsView;
import reqe.com.richbikeapp.ui.adapter.SignCalendarAdapter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;

public class SignCenterActivity extends PrimaryToolbarActivity<AdsSignPresenter> implements SignAdsView {
    @BindView(R.id.tvSignCenterSign)
    TextView tvSignCenterSign;
    @BindView(R.id.tvSignCenterGetPrize)
    TextView tvSignCenterGetPrize;
    @BindView(R.id.llSignCenterAlreadySign)
    LinearLayout llSignCenterAlreadySign;
    @BindView(R.id.rvSignCenterSignDay)
    RecyclerView rvSignCenterSignDay;
    @BindView(R.id.ivSignCenterAd)
    ImageView ivSignCenterAd;
    private SignCalendarAdapter signDayAdapter;
    /**
     * Rebuilt in place on every sign list reply and then handed to the adapter. On the first setup
     * it is still empty.
     */
    private List<SignBean> signBeans = new ArrayList<>();
    /**
     * Used only while building the calendar, as a per-day flag: -1 means no signed entry was found
     * for the current day. It is back to -1 after each day.
     */
    private int signedDayIndex = -1;
    /**
     * Set by both ad callbacks and read when the ad image is tapped.
     */
    private String adUrl;

    @Override
    public void onEvent2(AppComponent appComponent) {
        SignCenterComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new HubModule(this))
                .build()
                .inject(this);
    }

    /**
     * hideAds only re-enables the sign button. The ad's visibility is left unchanged.
     */
    @Override
    public void hideAds() {
        tvSignCenterSign.setEnabled(true);
    }

    @Override
    public int count() {
        return R.layout.activity_sign_center;
    }

    @Override
    public void refresh() {
        statusBarConfig.a(R.color.app_blue);
        statusBarConfig.b();
        setSubtitle("签到中心");
    }

    @Override
    public void initListener() {
        super.initListener();
        // 签到日历
        signDayAdapter = new SignCalendarAdapter(this);
        // At this point the list is empty. Rows appear once onSignList rebuilds signBeans.
        signDayAdapter.replaceData(signBeans);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSignCenterSignDay.setLayoutManager(linearLayout);
        rvSignCenterSignDay.setAdapter(signDayAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume, the ad is refreshed each time the screen returns to the
        // foreground, not only once.
        presenter.loadAds();
    }

    @OnClick({R.id.tvSignCenterSign, R.id.ivSignCenterAd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSignCenterSign:
                // Uses the same code as the loadSignList calls.
                presenter.signForDd("10001");
                // Stops repeat sign requests. The button is re-enabled in onSignForDD,
                // showMessageRes or hideAds.
                tvSignCenterSign.setEnabled(false);
                MobclickAgent.onEvent(this, "clickSignButton");
                break;

            case R.id.ivSignCenterAd:
                MobclickAgent.onEvent(this, "clickSignAd", adUrl);
                Bundle b = new Bundle();
                b.putString("url", adUrl);
                startActivityWithBundle(WebActivity.class, b);
                break;
        }

    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadSignList("10001");
    }

    @Override
    public void showMessageRes(int res) {
        // Besides showing the message, this re-enables the sign button and hides the ad image.
        super.showMessageRes(res);
        tvSignCenterSign.setEnabled(true);
        ivSignCenterAd.setVisibility(View.GONE);
    }

    @Override
    public void onSignList(RetSignListAndStatus ret) {
        // Replies with any retcode other than 0 are ignored, and the screen keeps its current
        // state.
        if ("0".equals(ret.getRetcode())) {
            String signArray = ret.getSignArray();
            // A sign flag of 0 shows the sign button. Any other value shows the already-signed
            // block with the prize text.
            if ("0".equals(ret.getSignFlag())) {
                tvSignCenterSign.setVisibility(View.VISIBLE);
                llSignCenterAlreadySign.setVisibility(View.GONE);
            } else {
                tvSignCenterSign.setVisibility(View.GONE);
                llSignCenterAlreadySign.setVisibility(View.VISIBLE);
                tvSignCenterGetPrize.setText(getString(R.string.sign_center_prize, AppUtils.formatFenToYuan(ret.getCoinNum())));
            }
            // Clears the list first so that each reply rebuilds the calendar from scratch.
            signBeans.clear();

            // 构建签到日历
            if (AppUtils.isNullOrEmpty(signArray)) {
                for (int i = 0; i < 7; i++) {
                    SignBean signBean = new SignBean();
                    signBean.setSignDay(signArray);
                    signBeans.add(signBean);
                }
            } else {
                // Example: 1,3 gives the beans 1, null, 3, null, null, null, null. Each day with
                // no match gets the literal text null.
                String[] split = signArray.split(",");
                for (int i = 0; i < 7; i++) {      // 签到日历固定是七天表格
                    for (int j = 0; j < split.length; j++) {
                        // A non-numeric entry makes parseInt throw. Numbers outside 1 to 7 never
                        // match, and a day listed twice adds two beans for that day.
                        if (i + 1 == Integer.parseInt(split[j])) {    // 签到日期
                            SignBean signBean = new SignBean();
                            signBean.setSignDay(split[j]);
                            signBeans.add(signBean);
                            signedDayIndex = i;  // 存储签到日期位于日历中的位置
                        }
                    }
                    // A day with at least one signed entry only resets the flag. Otherwise a
                    // placeholder bean is added, so each day gets at least one bean.
                    if (signedDayIndex > -1) {      // 签到日 重置  signedDayIndex
                        signedDayIndex = -1;
                    } else {
                        SignBean signBean = new SignBean();  // 未签到日 构建 signBean （无签到日）
                        signBean.setSignDay("null");
                        signBeans.add(signBean);
                    }
                }
            }
            signDayAdapter.replaceData(signBeans);
        }
    }

    @Override
    public void onAppAdsRefresh(RetGetAPPAds retGetAPPAds) {
        // Same visibility rule as onAppAds, but no image is loaded here.
        adUrl = retGetAPPAds.getLinkURL();
        if (AppUtils.isNullOrEmpty(adUrl)) {
            ivSignCenterAd.setVisibility(View.GONE);
        } else {
            ivSignCenterAd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSignForDD(RetSignForDD retSignForDD) {
        tvSignCenterSign.setEnabled(true);
        // After a sign reply, the list is requested again so that the button, prize text and
        // calendar show the new state.
        presenter.loadSignList("10001");
    }


    @Override
    public void onAppAds(RetGetAPPAds ads) {
        adUrl = ads.getLinkURL();
        if (AppUtils.isNullOrEmpty(adUrl)) {
            ivSignCenterAd.setVisibility(View.GONE);
        } else {
            ivSignCenterAd.setVisibility(View.VISIBLE);
        }
        // Loads media1 into the ad view even when the link is empty and the view has just been
        // hidden.
        Picasso.with(this).load(ads.getMedia1()).into(ivSignCenterAd);
    }
}
