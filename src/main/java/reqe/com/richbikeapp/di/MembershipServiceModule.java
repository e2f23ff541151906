/*
 * Dagger module that keeps the IntimateBindCardView given at construction and returns it from
 * provideView. For the model, it wraps a BikecaService in a new UserCardImpl.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.BikecaService;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardModel;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardView;
import reqe.com.richbikeapp.c.b.impl.UserCardImpl;

/**
 * Holds the bind card view and builds its model from the card service.
 */
@Module
public class MembershipServiceModule {
    @Provides
    public IntimateBindCardView provideView(){
        // Returns the constructor argument; a null view fails in its factory.
        return view;
    }

    @Provides
    public IntimateBindCardModel provideIntimateBindCardModel(BikecaService bikecaService) {
        // A new UserCardImpl is created on every request.
        return new UserCardImpl(bikecaService);
    }

    /**
     * Declared after the provides methods, but set in the constructor before either can run;
     * package-private and not final.
     */
    IntimateBindCardView view;

    public MembershipServiceModule(IntimateBindCardView view){
        this.view = view;
    }
}
