/*
 * Injects an ApproveRealNameActivity by handing a CertifyPresenter provider and a Toast provider
 * to the SecondaryToolbarActivity helpers. Only inherited members receive values; the activity
 * declares no injected field of its own here.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.CertifyPresenter;
import reqe.com.richbikeapp.ui.baseui.SecondaryToolbarActivityMembersInjector;

public final class ApproveRealNameActivity_MembersInjector implements MembersInjector<ApproveRealNameActivity> {
  /**
   * Provider for the presenter slot that this screen inherits from its secondary-toolbar base
   * class.
   */
  private final Provider<CertifyPresenter> certifyPresenterProvider;

  private final Provider<Toast> toastProvider;

  public ApproveRealNameActivity_MembersInjector(
      Provider<CertifyPresenter> certifyPresenterProvider, Provider<Toast> toastProvider) {
    this.certifyPresenterProvider = certifyPresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Factory form of the constructor, typed as the MembersInjector interface so callers need not
   * name this class.
   */
  public static MembersInjector<ApproveRealNameActivity> create(
      Provider<CertifyPresenter> certifyPresenterProvider, Provider<Toast> toastProvider) {
    return new ApproveRealNameActivity_MembersInjector(certifyPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(ApproveRealNameActivity instance) {
    // Null is refused up front with a NullPointerException, before either helper touches the
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    SecondaryToolbarActivityMembersInjector.injectPresenter(instance, certifyPresenterProvider);
    SecondaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
