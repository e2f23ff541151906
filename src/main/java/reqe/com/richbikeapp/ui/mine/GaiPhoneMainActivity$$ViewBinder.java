/*
 * Wires GaiPhoneMainActivity's views. bind looks up the phone field, code field, next button and
 * get-code text by id and casts each into the target's field. It routes clicks on the last two to
 * onClickView through debouncing listeners. unbind nulls the same four fields so the activity
 * stops holding the views.
 */
package reqe.com.richbikeapp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.view.ClearEditText;

public class GaiPhoneMainActivity$$ViewBinder<T extends GaiPhoneMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a view dropped from the layout surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.afp_phone_cet, "field 'afpPhoneCet'");
    target.afpPhoneCet = finder.castView(view, R.id.afp_phone_cet, "field 'afpPhoneCet'");
    view = finder.findRequiredView(source, R.id.afp_code_cet, "field 'afpCodeCet'");
    target.afpCodeCet = finder.castView(view, R.id.afp_code_cet, "field 'afpCodeCet'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnnext' and method 'onClickView'");
    target.btnnext = finder.castView(view, R.id.btn_next, "field 'btnnext'");
    // Both clickable views share onClickView, which switches on the view id; the debouncing
    // wrapper ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.get_validcode, "field 'getValidcode' and method 'onClickView'");
    target.getValidcode = finder.castView(view, R.id.get_validcode, "field 'getValidcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.afpPhoneCet = null;
    target.afpCodeCet = null;
    target.btnnext = null;
    target.getValidcode = null;
  }
}
