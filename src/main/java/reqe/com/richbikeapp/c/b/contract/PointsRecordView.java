/*
 * View contract for three record lists, namely points, red packet use and red packet obtain, each
 * fed its own reply type, plus an empty-list callback.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

import reqe.com.richbikeapp.presenter.PresenterView;

public interface PointsRecordView extends PresenterView {
    void showPointsRecords(RetMemberPointsRecord result);
    void showRedpacUseRecords(RetUseRedpacRecord result);
    void showRedpacObtainRecords(RetGetRedpacObtainRecord result);
    void showRecordsEmpty();

}
