/*
 * Exposes WxModule.provideInputPhoneView as a Factory of BaseActivity. That method casts the
 * stored WxLoginView to InputPhoneActivity, so get() throws ClassCastException when the view is
 * not one. It throws NullPointerException when the view is null.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public final class WxCallbackFactory implements Factory<BaseActivity> {
  private final WxModule module;

  public WxCallbackFactory(WxModule module) {
    this.module = module;
  }

  public static Factory<BaseActivity> create(WxModule module) {
    return new WxCallbackFactory(module);
  }

  @Override
  public BaseActivity get() {
    BaseActivity provided = module.provideInputPhoneView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return (BaseActivity) provided;
  }
}
