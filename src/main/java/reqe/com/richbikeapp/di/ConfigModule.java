package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.DisableTradePresenter;
import reqe.com.richbikeapp.c.b.contract.DisableTradeView;
import reqe.com.richbikeapp.c.b.impl.TradeDisableRepository;
import app.bike.api.BikecaService;

/**
 * Supplies the DisableTradeView, and a new DisableTradePresenter on each request.
 */
@Module
public class ConfigModule {

    DisableTradeView config;

    public ConfigModule(DisableTradeView config) {
        this.config = config;
    }

    @Provides
    public DisableTradeView provideConfig() {
        return config;
    }

    /**
     * The presenter depends only on BikecaService.
     */
    @Provides
    public DisableTradePresenter provideConfigImpl(BikecaService bikecaService) {
        return new TradeDisableRepository(bikecaService);
    }
}
