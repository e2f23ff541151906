/*
 * Supplies the card screen's view and model: the view is the object passed to the constructor, and
 * each model request builds a new CardRepository over the injected BikecaService.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import app.bike.api.BikecaService;
import reqe.com.richbikeapp.c.b.contract.CardModel;
import reqe.com.richbikeapp.c.b.contract.CardView2;
import reqe.com.richbikeapp.c.b.impl.CardRepository;

@Module
public class CardModule {

    CardView2 view;

    public CardModule(CardView2 instance) {
        this.view = instance;
    }

    @Provides
    public CardView2 provideCardView() {
        return view;
    }

    @Provides
    public CardModel provideCardModel(BikecaService bikecaService) {
        return new CardRepository(bikecaService);
    }
}
