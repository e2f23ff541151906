/*
 * Shows the user's coupons as CanUseMoneyTicketFragment pages in a ViewPager. When the boolean
 * "need finish" extra is true, it shows one page whose type code comes from the "hLockType" and
 * "cardCoup" extras, and it hides the toolbar content and tab strip. Otherwise it shows two tabs
 * with a MagicIndicator title strip bound to the pager. In the two-tab case, the second page
 * reports when its tickets have loaded, and a tip popup is then shown near the tab strip. The
 * toolbar's right text opens the usage rules page in WebActivity.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.AppUtils2;
import reqe.com.richbikeapp.ui.adapter.FragmentPageAdapter;
import reqe.com.richbikeapp.ui.baseui.LoadingActivity;
import reqe.com.richbikeapp.ui.fragment.CanUseMoneyTicketFragment;

/**
 * 优惠券中心
 */
public class CouponCenterActivity extends LoadingActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.ll_tab_container)
    LinearLayout mRlTab;
    @BindView(R.id.txt_toolBar_right)
    TextView mTxtToolBarRight;
    @BindView(R.id.right_layout)
    RelativeLayout mRightLayout;
    @BindView(R.id.ll_toolBat_content)
    LinearLayout mLLToolBatContent;
    @BindView(R.id.txt_toolBar_title)
    TextView mTxtToolBarTitle;

    /**
     * Filled once in initListener. In the two-tab case it holds two pages, matching the two titles
     * the indicator counts.
     */
    List<Fragment> fragments = new ArrayList<>();
    private String[] tabNames = new String[]{"骑行券", "福利券"};
    /**
     * Fixed-size list view over tabNames, created in initData; initMagicIndicator reads it for tab
     * count and labels.
     */
    private List<String> titles;
    private CanUseMoneyTicketFragment ticketFragment;

    @Override
    public int count() {
        return R.layout.activity_coupon_center;
    }

    @Override
    public void initData() {
        titles = Arrays.asList(tabNames);
    }

    @Override
    public void refresh() {
        mTxtToolBarRight.setVisibility(View.VISIBLE);
        mTxtToolBarTitle.setText("优惠券");
        mTxtToolBarRight.setText("使用规则");
    }

    @Override
    public void initListener() {
        boolean isFromNotifityActivity = getIntent().getBooleanExtra("need finish", false);
        String hLockType = getIntent().getStringExtra("hLockType");
        String cardCoupStr = getIntent().getStringExtra("cardCoup");
        // Single-page codes: hLockType "6" gives "11". Otherwise a non-empty cardCoup equal to
        // good_user_coupon gives "31" and one equal to good_user_half_coupon gives "32". With no
        // cardCoup the code is "1". A non-empty cardCoup that matches neither string adds no page.
        if (isFromNotifityActivity) {
            if ("6".equals(hLockType)) {
                fragments.add(CanUseMoneyTicketFragment.newInstance("11", true));
            } else if (!AppUtils.isNullOrEmpty(cardCoupStr)) {
                if (getString(R.string.good_user_coupon).equals(cardCoupStr)) {
                    fragments.add(CanUseMoneyTicketFragment.newInstance("31", true));
                } else if (getString(R.string.good_user_half_coupon).equals(cardCoupStr)) {
                    fragments.add(CanUseMoneyTicketFragment.newInstance("32", true));
                }
            } else {
                fragments.add(CanUseMoneyTicketFragment.newInstance("1", true));
            }
            mViewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments));

            mLLToolBatContent.setVisibility(View.GONE);
            mRlTab.setVisibility(View.GONE);
        } else {
            mLLToolBatContent.setVisibility(View.VISIBLE);
            mRlTab.setVisibility(View.VISIBLE);

            // Codes are passed as comma-separated lists, so each tab covers several types: "1,11"
            // for the first tab and "21,22,31,32" for the second.
            fragments.add(CanUseMoneyTicketFragment.newInstance("1,11", false));
            ticketFragment = CanUseMoneyTicketFragment.newInstance("21,22,31,32", false);
            fragments.add(ticketFragment);
            mViewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments));
            initMagicIndicator();
        }
        // ticketFragment is assigned only in the two-tab branch, so the tip popup can only appear
        // there.
        if (ticketFragment != null) {
            ticketFragment.setOnTicketsLoadedListener(new CanUseMoneyTicketFragment.OnTicketsLoadedListener() {
                @Override
                public void onTicketsLoaded() {
                    showPopupTip();
                }
            });
        }
    }

    @OnClick({R.id.img_toolBar_back, R.id.txt_toolBar_right})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.img_toolBar_back:
                finish();
                break;
            case R.id.txt_toolBar_right:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.example/page/h5/html/agreement/agreement_discountsbike.html");
                startActivityWithBundle(WebActivity.class, bundle);
                break;
        }
    }

    /**
     * Replaced with a new window on every showPopupTip call.
     */
    private PopupWindow popupWindow;

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_9B9B9B));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_50E3C2));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(18);
                // Tapping a title moves the pager to that title's index.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });


                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(getResources().getDimension(R.dimen.px_48dp));
                linePagerIndicator.setRoundRadius(getResources().getDimension(R.dimen.px_48dp));
                linePagerIndicator.setColors(getResources().getColor(R.color.color_1EC28B));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable has no colour set, so the divider between titles shows as an empty
        // gap. Its width comes from getIntrinsicWidth, which returns the value of e.b.a(this, 30).
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return net.lucode.hackware.magicindicator.e.b.a(CouponCenterActivity.this, 30);
            }
        });

        // Keeps the indicator in step with pager scrolling and page changes in both directions.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    // 创建一个PopupWindow
    protected void showPopupTip() {
        // Posted to the indicator's queue so the indicator's position, width and height are read
        // after pending layout has run.
        magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                popupWindow = new PopupWindow();
                // 创建popupwindow的视图！
                View popView = LayoutInflater.from(CouponCenterActivity.this).inflate(R.layout.popupwindow_tip, null);
                ImageView imageView = popView.findViewById(R.id.imageView);
                imageView.setImageResource(R.drawable.icon_choose_coupon_tip);
                popupWindow.setContentView(popView);
                popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);    //设置宽高
                popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                // A measure spec of 0 is UNSPECIFIED, which gives the content's natural size
                // before the window is shown. The offsets below read that measured size.
                popView.measure(0, 0);
                int measuredWidth = popView.getMeasuredWidth();
                int measuredHeight = popView.getMeasuredHeight();
                int location[] = new int[2];
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                magicIndicator.getLocationOnScreen(location);
                int screenWidth = AppUtils2.getScreenWidth();
                // Content width minus indicator width, then shifted by com.rd.d.b.a(10) and made
                // non-negative. With a 300 px popup, a 1000 px indicator and v as that value, the
                // offset is abs(-700 - v).
                int targetOffsetX = popupWindow.getContentView().getMeasuredWidth() - magicIndicator.getWidth();

                int xOffset = Math.abs(targetOffsetX - com.rd.d.b.a(10));
                // showAsDropDown places the popup below its anchor. Subtracting the popup height
                // plus the indicator height lifts it above the indicator, and com.rd.d.b.a(5) is
                // then added. With a 120 px popup and a 150 px indicator, the offset is -270 plus
                // that value.
                int yOffset = -(popupWindow.getContentView().getMeasuredHeight() + magicIndicator.getHeight()) + com.rd.d.b.a(5);
                popupWindow.showAsDropDown(magicIndicator, xOffset, yOffset);
            }
        });
    }
}
