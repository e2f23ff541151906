/*
 * View callbacks for trip records: one trip's details, two callbacks that take a page of records,
 * and an empty state.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import io.reactivex.annotations.NonNull;

import reqe.com.richbikeapp.presenter.PresenterView;

/**
 * 骑行记录
 */
public interface TripRecordView extends PresenterView{

    void showTripInfo(RetGetTripInfo tripInfo);

    void showTripRecords(RetPerTripRecordsNew retPerTripRecordsNew);

    /**
     * Takes the same type as showTripRecords but is marked NonNull.
     */
    void appendTripRecords(@NonNull RetPerTripRecordsNew retPerTripRecordsNew);

    void showTripEmpty();

}
