package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.NoOpModel;
import reqe.com.richbikeapp.c.b.contract.NoOpView;

/**
 * Builds a ViewPresenter from the model and view providers, then runs field injection on the new
 * instance.
 */
public final class PresenterTwoFactory implements Factory<ViewPresenter> {
    private final MembersInjector<ViewPresenter> membersInjector;
    private final Provider<NoOpModel> noOpModelProvider;
    private final Provider<NoOpView> noOpViewProvider;

    public PresenterTwoFactory(MembersInjector<ViewPresenter> membersInjector, Provider<NoOpModel> noOpModelProvider, Provider<NoOpView> noOpViewProvider) {
        this.membersInjector = membersInjector;
        this.noOpModelProvider = noOpModelProvider;
        this.noOpViewProvider = noOpViewProvider;
    }

    /**
     * Each call asks both providers again and returns a separate presenter. Injected fields are
     * set only after the constructor returns.
     */
    @Override
    public ViewPresenter get() {
        ViewPresenter presenter = new ViewPresenter(this.noOpModelProvider.get(), this.noOpViewProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    /**
     * Static entry point that wraps the three arguments in a new factory.
     */
    public static Factory<ViewPresenter> create(MembersInjector<ViewPresenter> membersInjector, Provider<NoOpModel> noOpModelProvider, Provider<NoOpView> noOpViewProvider) {
        return new PresenterTwoFactory(membersInjector, noOpModelProvider, noOpViewProvider);
    }
}
