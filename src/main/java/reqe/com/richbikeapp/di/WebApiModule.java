/*
 * Holds a MessageView given at construction and builds an ActivityRepository, typed as
 * ActivityReportApi, from a BizomWebAPIContext and a BizomApi injected by the graph.
 */
package reqe.com.richbikeapp.di;

import app.api.BizomApi;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import dagger.Module;
import dagger.Provides;
import reqe.com.richbikeapp.c.b.contract.ActivityReportApi;
import reqe.com.richbikeapp.c.b.contract.MessageView;
import reqe.com.richbikeapp.c.b.impl.ActivityRepository;

@Module
public class WebApiModule {
    MessageView config;

    public WebApiModule(MessageView config){
        this.config = config;
    }

    @Provides
    public MessageView provideWebApiConfig(){
        return config;
    }

    /**
     * A new ActivityRepository on every call; no instance is kept.
     */
    @Provides
    public ActivityReportApi provideWebApi(BizomWebAPIContext context, BizomApi api){
        return new ActivityRepository(context, api);
    }
}
