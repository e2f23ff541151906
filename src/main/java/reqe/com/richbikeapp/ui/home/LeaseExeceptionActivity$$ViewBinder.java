/*
 * Binds seven widgets from the layout to the activity's fields and sends clicks on the back view,
 * the type row and the submit button to the activity's one click handler. bind must run before
 * those fields are read, and unbind sets to null the same seven fields that bind assigned.
 */
package reqe.com.richbikeapp.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class LeaseExeceptionActivity$$ViewBinder<T extends LeaseExeceptionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through the same two steps: findRequiredView looks it up by id, and castView
   * converts it to the field's declared type. The description string passed with each call names
   * the field, and the method where one applies, in the failure that the finder raises when the id
   * is missing or the type does not match.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'leaseExeceptionBack' and method 'onClickView'");
    target.leaseExeceptionBack = (TextView) finder.castView(view, R.id.btn_back, "field 'leaseExeceptionBack'");
    // The three clickable views each get their own debouncing listener, and all of them forward
    // the clicked view to onClickView. That handler then branches on the view's id, so one method
    // serves all three.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'leaseExeceptionImg'");
    target.leaseExeceptionImg = (ImageView) finder.castView(view, R.id.toolbar_menu_im, "field 'leaseExeceptionImg'");
    view = finder.findRequiredView(source, R.id.lease_detail_exe_type, "field 'leaseExeceptionErrType' and method 'onClickView'");
    target.leaseExeceptionErrType = (LinearLayout) finder.castView(view, R.id.lease_detail_exe_type, "field 'leaseExeceptionErrType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_lease_exeception_context, "field 'leaseExeceptionEdit'");
    target.leaseExeceptionEdit = (EditText) finder.castView(view, R.id.et_lease_exeception_context, "field 'leaseExeceptionEdit'");
    view = finder.findRequiredView(source, R.id.lease_exeption_btn, "field 'leaseExeceptionBtn' and method 'onClickView'");
    target.leaseExeceptionBtn = (Button) finder.castView(view, R.id.lease_exeption_btn, "field 'leaseExeceptionBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lease_exeception_choose, "field 'leaseExeceptionChoose'");
    target.leaseExeceptionChoose = (TextView) finder.castView(view, R.id.lease_exeception_choose, "field 'leaseExeceptionChoose'");
    view = finder.findRequiredView(source, R.id.lease_num_tv, "field 'lease_num_tv'");
    target.lease_num_tv = (TextView) finder.castView(view, R.id.lease_num_tv, "field 'lease_num_tv'");
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.leaseExeceptionBack = null;
    target.leaseExeceptionImg = null;
    target.leaseExeceptionErrType = null;
    target.leaseExeceptionEdit = null;
    target.leaseExeceptionBtn = null;
    target.leaseExeceptionChoose = null;
    target.lease_num_tv = null;
  }
}
