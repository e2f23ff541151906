/*
 * Forwards a ViewPresenter provider and a Toast provider for RouteRecordActivity to
 * ConstrainActivityInjector's static helpers, presenter first. No field of the activity is written
 * here.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ViewPresenter;
import reqe.com.richbikeapp.ui.baseui.ConstrainActivityInjector;

public final class RouteRecordActivityMembersInjector implements MembersInjector<RouteRecordActivity> {
  private final Provider<ViewPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Only keeps the providers, and nothing is resolved until injectMembers.
   */
  public RouteRecordActivityMembersInjector(
      Provider<ViewPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<RouteRecordActivity> create(
      Provider<ViewPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new RouteRecordActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(RouteRecordActivity instance) {
    // Null throws NullPointerException before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers themselves are handed over, and this method calls get() on neither.
    ConstrainActivityInjector.injectPresenter(instance, presenterProvider);
    ConstrainActivityInjector.injectToast(instance, toastProvider);
  }
}
