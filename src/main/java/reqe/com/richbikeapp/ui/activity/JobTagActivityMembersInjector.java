/*
 * When injectMembers runs, hands a ServicePresenter provider and a Toast provider for
 * JobTagActivity to PrimaryToolbarActivityMembersInjector's static helpers.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ServicePresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivityMembersInjector;

public final class JobTagActivityMembersInjector implements MembersInjector<JobTagActivity> {
  private final Provider<ServicePresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Only stores the two providers, and nothing is fetched until injectMembers.
   */
  public JobTagActivityMembersInjector(
      Provider<ServicePresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<JobTagActivity> create(
      Provider<ServicePresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new JobTagActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(JobTagActivity instance) {
    // A null instance throws NullPointerException before either helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first and the Toast second. If the first helper throws, the Toast is not
    // injected.
    PrimaryToolbarActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PrimaryToolbarActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
