/*
 * Wires the fields of OpenLockByNumActivity from a PageModule and an AppComponent. initialize
 * wraps AppComponent's ThirdpartyClient in a provider and hands it, with the module, to
 * PageFactory for a BikeHireModel. SettingsFactory supplies the BikeHireView, and
 * BikeHirePresenterFactory combines the two. inject() passes the activity to a members injector
 * that holds that presenter provider and a Toast provider.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import javax.inject.Provider;

import app.bike.api.ThirdpartyClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import reqe.com.richbikeapp.di.PageFactory;
import reqe.com.richbikeapp.di.PageModule;
import reqe.com.richbikeapp.di.SettingsFactory;
import reqe.com.richbikeapp.c.b.contract.BikeHireModel;
import reqe.com.richbikeapp.c.b.contract.BikeHireView;
import reqe.com.richbikeapp.presenter2.BikeHirePresenter;
import reqe.com.richbikeapp.presenter2.BikeHirePresenterFactory;
import reqe.com.richbikeapp.ui.activity.OpenLockByNumActivity;
import reqe.com.richbikeapp.ui.activity.OpenLockByNumActivityMembersInjector;

public final class OpenLockByNumComponent implements OpenLockByNumComponent2 {
    private Provider<ThirdpartyClient> thirdpartyClientProvider;
    private Provider<BikeHireModel> bikeHireModelProvider;
    private Provider<BikeHireView> bikeHireViewProvider;
    private Provider<BikeHirePresenter> bikeHirePresenterProvider;
    private Provider<Toast> toastProvider;
    /**
     * Assigned last in initialize, and the only member inject() uses.
     */
    private MembersInjector<OpenLockByNumActivity> injector;

    public static Builder builder() {
        return new Builder();
    }

    private OpenLockByNumComponent(Builder builder) {
        this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // PageFactory captures thirdpartyClientProvider, so it has to be assigned first.
        this.thirdpartyClientProvider = new ThirdpartyClientProvider(builder.appComponent);
        this.bikeHireModelProvider =
                PageFactory.create(builder.module, thirdpartyClientProvider);
        // The view needs only the module, so it may sit anywhere before the presenter line, but
        // not after it.
        this.bikeHireViewProvider =
                SettingsFactory.create(builder.module);
        // The no-op members injector fills no presenter fields after construction; its inputs come
        // only from the model and view providers.
        this.bikeHirePresenterProvider = BikeHirePresenterFactory.create(
                MembersInjectors.<BikeHirePresenter>noOp(), bikeHireModelProvider, bikeHireViewProvider);
        this.toastProvider = new ToastProvider(builder.appComponent);
        // This is assigned last because it captures bikeHirePresenterProvider and toastProvider.
        this.injector =
                OpenLockByNumActivityMembersInjector.create(bikeHirePresenterProvider, toastProvider);
    }

    @Override
    public void inject(OpenLockByNumActivity activity) {
        // The injector takes a BikeHirePresenter and a Toast from the providers captured in
        // initialize and sets them on the activity.
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PageModule module;

        private Builder() {}

        /**
         * Both parts are required; the module is checked first, so with neither set the exception
         * says "reqe.com.richbikeapp.di.PageModule must be set".
         */
        public OpenLockByNumComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(PageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OpenLockByNumComponent(this);
        }

        /**
         * Null fails here with NullPointerException, so build() only reports a setter that was
         * never called.
         */
        public Builder setModule(PageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.toast() to a Provider, calling it afresh on every get() and rejecting
     * null with NullPointerException.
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

    /**
     * Adapts AppComponent.thirdpartyClient() for PageFactory; it stores only the AppComponent
     * reference and caches no client.
     */
    private static class ThirdpartyClientProvider implements Provider<ThirdpartyClient> {
        private final AppComponent appComponent;

        ThirdpartyClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ThirdpartyClient get() {
            // ThirdpartyClient is supplied by thirdpartyClient(), and a null from it fails on each
            // get() call.
            return Preconditions.checkNotNull(appComponent.thirdpartyClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
