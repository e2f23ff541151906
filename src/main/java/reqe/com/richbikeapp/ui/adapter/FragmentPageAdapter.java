/*
 * Supplies a fixed list of fragments to a ViewPager, with optional page titles.
 */
package reqe.com.richbikeapp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentPageAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public FragmentPageAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return (fragments != null) ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only when the three-argument constructor was used, and the array needs an
        // entry for every page.
        return titles[position];
    }

    /**
     * This constructor leaves titles null, so getPageTitle must not be called on an adapter built
     * this way.
     */
    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
}
