/*
 * Dagger factory that creates a new BikeHirePresenter on every get() call. It takes a
 * BikeHireModel and a BikeHireView from the two providers, builds the presenter through its
 * @Inject constructor, and then runs the stored members injector on it before returning it.
 * create() only wraps the constructor.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.BikeHireModel;
import reqe.com.richbikeapp.c.b.contract.BikeHireView;

public final class BikeHirePresenterFactory implements Factory<BikeHirePresenter> {
    /**
     * Applied to each new presenter after construction, to set its injected members.
     */
    private final MembersInjector<BikeHirePresenter> membersInjector;
    private final Provider<BikeHireModel> modelProvider;
    private final Provider<BikeHireView> viewProvider;

    public BikeHirePresenterFactory(MembersInjector<BikeHirePresenter> membersInjector,
                                    Provider<BikeHireModel> modelProvider,
                                    Provider<BikeHireView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<BikeHirePresenter> create(
            MembersInjector<BikeHirePresenter> membersInjector,
            Provider<BikeHireModel> modelProvider,
            Provider<BikeHireView> viewProvider) {
        return new BikeHirePresenterFactory(membersInjector, modelProvider, viewProvider);
    }

    @Override
    public BikeHirePresenter get() {
        MembersInjector<BikeHirePresenter> localmembersInjector = this.membersInjector;
        // The providers are queried in argument order, model first and then view, each time get()
        // runs.
        BikeHirePresenter instance = new BikeHirePresenter(modelProvider.get(), viewProvider.get());
        MembersInjectors.injectMembers(localmembersInjector,instance);
        return (BikeHirePresenter)instance;
    }
}
