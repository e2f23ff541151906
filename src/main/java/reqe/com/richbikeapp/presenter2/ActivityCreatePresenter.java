/*
 * Presenter that builds a comma-joined label from damage flags, uploads a photo and sends a
 * detailed or a short report through the model, and shows each server reply on the ToastView.
 * Every request reads the inherited accessToken field and is composed with
 * bindUntilEvent(ActivityEnum.ONDESTORY) on the host activity, so each subscription is tied to
 * that lifecycle event. The callbacks cast the inherited model and view fields to this presenter's
 * own types before use.
 */
package reqe.com.richbikeapp.presenter2;

import com.meldaza.webapi.bizom.v1.RetCreateAcitvity;

import javax.inject.Inject;

import reqe.com.richbikeapp.c.b.contract.ActivityCreateModel;
import reqe.com.richbikeapp.c.b.contract.ToastView;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

/**
 * 故障车辆上报Presenter
 */
public class ActivityCreatePresenter extends BasePresenter<ActivityCreateModel,ToastView>{
    /**
     * Dagger-injected constructor; ActivityCreatePresenterFactory calls it with provider values,
     * and BasePresenter keeps them as the model and view fields used below.
     */
    @Inject
    public ActivityCreatePresenter(ActivityCreateModel model, ToastView view){
        super(model, view);
    }
    //描述损坏信息
    public String describeDamage(boolean brake,boolean tire,boolean chain,boolean seat,boolean top,boolean pedal){
        // Adds a label plus a trailing comma for each true flag, in the fixed order brake, tire,
        // chain, seat, top, pedal; for example brake=true and seat=true builds "刹车,坐垫," and
        // returns "刹车,坐垫".
        StringBuilder bikeDescribeStr = new StringBuilder();
        if(brake){
            bikeDescribeStr.append("刹车");
            bikeDescribeStr.append(",");
        }
        if(tire){
            bikeDescribeStr.append("轮胎");
            bikeDescribeStr.append(",");
        }
        if(chain){
            bikeDescribeStr.append("链条");
            bikeDescribeStr.append(",");
        }
        if(seat){
            bikeDescribeStr.append("坐垫");
            bikeDescribeStr.append(",");
        }
        if(top){
            bikeDescribeStr.append("车顶");
            bikeDescribeStr.append(",");
        }
        if(pedal){
            bikeDescribeStr.append("踏板");
            bikeDescribeStr.append(",");
        }
        String describeStr = bikeDescribeStr.toString();
        // Only the final separator is cut; the check also covers the all-false case, where the
        // string is empty and substring(0, -1) would throw.
        if(describeStr.endsWith(",")){
            describeStr = describeStr.substring(0, describeStr.length()-1);
        }
        return describeStr;
    }
    //上传图片
    public void uploadPhoto(String imgPath){
        ((ActivityCreateModel) model).uploadFile(imgPath,accessToken,getActivity2())
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<String>(getActivity2(),"正在上传图片"){
                    // The string from the upload goes through the base onResult first and is then
                    // passed to the view's showError.
                    @Override
                    public void onResult(String s) {
                        super.onResult(s);
                        ((ToastView) view).showError(s);
                    }
                });
    }
    //故障上报
    public void createActivityDetailed(String bikeId,String title,String desc,String mobile,String link,String latitude,String longitude){
        ((ActivityCreateModel) model).createActivity(accessToken, bikeId, title, desc, mobile, link, latitude, longitude)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetCreateAcitvity>(getActivity2()) {
                    // Base failure handling runs first, then the server's retmsg is shown as a
                    // warning toast.
                    @Override
                    public void onFailure(RetCreateAcitvity retCreateAcitvity) {
                        super.onFailure(retCreateAcitvity);
                        ((ToastView) view).showWarningToast(retCreateAcitvity.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetCreateAcitvity retCreateAcitvity) {
                        // On success the server's retmsg is shown as an info toast instead of a
                        // warning.
                        super.onSuccess(retCreateAcitvity);
                        ((ToastView) view).showInfoToast(retCreateAcitvity.getRetmsg());
                    }
                });
    }
    //简易故障上报
    public void createActivityShort(String bikeId,String title, String mobile,String latitude,String longitude){
        ((ActivityCreateModel) model).createActivityBrief(accessToken, bikeId, title, mobile, latitude, longitude)
                .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new ApiObserver2<RetCreateAcitvity>(getActivity2()) {
                    // Same callback pair as the detailed report; only the model call differs,
                    // sending no description or link.
                    @Override
                    public void onFailure(RetCreateAcitvity retCreateAcitvity) {
                        super.onFailure(retCreateAcitvity);
                        ((ToastView) view).showWarningToast(retCreateAcitvity.getRetmsg());
                    }

                    @Override
                    public void onSuccess(RetCreateAcitvity retCreateAcitvity) {
                        super.onSuccess(retCreateAcitvity);
                        ((ToastView) view).showInfoToast(retCreateAcitvity.getRetmsg());
                    }
                });

    }
}
