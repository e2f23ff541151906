/*
 * Sends city base-info and system-info requests, each carrying only an app id, through a
 * Retrofit-style api and returns its Observable.
 */
package app.bike.api;

import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.mt.v1.postCityBaseInfo;
import com.meldaza.webapi.mt.v1.postSysInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;
import com.meldaza.webapi.mt.v1.retSysInfo;

import app.api.MtApi;
import app.client.RetrofitFactory;
import app.config.AppConfig;
import io.reactivex.Observable;

public class MtClient {
   
	/**
	 * Default context, replaced by the public constructor's argument. The private constructor
	 * passes it to RetrofitFactory.
	 */
	MtWebAPIContext context = new MtWebAPIContext();
	MtApi api;

	private MtClient() {
		api = RetrofitFactory.createService(context,
				AppConfig.getBaseUrl(), MtApi.class);
	}

    /**
     * The caller's appid is sent as given, not read from AppConfig.
     */
    public Observable<retCityListInfo> getCityBaseInfo(String appid) {
        postCityBaseInfo postcity = context
                .createRequestBody("/bikemt/business/citybaseinfo");
        postcity.setAppid(appid);
        return api.cityListInfo(postcity.encode());
    }

    public Observable<retSysInfo> getSysInfo(String appid) {
        postSysInfo postsysinfo = context
                .createRequestBody("/bikemt/manager/sysinfo");
        postsysinfo.setAppid(appid);
        return api.sysInfo(postsysinfo.encode());
    }

    public MtClient(MtWebAPIContext context, MtApi api){
        this.context = context;
        this.api = api;
    }
}
