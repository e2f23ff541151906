/*
 * Wires the dependencies of ReportMaProblemActivity. A Builder takes a DataModule and a parent
 * AppComponent, and build checks both before the constructor runs initialize. Two lookups on the
 * parent, the web API context and BizomApi, feed an ActivityCreateModel built by the module. The
 * module also supplies a ToastView, and the model and view together make an
 * ActivityCreatePresenter. A third parent lookup, a Toast, bypasses the presenter: the members
 * injector receives the presenter provider and the Toast provider together, and inject applies it
 * to the activity.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.BizomApi;

import reqe.com.richbikeapp.di.DataModule;
import reqe.com.richbikeapp.di.ProvideActivityCreateModelFactory;
import reqe.com.richbikeapp.di.ProvideToastViewFactory;
import reqe.com.richbikeapp.c.b.contract.ActivityCreateModel;
import reqe.com.richbikeapp.c.b.contract.ToastView;
import reqe.com.richbikeapp.presenter2.ActivityCreatePresenter;
import reqe.com.richbikeapp.presenter2.ActivityCreatePresenterFactory;
import reqe.com.richbikeapp.ui.activity.ReportMaProblemActivity;
import reqe.com.richbikeapp.ui.activity.ReportMaProblemActivity_MembersInjector;

public final class ReportMaProblemComponentImpl implements ReportMaProblemComponent {
  private Provider<BizomWebAPIContext> contextProvider;

  private Provider<BizomApi> bizomApiProvider;

  private Provider<ActivityCreateModel> activityCreateModelProvider;

  private Provider<ToastView> toastViewProvider;

  private Provider<ActivityCreatePresenter> presenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<ReportMaProblemActivity> injector;

  /**
   * Private, so the only path in is Builder.build, after the module and component have been
   * checked.
   */
  private ReportMaProblemComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lines must stay in this order: the model factory needs both parent-backed providers, the
   * presenter factory needs the model and view, and the injector needs the presenter and toast
   * providers; a provider used before its assignment is still null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.component);

    this.bizomApiProvider = new BizomApiProvider(builder.component);

    this.activityCreateModelProvider =
        ProvideActivityCreateModelFactory.create(
            builder.module, contextProvider, bizomApiProvider);

    this.toastViewProvider =
        ProvideToastViewFactory.create(builder.module);

    this.presenterProvider =
        ActivityCreatePresenterFactory.create(
            MembersInjectors.<ActivityCreatePresenter>noOp(), activityCreateModelProvider, toastViewProvider);

    // This Toast comes from the parent component and goes straight to the activity's injector, not
    // through the presenter.
    this.toastProvider = new ToastProvider(builder.component);

    this.injector =
        ReportMaProblemActivity_MembersInjector.create(presenterProvider, toastProvider);
  }

  @Override
  public void inject(ReportMaProblemActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private DataModule module;
    private AppComponent component;

    private Builder() {}

    /**
     * The module is validated first, so with both missing the IllegalStateException names
     * DataModule.
     */
    public ReportMaProblemComponent build() {
      if (module == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReportMaProblemComponentImpl(this);
    }

    /**
     * A null module throws NullPointerException right away; a repeated call replaces the stored
     * value.
     */
    public Builder setModule(DataModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Each get forwards to the parent's bizomWebApiContext and turns a null result into a
   * NullPointerException.
   */
  private static class ContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent component;

    ContextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public BizomWebAPIContext get() {
      BizomWebAPIContext result = component.bizomWebApiContext();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }

  /**
   * Looks up the parent's bizomApi on every get, with the same null rule as the context provider.
   */
  private static class BizomApiProvider implements Provider<BizomApi> {
    private final AppComponent component;

    BizomApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public BizomApi get() {
      BizomApi result = component.bizomApi();
      if (result == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }

  /**
   * Asks the parent for its toast on every get, so this component keeps no Toast of its own; a
   * null result throws NullPointerException.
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
