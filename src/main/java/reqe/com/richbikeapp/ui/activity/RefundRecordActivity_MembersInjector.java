/*
 * Injects a RefundRecordActivity through the PrimaryToolbarActivity helpers, using a
 * RefundPresenter provider and a Toast provider. A null instance throws before any helper runs.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.RefundPresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class RefundRecordActivity_MembersInjector implements MembersInjector<RefundRecordActivity> {
  /**
   * Provider of the RefundPresenter placed in the inherited presenter slot.
   */
  private final Provider<RefundPresenter> refundPresenterProvider;

  private final Provider<Toast> toastProvider;

  public RefundRecordActivity_MembersInjector(
      Provider<RefundPresenter> refundPresenterProvider, Provider<Toast> toastProvider) {
    this.refundPresenterProvider = refundPresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory that mirrors the constructor and hides the concrete class behind the MembersInjector
   * interface.
   */
  public static MembersInjector<RefundRecordActivity> create(
      Provider<RefundPresenter> refundPresenterProvider, Provider<Toast> toastProvider) {
    return new RefundRecordActivity_MembersInjector(refundPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(RefundRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter helper runs before the toast helper, in the same order as the sibling
    // injectors.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, refundPresenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
