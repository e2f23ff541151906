package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.RefreshView;
import reqe.com.richbikeapp.c.b.contract.SimpleModel;

/**
 * Builds an InputCheckPresenter by constructor injection, then runs the members injector before
 * returning it.
 */
public final class InputCheckPresenterFactory implements Factory<InputCheckPresenter> {
  private final MembersInjector<InputCheckPresenter> membersInjector;

  private final Provider<SimpleModel> dataProvider;

  private final Provider<RefreshView> modelProvider;

  public InputCheckPresenterFactory(
      MembersInjector<InputCheckPresenter> membersInjector,
      Provider<SimpleModel> dataProvider,
      Provider<RefreshView> modelProvider) {
    this.membersInjector = membersInjector;
    this.dataProvider = dataProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public InputCheckPresenter get() {
    // Each get() constructs a new presenter and asks both providers again.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InputCheckPresenter(dataProvider.get(), modelProvider.get()));
  }

  /**
   * Static entry point; this factory adds no caching.
   */
  public static Factory<InputCheckPresenter> create(
      MembersInjector<InputCheckPresenter> membersInjector,
      Provider<SimpleModel> dataProvider,
      Provider<RefreshView> modelProvider) {
    return new InputCheckPresenterFactory(membersInjector, dataProvider, modelProvider);
  }
}
