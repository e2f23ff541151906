package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.CommonConfigModel;
import reqe.com.richbikeapp.c.b.contract.CommonConfigView;

/**
 * Builds a CommonConfigPresenter by constructor injection, then runs the members injector before
 * returning it.
 */
public final class CommonConfigPresenterFactory implements Factory<CommonConfigPresenter> {
  private final MembersInjector<CommonConfigPresenter> membersInjector;

  private final Provider<CommonConfigModel> dataProvider;

  private final Provider<CommonConfigView> modelProvider;

  public CommonConfigPresenterFactory(
      MembersInjector<CommonConfigPresenter> membersInjector,
      Provider<CommonConfigModel> dataProvider,
      Provider<CommonConfigView> modelProvider) {
    this.membersInjector = membersInjector;
    this.dataProvider = dataProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonConfigPresenter get() {
    // Member injection happens after the constructor returns; a new presenter is built on each
    // get().
    return MembersInjectors.injectMembers(
        membersInjector,
        new CommonConfigPresenter(dataProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry point; this factory adds no caching.
   */
  public static Factory<CommonConfigPresenter> create(
      MembersInjector<CommonConfigPresenter> membersInjector,
      Provider<CommonConfigModel> dataProvider,
      Provider<CommonConfigView> modelProvider) {
    return new CommonConfigPresenterFactory(membersInjector, dataProvider, modelProvider);
  }
}
