/*
 * Passes a ChargeRecordPresenter provider for MaElectricFragment to
 * MvpFragmentMembersInjector.injectPresenter. Unlike the activity injectors beside it, it has no
 * Toast provider.
 */
package reqe.com.richbikeapp.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ChargeRecordPresenter;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

public final class MaElectricFragmentMembersInjector implements MembersInjector<MaElectricFragment> {
  private final Provider<ChargeRecordPresenter> presenterProvider;

  /**
   * Stores the provider without calling get().
   */
  public MaElectricFragmentMembersInjector(Provider<ChargeRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaElectricFragment> create(Provider<ChargeRecordPresenter> presenterProvider) {
    return new MaElectricFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MaElectricFragment instance) {
    // A null fragment throws NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, presenterProvider);
  }
}
