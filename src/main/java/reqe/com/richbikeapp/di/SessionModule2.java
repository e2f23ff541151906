/*
 * Binds the NoDataView passed to the constructor, which provideSession returns unchanged. Each
 * OtherChanceModel request builds a new OtherChanceImpl around the injected BizcoupApiService.
 */
package reqe.com.richbikeapp.di;

import dagger.Module;
import dagger.Provides;

import reqe.com.richbikeapp.c.b.contract.NoDataView;
import reqe.com.richbikeapp.c.b.contract.OtherChanceModel;
import reqe.com.richbikeapp.c.b.impl.OtherChanceImpl;
import app.bike.api.BizcoupApiService;

@Module
public class SessionModule2 {

    NoDataView session;

    public SessionModule2(NoDataView session) {
        this.session = session;
    }

    @Provides
    public NoDataView provideSession() {
        return session;
    }

    @Provides
    public OtherChanceModel provideSessionStore(BizcoupApiService bizcoupApiService) {
        return new OtherChanceImpl(bizcoupApiService);
    }

}
