/*
 * Retrofit interface for the city list and system info calls. Their paths start with /bikemt
 * instead of the /api prefix that the sibling interfaces use.
 */
package app.api;

import com.meldaza.webapi.mt.v1.retCityListInfo;
import com.meldaza.webapi.mt.v1.retSysInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MtApi {

    /**
     * 獲取城市列表
     */
    @POST("/bikemt/business/citylistinfo")
    Observable<retCityListInfo> cityListInfo(@Body String postData);


    /**
     * 系統信息
     */
    @POST("/bikemt/manager/sysinfo")
    Observable<retSysInfo> sysInfo(@Body String postData);
}
