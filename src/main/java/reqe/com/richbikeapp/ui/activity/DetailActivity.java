package reqe.com.richbikeapp.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.adapter.FragmentPageAdapter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;
import reqe.com.richbikeapp.ui.fragment.DetailFragment;

/**
 * Records of points ("detailType" pointsType) or of red packets (any other detailType):
 * two tabs, what was gained (type 1) and what was used (type 2).
 */
public class DetailActivity extends PrimaryToolbarActivity<Object> {

    @Override
    public int count() {
        return R.layout.activity_detail;
    }

    @Override
    public void initListener() {
        String detailType = getIntent().getStringExtra("detailType");
        boolean points = "pointsType".equals(detailType);
        setSubtitle(getString(points ? R.string.detail_points_title : R.string.detail_red_package_title));
        String[] titles = {getString(R.string.detail_tab_obtain), getString(R.string.detail_tab_use)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DetailFragment.newInstance(1, detailType));
        fragments.add(DetailFragment.newInstance(2, detailType));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), titles, fragments));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
