/*
 * Creates TripPresenter2 instances: get() takes a TripRecordModel and a TripRecordView from their
 * providers, builds the presenter and runs the members injector on it before returning, asking the
 * providers again on every call so each call yields a new presenter.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.TripRecordModel;
import reqe.com.richbikeapp.c.b.contract.TripRecordView;

public final class TripPresenterFactory2 implements Factory<TripPresenter2> {
    private final MembersInjector<TripPresenter2> membersInjector;
    private final Provider<TripRecordModel> tripRecordModelProvider;
    private final Provider<TripRecordView> tripRecordViewProvider;

    public TripPresenterFactory2(MembersInjector<TripPresenter2> membersInjector, Provider<TripRecordModel> tripRecordModelProvider, Provider<TripRecordView> tripRecordViewProvider) {
        this.membersInjector = membersInjector;
        this.tripRecordModelProvider = tripRecordModelProvider;
        this.tripRecordViewProvider = tripRecordViewProvider;
    }

    @Override
    public TripPresenter2 get() {
        // The model is the first constructor argument and the view the second, the same order as
        // the providers passed to the constructor and create.
        TripPresenter2 presenter = new TripPresenter2(this.tripRecordModelProvider.get(), this.tripRecordViewProvider.get());
        // Runs after construction so the injector works on a fully built instance.
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    public static Factory<TripPresenter2> create(
            MembersInjector<TripPresenter2> membersInjector, Provider<TripRecordModel> tripRecordModelProvider, Provider<TripRecordView> tripRecordViewProvider) {
        return new TripPresenterFactory2(membersInjector, tripRecordModelProvider, tripRecordViewProvider);
    }
}
