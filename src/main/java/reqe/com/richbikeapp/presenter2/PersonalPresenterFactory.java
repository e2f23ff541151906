/*
 * Creates PersonalPresenter instances: get() takes a MemberInfoSource and a MemberInfoView2 from
 * their providers, builds the presenter, then runs the members injector so its IWXAPI and Lazy
 * fields are set before the presenter is returned, asking the providers again on every call.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.MemberInfoSource;
import reqe.com.richbikeapp.c.b.contract.MemberInfoView2;

public final class PersonalPresenterFactory implements Factory<PersonalPresenter> {
    private final MembersInjector<PersonalPresenter> membersInjector;
    private final Provider<MemberInfoSource> memberInfoSourceProvider;
    private final Provider<MemberInfoView2> memberInfoView2Provider;

    public PersonalPresenterFactory(MembersInjector<PersonalPresenter> membersInjector, Provider<MemberInfoSource> memberInfoSourceProvider, Provider<MemberInfoView2> memberInfoView2Provider) {
        this.membersInjector = membersInjector;
        this.memberInfoSourceProvider = memberInfoSourceProvider;
        this.memberInfoView2Provider = memberInfoView2Provider;
    }

    @Override
    public PersonalPresenter get() {
        // The MemberInfoSource is the first constructor argument and the MemberInfoView2 the
        // second.
        PersonalPresenter presenter = new PersonalPresenter(this.memberInfoSourceProvider.get(), this.memberInfoView2Provider.get());
        // Injection must follow construction; until it runs, wxApi is null and loginWechat would
        // only call hideMemberLoading.
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    /**
     * Static shortcut that only wraps the constructor with the same three arguments.
     */
    public static Factory<PersonalPresenter> create(MembersInjector<PersonalPresenter> membersInjector, Provider<MemberInfoSource> memberInfoSourceProvider, Provider<MemberInfoView2> memberInfoView2Provider) {
        return new PersonalPresenterFactory(membersInjector, memberInfoSourceProvider, memberInfoView2Provider);
    }
}
