/*
 * Wires the refund-details screen's views and click handling for the activity at runtime. bind()
 * looks up each view by id in the given source, casts it to the field's declared type and stores
 * it on the target. It also attaches debounced click listeners to the toolbar menu image, the back
 * button and the cancel-refund button, and all three route to the target's single onClickView
 * handler. unbind() clears the stored view fields but leaves the listeners on the views. bind must
 * run before any bound field is read.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

/**
 * T is bounded to the activity type, so the generated code can write the activity's
 * package-private view fields directly without reflection.
 */
public class ApplyRefundDetailsActivity$$ViewBinder<T extends ApplyRefundDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are fetched and assigned in a fixed sequence that reuses one local variable, and any
   * missing id stops binding partway, leaving later fields null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view with this id exists in the source, and the quoted text
    // names the field in the error message. The layout must therefore contain every id listed
    // here.
    view = finder.findRequiredView(source, R.id.tv_refundDetails_dingdan, "field 'tvRefundDetails_dingdan'");
    // castView casts to the type of the field being assigned, so a layout view of the wrong class
    // fails here rather than later at use.
    target.tvRefundDetails_dingdan = finder.castView(view, R.id.tv_refundDetails_dingdan, "field 'tvRefundDetails_dingdan'");
    view = finder.findRequiredView(source, R.id.tv_refundDetails_name, "field 'tv_refundDetails_name'");
    target.tv_refundDetails_name = finder.castView(view, R.id.tv_refundDetails_name, "field 'tv_refundDetails_name'");
    view = finder.findRequiredView(source, R.id.tv_refundDetails_ID, "field 'tv_refundDetails_ID'");
    target.tv_refundDetails_ID = finder.castView(view, R.id.tv_refundDetails_ID, "field 'tv_refundDetails_ID'");
    view = finder.findRequiredView(source, R.id.tv_refundDetails_zongjinE, "field 'tv_refundDetails_zongjinE'");
    target.tv_refundDetails_zongjinE = finder.castView(view, R.id.tv_refundDetails_zongjinE, "field 'tv_refundDetails_zongjinE'");
    view = finder.findRequiredView(source, R.id.tv_refundDetails_shouxufei, "field 'tv_refundDetails_shouxufei'");
    target.tv_refundDetails_shouxufei = finder.castView(view, R.id.tv_refundDetails_shouxufei, "field 'tv_refundDetails_shouxufei'");
    view = finder.findRequiredView(source, R.id.tv_refundDetails_shijiE, "field 'tv_refundDetails_shijiE'");
    target.tv_refundDetails_shijiE = finder.castView(view, R.id.tv_refundDetails_shijiE, "field 'tv_refundDetails_shijiE'");
    view = finder.findRequiredView(source, R.id.tv_refundDetails_beizhu, "field 'tv_refundDetails_beizhu'");
    target.tv_refundDetails_beizhu = finder.castView(view, R.id.tv_refundDetails_beizhu, "field 'tv_refundDetails_beizhu'");
    view = finder.findRequiredView(source, R.id.iv_tubiao1, "field 'iv_tubiao1'");
    target.iv_tubiao1 = finder.castView(view, R.id.iv_tubiao1, "field 'iv_tubiao1'");
    view = finder.findRequiredView(source, R.id.iv_tubiao2, "field 'iv_tubiao2'");
    target.iv_tubiao2 = finder.castView(view, R.id.iv_tubiao2, "field 'iv_tubiao2'");
    view = finder.findRequiredView(source, R.id.iv_tubiao3, "field 'iv_tubiao3'");
    target.iv_tubiao3 = finder.castView(view, R.id.iv_tubiao3, "field 'iv_tubiao3'");
    view = finder.findRequiredView(source, R.id.iv_tubiao4, "field 'iv_tubiao4'");
    target.iv_tubiao4 = finder.castView(view, R.id.iv_tubiao4, "field 'iv_tubiao4'");
    // The toolbar menu image is the only view that is both stored in a field and given a click
    // listener.
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'toolbarMenu' and method 'onClickView'");
    target.toolbarMenu = finder.castView(view, R.id.toolbar_menu_im, "field 'toolbarMenu'");
    // The debouncing listener drops further clicks that arrive before the main thread's next loop
    // pass, so a quick double tap does not trigger the refresh twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener passes the clicked view through, and onClickView chooses its action by
        // the view's id.
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shenhezhong, "field 'tv_shenhezhong'");
    target.tv_shenhezhong = finder.castView(view, R.id.tv_shenhezhong, "field 'tv_shenhezhong'");
    view = finder.findRequiredView(source, R.id.tv_shenhezhong_time, "field 'tv_shenhezhong_time'");
    target.tv_shenhezhong_time = finder.castView(view, R.id.tv_shenhezhong_time, "field 'tv_shenhezhong_time'");
    view = finder.findRequiredView(source, R.id.tv_shenhe, "field 'tv_shenhe'");
    target.tv_shenhe = finder.castView(view, R.id.tv_shenhe, "field 'tv_shenhe'");
    view = finder.findRequiredView(source, R.id.tv_shenhe_time, "field 'tv_shenhe_time'");
    target.tv_shenhe_time = finder.castView(view, R.id.tv_shenhe_time, "field 'tv_shenhe_time'");
    view = finder.findRequiredView(source, R.id.tv_tuizhong, "field 'tv_tuizhong'");
    target.tv_tuizhong = finder.castView(view, R.id.tv_tuizhong, "field 'tv_tuizhong'");
    view = finder.findRequiredView(source, R.id.tv_tuizhong_time, "field 'tv_tuizhong_time'");
    target.tv_tuizhong_time = finder.castView(view, R.id.tv_tuizhong_time, "field 'tv_tuizhong_time'");
    view = finder.findRequiredView(source, R.id.tv_tuiOK, "field 'tv_tuiOK'");
    target.tv_tuiOK = finder.castView(view, R.id.tv_tuiOK, "field 'tv_tuiOK'");
    view = finder.findRequiredView(source, R.id.tv_tuiOK_time, "field 'tv_tuiOK_time'");
    target.tv_tuiOK_time = finder.castView(view, R.id.tv_tuiOK_time, "field 'tv_tuiOK_time'");
    // The back button only gets a listener and has no matching field, so it is not touched in
    // unbind.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
    // The cancel-refund button likewise needs to exist in the layout, but it is not kept on the
    // activity.
    view = finder.findRequiredView(source, R.id.btn_cancel_refund, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Only the fields assigned in bind are nulled, in the same order. The three click listeners stay
   * attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvRefundDetails_dingdan = null;
    target.tv_refundDetails_name = null;
    target.tv_refundDetails_ID = null;
    target.tv_refundDetails_zongjinE = null;
    target.tv_refundDetails_shouxufei = null;
    target.tv_refundDetails_shijiE = null;
    target.tv_refundDetails_beizhu = null;
    target.iv_tubiao1 = null;
    target.iv_tubiao2 = null;
    target.iv_tubiao3 = null;
    target.iv_tubiao4 = null;
    target.toolbarMenu = null;
    target.tv_shenhezhong = null;
    target.tv_shenhezhong_time = null;
    target.tv_shenhe = null;
    target.tv_shenhe_time = null;
    target.tv_tuizhong = null;
    target.tv_tuizhong_time = null;
    target.tv_tuiOK = null;
    target.tv_tuiOK_time = null;
  }
}
