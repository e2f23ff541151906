/*
 * Sends the AdsConfigPresenter and Toast providers for StartActivity to
 * PresenterActivityMembersInjector's helpers. It then sets presenter5 from the same presenter
 * provider.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.AdsConfigPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class StartActivityMembersInjector implements MembersInjector<StartActivity> {
  private final Provider<AdsConfigPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public StartActivityMembersInjector(
      Provider<AdsConfigPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<AdsConfigPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new StartActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // Null fails before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
    // A separate get() on the provider already given to injectPresenter. Whether presenter5 and
    // the presenter injected by the helper are one object depends on the scope of the
    // AdsConfigPresenter binding.
    instance.presenter5 = presenterProvider.get();
  }
}
