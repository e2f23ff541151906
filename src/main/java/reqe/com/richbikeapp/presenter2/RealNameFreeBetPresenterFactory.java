/*
 * Dagger factory that creates a RealNameFreeBetPresenter on each get() call. It builds the
 * presenter from a model and a StubView taken from its providers, then runs the members injector.
 * That second step is what sets the presenter's bikecaContext and bikeCaApi fields, which
 * requestFreeBet later passes to loadBizInfo.
 */
package reqe.com.richbikeapp.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import reqe.com.richbikeapp.c.b.contract.RealNameFreeBetModel;
import reqe.com.richbikeapp.c.b.contract.StubView;

/**
 * 实名认证免押金
 */
public final class RealNameFreeBetPresenterFactory implements Factory<RealNameFreeBetPresenter>{

    private final MembersInjector<RealNameFreeBetPresenter> membersInjector;
    private final Provider<RealNameFreeBetModel> modelProvider;
    private final Provider<StubView> viewProvider;
    public RealNameFreeBetPresenterFactory(MembersInjector<RealNameFreeBetPresenter> membersInjector,
                                           Provider<RealNameFreeBetModel> modelProvider,
                                           Provider<StubView> viewProvider){
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }
    public static Factory<RealNameFreeBetPresenter> create(
            MembersInjector<RealNameFreeBetPresenter> membersInjector,
            Provider<RealNameFreeBetModel> modelProvider,
            Provider<StubView> viewProvider){
        return new RealNameFreeBetPresenterFactory(membersInjector, modelProvider, viewProvider);
    }
    @Override
    public RealNameFreeBetPresenter get(){
        MembersInjector<RealNameFreeBetPresenter> localmembersInjector = this.membersInjector;
        RealNameFreeBetPresenter instance =
                new RealNameFreeBetPresenter(modelProvider.get(), viewProvider.get());
        // Must follow construction: the fields it sets belong to the presenter built on the line
        // above.
        MembersInjectors.injectMembers(localmembersInjector,instance);
        return (RealNameFreeBetPresenter)instance;
    }
}
