/*
 * Dagger factory for CommonConfigPresenter. get() reads a CommonConfigModel and a CommonConfigView
 * from their providers and builds a new presenter with them. It lets the members injector fill any
 * injected fields and then returns the presenter; no presenter is kept between calls.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.CommonConfigModel;
import reqe.com.richbikeapp.c.b.contract.CommonConfigView;

public final class CommonConfigPresenterFactory implements Factory<CommonConfigPresenter> {
  /**
   * Applied to every instance get() creates, after its constructor has run.
   */
  private final MembersInjector<CommonConfigPresenter> membersInjector;

  private final Provider<CommonConfigModel> commonConfigModelProvider;

  private final Provider<CommonConfigView> commonConfigViewProvider;

  public CommonConfigPresenterFactory(
      MembersInjector<CommonConfigPresenter> membersInjector,
      Provider<CommonConfigModel> commonConfigModelProvider,
      Provider<CommonConfigView> commonConfigViewProvider) {
    this.membersInjector = membersInjector;
    this.commonConfigModelProvider = commonConfigModelProvider;
    this.commonConfigViewProvider = commonConfigViewProvider;
  }

  @Override
  public CommonConfigPresenter get() {
    // Providers are called model first, then view, each time get() runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommonConfigPresenter(commonConfigModelProvider.get(), commonConfigViewProvider.get()));
  }

  /**
   * Static form of the constructor with no added logic.
   */
  public static Factory<CommonConfigPresenter> create(
      MembersInjector<CommonConfigPresenter> membersInjector,
      Provider<CommonConfigModel> commonConfigModelProvider,
      Provider<CommonConfigView> commonConfigViewProvider) {
    return new CommonConfigPresenterFactory(membersInjector, commonConfigModelProvider, commonConfigViewProvider);
  }
}
