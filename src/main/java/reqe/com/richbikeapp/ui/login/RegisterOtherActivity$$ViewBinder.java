/*
 * Wires a RegisterOtherActivity's views to its fields and its click handler. bind looks up each
 * required view by id in the source, casts it to the field's type and stores it on the target. The
 * back and confirm views also get a debouncing click listener that forwards to onClickView. unbind
 * nulls the same five fields, so after it runs the activity holds no view references from this
 * binding.
 */
package reqe.com.richbikeapp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.view.ClearEditText;

public class RegisterOtherActivity$$ViewBinder<T extends RegisterOtherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and its error quotes this
    // description naming both the field and the method. castView uses the shorter field-only
    // description if the view has another type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'registerOtherBack' and method 'onClickView'");
    target.registerOtherBack = finder.castView(view, R.id.btn_back, "field 'registerOtherBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pwd_name, "field 'pwdName'");
    target.pwdName = finder.castView(view, R.id.pwd_name, "field 'pwdName'");
    view = finder.findRequiredView(source, R.id.confirm_pwd_name, "field 'confirmpwdName'");
    target.confirmpwdName = finder.castView(view, R.id.confirm_pwd_name, "field 'confirmpwdName'");
    view = finder.findRequiredView(source, R.id.validcode_name, "field 'validcodeName'");
    target.validcodeName = finder.castView(view, R.id.validcode_name, "field 'validcodeName'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnconfirm' and method 'onClickView'");
    target.btnconfirm = finder.castView(view, R.id.btn_confirm, "field 'btnconfirm'");
    // This is the same debounced forwarding as for the back view, so both ids reach one handler
    // that tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.registerOtherBack = null;
    target.pwdName = null;
    target.confirmpwdName = null;
    target.validcodeName = null;
    target.btnconfirm = null;
  }
}
