/*
 * Writes an InputCheckPresenter straight into BindPhoneNumActivity's inputCheckPresenter field for
 * Dagger, using no base-class helper and no Toast.
 */
package reqe.com.richbikeapp.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.InputCheckPresenter;

public final class BindPhoneNumActivityMembersInjector implements MembersInjector<BindPhoneNumActivity> {
  private final Provider<InputCheckPresenter> presenterProvider;

  public BindPhoneNumActivityMembersInjector(Provider<InputCheckPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindPhoneNumActivity> create(Provider<InputCheckPresenter> presenterProvider) {
    return new BindPhoneNumActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneNumActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so injecting twice may give a different presenter unless
    // the binding is scoped.
    instance.inputCheckPresenter = presenterProvider.get();
  }
}
