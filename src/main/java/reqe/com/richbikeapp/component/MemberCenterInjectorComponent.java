/*
 * Provides MemberCenterActivity's injected members from ServiceModule and from AppComponent.
 * During initialize, a BizcoupApiService provider feeds MemberPointsLevelModelFactory,
 * ServiceModule alone supplies the MemberPointsLevelView, and MemberPresenterFactory merges the
 * two; a Toast provider then joins the presenter in MemberCenterActivityMembersInjector. inject
 * runs that injector on the given activity. MemberCenterComponentBuilder requires both
 * ServiceModule and AppComponent, throwing IllegalStateException in build if one is unset and
 * NullPointerException in a setter given null.
 */
package reqe.com.richbikeapp.component;

import android.widget.Toast;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bike.api.BizcoupApiService;

import reqe.com.richbikeapp.di.MemberPointsLevelModelFactory;
import reqe.com.richbikeapp.di.MemberPointsLevelViewFactory;
import reqe.com.richbikeapp.di.ServiceModule;
import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelModel;
import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelView;
import reqe.com.richbikeapp.presenter2.MemberPresenter;
import reqe.com.richbikeapp.presenter2.MemberPresenterFactory;
import reqe.com.richbikeapp.ui.activity.MemberCenterActivity;
import reqe.com.richbikeapp.ui.activity.MemberCenterActivityMembersInjector;

public final class MemberCenterInjectorComponent implements MemberCenterActivityComponent {
    /**
     * The only path to BizcoupApiService in this component; the model factory is its sole
     * consumer.
     */
    private Provider<BizcoupApiService> bizcoupApiProvider;

    private Provider<MemberPointsLevelModel> memberPointsLevelModelProvider;

    private Provider<MemberPointsLevelView> memberPointsLevelViewProvider;

    private Provider<MemberPresenter> memberPresenterProvider;

    private Provider<Toast> toastProvider;

    private MembersInjector<MemberCenterActivity> memberCenterMembersInjector;

    /**
     * The only way to get a builder, because MemberCenterComponentBuilder's constructor is
     * private.
     */
    public static MemberCenterComponentBuilder newBuilder() {
        return new MemberCenterComponentBuilder();
    }

    /**
     * Private, so initialize always runs after build has verified both inputs.
     */
    private MemberCenterInjectorComponent(MemberCenterComponentBuilder builder) {

        initialize(builder);
    }

    /**
     * Each assignment reads only fields set above it, so reordering these steps would pass null
     * providers into the factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MemberCenterComponentBuilder builder) {

        this.bizcoupApiProvider =
                new BizcoupProvider(builder.appComponent);

        // The model reads BizcoupApiService through bizcoupApiService on AppComponent.
        this.memberPointsLevelModelProvider =
                MemberPointsLevelModelFactory.create(builder.serviceModule, bizcoupApiProvider);

        // The view comes from ServiceModule alone, the same module instance the model factory
        // received.
        this.memberPointsLevelViewProvider =
                MemberPointsLevelViewFactory.create(builder.serviceModule);

        // noOp means the presenter receives no field injection; the model and view providers are
        // its only inputs here.
        this.memberPresenterProvider =
                MemberPresenterFactory.create(
                        MembersInjectors.noOp(),
                        memberPointsLevelModelProvider,
                        memberPointsLevelViewProvider);

        // Toast comes from AppComponent through the same null-checking wrapper pattern as the
        // service.
        this.toastProvider =
                new ToastProvider(builder.appComponent);

        // The injector inject uses; it holds the presenter and Toast providers built above.
        this.memberCenterMembersInjector =
                MemberCenterActivityMembersInjector.create(
                        memberPresenterProvider, toastProvider);
    }

    /**
     * Each call asks the providers again; this class keeps no instance between calls.
     */
    @Override
    public void inject(MemberCenterActivity activity) {
        memberCenterMembersInjector.injectMembers(activity);
    }

    /**
     * Holds the two inputs initialize reads; build is the only place a component is created.
     */
    public static final class MemberCenterComponentBuilder {
        private ServiceModule serviceModule;

        private AppComponent appComponent;

        private MemberCenterComponentBuilder() {
        }

        public MemberCenterActivityComponent build() {
            // An unset ServiceModule or AppComponent fails here, naming the missing class, instead
            // of as a NullPointerException later.
            if (serviceModule == null) {
                throw new IllegalStateException(
                        ServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MemberCenterInjectorComponent(this);
        }

        /**
         * Null is rejected immediately with NullPointerException, so build's checks only catch
         * setters never called.
         */
        public MemberCenterComponentBuilder setServiceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public MemberCenterComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reads AppComponent.toast on every get and throws NullPointerException with the given message
     * on null.
     */
    private static class ToastProvider implements Provider<Toast> {
        private final AppComponent appComponent;

        ToastProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Toast get() {
            return Preconditions.checkNotNull(appComponent.toast(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps AppComponent.bizcoupApiService so MemberPointsLevelModelFactory can request it through
     * a Provider.
     */
    private static class BizcoupProvider implements Provider<BizcoupApiService> {
        private final AppComponent appComponent;

        BizcoupProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BizcoupApiService get() {
            // BizcoupApiService is read from bizcoupApiService; a null result throws.
            return Preconditions.checkNotNull(appComponent.bizcoupApiService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
