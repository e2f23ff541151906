/*
 * Binds the registration screen's widgets and click handlers to a RegisterMainActivity instance.
 * bind must run after the layout is set, because it looks up each view by id in the source and
 * stores it in the activity's fields. The next, get-code and back views all forward clicks to the
 * activity's single onClickView. unbind clears the stored fields so the activity no longer holds
 * the views.
 */
package reqe.com.richbikeapp.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;

public class RegisterMainActivity$$ViewBinder<T extends RegisterMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted description if the id is absent from the layout,
   * so a renamed or removed layout id breaks bind at screen start-up rather than later with a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.afp_phone_cet, "field 'afpPhoneCet'");
    target.afpPhoneCet = finder.castView(view, R.id.afp_phone_cet, "field 'afpPhoneCet'");
    view = finder.findRequiredView(source, R.id.et_rgister_name, "field 'etRgisterName'");
    target.etRgisterName = finder.castView(view, R.id.et_rgister_name, "field 'etRgisterName'");
    view = finder.findRequiredView(source, R.id.et_rgister_ID, "field 'etRgisterID'");
    target.etRgisterID = finder.castView(view, R.id.et_rgister_ID, "field 'etRgisterID'");
    view = finder.findRequiredView(source, R.id.et_rgister_address, "field 'etRgisterAddress'");
    target.etRgisterAddress = finder.castView(view, R.id.et_rgister_address, "field 'etRgisterAddress'");
    view = finder.findRequiredView(source, R.id.et_rgister_contact, "field 'etRgisterContact'");
    target.etRgisterContact = finder.castView(view, R.id.et_rgister_contact, "field 'etRgisterContact'");
    view = finder.findRequiredView(source, R.id.et_rgister_contact_phone, "field 'etRgisterContactPhone'");
    target.etRgisterContactPhone = finder.castView(view, R.id.et_rgister_contact_phone, "field 'etRgisterContactPhone'");
    view = finder.findRequiredView(source, R.id.afp_code_cet, "field 'afpCodeCet'");
    target.afpCodeCet = finder.castView(view, R.id.afp_code_cet, "field 'afpCodeCet'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnnext' and method 'onClickView'");
    target.btnnext = finder.castView(view, R.id.btn_next, "field 'btnnext'");
    // The debouncing listener collapses rapid repeat taps before they reach onClickView, which
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.get_validcode_regist_main, "field 'getValidcode' and method 'onClickView'");
    target.getValidcode = finder.castView(view, R.id.get_validcode_regist_main, "field 'getValidcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // btn_back gets only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Only fields are nulled here; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.afpPhoneCet = null;
    target.etRgisterName = null;
    target.etRgisterID = null;
    target.etRgisterAddress = null;
    target.etRgisterContact = null;
    target.etRgisterContactPhone = null;
    target.afpCodeCet = null;
    target.btnnext = null;
    target.getValidcode = null;
  }
}
