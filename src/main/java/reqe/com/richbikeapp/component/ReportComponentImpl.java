/*
 * Supplies a ReportActivity with its ActivityReportPresenter and Toast by chaining providers built
 * from a parent AppComponent and a WebApiModule. A caller takes a Builder from builder(), sets
 * both inputs, and calls build(); the private constructor then runs initialize() once. Three
 * adapters forward to the parent's bizomWebApiContext(), bizomApi() and toast(). The WebApiModule
 * turns the first two into an ActivityReportApi and also yields a MessageView, and
 * ActivityReportPresenterFactory combines them. inject() hands the activity to the injector made
 * from the presenter and toast providers.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import app.api.BizomApi;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import reqe.com.richbikeapp.di.ProvideActivityReportApiFactory;
import reqe.com.richbikeapp.di.ProvideMessageViewFactory;
import reqe.com.richbikeapp.di.WebApiModule;
import reqe.com.richbikeapp.presenter2.ActivityReportPresenter;
import reqe.com.richbikeapp.presenter2.ActivityReportPresenterFactory;
import reqe.com.richbikeapp.c.b.contract.ActivityReportApi;
import reqe.com.richbikeapp.c.b.contract.MessageView;
import reqe.com.richbikeapp.ui.activity.ReportActivity;
import reqe.com.richbikeapp.ui.activity.ReportActivity_MembersInjector;

public final class ReportComponentImpl implements ReportComponent {
    private Provider<ActivityReportApi> activityReportApiProvider;

    private Provider<MessageView> messageViewProvider;

    private Provider<BizomWebAPIContext> bizomWebAPIContextProvider;

    private Provider<ActivityReportPresenter> activityReportPresenterProvider;

    private Provider<Toast> toastProvider;

    private Provider<BizomApi> bizomApiProvider;

    private MembersInjector<ReportActivity> activityInjector;

    private ReportComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lines must stay in dependency order: each factory reads providers assigned above it, and a
     * field read earlier is still null.
     */
    private void initialize(final Builder builder) {
        this.bizomWebAPIContextProvider =
                new WebApiContextProvider(builder.appComponent);
        this.bizomApiProvider = new BizomApiProvider(builder.appComponent);
        // The web API context and BizomApi both go into one module call rather than into the
        // presenter directly.
        this.activityReportApiProvider =
                ProvideActivityReportApiFactory.create(builder.webApiModule, bizomWebAPIContextProvider, bizomApiProvider);
        this.messageViewProvider = ProvideMessageViewFactory.create(builder.webApiModule);
        // MembersInjectors.noOp() injects nothing, so the presenter receives no field injection
        // and depends only on the ActivityReportApi and MessageView passed here.
        this.activityReportPresenterProvider =
                ActivityReportPresenterFactory.create(
                        MembersInjectors.noOp(), activityReportApiProvider, messageViewProvider);
        this.toastProvider = new ToastProvider(builder.appComponent);
        this.activityInjector =
                ReportActivity_MembersInjector.create(activityReportPresenterProvider, toastProvider);
    }

    @Override
    public void inject(ReportActivity activity) {
        // Fills the activity's injected members through the injector from initialize(); no field
        // of this class changes after initialize().
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private WebApiModule webApiModule;

        private Builder() {
        }

        /**
         * WebApiModule is checked before the parent, so it is the one reported when both are
         * unset; null never reaches here because each setter rejects it.
         */
        public ReportComponent build() {
            if (webApiModule == null) {
                throw new IllegalStateException(WebApiModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ReportComponentImpl(this);
        }

        public Builder setModule(WebApiModule webApiModule) {
            this.webApiModule = Preconditions.checkNotNull(webApiModule);
            return this;
        }

        public Builder setParentComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Keeps only the parent reference and caches nothing, so each get() calls bizomWebApiContext()
     * again and rejects null with a NullPointerException.
     */
    private static class WebApiContextProvider implements Provider<BizomWebAPIContext> {
        private final AppComponent appComponent;

        WebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizomWebAPIContext get() {
            return Preconditions.checkNotNull(
                    appComponent.bizomWebApiContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BizomApiProvider implements Provider<BizomApi> {
        private final AppComponent appComponent;

        BizomApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizomApi get() {
            return Preconditions.checkNotNull(
                    appComponent.bizomApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for toast(): every get() goes back to the parent, and a null result never
     * reaches the activity.
     */
    private static class ToastProvider implements Provider<Toast> {
        private final AppComponent appComponent;

        ToastProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Toast get() {
            return Preconditions.checkNotNull(
                    appComponent.toast(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
