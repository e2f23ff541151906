/*
 * Connects the activity's annotated view fields to the views in its layout, and sends clicks from
 * four of them to the activity's single onClick handler. bind looks up each id through the Finder,
 * casts the view to the field's type and stores it on the target. The description string is what
 * the Finder reports if a required view is missing. unbind nulls the same ten fields so the target
 * stops holding the views. bind must run before any of these fields is read.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class NowMoneyDetailsActivity$$ViewBinder<T extends reqe.com.richbikeapp.ui.mine.NowMoneyDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. For toolbar_menu, btn_back, btn_chongzhi and
   * btn_tuikuan_tixian, the listener is attached right after the cast, while view still refers to
   * that id's view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarmenu' and method 'onClick'");
    target.toolbarmenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarmenu'");
    // DebouncingOnClickListener drops clicks that come in rapid succession, so a quick double tap
    // reaches target.onClick once. target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'toolbarmenuim'");
    target.toolbarmenuim = finder.castView(view, R.id.toolbar_menu_im, "field 'toolbarmenuim'");
    view = finder.findRequiredView(source, R.id.iv_edu_icon, "field 'ivEduIcon'");
    target.ivEduIcon = finder.castView(view, R.id.iv_edu_icon, "field 'ivEduIcon'");
    view = finder.findRequiredView(source, R.id.tv_mine_titles, "field 'tvMineTitles'");
    target.tvMineTitles = finder.castView(view, R.id.tv_mine_titles, "field 'tvMineTitles'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'tvActionBack' and method 'onClick'");
    target.tvActionBack = finder.castView(view, R.id.btn_back, "field 'tvActionBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Edu, "field 'yuE'");
    target.yuE = finder.castView(view, R.id.tv_Edu, "field 'yuE'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'beiZhu'");
    target.beiZhu = finder.castView(view, R.id.tv_state, "field 'beiZhu'");
    view = finder.findRequiredView(source, R.id.tv_tuikuan_beizhu, "field 'tv_tuikuan_beizhu'");
    target.tv_tuikuan_beizhu = finder.castView(view, R.id.tv_tuikuan_beizhu, "field 'tv_tuikuan_beizhu'");
    view = finder.findRequiredView(source, R.id.btn_chongzhi, "field 'btChongZhi' and method 'onClick'");
    target.btChongZhi = finder.castView(view, R.id.btn_chongzhi, "field 'btChongZhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tuikuan_tixian, "field 'btTiXian' and method 'onClick'");
    target.btTiXian = finder.castView(view, R.id.btn_tuikuan_tixian, "field 'btTiXian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.toolbarmenu = null;
    target.toolbarmenuim = null;
    target.ivEduIcon = null;
    target.tvMineTitles = null;
    target.tvActionBack = null;
    target.yuE = null;
    target.beiZhu = null;
    target.tv_tuikuan_beizhu = null;
    target.btChongZhi = null;
    target.btTiXian = null;
  }
}
