package reqe.com.richbikeapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.CouponPresenter;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

/**
 * Dagger members injector for CanUseMoneyTicketFragment. Its only member is the CouponPresenter,
 * which is set through the shared MvpFragment helper.
 */
public final class CanUseMoneyTicketFragmentMembersInjector implements MembersInjector<CanUseMoneyTicketFragment> {
  private final Provider<CouponPresenter> providerProvider;

  public CanUseMoneyTicketFragmentMembersInjector(Provider<CouponPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<CanUseMoneyTicketFragment> create(Provider<CouponPresenter> providerProvider) {
    return new CanUseMoneyTicketFragmentMembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(CanUseMoneyTicketFragment instance) {
    // A null instance throws an NPE before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, providerProvider);
  }
}
