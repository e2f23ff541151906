/*
 * Constructs a new MemberPresenter on every get call from the MemberPointsLevelModel and
 * MemberPointsLevelView providers, then runs the given MembersInjector on it before returning. The
 * static create method only forwards its arguments to the public constructor, so both paths yield
 * the same kind of factory.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.internal.MembersInjectors;

import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelModel;
import reqe.com.richbikeapp.c.b.contract.MemberPointsLevelView;

public final class MemberPresenterFactory implements dagger.internal.Factory<MemberPresenter> {
    private final dagger.MembersInjector<MemberPresenter> membersInjector;
    private final javax.inject.Provider<MemberPointsLevelModel> modelProvider;
    private final javax.inject.Provider<MemberPointsLevelView> viewProvider;

    public MemberPresenterFactory(dagger.MembersInjector<MemberPresenter> membersInjector, javax.inject.Provider<MemberPointsLevelModel> modelProvider, javax.inject.Provider<MemberPointsLevelView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static dagger.internal.Factory<MemberPresenter> create(dagger.MembersInjector<MemberPresenter> membersInjector, javax.inject.Provider<MemberPointsLevelModel> modelProvider, javax.inject.Provider<MemberPointsLevelView> viewProvider) {
        return new MemberPresenterFactory(membersInjector, modelProvider, viewProvider);
    }

    public MemberPresenter get() {
        MemberPresenter presenter =
                new MemberPresenter(modelProvider.get(), viewProvider.get());
        // Runs after the constructor has returned, so nothing the injector sets is visible inside
        // MemberPresenter's constructor. The same presenter object is then returned.
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }
}
