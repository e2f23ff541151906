/*
 * Wires the dependencies of ReportProblemActivity. A Builder collects a DataModule and a parent
 * AppComponent, and build rejects a missing one. initialize takes two objects from the parent, the
 * web API context and BizomApi, and gives them to the module's ActivityCreateModel factory. It
 * pairs that model with the module's ToastView to get an ActivityCreatePresenter. It also fetches
 * a Toast from the parent for direct injection, so the activity's members injector is fed the
 * presenter and Toast providers, and inject runs it on the activity.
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
import reqe.com.richbikeapp.ui.activity.ReportProblemActivity;
import reqe.com.richbikeapp.ui.activity.ReportProblemActivity_MembersInjector;

public final class ReportProblemComponentImpl implements ReportProblemComponent {
  private Provider<BizomWebAPIContext> contextProvider;

  private Provider<BizomApi> bizomApiProvider;

  private Provider<ActivityCreateModel> activityCreateModelProvider;

  private Provider<ToastView> toastViewProvider;

  private Provider<ActivityCreatePresenter> presenterProvider;

  private Provider<Toast> toastProvider;

  private MembersInjector<ReportProblemActivity> injector;

  /**
   * Only Builder.build calls this, so both builder fields are non-null when initialize runs.
   */
  private ReportProblemComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required here: the model factory consumes the two parent-backed providers, the
   * presenter factory consumes the model and view, and the injector consumes the presenter and
   * toast; any earlier use would see null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.component);

    this.bizomApiProvider = new BizomApiProvider(builder.component);

    this.activityCreateModelProvider =
        ProvideActivityCreateModelFactory.create(
            builder.module, contextProvider, bizomApiProvider);

    this.toastViewProvider =
        ProvideToastViewFactory.create(builder.module);

    // The no-op injector means the presenter is built only from the model and view providers.
    this.presenterProvider =
        ActivityCreatePresenterFactory.create(
            MembersInjectors.<ActivityCreatePresenter>noOp(), activityCreateModelProvider, toastViewProvider);

    // This Toast provider goes straight to the activity's injector and is never given to the
    // presenter.
    this.toastProvider = new ToastProvider(builder.component);

    this.injector =
        ReportProblemActivity_MembersInjector.create(presenterProvider, toastProvider);
  }

  @Override
  public void inject(ReportProblemActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private DataModule module;
    private AppComponent component;

    private Builder() {}

    /**
     * The module check comes first, so DataModule is the type reported when both are unset.
     */
    public ReportProblemComponent build() {
      if (module == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReportProblemComponentImpl(this);
    }

    /**
     * Throws NullPointerException on null at once and returns the builder for chaining.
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
   * Each get asks the parent for bizomWebApiContext and throws NullPointerException if it returns
   * null.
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
   * Looks up bizomApi on the parent on every get; a null result is turned into a
   * NullPointerException.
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
   * Fetches the parent's toast on each get, so this component keeps no Toast of its own; a null
   * result throws.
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
