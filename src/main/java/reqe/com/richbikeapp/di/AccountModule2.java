/*
 * Supplies the balance screen's bindings. The BalanceView given to the constructor is returned
 * unchanged by provideAccount. Each BalancePresenter request builds a new BalanceRemoteImpl around
 * the injected BizcoupApiService.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.BalancePresenter;
import reqe.com.richbikeapp.c.b.contract.BalanceView;
import reqe.com.richbikeapp.c.b.impl.BalanceRemoteImpl;
import app.bike.api.BizcoupApiService;

@Module
public class AccountModule2 {

    private BalanceView account;

    public AccountModule2(BalanceView account) {
        this.account = account;
    }

    @Provides
    public BalanceView provideAccount() {
        return account;
    }


    @Provides
    public BalancePresenter provideAccountRepo(BizcoupApiService bizcoupApiService) {
        // A fresh presenter object is made on each call, so two injections never share one
        // instance through this method.
        return new BalanceRemoteImpl(bizcoupApiService) {
        };
    }
}
