package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Data source for points and red packet records; offset and length are passed through as strings,
 * so paging arithmetic stays with the caller.
 */
public interface PointsRecordSource extends PresenterModel {

    Observable<RetMemberPointsRecord> fetchPointsRecords(String accessToken,
                                               String offset, String length,String serviceID);
    Observable<RetUseRedpacRecord> fetchRedpacUseRecords(String offset, String length,
                                                         String serviceID);
    Observable<RetGetRedpacObtainRecord> fetchRedpacObtainRecords(String offset, String length,
                                                         String serviceID);
}
