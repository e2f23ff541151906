/*
 * Supplies ThirdBindPresenter instances for Dagger. Each get() call draws an activity and a member
 * service from the two providers and builds a new presenter, so nothing is cached between calls.
 */
package reqe.com.richbikeapp.wxapi;

import app.bike.api.UumMemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public final class ThirdBindPresenter_Factory implements Factory<ThirdBindPresenter> {
  private final Provider<BaseActivity> viewProvider;

  private final Provider<UumMemberService> modelProvider;

  public ThirdBindPresenter_Factory(
      Provider<BaseActivity> viewProvider, Provider<UumMemberService> modelProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThirdBindPresenter get() {
    return new ThirdBindPresenter(viewProvider.get(), modelProvider.get());
  }

  /**
   * A static shorthand for the constructor that keeps the same two providers.
   */
  public static Factory<ThirdBindPresenter> create(
      Provider<BaseActivity> viewProvider, Provider<UumMemberService> modelProvider) {
    return new ThirdBindPresenter_Factory(viewProvider, modelProvider);
  }
}
