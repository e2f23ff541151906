/*
 * Passes the ActivityPresenter and Toast providers for SuggestActivity to
 * PresenterActivityMembersInjector's helpers. Afterwards it sets presenter6 from the same
 * presenter provider.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ActivityPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class SuggestActivityMembersInjector implements MembersInjector<SuggestActivity> {
  private final Provider<ActivityPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public SuggestActivityMembersInjector(
      Provider<ActivityPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<SuggestActivity> create(
      Provider<ActivityPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new SuggestActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(SuggestActivity instance) {
    // A null activity throws before any step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
    // Runs last, after the helpers, and calls get() again. presenter6 matches the presenter
    // injected by the helper only if the ActivityPresenter binding hands back one shared instance.
    instance.presenter6 = presenterProvider.get();
  }
}
