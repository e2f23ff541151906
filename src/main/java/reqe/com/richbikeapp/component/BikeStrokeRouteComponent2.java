/*
 * Builds the dependency graph that fills a BikeStrokeRouteFragment's injected members from a trip
 * module and the app component. The BikecaService from the app component feeds the trip record
 * model, the module supplies the trip record view, and both go into the TripPresenter2 provider
 * that the fragment's members injector draws on. Callers must set both builder inputs before
 * build(), then call inject() for each fragment.
 */
package reqe.com.richbikeapp.component;

import app.bike.api.BikecaService;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import reqe.com.richbikeapp.c.b.contract.TripRecordModel;
import reqe.com.richbikeapp.c.b.contract.TripRecordView;
import reqe.com.richbikeapp.di.ProvideAccountFactory;
import reqe.com.richbikeapp.di.TripFactory;
import reqe.com.richbikeapp.di.TripModule;
import reqe.com.richbikeapp.presenter2.TripPresenter2;
import reqe.com.richbikeapp.presenter2.TripPresenterFactory2;
import reqe.com.richbikeapp.ui.fragment.BikeStrokeRouteFragment;
import reqe.com.richbikeapp.ui.fragment.BikeStrokeRouteFragmentMembersInjector;

public final class BikeStrokeRouteComponent2 implements BikeStrokeRouteComponent {
    private Provider<BikecaService> bikecaServiceProvider;

    private Provider<TripRecordModel> tripRecordModelProvider;

    private Provider<TripRecordView> tripRecordViewProvider;

    private Provider<TripPresenter2> tripPresenter2Provider;

    private MembersInjector<BikeStrokeRouteFragment> routeMembersInjector;

    private BikeStrokeRouteComponent2(BikeStrokeRouteComponent2Builder builder) {
        initialize(builder);
    }

    public static BikeStrokeRouteComponent2Builder builder() {
        return new BikeStrokeRouteComponent2Builder();
    }

    /**
     * Each provider is created before any factory that takes it as an argument. Moving a statement
     * above its inputs would hand that factory a still-null field, which would fail only later,
     * when get() runs.
     */
    private void initialize(final BikeStrokeRouteComponent2Builder builder) {

        this.bikecaServiceProvider = new BikecaServiceProvider(builder.appComponent);

        this.tripRecordModelProvider = TripFactory.create(builder.tripModule, bikecaServiceProvider);

        this.tripRecordViewProvider = ProvideAccountFactory.create(builder.tripModule);

        // With the no-op members injector, the presenter receives only its model and view through
        // the constructor, and nothing is injected into its fields afterwards.
        this.tripPresenter2Provider =
                TripPresenterFactory2.create(
                        MembersInjectors.<TripPresenter2>noOp(), tripRecordModelProvider, tripRecordViewProvider);

        this.routeMembersInjector = BikeStrokeRouteFragmentMembersInjector.create(tripPresenter2Provider);
    }

    @Override
    public void inject(BikeStrokeRouteFragment routeFragment) {
        // Every fragment is filled through the one injector built in initialize, which reads the
        // presenter from its provider at injection time.
        routeMembersInjector.injectMembers(routeFragment);
    }

    public static final class BikeStrokeRouteComponent2Builder {
        private TripModule tripModule;

        private AppComponent appComponent;

        private BikeStrokeRouteComponent2Builder() {
        }

        /**
         * Both inputs are required, and a missing one throws IllegalStateException naming its
         * type. tripModule is checked first, so a builder with neither set reports TripModule.
         */
        public BikeStrokeRouteComponent build() {
            if (tripModule == null) {
                throw new IllegalStateException(TripModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BikeStrokeRouteComponent2(this);
        }

        /**
         * checkNotNull rejects null at once with a NullPointerException, so build() sees a null
         * only for a setter that was never called.
         */
        public BikeStrokeRouteComponent2Builder tripModule(TripModule tripModule) {
            this.tripModule = Preconditions.checkNotNull(tripModule);
            return this;
        }

        public BikeStrokeRouteComponent2Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class BikecaServiceProvider implements Provider<BikecaService> {
        private final AppComponent appComponent;

        BikecaServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BikecaService get() {
            // Asks the app component on every get() instead of holding a value. A null result
            // throws NullPointerException with this message rather than reaching the model
            // factory.
            return Preconditions.checkNotNull(
                    appComponent.bikecaService(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
