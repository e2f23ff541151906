/*
 * Declares the model side of posting a new topic: uploadFile turns a file into a String result,
 * and two create methods send the post fields to the service, each returning an RxJava Observable.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import io.reactivex.Observable;

import reqe.com.richbikeapp.presenter.PresenterModel;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

/**
 * 新建话题
 */
public interface ActivityCreateModel extends PresenterModel {

    Observable<String> uploadFile(String url, String userId, BaseActivity activity);

    Observable<RetCreateAcitvity> createActivity(String userId, String title, String content, String time,
                                                 String endtime, String files, String contact, String remark);

    /**
     * Takes the createActivity arguments minus content and remark, and emits the same result type.
     */
    Observable<RetCreateAcitvity> createActivityBrief(String userId, String title, String time,
                                                 String endtime, String files, String contact);
}
