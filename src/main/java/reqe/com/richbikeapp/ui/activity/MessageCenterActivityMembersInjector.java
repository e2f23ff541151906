/*
 * Keeps an ActivityListPresenter provider and a Toast provider from construction for
 * MessageCenterActivity. In injectMembers it forwards them to ConstrainActivityInjector's static
 * helpers.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.Toast;

import dagger.MembersInjector;

import javax.inject.Provider;

import reqe.com.richbikeapp.presenter2.ActivityListPresenter;
import reqe.com.richbikeapp.ui.baseui.ConstrainActivityInjector;

public final class MessageCenterActivityMembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<ActivityListPresenter> presenterProvider;

  private final Provider<Toast> toastProvider;

  public MessageCenterActivityMembersInjector(
      Provider<ActivityListPresenter> presenterProvider, Provider<Toast> toastProvider) {
    this.presenterProvider = presenterProvider;
    this.toastProvider = toastProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor. It fetches no instance from
   * either provider.
   */
  public static MembersInjector<MessageCenterActivity> create(
      Provider<ActivityListPresenter> presenterProvider, Provider<Toast> toastProvider) {
    return new MessageCenterActivityMembersInjector(presenterProvider, toastProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // Throws NullPointerException for a null activity before any helper runs, so neither injection
    // step starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ConstrainActivityInjector.injectPresenter(instance, presenterProvider);
    ConstrainActivityInjector.injectToast(instance, toastProvider);
  }
}
