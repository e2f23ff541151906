/*
 * Dagger members injector that gives CanUseMoneyTicketFragment its CouponPresenter: the provider
 * passed to the constructor or create is stored once, and each injectMembers call on a non-null
 * fragment forwards both to MvpFragmentMembersInjector.injectPresenter.
 */
package reqe.com.richbikeapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.CouponPresenter;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

public final class CanUseMoneyTicketFragmentMembersInjector implements MembersInjector<CanUseMoneyTicketFragment> {
  private final Provider<CouponPresenter> couponPresenterProvider;

  public CanUseMoneyTicketFragmentMembersInjector(Provider<CouponPresenter> couponPresenterProvider) {
    this.couponPresenterProvider = couponPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CanUseMoneyTicketFragment> create(Provider<CouponPresenter> couponPresenterProvider) {
    return new CanUseMoneyTicketFragmentMembersInjector(couponPresenterProvider);
  }

  @Override
  public void injectMembers(CanUseMoneyTicketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, couponPresenterProvider);
  }
}
