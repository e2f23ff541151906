/*
 * Connects MineFragment to its inflated layout: bind looks up each required view by resource id,
 * casts it to the matching field type and stores it on the target. It also attaches click
 * listeners that all forward to the single onClickView method. unbind clears the stored view
 * fields so the fragment holds no references to a destroyed view hierarchy. bind must run after
 * the layout is inflated and before any bound field is used, and unbind belongs after the view is
 * gone.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

/**
 * The type parameter lets the same binder fill any MineFragment subtype, since only fields and the
 * method declared on MineFragment are touched.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so an id missing from the layout makes binding fail with
   * an error naming the field or method from the description string, instead of leaving a null
   * field. The one local view variable is reused for each id in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_photo_iv, "field 'minePhotoIv'");
    target.minePhotoIv = finder.castView(view, R.id.mine_photo_iv, "field 'minePhotoIv'");
    view = finder.findRequiredView(source, R.id.mine_name_tv, "field 'mineNameTv'");
    target.mineNameTv = finder.castView(view, R.id.mine_name_tv, "field 'mineNameTv'");
    view = finder.findRequiredView(source, R.id.mine_id_tv, "field 'mineIdTv'");
    target.mineIdTv = finder.castView(view, R.id.mine_id_tv, "field 'mineIdTv'");
    view = finder.findRequiredView(source, R.id.mine_bill_iv, "field 'mineBillIv'");
    target.mineBillIv = finder.castView(view, R.id.mine_bill_iv, "field 'mineBillIv'");
    view = finder.findRequiredView(source, R.id.mine_list1, "field 'mineList1'");
    // mineList1 is declared as a plain View, so the found view is stored without a cast.
    target.mineList1 = view;
    view = finder.findRequiredView(source, R.id.mine_cyyj_tv, "field 'mineCyyjTv'");
    target.mineCyyjTv = finder.castView(view, R.id.mine_cyyj_tv, "field 'mineCyyjTv'");
    view = finder.findRequiredView(source, R.id.mine_dqje_tv, "field 'mineDqjeTv'");
    target.mineDqjeTv = finder.castView(view, R.id.mine_dqje_tv, "field 'mineDqjeTv'");
    // For these ids the view both fills a field and gets a click listener, and the description
    // names both uses so a failed lookup identifies either one.
    view = finder.findRequiredView(source, R.id.mine_zxcz_ll, "field 'mineZxczLl' and method 'onClickView'");
    target.mineZxczLl = finder.castView(view, R.id.mine_zxcz_ll, "field 'mineZxczLl'");
    // The debouncing listener drops clicks repeated in quick succession and passes the clicked
    // view itself, so onClickView tells the entries apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_zhjl_ll, "field 'mineZhjlLl' and method 'onClickView'");
    target.mineZhjlLl = finder.castView(view, R.id.mine_zhjl_ll, "field 'mineZhjlLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_yjfk_ll, "field 'mineYjfkLl' and method 'onClickView'");
    target.mineYjfkLl = finder.castView(view, R.id.mine_yjfk_ll, "field 'mineYjfkLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_gywm_ll, "field 'mineGywmLl' and method 'onClickView'");
    target.mineGywmLl = finder.castView(view, R.id.mine_gywm_ll, "field 'mineGywmLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_sqtk_ll, "field 'tuikuan' and method 'onClickView'");
    target.tuikuan = finder.castView(view, R.id.mine_sqtk_ll, "field 'tuikuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.ll_total, "field 'viewTotal'");
    target.viewTotal = finder.castView(view, R.id.ll_total, "field 'viewTotal'");
    // These four ids only get listeners and are never stored on the target, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.mine_grxx_rl, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cyyj_mine, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dqje_mine, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_czjl_ll, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Only fields are cleared here; the listeners stay attached to their views and go away with the
   * view hierarchy.
   */
  @Override public void unbind(T target) {
    target.minePhotoIv = null;
    target.mineNameTv = null;
    target.mineIdTv = null;
    target.mineBillIv = null;
    target.mineList1 = null;
    target.mineCyyjTv = null;
    target.mineDqjeTv = null;
    target.mineZxczLl = null;
    target.mineZhjlLl = null;
    target.mineYjfkLl = null;
    target.mineGywmLl = null;
    target.tuikuan = null;
    target.bar = null;
    target.viewTotal = null;
  }
}
