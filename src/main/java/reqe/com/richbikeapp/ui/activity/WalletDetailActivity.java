/*
 * Shows wallet history as two swipeable tabs, a spending list and a recharge list, under a fixed
 * title. initListener builds the pages and links the tab bar to the pager, and the back icon
 * closes the screen.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.adapter.FragmentPageAdapter;
import reqe.com.richbikeapp.ui.baseui.LoadingActivity;
import reqe.com.richbikeapp.ui.fragment.WalletRechargeListFragment;
import reqe.com.richbikeapp.ui.fragment.WalletUsedListFragment;

public class WalletDetailActivity extends LoadingActivity {

    @BindView(R.id.m_left_view)
    ImageView mLeftView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.m_title_text)
    TextView mTitleText;
    /**
     * Order must match tabTitles: index 0 is the spending list labelled tabTitles[0], and index 1
     * is the recharge list.
     */
    List<Fragment> fragments = new ArrayList<>();
    String[] tabTitles = new String[]{"余额消费", "余额充值"};

    @Override
    public int count() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public void refresh() {
        mTitleText.setText("余额明细");
    }

    @Override
    public void initListener() {
        super.initListener();
        fragments.add(new WalletUsedListFragment());
        fragments.add(new WalletRechargeListFragment());
        mViewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), tabTitles, fragments));
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.progress_blue));
        // Runs after setAdapter so that the tab bar is built from a pager that already has its
        // pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.m_left_view)
    public void onViewClicked() {
        finish();
    }

}
