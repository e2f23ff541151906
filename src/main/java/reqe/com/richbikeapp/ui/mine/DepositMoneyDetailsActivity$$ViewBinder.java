/*
 * Binds DepositMoneyDetailsActivity's back button, toolbar text menu, toolbar image and
 * deposit-amount text to its fields, and wires the back button, toolbar menu, top-up button and
 * refund button to one onClick method, which tells them apart by view id. Every view is required,
 * so a missing id fails at bind time. unbind clears the four stored fields.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class DepositMoneyDetailsActivity$$ViewBinder<T extends DepositMoneyDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'depositMoneyDetailsBack' and method 'onClick'");
    target.depositMoneyDetailsBack = finder.castView(view, R.id.btn_back, "field 'depositMoneyDetailsBack'");
    // Each listener is debounced, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarmenu' and method 'onClick'");
    target.toolbarmenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarmenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'toolbarmenuim'");
    target.toolbarmenuim = finder.castView(view, R.id.toolbar_menu_im, "field 'toolbarmenuim'");
    view = finder.findRequiredView(source, R.id.tv_Edu, "field 'yaJinEdu'");
    target.yaJinEdu = finder.castView(view, R.id.tv_Edu, "field 'yaJinEdu'");
    // The top-up and refund buttons are wired to onClick but kept in no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_chongzhi, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tuikuan_tixian, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.depositMoneyDetailsBack = null;
    target.toolbarmenu = null;
    target.toolbarmenuim = null;
    target.yaJinEdu = null;
  }
}
