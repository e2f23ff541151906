/*
 * Creates a MopedcaWebAPIContext for the moped service, and its private constructor also builds a
 * MarkerApi through RetrofitFactory with that context and AppConfig's base URL. The class declares
 * no request methods.
 */
package app.bike.api;

import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;

import app.config.AppConfig;
import app.api.MarkerApi;
import app.client.RetrofitFactory;

public class MopedcaApiService {
    private MopedcaApiService() {
        context = new MopedcaWebAPIContext();
        // the created service is not kept
        MarkerApi api = RetrofitFactory.createService(context,AppConfig.getBaseUrl(),MarkerApi.class);
    }

    MopedcaWebAPIContext context;

    public MopedcaApiService(MopedcaWebAPIContext context, MarkerApi api) {
        this.context = new MopedcaWebAPIContext();
        this.context = context;
    }


}
