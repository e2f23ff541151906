/*
 * Base class for presenters that pair a model with a view and share network, cache and push
 * plumbing. The constructor turns the hosting BaseActivity, and the Fragment if the view is one,
 * into weak references, then reads the data cache and the cached access token. Request methods
 * call remote services through RxJava and store results in CacheManager or SdkConfig. They then
 * call empty hooks such as onBizInfoUpdated, onServiceInfoChanged and onLoadError, which
 * subclasses override. connectionListener, passed along in connectIot, subscribes to push on
 * connect when the cached user has an id. Messages then reach onPushReceived.
 */
package reqe.com.richbikeapp.presenter;

import android.app.Activity;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.aliyun.alink.linksdk.channel.core.persistent.f;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetMscBizInfo;

import io.reactivex.annotations.NonNull;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import app.api.BikeCaApi;
import app.bike.api.BikecaService;
import app.bike.api.BizlocApiService;
import app.bike.api.MscOrderClient;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.DataCache;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.bean.ExpandBizExtraBean;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.config.PushTopics;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.rxjava.exceptions.RxBaseException;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.ui.baseui.LifecycleFragment;

/**
 * V must be an Activity or a Fragment whose activity is a BaseActivity, because bindContext casts
 * it to that type.
 */
public class BasePresenter<M extends PresenterModel,V extends PresenterView> {

    /**
     * Weak, so the presenter does not keep a finished screen reachable. get() returns null once it
     * is collected or clearActivity runs.
     */
    protected WeakReference<BaseActivity> activityRef;
    /**
     * Set only when the view is a Fragment; otherwise it stays null and getFragment returns null.
     */
    protected WeakReference<LifecycleFragment> fragmentRef;

    protected M model; // 数据模型
    protected V view;  // 界面显示
    protected DataCache aCache;
    /**
     * Snapshot of the cached token taken at construction. clearSession empties the cache entry but
     * not this field.
     */
    protected String accessToken;

    /**
     * Binding runs here, so a Fragment view must already be attached. If its activity is null at
     * this point, the constructor throws NullPointerException.
     */
    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
        bindContext(this.view);
    }

    private void bindContext(V view) {
        if (view instanceof Activity) {
            activityRef = new WeakReference<>((BaseActivity) view);
        } else if (view instanceof Fragment) {
            activityRef = new WeakReference<>((BaseActivity) ((Fragment) view).getActivity());
            fragmentRef = new WeakReference<>((LifecycleFragment)view);
        }
        // Stops here with a clear message instead of passing a null context on to DataCache and
        // CacheManager.
        if (activityRef.get() == null) {
            throw new NullPointerException("Context can't be null in ACache");
        }

        aCache = DataCache.get(activityRef.get());
        accessToken = CacheManager.get(getActivity()).getString("accessToken");
    }

    /**
     * Returns null when no reference was set or the screen was collected. Most methods below
     * dereference the result directly, so they need a live screen.
     */
    protected BaseActivity getActivity(){
        if (activityRef == null) return null;

        return activityRef.get();
    }

    protected BaseActivity getActivity2(){
        return getActivity();
    }

    protected LifecycleFragment getFragment(){
        if (fragmentRef == null) return null;

        return fragmentRef.get();
    }

    /**
     * Asks the server for the payment state of one order. Only a failure reaches the view; success
     * does nothing here. The request is bound to the activity's destroy event, so it is dropped
     * when the screen goes away. queryMscBizInfo calls this with type "" or "1".
     */
    public void checkMscOrder(String mscOrderId, String type){
        /*检查未支付的人车合一订单是否支付成功***/
        MscOrderClient.getInstance().checkMscOrderBasic(
                AppInfoUtil.getAppId(), AppUtils.getPhoneNumber(getActivity()),
                mscOrderId,type)
                .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ApiObserver2<RetCheckMscOrder>(getActivity(),R.string.ding_loading) {
                    @Override
                    public void onFailure(@NonNull RetCheckMscOrder retCheckMscOrder) {
                        // The server's retmsg is shown unchanged.
                        view.showMessage(retCheckMscOrder.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetCheckMscOrder retCheckMscOrder) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof RxBaseException){
                            String message = "onDingError" + ((RxBaseException) e).getRxMessage();
                        }else {
                            String message = "onDingError" + e.getMessage();
                        }
                    }
                });
    }

    /**
     * The endpoint and the credentials both come from PushTopics (publicKey, phoneNumber, secret),
     * so those values must be set before this runs. It also needs a live activity.
     */
    protected void connectIot(){
        com.aliyun.alink.linksdk.channel.core.persistent.i.a.d =
                "ssl://" + PushTopics.publicKey + ".iot-as-mqtt.cn-shanghai.aliyuncs.com:1883";

        com.aliyun.alink.linksdk.channel.core.persistent.i.b deviceCredentials =
                new com.aliyun.alink.linksdk.channel.core.persistent.i.b(
                PushTopics.publicKey,
                PushTopics.phoneNumber,
                PushTopics.secret);
        /*准备连接***/
        f.c().a(getActivity(),deviceCredentials);
        com.aliyun.alink.linksdk.channel.core.persistent.h.e.b().a(connectionListener,false);
    }

    /**
     * The listeners are removed before the channel is shut down.
     */
    public void disconnectIot(){
        com.aliyun.alink.linksdk.channel.core.persistent.h.e.b().a(connectionListener);
        com.aliyun.alink.linksdk.channel.core.persistent.h.e.b().a(pushListener);
        f.c().a();
    }

    protected com.aliyun.alink.linksdk.channel.core.persistent.h.a connectionListener
            = new com.aliyun.alink.linksdk.channel.core.persistent.h.a() {
        @Override
        public void onConnected() {
            User user = CacheManager.get(getActivity())
                    .getObject("user", User.class);
            if (UserStatus.hasUserId(user)){
                subscribePush();
            }
        }

        @Override
        public void a() {
        }

        @Override
        public void a(String s) {
            String message = "connection onConnectFail " + s;
        }
    };

    /**
     * Overwrites the three session keys with empty strings rather than removing them. Code reading
     * them afterwards gets "" instead of a missing value.
     */
    public void clearSession(){
        CacheManager cacheManager = CacheManager.get(getActivity());
        cacheManager.put("accessToken","");
        cacheManager.put("phoneNo","");
        cacheManager.put("userToken","");
    }

    public void subscribePush(){
        // This subscribes to the topic, then attaches pushListener (once) to receive messages.
        // unsubscribePush undoes the topic subscription and detaches pushListener.
        f.c().b(PushTopics.pushSubTopic,subscribeListener);
        com.aliyun.alink.linksdk.channel.core.persistent.h.e.b().a(pushListener);
        com.aliyun.alink.linksdk.channel.core.persistent.h.e.b().a(pushListener,false);
    }

    /**
     * Uses the same topic and the same listener instances as subscribePush, which is why those
     * listeners are kept in fields rather than created per call.
     */
    public void unsubscribePush(){
        f.c().a(PushTopics.pushSubTopic,subscribeListener);
        com.aliyun.alink.linksdk.channel.core.persistent.h.e.b().a(pushListener);
    }

    private com.aliyun.alink.linksdk.channel.core.persistent.b subscribeListener
            = new com.aliyun.alink.linksdk.channel.core.persistent.b() {
        @Override
        public void a(String s) {
            String message = "subscribeListenerOnSuccess: " + s;
        }

        @Override
        public void a(String s, com.aliyun.alink.linksdk.channel.core.base.a error) {
            String message = "onFailed: " + s + "   AError" + error.b() +"     "+error.a();
        }

        @Override
        public boolean a() {
            return false;
        }
    };

    /**
     * Hook for subclasses. pushListener passes only the message payload, not the topic.
     */
    protected void onPushReceived(String s) {
    }

    private com.aliyun.alink.linksdk.channel.core.persistent.h.c pushListener
            = new com.aliyun.alink.linksdk.channel.core.persistent.h.c() {
        @Override
        public void a(String topic, String s) {
            String message = "onPush , onCommand topic=" + topic + ",data=" + s;

            onPushReceived(s);
        }

        @Override
        public boolean a(String s) {
            return true;
        }
    };


    /**
     * Fetches the service-level business info for the cached phone number and current product id,
     * with the request bound to the activity's destroy event. Success can trigger up to two
     * checkMscOrder calls and always updates the cached user's MscBizStatus. Failure shows the
     * server message.
     */
    public void queryMscBizInfo(){
        /*本地缓存获取手机号***/
        MscOrderClient.getInstance()
                .getMscBizInfo(
                        AppInfoUtil.getAppId(), AppUtils.getPhoneNumber(getActivity()), SdkConfig.getProductId())
                .compose(getActivity().bindUntilEvent(ActivityEnum.ONDESTORY))
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ApiObserver2<RetMscBizInfo>(getActivity(),R.string.ding_loading) {
                    @Override
                    public void onFailure(@NonNull RetMscBizInfo retMscBizInfo) {
                        /*作为用户状态未授权的一次更新******/

                        view.showMessage(retMscBizInfo.getRetmsg());
                    }

                    @Override
                    public void onSuccess(@NonNull RetMscBizInfo retMscBizInfo) {
                        /***检查未支付的人车合一订单是否支付成功***/
                        /*区分人车合一订单是优惠的还是非优惠的，
                        如果是非优惠的，设定参数为空，
                        如果是优惠的，设定参数为1*/
                        Gson gson = new Gson();
                        // bizExtra is a JSON string. If it is null or empty, Gson returns null and
                        // both order checks are skipped.
                        ExpandBizExtraBean o = gson.fromJson(retMscBizInfo.getBizExtra(),
                                ExpandBizExtraBean.class);
                        if (o != null) {
                            String orderId = o.getMscOrderId();
                            String newOrderId = o.getNewOrderId();
                            // Both ids can be present, which gives two separate requests: the
                            // plain id with type "" and the new id with type "1".
                            if (!AppUtils.isEmpty(orderId)) {
                                checkMscOrder(orderId,"");
                            }

                            if (!AppUtils.isEmpty(newOrderId)) {
                                checkMscOrder(newOrderId,"1");
                            }
                        }

                        /**本地缓存支付信息********/
                        User user_1 = CacheManager.get(getActivity()).getObject("user", User.class);
                        // With no cached user, a new User holding only this status is created, so
                        // the write below always stores a user object.
                        if (user_1 == null) {
                            user_1 = new User();
                            user_1.setMscBizStatus(retMscBizInfo.getBizStatus());
                        } else {
                            user_1.setMscBizStatus(retMscBizInfo.getBizStatus());
                        }
                        CacheManager.get(getActivity()).put("user"
                                , user_1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof RxBaseException){
                            String message = "onDingError" + ((RxBaseException) e).getRxMessage();
                        }else {
                            String message = "onDingError" + e.getMessage();
                        }
                    }
                });
    }

    /**
     * Does nothing unless a cached user with a non-empty user id exists. Otherwise it queries
     * business info and merges the result into that user. A failed response goes to
     * onBizInfoLoaded and an exception to onLoadError.
     */
    public void loadBizInfo(BikecaWebAPIContext mWebApiContext, BikeCaApi bikeCaApi){
        final User user = CacheManager.get(getActivity()).getObject("user", User.class);
        if (user == null) return;
        /*根据bizinfo判断用户类型，进行首页更新******************************************/
        if (AppUtils.isEmpty(user.getUserID())) return;
        final BikecaService bikecaService = new BikecaService(bikeCaApi,mWebApiContext);
        bikecaService.queryBizInfo(AppInfoUtil.getAppId(), SdkConfig.getProductId())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ApiObserver<RetBizinfo>(getActivity()) {
                    @Override
                    public void onFailure(@NonNull RetBizinfo retBizinfo) {
                        /*作为用户状态未授权的一次更新******/
                        onBizInfoLoaded(retBizinfo);
                    }

                    @Override
                    public void onSuccess(@NonNull RetBizinfo retBizinfo) {
                        // A response without bizExtra leaves the cache, the push tags and the
                        // hooks untouched, so onBizInfoUpdated is not called.
                        if (retBizinfo.getBizExtra() != null) {
                            String bizType = retBizinfo.getBizMoney();
                            user.setBizMoney(bizType);
                            // For example, blank bizMoney, product id P and an active user give
                            // the tags {Bond, P, status1}.
                            Set<String> setTags = new HashSet<>();
                            if (AppUtils.isBlank(bizType)) {
                                setTags.add("Bond");
                            } else {
                                setTags.add(bizType);
                            }
                            setTags.add(SdkConfig.getProductId());
                            user.setSysTime(retBizinfo.getSysTime());
                            user.setBizStatus(retBizinfo.getBizStatus());
                            // Runs after setBizStatus above, so the active check sees the new
                            // status; moving it earlier would tag with the old one.
                            if (UserStatus.isStatusActive(user)) {
                                setTags.add("status1");
                            } else {
                                setTags.add("status0");
                            }
                            // JPush setTags replaces the tag set for this app. The 1 is the
                            // request sequence number.
                            JPushInterface.setTags(getActivity().getApplication(), 1, setTags);

                            // A bizStatus of "1003" resets the cached rentTime to 0L; other
                            // statuses leave it as it was.
                            if ("1003".equals(retBizinfo.getBizStatus())) {
                                CacheManager.get(getActivity()).put("rentTime", (long) 0);
                            }
                            user.setCertStatus(retBizinfo.getCertStatus());
                            user.setOpenTime(retBizinfo.getOpenTime());
                            user.setCloseTime(retBizinfo.getCloseTime());
                            /*本地缓存operId****************************************************************/
                            CacheManager.get(getActivity()).put("operId",retBizinfo.getOperId());
                            /**判断当前界面类型********************************************/
                            String bizExtra = retBizinfo.getBizExtra();
                            // Only a non-empty bizExtra replaces the stored one. An empty string
                            // keeps the earlier value.
                            if (!AppUtils.isEmpty(bizExtra)){
                                user.setBizExtra(bizExtra);
                            }
                            // The user is saved before onBizInfoUpdated runs, so overrides that
                            // read the cache see the new values.
                            CacheManager.get(getActivity()).put("user", user);
                            onBizInfoUpdated(retBizinfo);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onLoadError(e);
                    }
                });
    }

    /**
     * After this, getActivity() returns null. getString, the request methods and the cache calls
     * must not run afterwards, since they dereference it.
     */
    public void clearActivity(){
        activityRef.clear();
    }

    /**
     * Needs a live activity; it dereferences getActivity() without a check.
     */
    public String getString(@StringRes int resId){
        return getActivity().getString(resId);
    }

    /**
     * Resolves the service area for a point; note that longitude is passed before latitude. Only
     * SdkConfig's located* values and the session id are written, and the product id and service
     * name set by the other two loaders stay unchanged. It then calls onServiceInfoLoaded. Failure
     * and error both call onServiceInfoFailed.
     */
    public void loadServiceInfoByCoordinate(LatLng targetPoint) {
        BizlocApiService.getInstance()
                .getServiceInfoByCoordinate(
                        targetPoint.longitude, targetPoint.latitude)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ApiObserver<RetGetServiceInfo>(getActivity()) {

                    @Override
                    public void onSuccess(@NonNull RetGetServiceInfo retGetServiceInfo) {
                        SdkConfig.setLocatedServiceId(retGetServiceInfo.getServiceId());
                        // The service type is stored as the session id.
                        SdkConfig.setSessionId(retGetServiceInfo.getServiceType());
                        SdkConfig.setLocatedServiceName(retGetServiceInfo.getServiceName());
                        SdkConfig.setLocatedCityCode(retGetServiceInfo.getCityCode());

                        onServiceInfoLoaded(retGetServiceInfo.getServiceId(),
                                retGetServiceInfo.getServiceType(),
                                retGetServiceInfo.getServiceName());
                    }

                    @Override
                    public void onFailure(@NonNull RetGetServiceInfo errorBody) {
                        onServiceInfoFailed();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onServiceInfoFailed();
                    }
                });
    }

    /**
     * Same request as loadServiceInfoByCoordinate, but the result replaces the active product id,
     * enabled types, service name, city code and channel. It then fires onServiceInfoChanged. On
     * failure or error SdkConfig is left as it was and onServiceInfoFailed runs.
     */
    public void loadServiceInfoByLocation(LatLng targetPoint) {
        BizlocApiService.getInstance()
                .getServiceInfoByCoordinate(
                        targetPoint.longitude, targetPoint.latitude)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ApiObserver<RetGetServiceInfo>(getActivity()) {

                    @Override
                    public void onSuccess(@NonNull RetGetServiceInfo retGetServiceInfo) {
                        SdkConfig.setProductId(retGetServiceInfo.getServiceId());
                        SdkConfig.setEnabledTypes(retGetServiceInfo.getServiceType());
                        SdkConfig.setServiceName(retGetServiceInfo.getServiceName());
                        SdkConfig.setCityCode(retGetServiceInfo.getCityCode());
                        // The channel is taken from the service's left-menu value.
                        SdkConfig.setChannel(retGetServiceInfo.getServiceLeftMenu());

                        onServiceInfoChanged(retGetServiceInfo.getServiceId(),
                                retGetServiceInfo.getServiceType(),
                                retGetServiceInfo.getServiceName());
                    }

                    @Override
                    public void onFailure(@NonNull RetGetServiceInfo errorBody) {
                        onServiceInfoFailed();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onServiceInfoFailed();
                    }
                });
    }

    /**
     * Looks up the service by code instead of by coordinates. It updates the same SdkConfig values
     * and calls the same hooks as loadServiceInfoByLocation.
     */
    public void loadServiceInfoByCode(String code) {
        BizlocApiService.getInstance()
                .getServiceInfo(code)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ApiObserver<RetGetServiceInfo>(getActivity()) {

                    @Override
                    public void onSuccess(@NonNull RetGetServiceInfo retGetServiceInfo) {
                        SdkConfig.setProductId(retGetServiceInfo.getServiceId());
                        SdkConfig.setEnabledTypes(retGetServiceInfo.getServiceType());
                        SdkConfig.setServiceName(retGetServiceInfo.getServiceName());
                        SdkConfig.setCityCode(retGetServiceInfo.getCityCode());
                        SdkConfig.setChannel(retGetServiceInfo.getServiceLeftMenu());

                        onServiceInfoChanged(retGetServiceInfo.getServiceId(),
                                retGetServiceInfo.getServiceType(),
                                retGetServiceInfo.getServiceName());
                    }

                    @Override
                    public void onFailure(@NonNull RetGetServiceInfo errorBody) {
                        onServiceInfoFailed();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onServiceInfoFailed();
                    }
                });
    }

    /**
     * 在定位获取城市信息成功之后调用
     *
     * @param serviceID
     * @param serviceType
     * @param cityName
     */
    public void onServiceInfoChanged(String serviceID, String serviceType, String cityName){

    }

    /**
     * 业务定位失败时调用
     */
    public void onServiceInfoFailed() {


    }

    /**
     * 定位成功，获取城市信息
     * @param serviceId 城市编码
     * @param serviceType 服务编码
     * @param serviceName 服务名称
     */
    protected void onServiceInfoLoaded(String serviceId, String serviceType, String serviceName){

    }

    /**
     * 在查询bizInfo之后调用
     * @param retBizinfo
     */
    public void onBizInfoUpdated(@NonNull RetBizinfo retBizinfo) {

    }

    /**
     * 查询bizInfo返回失败时调用
     * @param retBizinfo
     */
    public void onBizInfoLoaded(@NonNull RetBizinfo retBizinfo) {

    }

    /**
     * 请求异常的回调
     * @param e
     */
    public void onLoadError(@NonNull Throwable e){

    }

}
