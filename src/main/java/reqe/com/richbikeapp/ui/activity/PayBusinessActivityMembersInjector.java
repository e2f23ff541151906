/*
 * When injectMembers runs, forwards an OrderPresenter provider and a Toast provider for
 * PayBusinessActivity to ConstrainActivityInjector's static helpers.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.OrderPresenter;
import reqe.com.richbikeapp.ui.baseui.ConstrainActivityInjector;

public final class PayBusinessActivityMembersInjector implements MembersInjector<PayBusinessActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Stores both providers as final fields. Construction resolves nothing, so provider failures
   * surface only in injectMembers.
   */
  public PayBusinessActivityMembersInjector(
      Provider<OrderPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<PayBusinessActivity> create(
      Provider<OrderPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new PayBusinessActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(PayBusinessActivity instance) {
    // Null is rejected before any helper sees the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter helper runs first. If it throws, injectToast is skipped.
    ConstrainActivityInjector.injectPresenter(instance, presenterProvider);
    ConstrainActivityInjector.injectToast(instance, toastProvider);
  }
}
