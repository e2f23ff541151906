/*
 * Injects a RecommendActivity by handing a CommonConfigPresenter provider and a Toast provider to
 * the PresenterActivity helpers. The activity receives only inherited members, filled through
 * injectData and then injectToast, after a null check.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.CommonConfigPresenter;
import reqe.com.richbikeapp.ui.baseui.PresenterActivityMembersInjector;

public final class RecommendActivity_MembersInjector implements MembersInjector<RecommendActivity> {
  /**
   * Provider for the configuration presenter that is passed to the base class's data slot.
   */
  private final Provider<CommonConfigPresenter> commonConfigPresenterProvider;

  private final Provider<Toast> toastProvider;

  public RecommendActivity_MembersInjector(
      Provider<CommonConfigPresenter> commonConfigPresenterProvider, Provider<Toast> toastProvider) {
    this.commonConfigPresenterProvider = commonConfigPresenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Static factory that mirrors the constructor and exposes only the MembersInjector interface.
   */
  public static MembersInjector<RecommendActivity> create(
      Provider<CommonConfigPresenter> commonConfigPresenterProvider, Provider<Toast> toastProvider) {
    return new RecommendActivity_MembersInjector(commonConfigPresenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(RecommendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectData, not injectPresenter, is the PresenterActivity helper's entry point for the
    // presenter provider.
    PresenterActivityMembersInjector.injectData(instance, commonConfigPresenterProvider);
    PresenterActivityMembersInjector.injectToast(instance, toastProvider);
  }
}
