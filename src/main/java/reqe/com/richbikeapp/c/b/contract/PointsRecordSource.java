package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

/**
 * Data source for points and red packet records; start and limit are passed through as strings,
 * so paging arithmetic stays with the caller.
 */
public interface PointsRecordSource extends PresenterModel {

    Observable<RetMemberPointsRecord> fetchPointsRecords(String token,
                                               String start, String limit,String addOrSubtract);
    Observable<RetUseRedpacRecord> fetchRedpacUseRecords(String token, String start,
                                                         String limit);
    Observable<RetGetRedpacObtainRecord> fetchRedpacObtainRecords(String token, String start,
                                                         String limit);
}
