/*
 * Hosts two child pages in a CustomViewPager, a RichFragment at index 0 and a GuidanceFragment at
 * index 1, and keeps two label views and the owning activity in step with the page shown. Swiping
 * fires onPageSelected, and tapping a tab label calls onClick. Both paths meet in changeTitle,
 * which records the index in keyNum, toggles which label is visible and reports the page to the
 * activity through FragmentCallBack. init reads mainWindow, so initParams needs the bound views.
 */
package reqe.com.richbikeapp.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseFragment;
import reqe.com.richbikeapp.base.FragmentCallBack;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.ui.guidance.GuidanceFragment;
import reqe.com.richbikeapp.view.CustomViewPager;

/**
 *  主页面 (两个Fragment)
 */
public class HomeFragment extends BaseFragment {

    @Bind(R.id.main_rbick_tv)   TextView mainRbickTv;//丰车列表切换
    @Bind(R.id.main_map_tv)     TextView mainMapTv;//地图切换
    @Bind(R.id.main_window)     CustomViewPager mainWindow;
    @Bind(R.id.main_rbicklist_tv) TextView mainRbicklistTv;
    @Bind(R.id.main_maplist_tv)   TextView mainMaplistTv;
    /**
     * Index last passed to changeTitle, 0 or 1; the int default of 0 matches the pager's first
     * page.
     */
    private int keyNum;//判断当前显示页面的参数
    RichFragment rich = new RichFragment();
    GuidanceFragment guidance = new GuidanceFragment();
    /**
     * Array order sets the page index, and getItem and getCount both read this array, so adding a
     * page here adds it to the pager.
     */
    private Fragment[] fragments = {rich, guidance};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rbick_layout;
    }

    @Override
    protected void initParams() {
        init();
    }

    private void init(){
        // The child fragment manager is used because the pages are nested inside this fragment.
        mainWindow.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        mainWindow.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Only positions 0 and 1 are handled; any other position changes nothing. The activity must
     * implement FragmentCallBack or the cast throws ClassCastException. Page 0 sends code 2 and
     * page 1 sends code 1.
     */
    private void changeTitle(int position) {
        switch (position) {
            case 0:
                keyNum = 0;
                mainRbicklistTv.setVisibility(View.VISIBLE);
                mainMaplistTv.setVisibility(View.INVISIBLE);
                ((FragmentCallBack)getMyActivity()).doCallBack(2);
                break;

            case 1:
                keyNum = 1;
                mainMaplistTv.setVisibility(View.VISIBLE);
                mainRbicklistTv.setVisibility(View.INVISIBLE);
                ((FragmentCallBack)getMyActivity()).doCallBack(1);
                break;

        }
    }


    @OnClick({ R.id.main_rbick_tv, R.id.main_map_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_rbick_tv ://点击rbick
                // The keyNum check skips taps on the tab already shown. setCurrentItem then fires
                // onPageSelected for the new page, which calls changeTitle again with the same
                // index.
                if (keyNum!=0){
                    changeTitle(0);
                    mainWindow.setCurrentItem(0);
                }
                break;
            case R.id.main_map_tv ://点击地图
                if (keyNum!=1){
                    changeTitle(1);
                    mainWindow.setCurrentItem(1);
                }
                break;
        }
    }

    /**
     * Empty: this fragment takes no action on any callback code.
     */
    @Override
    public void doResponse(int callBackCode, ResponseObject obj) {

    }
}
