/*
 * Wires the fields of VerificationCodeActivity from a NetworkModule and an AppComponent. Unlike
 * the components that pass a no-op injector, here the presenter gets a real members injector:
 * UserLoginPresenterMembersInjector, fed with a BikecaWebAPIContext and a BikeCaApi from
 * AppComponent. GatewayFactory builds the ThirdLoginPresenter input from the module and
 * AppComponent's UumMemberService, VerificationViewFactory supplies the TripView, and
 * UserLoginPresenterFactory joins them all. inject() hands the activity to a members injector that
 * holds the presenter and Toast providers.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import javax.inject.Provider;

import app.bike.api.UumMemberService;
import app.api.BikeCaApi;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.di.GatewayFactory;
import reqe.com.richbikeapp.di.NetworkModule;
import reqe.com.richbikeapp.di.VerificationViewFactory;
import reqe.com.richbikeapp.c.b.contract.ThirdLoginPresenter;
import reqe.com.richbikeapp.c.b.contract.TripView;
import reqe.com.richbikeapp.presenter2.UserLoginPresenter;
import reqe.com.richbikeapp.presenter2.UserLoginPresenterFactory;
import reqe.com.richbikeapp.presenter2.UserLoginPresenterMembersInjector;
import reqe.com.richbikeapp.ui.activity.VerificationCodeActivity;
import reqe.com.richbikeapp.ui.activity.VerificationCodeActivityMembersInjector;

public final class VerificationCodeComponent implements VerificationCodeComponent2 {
    private Provider<BikecaWebAPIContext> webApiContextProvider;
    private Provider<BikeCaApi> apiServiceProvider;
    private MembersInjector<UserLoginPresenter> userLoginPresenterMembersInjector;
    private Provider<UumMemberService> uumMemberServiceProvider;
    private Provider<ThirdLoginPresenter> thirdLoginPresenterProvider;
    private Provider<TripView> tripViewProvider;
    private Provider<UserLoginPresenter> presenterProvider;
    private Provider<Toast> toastProvider;
    private MembersInjector<VerificationCodeActivity> activityInjector;

    public static Builder builder() {
        return new Builder();
    }

    private VerificationCodeComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Order matters. The presenter members injector needs the web API context and API providers,
     * GatewayFactory needs uumMemberServiceProvider, and UserLoginPresenterFactory needs the
     * injector plus the providers built above it; any reordering would pass a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        this.webApiContextProvider = new WebApiContextProvider(builder.appComponent);
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        // When the presenter is constructed, this injector fills its fields with values read from
        // appComponent.bikecaWebApiContext() and bikeCaApi().
        this.userLoginPresenterMembersInjector =
                UserLoginPresenterMembersInjector.create(webApiContextProvider, apiServiceProvider);
        this.uumMemberServiceProvider = new UumMemberServiceProvider(builder.appComponent);
        // The repository is built from the NetworkModule together with
        // appComponent.uumMemberService(), which the UumMemberServiceProvider wraps.
        this.thirdLoginPresenterProvider =
                GatewayFactory.create(builder.module, uumMemberServiceProvider);
        // The view comes from the module alone; no AppComponent service is needed for it.
        this.tripViewProvider = VerificationViewFactory.create(builder.module);
        // The first argument is the field injector set up above, where the other components pass
        // MembersInjectors.noOp().
        this.presenterProvider = UserLoginPresenterFactory.create(
                userLoginPresenterMembersInjector, thirdLoginPresenterProvider, tripViewProvider);
        // Depends only on builder.appComponent, but must still be set before activityInjector,
        // which captures it.
        this.toastProvider = new ToastProvider(builder.appComponent);
        this.activityInjector =
                VerificationCodeActivityMembersInjector.create(presenterProvider, toastProvider);
    }

    @Override
    public void inject(VerificationCodeActivity activity) {
        // The activity receives a UserLoginPresenter and a Toast from the providers captured in
        // initialize.
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NetworkModule module;

        private Builder() {}

        /**
         * Both parts are required; the module is checked first, so with neither set the message is
         * "reqe.com.richbikeapp.di.NetworkModule must be set".
         */
        public VerificationCodeComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new VerificationCodeComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException on a null module right away, so build() only
         * catches a skipped setter.
         */
        public Builder setModule(NetworkModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.bikecaWebApiContext() for the presenter's members injector, calling it
     * on every get() and keeping nothing.
     */
    private static class WebApiContextProvider implements Provider<BikecaWebAPIContext> {
        private final AppComponent appComponent;

        WebApiContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikecaWebAPIContext get() {
            // A null from AppComponent becomes a NullPointerException with this message instead of
            // reaching the presenter.
            return Preconditions.checkNotNull(appComponent.bikecaWebApiContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.bikeCaApi() the same way, as the second input to the presenter's members
     * injector.
     */
    private static class ApiServiceProvider implements Provider<BikeCaApi> {
        private final AppComponent appComponent;

        ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikeCaApi get() {
            return Preconditions.checkNotNull(appComponent.bikeCaApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.uumMemberService() for GatewayFactory; the service is fetched again on
     * each get().
     */
    private static class UumMemberServiceProvider implements Provider<UumMemberService> {
        private final AppComponent appComponent;

        UumMemberServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UumMemberService get() {
            // UumMemberService is supplied by uumMemberService().
            return Preconditions.checkNotNull(appComponent.uumMemberService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.toast() for the activity injector, with the same per-call lookup and
     * null check.
     */
    private static class ToastProvider implements Provider<Toast> {
        private final AppComponent appComponent;

        ToastProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Toast get() {
            return Preconditions.checkNotNull(appComponent.toast(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
