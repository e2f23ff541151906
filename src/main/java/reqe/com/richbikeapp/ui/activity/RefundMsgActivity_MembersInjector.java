/*
 * Injects a RefundMsgActivity by giving a DisableTradePresenter provider and a Toast provider to
 * the PrimaryToolbarActivity helpers. The null check comes first, then the presenter helper, then
 * the toast helper.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.DisableTradePresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class RefundMsgActivity_MembersInjector implements MembersInjector<RefundMsgActivity> {
  /**
   * Provider for the DisableTradePresenter that fills the presenter slot this screen inherits from
   * the primary-toolbar base.
   */
  private final Provider<DisableTradePresenter> disableTradePresenterProvider;

  private final Provider<Toast> toastProvider;

  public RefundMsgActivity_MembersInjector(
      Provider<DisableTradePresenter> disableTradePresenterProvider, Provider<Toast> toastProvider) {
    this.disableTradePresenterProvider = disableTradePresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<RefundMsgActivity> create(
      Provider<DisableTradePresenter> disableTradePresenterProvider, Provider<Toast> toastProvider) {
    return new RefundMsgActivity_MembersInjector(disableTradePresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(RefundMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This screen has no injected field of its own; only the two inherited members are set.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, disableTradePresenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
