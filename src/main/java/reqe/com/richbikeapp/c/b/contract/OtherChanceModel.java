/*
 * Fetches a user's other chances for a channel and activity type, emitting one result through an
 * Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizcoup.v1.RetUserOtherChance;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;

public interface OtherChanceModel extends PresenterModel {

    Observable<RetUserOtherChance> getOtherChances(
            String token,String channel,String activityType);
}
