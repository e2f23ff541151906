/*
 * Supplies InputPhoneActivity with four dependencies for Dagger. A LoginPresenter and a Toast go
 * through PresenterActivityMembersInjector's helpers. An IWXAPI from the WeChat open SDK and a
 * WXLoginPresenter are written directly into the wxApi and wxLoginPresenter fields.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.LoginPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter;

public final class InputPhoneActivityMembersInjector implements MembersInjector<InputPhoneActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  /**
   * Supplies the WeChat SDK handle that is written into wxApi.
   */
  private final Provider<IWXAPI> iwxApiProvider;

  /**
   * Supplies the WXLoginPresenter that goes into wxLoginPresenter.
   */
  private final Provider<WXLoginPresenter> wxLoginPresenterProvider;

  public InputPhoneActivityMembersInjector(
      Provider<LoginPresenter> presenterProvider, Provider<Toast> toastProvider,
      Provider<IWXAPI> iwxApiProvider, Provider<WXLoginPresenter> wxLoginPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
    this.iwxApiProvider = iwxApiProvider;
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  public static MembersInjector<InputPhoneActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<Toast> toastProvider,
      Provider<IWXAPI> iwxApiProvider,Provider<WXLoginPresenter> wxLoginPresenterProvider) {
    return new InputPhoneActivityMembersInjector(presenterProvider,
         toastProvider, iwxApiProvider,wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(InputPhoneActivity instance) {
    // Null fails fast, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers run first, then the two direct field writes. Each direct field gets a
    // fresh get() call on every injection, so whether it is the same instance each time follows
    // the binding's scope.
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
    instance.wxApi = iwxApiProvider.get();
    instance.wxLoginPresenter = wxLoginPresenterProvider.get();
  }
}
