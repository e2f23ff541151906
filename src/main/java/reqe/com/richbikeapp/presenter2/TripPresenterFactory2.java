package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.TripRecordModel;
import reqe.com.richbikeapp.c.b.contract.TripRecordView;

/**
 * Builds TripPresenter2 through its constructor, then injects its fields. Each get() returns a
 * fresh instance.
 */
public final class TripPresenterFactory2 implements Factory<TripPresenter2> {
    private final MembersInjector<TripPresenter2> membersInjector;
    private final Provider<TripRecordModel> provider1;
    private final Provider<TripRecordView> provider2;

    public TripPresenterFactory2(MembersInjector<TripPresenter2> membersInjector, Provider<TripRecordModel> provider1, Provider<TripRecordView> provider2) {
        this.membersInjector = membersInjector;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    /**
     * Injection runs after construction, so the TripPresenter2 constructor cannot use injected
     * fields.
     */
    @Override
    public TripPresenter2 get() {
        TripPresenter2 presenter = new TripPresenter2(this.provider1.get(), this.provider2.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    /**
     * Static entry point used by the component, which keeps the constructor's parameter order.
     */
    public static Factory<TripPresenter2> create(
            MembersInjector<TripPresenter2> membersInjector, Provider<TripRecordModel> provider1, Provider<TripRecordView> provider2) {
        return new TripPresenterFactory2(membersInjector, provider1, provider2);
    }
}
