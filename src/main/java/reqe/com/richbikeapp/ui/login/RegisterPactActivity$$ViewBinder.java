/*
 * Binds RegisterPactActivity's back text, pact text, agree image, next button and agree row to its
 * fields. Each view is looked up as required and cast to its field's type. Back, next and the
 * agree row also get a debouncing listener that calls OnClick, which tells them apart by id.
 * unbind clears the same five fields.
 */
package reqe.com.richbikeapp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class RegisterPactActivity$$ViewBinder<T extends RegisterPactActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings appear in the error thrown when the id is missing or the view has
    // another type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'registerPactBack' and method 'OnClick'");
    target.registerPactBack = finder.castView(view, R.id.btn_back, "field 'registerPactBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pact_data, "field 'tvpactdata'");
    target.tvpactdata = finder.castView(view, R.id.tv_pact_data, "field 'tvpactdata'");
    view = finder.findRequiredView(source, R.id.iv_ic_agree, "field 'ivagree'");
    target.ivagree = finder.castView(view, R.id.iv_ic_agree, "field 'ivagree'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'OnClick'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The whole row, not just the image, receives the tap that toggles agreement.
    view = finder.findRequiredView(source, R.id.ll_register_agree, "field 'llRegisterAgree' and method 'OnClick'");
    target.llRegisterAgree = finder.castView(view, R.id.ll_register_agree, "field 'llRegisterAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.registerPactBack = null;
    target.tvpactdata = null;
    target.ivagree = null;
    target.btn_next = null;
    target.llRegisterAgree = null;
  }
}
