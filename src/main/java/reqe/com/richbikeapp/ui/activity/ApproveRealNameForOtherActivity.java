package reqe.com.richbikeapp.ui.activity;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.DingEditText;

/**
 * Real-name verification with another certificate (passport or travel permit), chosen on the tabs;
 * it sends the name and number as the ID card screen does.
 */
public class ApproveRealNameForOtherActivity extends ApproveRealNameActivity {

    TabLayout mTablayout;
    DingEditText mEtPassCardName;
    DingEditText mEtPassCardNum;
    TextView mTxtPassWay;
    TextView mTxtFirstSheet;
    TextView mTxtSecondSheet;
    TextView mTxtSubmit;

    @Override
    public int count() {
        return R.layout.activity_approve_real_name_for_other;
    }

    @Override
    public void initListener() {
        setSubtitle(getString(R.string.approve_real_name_title));
        final String[] ways = getResources().getStringArray(R.array.approve_real_name_ways);
        for (String way : ways) {
            mTablayout.addTab(mTablayout.newTab().setText(way));
        }
        mTxtPassWay.setText(ways[0]);
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTxtPassWay.setText(ways[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void onViewClicked() {
        submit(mEtPassCardName.getText().toString().trim(), mEtPassCardNum.getText().toString().trim());
    }
}
