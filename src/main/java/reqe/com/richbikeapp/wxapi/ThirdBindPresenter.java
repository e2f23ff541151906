/*
 * Asks the member service whether a third-party account is bound and turns the reply into one of
 * four listener callbacks. requestThirdBind builds the service Observable with the shared
 * scheduler transformer. checkThirdBind subscribes to it through an ApiObserver tied to the
 * activity and sorts the reply by retcode and isRegister. The listener field is the only channel
 * for results, so setListener has to be called before a reply arrives.
 */
package reqe.com.richbikeapp.wxapi;

import com.meldaza.webapi.uum.v1.RetIsThirdBind;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import app.bike.api.UumMemberService;

import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;

public class ThirdBindPresenter {
    /**
     * This field is read without a null check when a reply arrives.
     */
    public ThirdBindListener listener;
    UumMemberService model;
    String TAG = "PersonalMsgActivity";
    BaseActivity view;

    @Inject
    public ThirdBindPresenter(BaseActivity view, UumMemberService uumService) {
        this.view = view;
        model = uumService;
    }

    /**
     * Only replies with retcode "0" reach the listener. Any other retcode, or an isRegister value
     * not matched below, produces no callback beyond the base observer's own handling.
     */
    public void checkThirdBind(String memberId, String isThirdId, String thirdAccount, String accountType) {
        requestThirdBind(memberId, isThirdId, thirdAccount, accountType)
                .subscribe(new ApiObserver<RetIsThirdBind>(view){
                    @Override
                    public void onNext(@NonNull RetIsThirdBind retIsThirdBind) {
                        super.onNext(retIsThirdBind);
                        if ("0".equals(retIsThirdBind.getRetcode())){
                            // The order of the checks matters. With accountType "3" and isRegister
                            // "1", the reply goes to onBoundOther and never reaches onRegistered.
                            // With accountType "2" and isRegister "1", it goes to onRegistered.
                            if("error".equals(retIsThirdBind.getIsRegister())){
                                listener.onBindError(retIsThirdBind);
                            }else if ("0".equals(retIsThirdBind.getIsRegister())){
                                // 未绑定第三方
                                listener.onUnregistered(retIsThirdBind,accountType);
                            }else if ("3".equals(accountType) && "1".equals(retIsThirdBind.getIsRegister())){
                                // 绑定了其它第三方
                                listener.onBoundOther(retIsThirdBind);
                            }else if ("1".equals(retIsThirdBind.getIsRegister())){
                                // 已注册
                                listener.onRegistered(retIsThirdBind);
                            }
                        }
                    }

                    // Errors go only to the base observer, so the listener is not told about
                    // failed requests.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Applies RxTransformers.applySchedulers to the service call. checkThirdBind is the caller
     * here, but the result can also be subscribed to directly.
     */
    public Observable<RetIsThirdBind> requestThirdBind(String memberId, String bindId, String thirdAccount, String accountType) {
        return model.isThirdBind(memberId, bindId, thirdAccount, accountType)
                .compose(RxTransformers.applySchedulers());
    }

    public void setListener(ThirdBindListener listener) {
        this.listener = listener;
    }

    /**
     * The presenter calls exactly one of these per matched reply, and only onUnregistered also
     * gets the accountType back.
     */
    public  interface ThirdBindListener {

        void onRegistered(RetIsThirdBind retIsThirdBind);

        void onUnregistered(RetIsThirdBind retIsThirdBind,String accountType);

        void onBoundOther(RetIsThirdBind retIsThirdBind);

        void onBindError(RetIsThirdBind retIsThirdBind);

    }
}
