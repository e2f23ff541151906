/*
 * Builds UserInfoPresenter objects for Dagger from a MemberInfoModel and a MemberInfoView. Each
 * get call pulls fresh instances from both providers, passes them to the constructor, then applies
 * member injection to the result.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.MemberInfoModel;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView;

public final class ProfilePresenterFactory implements Factory<UserInfoPresenter> {
    /**
     * Applies whatever field or method injection UserInfoPresenter declares, after it is
     * constructed.
     */
    private final MembersInjector<UserInfoPresenter> membersInjector;

    private final Provider<MemberInfoModel> modelProvider;

    private final Provider<MemberInfoView> viewProvider;

    public ProfilePresenterFactory(
            MembersInjector<UserInfoPresenter> membersInjector,
            Provider<MemberInfoModel> modelProvider,
            Provider<MemberInfoView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public UserInfoPresenter get() {
        UserInfoPresenter presenter = new UserInfoPresenter(modelProvider.get(), viewProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    /**
     * Static entry point returning a new factory around the three arguments.
     */
    public static Factory<UserInfoPresenter> create(
            MembersInjector<UserInfoPresenter> membersInjector,
            Provider<MemberInfoModel> modelProvider,
            Provider<MemberInfoView> viewProvider) {
        return new ProfilePresenterFactory(membersInjector, modelProvider, viewProvider);
    }
}
