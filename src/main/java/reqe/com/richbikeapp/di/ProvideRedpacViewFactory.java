/*
 * Hands the RedpacView from ConfigAdsModule.provideRedpacView to callers; the same module also
 * supplies ConfigAdsPresenter through ProvideConfigAdsPresenterFactory.
 */
package reqe.com.richbikeapp.di;

import dagger.internal.Factory;

import reqe.com.richbikeapp.c.b.contract.RedpacView;

/**
 * Dagger factory returning the RedpacView stored in ConfigAdsModule, the same object on every call.
 */
public final class ProvideRedpacViewFactory implements Factory<RedpacView> {
  private final ConfigAdsModule module;

  public ProvideRedpacViewFactory(ConfigAdsModule module) {
    this.module = module;
  }

  @Override
  public RedpacView get() {
    // The check below makes an absent view fail at injection time with a NullPointerException,
    // instead of leaving a null field in the consumer.
    RedpacView instance = module.provideRedpacView();
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static Factory<RedpacView> create(ConfigAdsModule module) {
    return new ProvideRedpacViewFactory(module);
  }
}
