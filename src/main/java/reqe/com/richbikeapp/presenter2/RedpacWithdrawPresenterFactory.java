/*
 * Builds RedpacWithdrawPresenter instances for Dagger from a members injector and two providers.
 * get asks the model and view providers for values, constructs the presenter with them, and then
 * applies members injection to it before returning. Each get call yields a new presenter, and
 * create simply wraps the constructor.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawModel;
import reqe.com.richbikeapp.c.b.contract.RedPacketWithdrawView;

public final class RedpacWithdrawPresenterFactory implements Factory<RedpacWithdrawPresenter> {
  private final MembersInjector<RedpacWithdrawPresenter> membersInjector;
  private final Provider<RedPacketWithdrawModel> redPacketWithdrawModelProvider;
  private final Provider<RedPacketWithdrawView> viewProvider;

  public RedpacWithdrawPresenterFactory(MembersInjector<RedpacWithdrawPresenter> membersInjector,
      Provider<RedPacketWithdrawModel> redPacketWithdrawModelProvider, Provider<RedPacketWithdrawView> viewProvider) {
    this.membersInjector = membersInjector;
    this.redPacketWithdrawModelProvider = redPacketWithdrawModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RedpacWithdrawPresenter get() {
    // Construction happens before members injection, so the presenter's constructor cannot rely on
    // any fields that membersInjector fills in.
    return MembersInjectors.injectMembers(membersInjector,
        new RedpacWithdrawPresenter(redPacketWithdrawModelProvider.get(), viewProvider.get()));
  }

  public static Factory<RedpacWithdrawPresenter> create(MembersInjector<RedpacWithdrawPresenter> membersInjector,
                                        Provider<RedPacketWithdrawModel> redPacketWithdrawModelProvider, Provider<RedPacketWithdrawView> viewProvider) {
    return new RedpacWithdrawPresenterFactory(membersInjector, redPacketWithdrawModelProvider, viewProvider);
  }
}
