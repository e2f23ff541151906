/*
 * Dagger factory for UserLoginPresenter. Each get call builds a new presenter from a
 * ThirdLoginPresenter model and a TripView taken from their providers, then runs the stored
 * members injector so that its four injected context and API fields are set before it is returned.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import reqe.com.richbikeapp.c.b.contract.ThirdLoginPresenter;
import reqe.com.richbikeapp.c.b.contract.TripView;

public final class UserLoginPresenterFactory implements Factory<UserLoginPresenter> {
    private final MembersInjector<UserLoginPresenter> membersInjector;
    private final javax.inject.Provider<ThirdLoginPresenter> modelProvider;
    private final javax.inject.Provider<TripView> viewProvider;

    public UserLoginPresenterFactory(MembersInjector<UserLoginPresenter> membersInjector, javax.inject.Provider<ThirdLoginPresenter> modelProvider, javax.inject.Provider<TripView> viewProvider) {


        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;

    }

    public static Factory<UserLoginPresenter> create(MembersInjector<UserLoginPresenter> membersInjector, javax.inject.Provider<ThirdLoginPresenter> modelProvider, javax.inject.Provider<TripView> viewProvider) {


        return new UserLoginPresenterFactory(membersInjector, modelProvider, viewProvider);

    }


    @Override
    public UserLoginPresenter get() {


        // Both providers are asked again on each call, so every get returns a separate presenter
        // with its own countdown timer field.
        final UserLoginPresenter userLoginPresenter = new UserLoginPresenter(modelProvider.get(), viewProvider.get());

        // The injected fields are null until this runs, so loadBizInfo would fail on a presenter
        // that skipped this step.
        MembersInjectors.injectMembers(membersInjector, userLoginPresenter);

        return userLoginPresenter;

    }

}
