/*
 * Loads three kinds of paged records (red-packet obtain records, red-packet use records and points
 * records) from the model and passes each reply to the matching view method. Every loader follows
 * the same steps: it builds the request with the current app info, binds it to the activity
 * lifecycle, and subscribes an ApiObserver whose onFailure shows the server's retmsg. Only the
 * obtain-record loader also asks the view to show its empty state on failure, so the other two
 * loaders make no such call.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.PointsRecordSource;
import reqe.com.richbikeapp.c.b.contract.PointsRecordView;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;

/**
 * Presenter for paged red-packet and points records. Pages are requested by start and limit as
 * strings, and each request is tied to the activity's ONDESTORY event.
 */
public class RedpacRecordPresenter extends BasePresenter<PointsRecordSource, PointsRecordView> {
  @Inject
  public RedpacRecordPresenter(PointsRecordSource model, PointsRecordView view) {
    super(model, view);
  }

  /**
   * start and limit are sent as strings with no parsing or range check, so the caller must do any
   * paging arithmetic; for example, start "0" and limit "10" reach the model exactly as written.
   */
  public void loadObtainRecords(String start, String limit) {
    model.fetchRedpacObtainRecords(AppInfoUtil.getAppInfo(), start, limit)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(new ApiObserver<RetGetRedpacObtainRecord>(getActivity2()) {
          @Override
          public void onFailure(RetGetRedpacObtainRecord retGetRedpacObtainRecord) {
            view.showMessage(retGetRedpacObtainRecord.getRetmsg());
            // This empty-state call comes after the message and is made only by this loader's
            // failure path.
            view.showRecordsEmpty();
          }

          @Override
          public void onSuccess(@NonNull RetGetRedpacObtainRecord retGetRedpacObtainRecord) {
            view.showRedpacObtainRecords(retGetRedpacObtainRecord);
          }
        });
  }

  /**
   * Uses the same paging contract as loadObtainRecords, but on failure only the message is shown
   * and no empty-state call is made.
   */
  public void loadUseRecords(String start, String limit) {
    model.fetchRedpacUseRecords(AppInfoUtil.getAppInfo(), start, limit)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(new ApiObserver<RetUseRedpacRecord>(getActivity2()) {
          @Override
          public void onFailure(RetUseRedpacRecord retUsePointsRecord) {
            view.showMessage(retUsePointsRecord.getRetmsg());
          }

          @Override
          public void onSuccess(@NonNull RetUseRedpacRecord retUsePointsRecord) {
            view.showRedpacUseRecords(retUsePointsRecord);
          }
        });
  }

  /**
   * addOrSubtract is forwarded as given to filter the points records.
   */
  public void loadPointsRecords(String start, String limit, String addOrSubtract) {
    // The filter value goes to fetchPointsRecords as the fourth argument, after the app info,
    // start and limit; on success the whole reply object is handed to showPointsRecords.
    model.fetchPointsRecords(AppInfoUtil.getAppInfo(), start, limit, addOrSubtract)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(new ApiObserver<RetMemberPointsRecord>(getActivity2()) {
          @Override
          public void onFailure(RetMemberPointsRecord retMemberPointsRecord) {
            view.showMessage(retMemberPointsRecord.getRetmsg());
          }

          @Override
          public void onSuccess(@NonNull RetMemberPointsRecord retMemberPointsRecord) {
            view.showPointsRecords(retMemberPointsRecord);
          }
        });
  }
}
