/*
 * Supplies a BaseActivity by calling WeChatModule.provideBaseUi on every get. That method casts
 * the module's stored view to PersonalActivity, so a view of another type fails there, and a null
 * view becomes a NullPointerException here.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public final class ProvideBaseUiFactory implements Factory<BaseActivity> {
  private final WeChatModule module;

  public ProvideBaseUiFactory(WeChatModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    BaseActivity instance = module.provideBaseUi();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<BaseActivity> create(WeChatModule module) {
    return new ProvideBaseUiFactory(module);
  }
}
