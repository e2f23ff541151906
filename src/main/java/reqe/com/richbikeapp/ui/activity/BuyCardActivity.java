/*
 * Shows a screen of package cards as swipeable pages with a tab strip on top, plus share and
 * purchase-history actions. initData builds the tab titles and hides the strip when there is only
 * one title. initListener creates the share helper, builds one BuyMonthCardFragment per title
 * under the same "YJ" check, wires the ViewPager and the indicator, and starts a one-second timer.
 * The share dialog's buttons call the share helper with the share text fields set in initListener,
 * and results come back as toasts through the IUiListener callbacks or onShareResult. onDestroy
 * disposes the timer so it stops firing once the screen is gone.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.othershe.nicedialog.ViewConvertListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.config.AppConstants;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.ShareView;
import reqe.com.richbikeapp.mapservice.ShareHelper;
import reqe.com.richbikeapp.ui.adapter.FragmentPageAdapter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.ui.fragment.BuyMonthCardFragment;

public class BuyCardActivity extends BaseInjectActivity implements IUiListener, ShareView {
    /**
     * Pages for the ViewPager, filled in initListener. Their count must match titles, because the
     * indicator draws titles.size() tabs while the pager holds fragments.size() pages.
     */
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.Rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_buy_history)
    TextView mTxtBuyHistory;
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Tab labels, refilled in initData. The first entry is the package tab, and a second is added
     * only when the enabled types contain "YJ".
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Dismissed by dismissPopup when the countdown reaches 10; dismissPopup skips it while it is
     * null.
     */
    private PopupWindow popupWindow;
    /**
     * Share helper created in initListener. The share dialog's buttons use it, so they rely on
     * initListener having run first.
     */
    private ShareHelper payManager;
    /**
     * Subscription of the countdown, kept so startCountdown and onDestroy can dispose it.
     */
    private Disposable timerDisposable;
    @BindView(R.id.ll_magic_indicator)
    LinearLayout llMagicIndicator;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    /**
     * Builds the tab strip with one colour-changing title per entry in titles and a rounded line
     * indicator, then binds it to mViewPager so swipes move the indicator and taps on a title
     * switch pages.
     */
    private void initMagicIndicator() {

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, not from fragments.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_42A7FA));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(18);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position, which matches the fragment at the same
                        // position in fragments.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_50));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_50));
                indicator.setColors(getResources().getColor(R.color.back_red));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable created without a colour is transparent, so this divider only adds a gap
        // between titles. Overriding getIntrinsicWidth is what gives the gap its width, since
        // SHOW_DIVIDER_MIDDLE sizes dividers from the drawable.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return net.lucode.hackware.magicindicator.e.b.a(BuyCardActivity.this, 30.0);
            }
        });
        // Forwards page scroll and selection events to the indicator, so the titles and the line
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Callbacks of the Tencent IUiListener; each share result only shows a toast.
     */
    @Override
    public void onCancel() {
        showToast4("分享取消");
    }

    @Override
    public void onComplete(Object o) {
        showToast4("分享成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, which otherwise keeps emitting on the main thread and
        // would call dismissPopup after the activity is destroyed; nulling lets a later check see
        // that no timer is running.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

    }

    @Override
    public void onError(UiError uiError) {
        showToast4("分享出错误了");
    }

    @OnClick({R.id.Rl_back, R.id.txt_buy_history, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Rl_back:
                // When this activity is the only one in its task, finishing would leave no screen
                // behind it, so MainActivity is opened instead. Otherwise the activity simply
                // finishes back to its caller.
                if (isTaskRoot()) {
                    startActivityByClass(MainActivity.class);
                } else {
                    finish();
                }
                break;
            case R.id.txt_buy_history:
                // Opens the purchase history page in WebActivity, passing its address under the
                // "url" key.
                Bundle bundle=new Bundle();
                bundle.putString("url","https://h5.bikeapp.example/page/H5/html/month_record.html");
                startActivityWithBundle(WebActivity.class,bundle);
                break;
            case R.id.img_share:
               showCardDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("jumpType");
        }
        // Clearing first keeps a repeated call from adding the labels twice; for example, two
        // calls with "YJ" enabled would otherwise give four tabs.
        if (titles.size() > 0) {
            titles.clear();
        }
        titles.add("套餐");
        if (SdkConfig.getEnabledTypes().contains("YJ")) {
            titles.add("年卡");
        }
        // With one tab there is nothing to switch between, so the indicator container is hidden;
        // with two tabs it is shown.
        if (titles.size() == 1) {
            llMagicIndicator.setVisibility(View.GONE);
        } else {
            llMagicIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int count() {
        return R.layout.activity_buycard;
    }

    @Override
    public void refresh() {

    }

    protected void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Builds the share sheet from the item_share_view layout, lets it be cancelled, and hands it
     * the support fragment manager. Each button reads shareTitle, shareContent and shareUrl at
     * click time, so the values set in initListener are the ones shared.
     */
    protected void showCardDialog() {
        com.othershe.nicedialog.b builder = com.othershe.nicedialog.b.t0();
        builder.e(R.layout.item_share_view);
        builder.setCancelable(true);
        builder.d(true);
        builder.a(new ViewConvertListener() {
            @Override
            protected void a(com.othershe.nicedialog.d holder, final com.othershe.nicedialog.a dialog) {
                holder.a(R.id.ll_share_wechat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payManager.shareToWechatFriend(BuyCardActivity.this,
                                shareTitle,
                                shareContent,
                                shareUrl,
                                "");
                    }
                });
                holder.a(R.id.ll_share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payManager.shareToWechatMoments(BuyCardActivity.this,
                                shareTitle,
                                shareContent,
                                shareUrl,
                                "");
                    }
                });
                holder.a(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Channels whose lowercase name contains the text-share channel constant
                        // share only the title and content as text, without the link. Other
                        // channels call shareToQq with 0 as the first argument, while the zone
                        // button below passes 1.
                        if (SdkConfig.getChannel().toLowerCase().contains(AppConstants.Channel.TEXT_SHARE_CHANNEL)) {
                            payManager.shareText(shareTitle, shareContent);
                        } else {
                            payManager.shareToQq(0,
                                    shareTitle,
                                    shareContent,
                                    shareUrl);
                        }

                    }
                });

                holder.a(R.id.ll_share_zone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payManager.shareToQq(1,
                                shareTitle,
                                shareContent,
                                shareUrl);
                    }
                });
            }
        });
        builder.a(getSupportFragmentManager());
    }

    @Override
    public void onShareResult(int reqCode) {
        String content = "";
        switch (reqCode) {
            case 0:
                content = "分享成功";
                break;
            case -4:
                content = "分享被拒绝";
                break;
            case -2:
                content = "分享取消";
                break;
            default:
                content = "分享返回";
        }
        showToast4(content);
    }

    @Override
    public void initListener() {
        payManager = new ShareHelper(this);
        // The share text and URL are fixed here and read later by the share dialog's buttons.
        shareTitle = "用套餐，骑行更优惠";
        shareContent = "用套餐，骑行更优惠，不限次畅享绿色出行";
        shareUrl = "https://h5.bikeapp.example/page/H5/html/month_card.html";
        // The first page gets argument "0". The second gets "1" and is added under the same "YJ"
        // check used for titles, so pages and tabs line up by position.
        fragments.add(BuyMonthCardFragment.newInstance("0"));
        if (SdkConfig.getEnabledTypes().contains("YJ")) {
            fragments.add(BuyMonthCardFragment.newInstance("1"));
        }

        mViewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments));
        initMagicIndicator();
        startCountdown();
    }

    // Ticks every second and dismisses the popup when the tenth tick arrives.
    private void startCountdown() {
        // Disposing any earlier timer first keeps two intervals from running at once if this is
        // called again.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // interval(0, 1, SECONDS) emits 0 at once and then one value per second, so the value 10
        // arrives about ten seconds after start. observeOn moves each value to the main thread
        // before the popup is touched. The interval keeps running after 10, and the check ignores
        // the later values.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong.intValue() == 10) {
                            dismissPopup();
                        }
                    }
                });
    }
}
