/*
 * Keeps the one DisableTradeView handed in at construction. DisableTradeModel requests are
 * answered with a TradeDisableRepository. ConfigFactory calls provideConfigImpl with a
 * BikecaService it resolves per request.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.DisableTradeModel;
import reqe.com.richbikeapp.c.b.contract.DisableTradeView;
import reqe.com.richbikeapp.c.b.impl.TradeDisableRepository;
import app.bike.api.BikecaService;

/**
 * Supplies the DisableTradeView, and a new DisableTradeModel on each request.
 */
@Module
public class ConfigModule {

    DisableTradeView config;

    public ConfigModule(DisableTradeView config) {
        this.config = config;
    }

    @Provides
    public DisableTradeView provideConfig() {
        // Returns the constructor argument unchanged, including null, which the caller then
        // receives.
        return config;
    }

    @Provides
    public DisableTradeModel provideConfigImpl(BikecaService bikecaService) {
        return new TradeDisableRepository(bikecaService);
    }
}
