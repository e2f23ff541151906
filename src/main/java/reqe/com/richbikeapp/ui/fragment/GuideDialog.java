/*
 * Shows a dialog with a swipeable three-image guide whose layout is named by intLayoutId.
 * convertView takes the pager, the indicator and a tappable text view from the holder, makes the
 * text view close the dialog, and then calls initPages. initPages turns each id in imageResIds
 * into a full-page ImageView, collects them in views, and gives them to a BannerPagerAdapter that
 * backs the pager and its CircleIndicator.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import me.relex.circleindicator.CircleIndicator;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.adapter.BannerPagerAdapter;

public class GuideDialog extends BaseNiceDialog {
    private BannerPagerAdapter adapter;
    private List<View> views = new ArrayList<>();
    private ViewPager viewPager;

    /**
     * Array order is page order; adding an id here adds a page.
     */
    private int[] imageResIds = {R.mipmap.electric_guide_1, R.mipmap.electric_guide_2, R.mipmap.electric_guide_3};

    private CircleIndicator indicator;

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        viewPager = holder.getView(R.id.ui_viewpager);
        indicator = holder.getView(R.id.indicator);
        View textView = holder.getView(R.id.ui_test_text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        initPages();
    }

    /**
     * Needs viewPager and indicator already set by convertView; views is appended to, never
     * cleared.
     */
    public void initPages() {
        for (int imageResId : imageResIds) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(imageResId);
            views.add(imageView);
        }
        // With three pages a limit of 2 keeps every page alive: from page 0, pages 1 and 2 both
        // lie within two steps.
        viewPager.setOffscreenPageLimit(2);
        adapter = new BannerPagerAdapter(views);

        viewPager.setAdapter(adapter);
        // Attached after setAdapter so the indicator is built against the three pages.
        indicator.setViewPager(viewPager);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_guide;
    }
}
