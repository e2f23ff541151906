/*
 * Supplies WXLoginPresenter instances for Dagger. Each get() takes an activity from the provider
 * and builds a new presenter, whose constructor gets its WeChatApi itself.
 */
package reqe.com.richbikeapp.wxapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public final class WXLoginPresenter_Factory implements Factory<WXLoginPresenter> {
  private final Provider<BaseActivity> viewProvider;

  public WXLoginPresenter_Factory(Provider<BaseActivity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WXLoginPresenter get() {
    return new WXLoginPresenter(viewProvider.get());
  }

  public static Factory<WXLoginPresenter> create(Provider<BaseActivity> viewProvider) {
    return new WXLoginPresenter_Factory(viewProvider);
  }
}
