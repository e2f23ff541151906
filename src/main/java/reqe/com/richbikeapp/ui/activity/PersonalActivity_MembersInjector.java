/*
 * Fills the injectable fields of a PersonalActivity from four providers handed in at construction.
 * The presenter and toast go through the base activity's injector helpers, which are given the
 * providers themselves. The wxLoginHelper and thirdBindManager fields are set directly from their
 * providers' get results. The same providers serve every injectMembers call, so whether activities
 * share instances depends on how those providers are scoped.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.PersonalPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseActivity_MembersInjector;
import reqe.com.richbikeapp.wxapi.ThirdBindPresenter;
import reqe.com.richbikeapp.wxapi.WXLoginPresenter;

public final class PersonalActivity_MembersInjector implements MembersInjector<PersonalActivity> {

  private final Provider<PersonalPresenter> presenterProvider;
  private final Provider<Toast> toastProvider;
  private final Provider<WXLoginPresenter> wxLoginPresenterProvider;
  private final Provider<ThirdBindPresenter> thirdBindPresenterProvider;

  public PersonalActivity_MembersInjector(Provider<PersonalPresenter> presenterProvider, Provider<Toast>
      toastProvider, Provider<WXLoginPresenter> wxLoginPresenterProvider,
      Provider<ThirdBindPresenter> thirdBindPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
    this.thirdBindPresenterProvider = thirdBindPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can obtain the injector typed
   * as a MembersInjector.
   */
  public static MembersInjector<PersonalActivity> create(Provider<PersonalPresenter> presenterProvider, Provider<Toast>
      toastProvider, Provider<WXLoginPresenter> wxLoginPresenterProvider,
      Provider<ThirdBindPresenter> thirdBindPresenterProvider) {
    return new PersonalActivity_MembersInjector(presenterProvider, toastProvider, wxLoginPresenterProvider,
        thirdBindPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalActivity instance) {
    // A null activity is rejected before any provider is touched, so no get call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivity_MembersInjector.injectToast(instance, toastProvider);
    instance.wxLoginHelper = wxLoginPresenterProvider.get();
    instance.thirdBindManager = thirdBindPresenterProvider.get();
  }
}
