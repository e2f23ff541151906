/*
 * Binds LoginActivity's views. bind finds each id in source through the Finder and casts it into
 * the matching target field. It also attaches a listener that forwards to target.onClickView for
 * the login button, the forgotten-password and register links, the three icons loginQqIv,
 * loginWxIv and loginXlIv, and the back button. unbind is called after bind and nulls the ten
 * fields.
 */
package reqe.com.richbikeapp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.view.ClearEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and the method where there is one, for the error
    // findRequiredView reports when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.login_title_tv, "field 'loginTitleTv'");
    target.loginTitleTv = finder.castView(view, R.id.login_title_tv, "field 'loginTitleTv'");
    // castView puts ClearEditText into loginName and pwdName, so the layout must use that view
    // type at those ids.
    view = finder.findRequiredView(source, R.id.login_name, "field 'loginName'");
    target.loginName = finder.castView(view, R.id.login_name, "field 'loginName'");
    view = finder.findRequiredView(source, R.id.pwd_name, "field 'pwdName'");
    target.pwdName = finder.castView(view, R.id.pwd_name, "field 'pwdName'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickView'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // Each DebouncingOnClickListener filters rapid repeated taps, then hands the clicked view to
    // onClickView, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onClickView'");
    target.forgetPwd = finder.castView(view, R.id.forget_pwd, "field 'forgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fast_register, "field 'fastRegister' and method 'onClickView'");
    target.fastRegister = finder.castView(view, R.id.fast_register, "field 'fastRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq_iv, "field 'loginQqIv' and method 'onClickView'");
    target.loginQqIv = finder.castView(view, R.id.login_qq_iv, "field 'loginQqIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_wx_iv, "field 'loginWxIv' and method 'onClickView'");
    target.loginWxIv = finder.castView(view, R.id.login_wx_iv, "field 'loginWxIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_xl_iv, "field 'loginXlIv' and method 'onClickView'");
    target.loginXlIv = finder.castView(view, R.id.login_xl_iv, "field 'loginXlIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // toolbar_menu_im is bound only as a field with no click handler, and LoginActivity hides it.
    view = finder.findRequiredView(source, R.id.toolbar_menu_im, "field 'toolbar_menu_im'");
    target.toolbar_menu_im = finder.castView(view, R.id.toolbar_menu_im, "field 'toolbar_menu_im'");
    // btn_back is bound for its click alone, with no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * The listeners attached in bind are left on the views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.loginTitleTv = null;
    target.loginName = null;
    target.pwdName = null;
    target.btnLogin = null;
    target.forgetPwd = null;
    target.fastRegister = null;
    target.loginQqIv = null;
    target.loginWxIv = null;
    target.loginXlIv = null;
    target.toolbar_menu_im = null;
  }
}
