/*
 * Dagger factory that returns a new OtherChancePresenter on each get() call. It takes an
 * OtherChanceModel and a NoDataView from its providers, passes them to the @Inject constructor,
 * and then applies the stored members injector to the instance. create() only wraps the
 * constructor, and nothing is cached between calls.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.NoDataView;
import reqe.com.richbikeapp.c.b.contract.OtherChanceModel;

public final class OtherChancePresenterFactory implements Factory<OtherChancePresenter>{
    /**
     * Runs member injection on each presenter after the constructor has finished.
     */
    private final MembersInjector<OtherChancePresenter> membersInjector;
    private final Provider<OtherChanceModel> modelProvider;
    private final Provider<NoDataView> viewProvider;

    public OtherChancePresenterFactory(MembersInjector<OtherChancePresenter> membersInjector,
                                       Provider<OtherChanceModel> modelProvider,
                                       Provider<NoDataView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<OtherChancePresenter> create(
            MembersInjector<OtherChancePresenter> membersInjector,
            Provider<OtherChanceModel> modelProvider,
            Provider<NoDataView> viewProvider) {
        return new OtherChancePresenterFactory(membersInjector, modelProvider, viewProvider);
    }

    @Override
    public OtherChancePresenter get() {
        MembersInjector<OtherChancePresenter> localmembersInjector = this.membersInjector;
        OtherChancePresenter instance =
                new OtherChancePresenter(modelProvider.get(), viewProvider.get());
        // This step comes after construction, so the constructor cannot rely on injected members.
        MembersInjectors.injectMembers(localmembersInjector,instance);
        return (OtherChancePresenter)instance;
    }
}
