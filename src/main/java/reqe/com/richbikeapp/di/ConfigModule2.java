/*
 * Holds a BalanceBaseView given at construction and returns it from provideConfig; provideDefaults
 * builds a RedpacBasePresenter with no overridden members, new on each call.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.BalanceBaseView;
import reqe.com.richbikeapp.c.b.contract.RedpacBasePresenter;

@Module
public class ConfigModule2 {
    BalanceBaseView config;

    public ConfigModule2(BalanceBaseView config) {
        this.config = config;
    }

    @Provides
    public RedpacBasePresenter provideDefaults() {
        return new RedpacBasePresenter() {
        };
    }

    @Provides
    public BalanceBaseView provideConfig(){
        return config;
    }
}
