/*
 * Dagger factory for InputCheckPresenter, built from a SimpleModel and a RefreshView. get()
 * constructs a new presenter on each call, passes it through the members injector, and returns
 * that same object.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.RefreshView;
import reqe.com.richbikeapp.c.b.contract.SimpleModel;

public final class InputCheckPresenterFactory implements Factory<InputCheckPresenter> {
  /**
   * Runs only inside get(), after the constructor, on the instance just built.
   */
  private final MembersInjector<InputCheckPresenter> membersInjector;

  private final Provider<SimpleModel> simpleModelProvider;

  private final Provider<RefreshView> refreshViewProvider;

  public InputCheckPresenterFactory(
      MembersInjector<InputCheckPresenter> membersInjector,
      Provider<SimpleModel> simpleModelProvider,
      Provider<RefreshView> refreshViewProvider) {
    this.membersInjector = membersInjector;
    this.simpleModelProvider = simpleModelProvider;
    this.refreshViewProvider = refreshViewProvider;
  }

  @Override
  public InputCheckPresenter get() {
    // A provider that throws here prevents construction, so the injector is never reached.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InputCheckPresenter(simpleModelProvider.get(), refreshViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<InputCheckPresenter> create(
      MembersInjector<InputCheckPresenter> membersInjector,
      Provider<SimpleModel> simpleModelProvider,
      Provider<RefreshView> refreshViewProvider) {
    return new InputCheckPresenterFactory(membersInjector, simpleModelProvider, refreshViewProvider);
  }
}
