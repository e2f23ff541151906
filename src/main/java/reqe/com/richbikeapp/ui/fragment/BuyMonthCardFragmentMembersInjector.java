/*
 * Supplies BuyMonthCardFragment with its CardPresenter through Dagger's MembersInjector contract.
 * It holds the CardPresenter provider given at construction and forwards it, together with the
 * fragment, to MvpFragmentMembersInjector.injectPresenter.
 */
package reqe.com.richbikeapp.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.CardPresenter;
import reqe.com.richbikeapp.ui.baseui.MvpFragmentMembersInjector;

public final class BuyMonthCardFragmentMembersInjector implements MembersInjector<BuyMonthCardFragment> {
  private final Provider<CardPresenter> cardPresenterProvider;

  public BuyMonthCardFragmentMembersInjector(Provider<CardPresenter> cardPresenterProvider) {
    this.cardPresenterProvider = cardPresenterProvider;
  }

  public static MembersInjector<BuyMonthCardFragment> create(Provider<CardPresenter> cardPresenterProvider) {
    return new BuyMonthCardFragmentMembersInjector(cardPresenterProvider);
  }

  @Override
  public void injectMembers(BuyMonthCardFragment instance) {
    // Checked first so a null fragment fails with a clear NullPointerException message before any
    // presenter work starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentMembersInjector.injectPresenter(instance, cardPresenterProvider);
  }
}
