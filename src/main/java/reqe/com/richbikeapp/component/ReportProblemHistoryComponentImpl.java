/*
 * Wires the dependencies of ReportProblemHistoryActivity. A Builder holds a UserActivityListModule
 * and a parent AppComponent, and build requires both. initialize gets a BizomClient from the
 * parent and uses the module to turn it into a UserActivityListModel. The module also supplies a
 * UserActivityListView, and the model and view make an ActivityListPresenter2. A Toast from the
 * parent is passed, together with the presenter, to the activity's members injector, and inject
 * runs that injector.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BizomClient;

import reqe.com.richbikeapp.di.ProvideUserActivityListModelFactory;
import reqe.com.richbikeapp.di.ProvideUserActivityListViewFactory;
import reqe.com.richbikeapp.di.UserActivityListModule;
import reqe.com.richbikeapp.c.b.contract.UserActivityListModel;
import reqe.com.richbikeapp.c.b.contract.UserActivityListView;
import reqe.com.richbikeapp.presenter2.ActivityListPresenter2;
import reqe.com.richbikeapp.presenter2.ActivityListPresenterFactory;
import reqe.com.richbikeapp.ui.activity.ReportProblemHistoryActivity;
import reqe.com.richbikeapp.ui.activity.ReportProblemHistoryActivity_MembersInjector;

public final class ReportProblemHistoryComponentImpl implements ReportProblemHistoryComponent {
  private Provider<BizomClient> bizomClientProvider;

  private Provider<UserActivityListModel> userActivityListModelProvider;

  private Provider<UserActivityListView> userActivityListViewProvider;

  private Provider<ActivityListPresenter2> presenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<ReportProblemHistoryActivity> injector;

  /**
   * Private; reached only through Builder.build once the module and component are set.
   */
  private ReportProblemHistoryComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model factory needs the client provider, the presenter factory needs the
   * model and view, and the injector needs the presenter and toast; a provider read before its
   * assignment would be null.
   */
  private void initialize(final Builder builder) {

    this.bizomClientProvider = new BizomClientProvider(builder.component);

    this.userActivityListModelProvider =
        ProvideUserActivityListModelFactory.create(builder.module, bizomClientProvider);

    this.userActivityListViewProvider =
        ProvideUserActivityListViewFactory.create(builder.module);

    // The no-op members injector leaves the presenter with only its model and view constructor
    // arguments.
    this.presenterProvider =
        ActivityListPresenterFactory.create(
            MembersInjectors.<ActivityListPresenter2>noOp(), userActivityListModelProvider, userActivityListViewProvider);

    // This Toast reaches the activity directly through the injector, not through the presenter.
    this.toastProvider = new ToastProvider(builder.component);

    this.injector =
        ReportProblemHistoryActivity_MembersInjector.create(presenterProvider, toastProvider);
  }

  @Override
  public void inject(ReportProblemHistoryActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private UserActivityListModule module;
    private AppComponent component;

    private Builder() {}

    /**
     * The module is checked before the component, so when both are missing the
     * IllegalStateException names UserActivityListModule.
     */
    public ReportProblemHistoryComponent build() {
      if (module == null) {
        throw new IllegalStateException(UserActivityListModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReportProblemHistoryComponentImpl(this);
    }

    /**
     * Null fails at once with NullPointerException; a repeated call replaces the previous module.
     */
    public Builder setModule(UserActivityListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Forwards each get to the parent's bizomClient and throws NullPointerException if it returns
   * null.
   */
  private static class BizomClientProvider implements Provider<BizomClient> {
    private final AppComponent component;

    BizomClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public BizomClient get() {
      BizomClient result = component.bizomClient();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }

  /**
   * Asks the parent for toast on every get, keeping no Toast in this component; a null result
   * throws NullPointerException.
   */
  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent component;

    ToastProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Toast get() {
      Toast result = component.toast();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }
}
