/*
 * Injects a RedpacRecordPresenter into DetailFragment on Dagger's behalf: the injector holds the
 * presenter provider it was built with, and injectMembers, after a null check, delegates to
 * MvpFragmentMembersInjector.injectPresenter.
 */
package reqe.com.richbikeapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.RedpacRecordPresenter;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

public final class DetailFragmentMembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<RedpacRecordPresenter> redpacRecordPresenterProvider;

  public DetailFragmentMembersInjector(Provider<RedpacRecordPresenter> redpacRecordPresenterProvider) {
    this.redpacRecordPresenterProvider = redpacRecordPresenterProvider;
  }

  public static MembersInjector<DetailFragment> create(Provider<RedpacRecordPresenter> redpacRecordPresenterProvider) {
    return new DetailFragmentMembersInjector(redpacRecordPresenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same provider is reused for every fragment this injector handles, so whether each
    // fragment gets its own presenter depends on that provider.
    MvpFragmentMembersInjector.injectPresenter(instance, redpacRecordPresenterProvider);
  }
}
