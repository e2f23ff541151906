/*
 * Builds CouponPresenter objects for Dagger. Each get call pulls a new model and view from the
 * providers, constructs the presenter, then injects its members.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.CouponListModel;
import reqe.com.richbikeapp.c.b.contract.CouponListView;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  /**
   * Applies post-construction field or method injection to each presenter.
   */
  private final MembersInjector<CouponPresenter> membersInjector;

  private final Provider<CouponListModel> modelProvider;

  private final Provider<CouponListView> viewProvider;

  public CouponPresenterFactory(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<CouponListModel> modelProvider,
      Provider<CouponListView> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CouponPresenter get() {
    CouponPresenter presenter = new CouponPresenter(modelProvider.get(), viewProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that only wraps its arguments in a new factory.
   */
  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<CouponListModel> modelProvider,
      Provider<CouponListView> viewProvider) {
    return new CouponPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
