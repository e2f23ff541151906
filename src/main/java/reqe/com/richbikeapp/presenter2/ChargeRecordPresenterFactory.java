/*
 * Dagger factory for ChargeRecordPresenter. get() takes a ChargeRecordModel and a ChargeRecordView
 * from their providers and passes them to the constructor. It returns the new presenter after the
 * members injector has processed it. A separate presenter is created on every call, and the
 * providers themselves decide whether the model and view are shared.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.ChargeRecordModel;
import reqe.com.richbikeapp.c.b.contract.ChargeRecordView;

public final class ChargeRecordPresenterFactory implements Factory<ChargeRecordPresenter> {
  private final MembersInjector<ChargeRecordPresenter> membersInjector;

  private final Provider<ChargeRecordModel> chargeRecordModelProvider;

  private final Provider<ChargeRecordView> chargeRecordViewProvider;

  public ChargeRecordPresenterFactory(
      MembersInjector<ChargeRecordPresenter> membersInjector,
      Provider<ChargeRecordModel> chargeRecordModelProvider,
      Provider<ChargeRecordView> chargeRecordViewProvider) {
    this.membersInjector = membersInjector;
    this.chargeRecordModelProvider = chargeRecordModelProvider;
    this.chargeRecordViewProvider = chargeRecordViewProvider;
  }

  @Override
  public ChargeRecordPresenter get() {
    // injectMembers runs the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChargeRecordPresenter(chargeRecordModelProvider.get(), chargeRecordViewProvider.get()));
  }

  /**
   * Same as the constructor, for callers that use a static factory method.
   */
  public static Factory<ChargeRecordPresenter> create(
      MembersInjector<ChargeRecordPresenter> membersInjector,
      Provider<ChargeRecordModel> chargeRecordModelProvider,
      Provider<ChargeRecordView> chargeRecordViewProvider) {
    return new ChargeRecordPresenterFactory(membersInjector, chargeRecordModelProvider, chargeRecordViewProvider);
  }
}
