/*
 * Drives the main screen's ride flows. It sends backend requests through model, shows their
 * replies through view, and runs the Bluetooth lock handshake for renting, returning, temporary
 * parking and IoT hire. A lock flow first sets lockType, hireType, trip and a loading dialog, then
 * looks up the lock's MAC address so the view can connect to it. After that it reacts to lock
 * events from the EventBus subscription made in the constructor. Those events reach
 * onLockStatusResult, which either sends an IoT lock command or asks the server for permission
 * through requestBht. Open and close results go to reportTrip, which retries through
 * scheduleTripRetry, and the fields flag, returning, bizFlag and retryCount are shared by these
 * callbacks and by the delayed watchdog runnables.
 */
package reqe.com.richbikeapp.presenter.impl;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;

import com.amap.api.maps.model.LatLng;
import com.ixnorio.map.bean.StationInfo;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizom.v1.RetGetDynamicAds;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.bizom.v1.RetRemindContent;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;
import com.meldaza.webapi.device.v1.RetGetElectricFence;
import com.meldaza.webapi.dingd.v1.RetNewUserRecCoupon;
import com.meldaza.webapi.iotca.v1.RetConfirmTheLock;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.iotca.v1.RetReturnBikeReq;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.msc.v1.RetRequestCharge;
import com.meldaza.webapi.msc.v1.RetRequestRent;
import com.meldaza.webapi.mt.v1.retSysInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.api.BikeCaApi;

import reqe.com.richbikeapp.BaseApplication;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.bean.BaseExtraBean;
import reqe.com.richbikeapp.bean.BizAgreeBean;
import reqe.com.richbikeapp.bean.BusQRExtraBean;
import reqe.com.richbikeapp.bean.GeoCoordinate;
import reqe.com.richbikeapp.bean.PileAllDataBean;
import reqe.com.richbikeapp.bean.RentReturnBikeTypeBean;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.bthbike.BthCommandBytes;
import reqe.com.richbikeapp.common.bthbike.BthConstants;
import reqe.com.richbikeapp.common.bthbike.BthLockService;
import reqe.com.richbikeapp.common.config.BHTTrip;
import reqe.com.richbikeapp.common.config.PushTopics;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.mapservice.AppInfoUtil;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.CoordinateConverter;
import reqe.com.richbikeapp.mapservice.DeviceInfoUtil;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.presenter.BasePresenter;
import reqe.com.richbikeapp.c.b.contract.MainApiPresenter;
import reqe.com.richbikeapp.c.b.contract.MainView;
import reqe.com.richbikeapp.rxbus.EventBus;
import reqe.com.richbikeapp.rx.observer.ApiObserver;
import reqe.com.richbikeapp.rx.observer.ApiObserver2;
import reqe.com.richbikeapp.rx.observer.DingSilentObserver;
import reqe.com.richbikeapp.rx.observer.RxTransformers;
import reqe.com.richbikeapp.rxjava.exceptions.RxBaseException;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.rxjava.rxbean.BackLockState;
import reqe.com.richbikeapp.ui.activity.CaptureActivity;
import reqe.com.richbikeapp.ui.activity.ErrorPrompt;
import reqe.com.richbikeapp.ui.activity.InputPhoneActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.activity.RouteRecordActivity;
import reqe.com.richbikeapp.ui.baseui.BluetoothCallback;
import reqe.com.richbikeapp.ui.baseui.MainBaseActivity;
import reqe.com.richbikeapp.views.LoadingDialog;
import reqe.com.richbikeapp.R;

/**
 * Each request method below follows one pattern: call a model method, tie the stream to the
 * activity's ONDESTORY event, and pass the reply to a view callback. ApiObserver, ApiObserver2 and
 * DingSilentObserver split the outcome into onSuccess, onFail (a reply the server rejected) and
 * onDingError (a thrown error); some methods also pass a loading-hint string resource.
 */
public class MainPresenter extends BasePresenter<MainApiPresenter, MainView> {

  /**
   * Injected API client, used only as an argument to loadBizInfo, which retryHire,
   * onCloseLockResult and reportTrip call to reload the user's business state.
   */
  @Inject BikeCaApi bikeCaApi;

  /**
   * Injected web API context, passed together with bikeCaApi to loadBizInfo.
   */
  @Inject BikecaWebAPIContext apiContext;

  /**
   * Device number of the lock in the current Bluetooth flow. checkParkingArea, startReturnFlow,
   * unlockBike and unlockWithBle set it, and requestBht copies it into trip before asking the
   * server.
   */
  String deviceId;
  /**
   * Trip record of the current lock flow. Every flow entry point replaces it with a new BHTTrip,
   * the lookups and callbacks fill in stake id, MAC, coordinate, battery and lock status, and
   * reportTrip sends it. It stays null until the first flow starts, so the callbacks check it
   * before use.
   */
  BHTTrip trip;
  /**
   * Loading dialog of the running flow. Each entry point replaces it, and it is dismissed through
   * dismissLoadingDialog, the event handler, the watchdogs and clearActivity, which also sets it
   * to null.
   */
  LoadingDialog loadingDialog;
  /**
   * "N3" while an IoT lock command is running and null on the server-controlled path.
   * onLockStatusResult sets it, and onOpenLockResult and onCloseLockResult read it to choose
   * between the IoT trip call and reportTrip.
   */
  private String bizFlag;

  /**
   * True while a bike is out or being returned. startReturnFlow, unlockBike and onOpenLockResult
   * set it; unlockWithBle and onCloseLockResult clear it. The lockType 31 fallback timer in
   * requestBht reads it so that it does not report a trip after an open-lock result has already
   * arrived.
   */
  boolean returning = false;
  /**
   * Lock flow in progress: "31" unlock, "32" return, "35" temporary parking, "36" unlock in
   * unlockBike, and "-1" before any flow. onLockStatusResult passes it to requestBht as bizType,
   * and the result handlers use it to choose the trip's dataType.
   */
  String lockType = "-1";
  /**
   * Set to true when a server reply or a lock result arrives for the current flow. The watchdog
   * runnables posted by checkParkingArea, startReturnFlow and unlockBike read it after their
   * delay: if it is still false they give up and close the screen. They then reset it to false, so
   * each flow starts counting again from false.
   */
  private boolean flag = false;
  /**
   * IoT hire type ("61", "62", "65", "66") set by requestIotHire and beginLockFlow, and cleared to
   * "" by the Bluetooth flow entry points. onLockStatusResult sends an IoT command only when it
   * holds one of those four values.
   */
  private String hireType = "";
  /**
   * Counts the retries of the trip report being sent; each new report starts it again at 1. See
   * scheduleTripRetry.
   */
  private int retryCount = 1;

  /**
   * The constructor subscribes to lock events at once, so getActivity2() must already return the
   * activity when the presenter is built; the subscription lasts until that activity's ONDESTORY
   * event.
   */
  @Inject public MainPresenter(MainApiPresenter model, MainView view) {
    super(model, view);
    observeBackLockState();
  }

  /**
   * Asks the server for the lock's details, then hands the MAC to view.connectDevice, after which
   * the Bluetooth result arrives as a BackLockState event. Callers pass either a QR code with an
   * empty deviceId (IoT hire 61) or an empty QR code with a device id.
   */
  private void queryBhtLockInfo(String qrCode, String deviceId) {
    model
        .getBhtLockInfo(
            qrCode,
            deviceId,
            AppInfoUtil.getAppKey(),
            SdkConfig.getCityCode(),
            AppUtils.getDeviceId(getActivity2()))
        .subscribe(
            new ApiObserver<RetBhtLockInfo>(getActivity2()) {
              @Override
              public void onFail(@NonNull RetBhtLockInfo retBhtLockInfo) {
                view.showMessage(retBhtLockInfo.getRetmsg());
                dismissLoadingDialog();
              }

              @Override
              public void onSuccess(@NonNull RetBhtLockInfo retBhtLockInfo) {
                // Only reqStatus 4010 with a non-empty MAC continues the flow; the city code is
                // cached for later steps before the view connects.
                if ("4010".equals(retBhtLockInfo.getReqStatus())) {
                  String devMac = retBhtLockInfo.getDevMac();
                  if (!AppUtils.isEmpty(devMac)) {
                    // trip can still be null here, because beginLockFlow and requestIotHire reach
                    // this method without creating a trip, unlike the Bluetooth entry points.
                    if (trip != null) {
                      trip.setDeviceMac(devMac);
                    }
                    aCache.put("cityCode", retBhtLockInfo.getCityCode());
                    view.connectDevice(devMac);
                    return;
                  }
                }

                // Reached for any other reqStatus or an empty MAC: the flow stops here and the
                // dialog closes.
                dismissLoadingDialog();
                getActivity2().showToast(R.string.notGetLockInfo);
              }

              @Override
              public void onDingError(Throwable e) {
                super.onDingError(e);
                dismissLoadingDialog();
              }
            });
  }

  /**
   * Only dismisses the dialog; the field keeps its reference, so later dismiss calls still work on
   * the same dialog.
   */
  private void dismissLoadingDialog() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  /**
   * Asks the server whether the current lock operation may go ahead, using bizType (the current
   * lockType) together with the battery and lock status that onLockStatusResult put into trip. The
   * reply's reqStatus decides what happens next: open the lock through view.onUnlockAllowed, show
   * a prompt, or leave the screen. Every reply and every error sets flag to true, so the watchdog
   * timers know the server answered.
   */
  private void requestBht(String bizType) {
    trip.setCityCode(SdkConfig.getCityCode());
    trip.setDeviceId(deviceId);
    trip.setDeviceType(BthConstants.DEVICE_TYPE);
    trip.setBizType(bizType);

    model
        .getBhtRequest(trip, AppInfoUtil.getAppKey(), AppUtils.getDeviceId(getActivity2()))
        .subscribe(
            new ApiObserver<RetBhtRequest>(getActivity2()) {
              @Override
              public void onFail(@NonNull RetBhtRequest bhtRequest) {
                view.showMessage(bhtRequest.getRetmsg());
                dismissLoadingDialog();
                flag = true;
              }

              @Override
              public void onSuccess(@NonNull RetBhtRequest bhtRequest) {
                flag = true;
                String reqStatus = bhtRequest.getReqStatus();
                String bizStatus = bhtRequest.getBizStatus();
                // An empty reqStatus counts as an unusable bike: the error screen asks the user to
                // try another one, and nothing is cached.
                if (AppUtils.isEmpty(reqStatus)) {
                  Bundle bundle = new Bundle();
                  bundle.putString("hintMessage", getString(R.string.tryOtherBike));
                  getActivity2().openActivity(ErrorPrompt.class, bundle);
                  dismissLoadingDialog();
                  return;
                }

                User user = getActivity2().getCachedUser();
                // The cached user's bizStatus is refreshed before branching. A bizStatus of "0" is
                // stored as "1004"; any other value, for example "1003", is stored as it is.
                if (!"0".equals(bizStatus)) {
                  user.setBizStatus(bizStatus);
                } else {
                  user.setBizStatus("1004");
                }
                getActivity2().saveUser(user);
                // This test must come before the 4000/4001 branch below: reqStatus 4001 with
                // bizStatus 1003 only shows the message, while 4001 with any other bizStatus goes
                // on to open the lock.
                if (reqStatus.equals("4001") && bizStatus.equals("1003")) {
                  dismissLoadingDialog();
                  getActivity2().showToast(bhtRequest.getRetmsg());
                } else if (reqStatus.equals("4004")) {
                  getActivity2().showToast(R.string.bikeIsRented);
                  view.onBluetoothResult("");
                } else if (reqStatus.equals("4003")) {
                  if (bizStatus.equals("1003")) {
                    getActivity2().showToast(bhtRequest.getRetmsg());
                    return;
                  }

                  // The coordinate is "longitude,latitude" from the app's last location, or just
                  // "," when no location is known.
                  LatLng appLocation =
                      IxnoRioApp.fromContext(getActivity2()).getLatLng();
                  trip.setCoordinate(
                      (appLocation == null ? "" : appLocation.longitude)
                          + ","
                          + (appLocation == null ? "" : appLocation.latitude));
                  // The flag passed to the view is true only for bizType 36 in this branch and
                  // only for bizType 31 in the 4000/4001 branch.
                  view.onUnlockAllowed("36".equals(bizType));
                  if (!AppUtils.isEmpty(bhtRequest.getOperId())) {
                    trip.setOperId(bhtRequest.getOperId());
                  }

                } else if (reqStatus.equals("1001") || reqStatus.equals("1002")) {
                  // Replies 1001, 1002, 1009 and 1004 close the current screen after showing a
                  // toast or opening another screen; 1005, 4102 and 4006 open a screen and keep
                  // this one.
                  getActivity2().showToast(R.string.notOpenFirstOpen);
                  getActivity2().finish();
                } else if (reqStatus.equals("1009")) {
                  getActivity2().openActivity(InputPhoneActivity.class);
                  getActivity2().finish();
                } else if (reqStatus.equals("1004")) {
                  Bundle bundle = new Bundle();
                  bundle.putString("hintMessage", bhtRequest.getRetmsg());
                  getActivity2().openActivity(ErrorPrompt.class, bundle);
                  getActivity2().finish();
                } else if (reqStatus.equals("1005")) {
                  getActivity2().showToast(R.string.firstPayRouteMoney);
                  getActivity2().openActivity(RouteRecordActivity.class);
                } else if (reqStatus.equals("4102")) {
                  Bundle bundle = new Bundle();
                  bundle.putString("hintMessage", bhtRequest.getRetmsg());
                  getActivity2().openActivity(ErrorPrompt.class, bundle);
                } else if (reqStatus.equals("4006")) {
                  Bundle bundle = new Bundle();
                  bundle.putString("hintMessage", bhtRequest.getRetmsg());
                  getActivity2().openActivity(ErrorPrompt.class, bundle);
                } else if ("4002".equals(reqStatus)) {
                  // 4002 ends the flow through view.onExit after showing the server's message.
                  dismissLoadingDialog();
                  getActivity2().showToast(bhtRequest.getRetmsg());
                  view.onExit();
                } else if ("4000".equals(reqStatus) || "4001".equals(reqStatus)) {

                  // operId from the reply is used and cached only for bizType 31. Every other
                  // bizType reuses the operId cached by an earlier rent or request reply, which
                  // may be null if none was cached.
                  if (!AppUtils.isEmpty(bhtRequest.getOperId()) && "31".equals(bizType)) {
                    trip.setOperId(bhtRequest.getOperId());
                    aCache.put("operId", bhtRequest.getOperId());
                  } else {
                    String operId = aCache.getAsString("operId");
                    trip.setOperId(operId);
                  }
                  int countdownTime = 15000;
                  LatLng appLocation =
                      IxnoRioApp.fromContext(getActivity2()).getLatLng();
                  trip.setCoordinate(
                      (appLocation == null ? "" : appLocation.longitude)
                          + ","
                          + (appLocation == null ? "" : appLocation.latitude));
                  trip.setDeviceType(BthConstants.DEVICE_TYPE);
                  // For the unlock flow the reply's bikeId replaces the lock device number in
                  // trip, so the trip is reported under the bike id.
                  if ("31".equals(lockType)) {
                    trip.setDeviceId(bhtRequest.getBikeId());
                  } else {
                    countdownTime = 30000;
                  }
                  view.onUnlockAllowed("31".equals(bizType));
                  // The trip is cached under "bhtrip" so the delayed runnable below can reload the
                  // latest copy, separately from TRIP_CACHE_KEY, which the trip report clears.
                  aCache.put("bhtrip", trip);
                  if ("31".equals(lockType)) {
                    // Report the trip ourselves if no lock result arrived in time.
                    new Handler()
                        .postDelayed(
                            new Runnable() {
                              @Override
                              public void run() {
                                // new Handler() binds to the calling thread's Looper, so this code
                                // must run on a thread that has one. The runnable fires 15000 ms
                                // after the 4000/4001 reply whether or not the lock opened
                                // meanwhile.
                                if (trip != null && getActivity2() != null) {
                                  trip =
                                      (BHTTrip) aCache.getAsObject("bhtrip");
                                  // The fallback report happens only if the flow is still an
                                  // unlock (lockType 31) and onOpenLockResult has not already set
                                  // returning to true. Otherwise the open-lock result has already
                                  // reported the trip. retryCount is reset so that this report
                                  // gets its own retries.
                                  if ("31".equals(lockType)
                                      && trip != null
                                      && !returning) {
                                    trip.setDataType("3");
                                    trip.setLockStatus("2");
                                    aCache.put("BhtDataType", "3");
                                    retryCount = 1;
                                    reportTrip(trip);
                                  }
                                  // A return that started during the wait only has its dataType
                                  // changed on the reloaded copy; nothing is sent from here.
                                  if (lockType.equals("32") && returning) {
                                    trip.setDataType("4");
                                  }
                                }
                              }
                            },
                            countdownTime);
                  }
                }
              }

              // Errors still set flag to true, so the watchdog does not also report a timeout for
              // a request that has already failed.
              @Override
              public void onDingError(@NonNull Throwable e) {
                dismissLoadingDialog();
                flag = true;
              }
            });
  }

  /**
   * Subscribes to BackLockState events from the Bluetooth lock service. Events arrive on the
   * schedulers set by RxTransformers and stop at ONDESTORY. Each event either reports an error
   * text through view.onBluetoothResult or passes its data array to onLockStatusResult,
   * onOpenLockResult or onCloseLockResult.
   */
  @SuppressLint("CheckResult")
  private void observeBackLockState() {
    EventBus.getInstance().toObservable(BackLockState.class)
        .compose(RxTransformers.applySchedulers())
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new Consumer<BackLockState>() {
              @Override
              public void accept(BackLockState rxBean) {
                // Events carry the name of the activity they are meant for; any event not
                // addressed to MainActivity is dropped before the switch.
                if (!MainActivity.class
                    .getName()
                    .equals(rxBean.getNowNeedMessageActivity())) {
                  String tag = "activityName" + rxBean.getNowNeedMessageActivity();
                  return;
                }

                switch (rxBean) {
                  case OnAuthenFailure:
                    view.onBluetoothResult(getString(R.string.onAuthenFailure));
                    break;
                  case OnAuthenSuccess:
                    onLockStatusResult(rxBean.getData());
                    break;
                  case OnCloseLock:
                    // Return (lockType 32 or hireType 62) and parking (lockType 35 or hireType 65)
                    // show different prompts telling the user to close the lock by hand; any other
                    // flow only closes the dialog.
                    if (lockType.equals("32") || "62".equals(hireType)) {
                      getActivity2().showToast("请扣锁还车");
                    } else if (lockType.equals("35") || "65".equals(hireType)) {
                      getActivity2().showToast("请扣锁停车");
                    }

                    if (loadingDialog != null && loadingDialog.isShowing()) {
                      loadingDialog.dismiss();
                    }
                    break;
                  case OnCloseLockSuccess:
                    onCloseLockResult(rxBean.getData());
                    break;
                  case OnOpenLockSuccess:
                    onOpenLockResult(rxBean.getData());
                    break;
                  case OnCommandError:
                    view.onBluetoothResult(getString(R.string.commandError));
                    break;
                  case OnCommandFail:
                  case onEnableFailure:
                  case onWriteFailure:
                    view.onBluetoothResult(getString(R.string.commandFail));
                    dismissLoadingDialog();
                    break;
                  case onConnectInterrupt:
                    view.onBluetoothResult("");
                    break;
                  // On a timeout the cached trip under TRIP_CACHE_KEY is removed as well as the
                  // dialog closed.
                  case OnCommandTimeout:
                    dismissLoadingDialog();
                    view.onBluetoothResult(getString(R.string.closeLockLost));
                    aCache.remove(BthConstants.TRIP_CACHE_KEY);
                    break;
                  case OnParameterError:
                    view.onBluetoothResult(getString(R.string.parameterError));
                    break;
                  case OnUnKnowError:
                    view.onBluetoothResult(getString(R.string.unknowError));
                    break;
                  case OnBthServiceBeNull:
                    view.onBluetoothResult(getString(R.string.onBthServiceBeNull));
                    break;
                  case BluetoothClose:
                    dismissLoadingDialog();
                    break;
                  default:
                    break;
                }
              }
            });
  }

  /**
   * Records a rental extension for the trip and passes the server's record to view.onReletRecord;
   * failures are left to the base observer.
   */
  public void insertReletRecord(
      String tripId, String reletPrice, String reletHour, String bikeType) {
    model
        .getReletRecord(tripId, reletPrice, reletHour, bikeType, AppInfoUtil.getAppKey())
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetInsertReletRecord>(
                getActivity2()) {
              @Override
              public void onSuccess(@NonNull RetInsertReletRecord retInsertReletRecord) {
                super.onSuccess(retInsertReletRecord);
                view.onReletRecord(retInsertReletRecord);
              }

              @Override
              public void onFail(@NonNull RetInsertReletRecord retInsertReletRecord) {
                super.onFail(retInsertReletRecord);
              }
            });
  }

  /**
   * Loads the extension price options for the service, bike type and user and hands them to
   * view.onReletPriceList.
   */
  public void loadReletPrices(String serviceId, String bikeType, String userId) {

    model
        .getReletPriceList(serviceId, bikeType, userId)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetReletPriceList>(
                getActivity2()) {
              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetReletPriceList result) {
                super.onSuccess(result);
                view.onReletPriceList(result);
              }

              @Override
              public void onFail(@io.reactivex.annotations.NonNull RetReletPriceList result) {
                super.onFail(result);
              }
            });
  }

  /**
   * Loads one bike's details with the loading hint and hands them to view.onBikeDone; a rejected
   * reply shows its message. loadBikeInfo makes the same call but reports through view.onBike.
   */
  public void loadBikeDetail(String deviceId) {

    model
        .getBike(deviceId)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetGetBike>(
                getActivity2(), R.string.loadingHint) {
              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetGetBike result) {
                view.onBikeDone(result);
              }

              @Override
              public void onFail(@io.reactivex.annotations.NonNull RetGetBike retGetBike) {
                view.showMessage(retGetBike.getRetmsg());
              }
            });
  }

  /**
   * Queries how many days are left on the user's card of the given grade and forwards the reply to
   * view.onCardDaysRemaining.
   */
  public void loadCardDaysRemaining(String grade) {
    model
        .getCardDaysRemaining(AppInfoUtil.getAppKey(), grade)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver<RetQueryCardDaysRemaining>(getActivity2()) {
              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetQueryCardDaysRemaining result) {
                super.onSuccess(result);
                view.onCardDaysRemaining(result);
              }

              @Override
              public void onDingError(@NonNull Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Loads the service areas of a city; drawScopes turns each area's boundary into a list of map
   * points for the view.
   */
  public void loadScopes(String cityCode) {
    String tag = "cityCode" + cityCode;
    model
        .getScopes(cityCode)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver<RetGetScopesNew>(getActivity2()) {
              @Override
              public void onFail(RetGetScopesNew retGetScopesNew) {
                view.showMessage(retGetScopesNew.getRetmsg());
              }

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetGetScopesNew result) {
                drawScopes(result.getData());
              }

              @Override
              public void onDingError(Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Besides the base cleanup, dismisses any showing dialog and drops the reference so that it
   * cannot outlive the activity.
   */
  @Override
  public void clearActivity() {
    super.clearActivity();

    if (loadingDialog != null) {
      if (loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
      loadingDialog = null;
    }
  }

  @Override
  public void onServiceInfoFailed() {
    view.showServiceInfoError();
  }

  /**
   * Starts an IoT lock flow without a stake scan: the lock lookup starts first, then hireType and
   * the dialog are set. The result handlers read hireType from the field when the reply arrives
   * and go through onLockStatusResult. requestIotHire calls this for hire types 65 and 66.
   */
  public void beginLockFlow(String bikeId, String hireType) {
    queryBhtLockInfo("", bikeId);
    this.hireType = hireType;
    loadingDialog = new LoadingDialog(getActivity2(), "请稍后..");
    loadingDialog.setCancelable(true);
    loadingDialog.show();
  }

  /**
   * Loads the game list for the configured area and service.
   */
  public void loadGameLists() {
    model
        .getGamesLists(SdkConfig.getAreaCode(), SdkConfig.getServiceId(), "1")
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver<RetGetGamesLists>(getActivity2()) {
              @Override
              public void onFail(RetGetGamesLists retGetGamesLists) {
                super.onFail(retGetGamesLists);
                view.onWarning(retGetGamesLists.getRetmsg());
              }

              @Override
              public void onSuccess(RetGetGamesLists retGetGamesLists) {
                super.onSuccess(retGetGamesLists);
                List<RetGetGamesLists.RetGetGames> data = retGetGamesLists.getData();
                // Only a list with exactly one game is shown; no list, an empty one or several
                // games all show the server's message through onWarning instead.
                if (data != null && data.size() == 1) {
                  view.onGame(data.get(0));
                  return;
                }

                view.onWarning(retGetGamesLists.getRetmsg());
              }

              @Override
              public void onDingError(@io.reactivex.annotations.NonNull Throwable e) {
                view.onWarning(e.getMessage());
                if (e instanceof RxBaseException) {
                  String tag = "getGame   onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "getGame    onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Loads the price list without a loading hint; errors are not shown to the user.
   */
  public void loadPriceList() {
    model
        .getPriceList()
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetGetPriceList>(getActivity2()) {
              @Override
              public void onSuccess(@NonNull RetGetPriceList result) {
                view.onPriceList(result);
              }

              @Override
              public void onDingError(Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Starts the lock lookup with the device id in the deviceId parameter and an empty QR code.
   */
  public void queryLock(String bikeId) {
    queryBhtLockInfo("", bikeId);
  }

  /**
   * Loads the member's profile with the cached access token; rejected replies go to
   * onMemberInfoFailed with the server's message.
   */
  public void loadMemberInfo() {
    model
        .getMemberInfo(CacheManager.getInstance(getActivity2()).getString("accessToken"))
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetGetMemberInfo>(getActivity2()) {
              @Override
              public void onFail(RetGetMemberInfo retGetMemberInfo) {
                super.onFail(retGetMemberInfo);

                view.onMemberInfoFailed(retGetMemberInfo.getRetmsg());
              }

              @Override
              public void onSuccess(RetGetMemberInfo result) {
                super.onSuccess(result);

                view.onMemberInfo(result);
              }

              @Override
              public void onDingError(@io.reactivex.annotations.NonNull Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag =
                      "getUserInfoMessage   onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "getUserInfoMessage    onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Reloads the user's business state with the injected client and context. onRentStarted and
   * queryIotTrip both lead here.
   */
  public void retryHire() {
    loadBizInfo(apiContext, bikeCaApi);
  }

  /**
   * Asks for a QR code used at a bus terminal ("1" is the first request argument). If the reply
   * carries a pending order id, that order is checked first; otherwise the QR string is shown.
   */
  public void loadPosQrCode() {
    model
        .getQrCodeRequest("1", AppInfoUtil.getAppKey())
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetQRCodeRequest>(
                getActivity2()) {

              @Override
              public void onDingError(Throwable e) {
                super.onDingError(e);
                CacheManager.getInstance(getActivity2())
                    .put("getPosQrTime", System.currentTimeMillis());
              }

              @Override
              public void onSuccess(RetQRCodeRequest retQRCodeRequest) {
                super.onSuccess(retQRCodeRequest);
                // bizExtra is JSON. Gson returns null for a null or empty string, in which case
                // posOrderId stays null and the user is not changed.
                BusQRExtraBean busQRExtraBean =
                    new Gson()
                        .fromJson(retQRCodeRequest.getBizExtra(), BusQRExtraBean.class);
                String posOrderId = null;
                if (busQRExtraBean != null) {
                  posOrderId = busQRExtraBean.getPosOrderId();

                  User user = getActivity2().getCachedUser();
                  user.setPosOrderId(posOrderId);
                  getActivity2().saveUser(user);
                }

                // A pending order wins over the QR string. checkCloudPosOrder calls loadPosQrCode
                // again when the order status is 1013, so the two calls can alternate until a
                // reply has no pending order. The time stored under "getPosQrTime" records when a
                // code was last shown or tried.
                if (!AppUtils.isEmpty(posOrderId)) {
                  checkCloudPosOrder(busQRExtraBean.getPosOrderId());
                } else if (!AppUtils.isEmpty(retQRCodeRequest.getQRCodeStr())) {
                  view.showPosQrCode(retQRCodeRequest.getQRCodeStr());
                  CacheManager.getInstance(getActivity2())
                      .put("getPosQrTime", System.currentTimeMillis());
                } else {
                  aCache.put("pos_qr_code_string", "");
                }
              }

              @Override
              public void onFail(RetQRCodeRequest retQRCodeRequest) {
                super.onFail(retQRCodeRequest);
                view.showMessage(retQRCodeRequest.getRetmsg());
              }
            });
  }

  /**
   * Requests a charging session for the device with the chosen price configuration.
   */
  public void requestFreeCharge(String deviceId, String priceConfigId) {
    model
        .getRequestCharge(AppInfoUtil.getAppKey(), AppUtils.getDeviceId(getActivity2()), deviceId, priceConfigId)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetRequestCharge>(
                getActivity2(), R.string.loadingHint) {

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetRequestCharge result) {
                // Only reqStatus 4000 starts a session. An empty order id means nothing is to be
                // paid, so only a toast is shown; otherwise the payment screen opens with the
                // order id and orderid_tag "6", and the view is told that an order was created.
                if ("4000".equals(result.getReqStatus())) {
                  Bundle bundle = new Bundle();
                  User user = CacheManager.getInstance(getActivity2()).getObject("user", User.class);
                  String orderId = result.getOrderId();
                  user.setOrderMSCId(orderId);
                  if (AppUtils.isEmpty(orderId)) {
                    getActivity2().showToast("免费充电成功");
                    return;
                  }

                  bundle.putString("orderId", orderId);
                  bundle.putString("orderid_tag", "6");
                  bundle.putString("payTitle", "智能充电支付");
                  bundle.putString("pay_item_one", "智能充电支付");
                  getActivity2().openActivity(PayMoneyActivity.class, bundle);

                  view.onChargeOrderCreated();
                } else {

                  view.showMessage(result.getRetmsg());
                }
              }

              @Override
              public void onFail(@io.reactivex.annotations.NonNull RetRequestCharge result) {

                view.showMessage(result.getRetmsg());
              }
            });
  }

  /**
   * Loads system information; both a rejected reply and an error lead to view.onSysInfoFailed.
   */
  public void loadSysInfo() {
    model
        .getSysInfo()
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<retSysInfo>(getActivity2()) {
              @Override
              public void onSuccess(retSysInfo result) {
                view.onSysInfo(result);
              }

              @Override
              public void onDingError(Throwable e) {
                view.onSysInfoFailed();
              }

              @Override
              public void onFail(retSysInfo retSysInfo) {
                view.onSysInfoFailed();
              }
            });
  }

  /**
   * Loads which business agreements the user has accepted, caches them under "bizAgree" and the
   * connection settings under "longConnect", and stores the push keys in PushTopics.
   */
  public void loadBizAgree() {
    model
        .getBizAgree(AppInfoUtil.getAppKey())
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetGetBizAgree>(getActivity2()) {
              @Override
              public void onSuccess(@NonNull RetGetBizAgree result) {

                Gson gson = new Gson();
                BizAgreeBean bizAgreeBean =
                    gson.fromJson(result.getAgreeExtra(), BizAgreeBean.class);

                BaseExtraBean baseBean =
                    gson.fromJson(result.getBaseExtra(), BaseExtraBean.class);

                String msc = bizAgreeBean.getMSC();
                String yj = bizAgreeBean.getYJ();
                CacheManager.getInstance(getActivity2()).put("bizAgree", bizAgreeBean);
                CacheManager.getInstance(getActivity2()).put("longConnect", baseBean);
                // The push keys must be in place before onRentFlagEnabled runs, because that hook
                // opens the push channel with them.
                PushTopics.publicKey = baseBean.getPKey();
                PushTopics.secret = baseBean.getDSecret();
                String bizExtra = result.getAgreeExtra();

                // Renting counts as enabled when rentFlag is "true" or missing; any other value
                // skips the push connection.
                if ("true".equals(result.getRentFlag()) || AppUtils.isEmpty(result.getRentFlag())) {
                  onRentFlagEnabled();
                }

                if (!AppUtils.isEmpty(msc)) {
                  onMscAgreed();
                }

                CacheManager.getInstance(getActivity2()).put("bizAgree", bizAgreeBean);
              }

              @Override
              public void onDingError(Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Lock lookup for the unlock flow of unlockWithBle, keyed by device number and bike id. It works
   * like queryBhtLockInfo but also sets flag on failure, and it uses trip without a null check
   * because unlockWithBle always creates one first.
   */
  private void queryRentLockInfo(String deviceNo, String bikeId) {
    model
        .getBhtLockStatus(deviceNo, bikeId, AppInfoUtil.getAppKey(), AppUtils.getDeviceId(getActivity2()))
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver<RetBhtLockInfo>(getActivity2()) {
              @Override
              public void onFail(@NonNull RetBhtLockInfo retBhtLockInfo) {
                view.showMessage(retBhtLockInfo.getRetmsg());
                dismissLoadingDialog();
                flag = true;
              }

              @Override
              public void onSuccess(@NonNull RetBhtLockInfo retBhtLockInfo) {

                // A 4010 reply with an empty MAC sets flag here and then falls through to the same
                // toast and dismiss as any other status.
                if ("4010".equals(retBhtLockInfo.getReqStatus())) {
                  String devMac = retBhtLockInfo.getDevMac();
                  if (!AppUtils.isEmpty(devMac)) {
                    trip.setDeviceMac(devMac);
                    aCache.put("cityCode", retBhtLockInfo.getCityCode());
                    view.connectDevice(devMac);
                    return;
                  }
                  dismissLoadingDialog();
                  flag = true;
                }

                getActivity2().showToast(R.string.notGetLockInfo);
                dismissLoadingDialog();
              }

              @Override
              public void onDingError(@NonNull Throwable e) {
                super.onDingError(e);
                dismissLoadingDialog();
                flag = true;
              }
            });
  }

  /**
   * Opens the error screen with a text chosen by the server's reqStatus. The first switch matches
   * the code's String hashCode and then confirms it with equals, giving an index c; the second
   * switch maps c to a string resource.
   */
  private void showRentErrorHint(String code) {
    Bundle bundle = new Bundle();
    String str = getString(R.string.serverBusy);
    // 65535 is the char maximum and matches no case below, so any unknown code, for example "999",
    // keeps the serverBusy text.
    char c = 65535;
    switch (code.hashCode()) {
      case 48633:
        if (code.equals("108")) {
          c = 8;
          break;
        }
        break;
      case 48634:
        if (code.equals("109")) {
          c = 11;
          break;
        }
        break;
      case 1507427:
        if (code.equals("1004")) {
          c = 0;
          break;
        }
        break;
      case 1537214:
        if (code.equals("2000")) {
          c = 9;
          break;
        }
        break;
      case 1537216:
        if (code.equals("2002")) {
          c = 7;
          break;
        }
        break;
      case 1537217:
        if (code.equals("2003")) {
          c = 1;
          break;
        }
        break;
      case 1537218:
        if (code.equals("2004")) {
          c = 2;
          break;
        }
        break;
      case 1537219:
        if (code.equals("2005")) {
          c = 3;
          break;
        }
        break;
      case 1537220:
        if (code.equals("2006")) {
          c = 4;
          break;
        }
        break;
      case 1537221:
        if (code.equals("2007")) {
          c = 5;
          break;
        }
        break;
      case 1537222:
        if (code.equals("2008")) {
          c = 6;
          break;
        }
        break;
      case 1537223:
        if (code.equals("2009")) {
          c = 10;
          break;
        }
        break;
    }
    // Example: "2003" gets c = 1 and the openLockFailureTryOther text. "2002", "2008", "108",
    // "2000" and "109" all end up with the same tryOtherPark text.
    switch (c) {
      case 0:
        str = getString(R.string.alreadyRent);
        break;
      case 1:
        str = getString(R.string.openLockFailureTryOther);
        break;
      case 2:
        str = getString(R.string.notLineTryOther);
        break;
      case 3:
        str = getString(R.string.notFindCity);
        break;
      case 4:
        str = getString(R.string.notExistPark);
        break;
      case 5:
        str = getString(R.string.serviceNoParkTryOther);
        break;
      case 6:
        str = getString(R.string.tryOtherPark);
        break;
      case 7:
        str = getString(R.string.tryOtherPark);
        break;
      case 8:
        str = getString(R.string.tryOtherPark);
        break;
      case 9:
        str = getString(R.string.tryOtherPark);
        break;
      case 10:
        str = getString(R.string.notServiceTime);
        break;
      case 11:
        str = getString(R.string.tryOtherPark);
        break;
    }
    bundle.putString("hintMessage", str);
    getActivity2().openActivity(ErrorPrompt.class, bundle);
  }

  @Override
  public void onBizInfoUpdated(@NonNull RetBizinfo result) {
    super.onBizInfoUpdated(result);
    view.onBizinfo(result);
  }

  /**
   * Handles a successful open-lock event. On the IoT path it reports the trip through
   * queryIotTrip; otherwise it fills trip from the event and reports it with reportTrip. Here
   * pair[0] is the battery level and pair[1] the lock status.
   */
  public void onOpenLockResult(String[] pair) {
    User user = CacheManager.getInstance(getActivity2()).getObject("user", User.class);
    // The coordinate comes from two cached strings turned into doubles and passed through
    // CoordinateConverter.convert. The IoT trip type is "1" for hireType 61 and "6" for 66; any
    // other hireType only closes the dialog.
    if ("N3".equals(bizFlag)) {
      String lon = CacheManager.getInstance(getActivity2()).getString("lonLat");
      String lat = CacheManager.getInstance(getActivity2()).getString("currentLatLng");
      LatLng latLng = CoordinateConverter.convert(
          new LatLng(Double.valueOf(lon), Double.valueOf(lat)));
      dismissLoadingDialog();
      if ("61".equals(hireType)) {
        queryIotTrip(
            "1",
            user.getBikeId(),
            pair[1],
            latLng.longitude + "," + latLng.latitude,
            pair[0]);
      } else if ("66".equals(hireType)) {
        queryIotTrip(
            "6",
            user.getBikeId(),
            pair[1],
            latLng.longitude + "," + latLng.latitude,
            pair[0]);
      }

    } else {
      dismissLoadingDialog();
      flag = true;
      // flag is set before this check, so the watchdog treats the flow as answered even when there
      // is no trip to report.
      if (pair != null & trip != null) {
        String operId = aCache.getAsString("operId");
        // A cached operId is used only when it is longer than 9 characters; shorter values leave
        // trip's operId as it is.
        if (!AppUtils.isEmpty(operId) && operId.length() > 9) {
          trip.setOperId(operId);
        }
        // dataType follows the flow: "1" for lockType 31, "2" for 32, "6" for any other.
        // reportTrip uses it to pick its success handling.
        if (lockType.equals("31")) {
          trip.setDataType("1");
        } else if (lockType.equals("32")) {
          trip.setDataType("2");
        } else {
          trip.setDataType("6");
        }

        trip.setBatteryLevel(pair[0]);
        trip.setLockStatus(pair[1]);
        aCache.put("BhtDataType", "1");
        retryCount = 1;
        reportTrip(trip);
      }
      view.onBluetoothResult(getString(R.string.openLockSuccess));
      // returning becomes true, which stops the lockType 31 fallback timer in requestBht from
      // sending a second report.
      returning = true;
      aCache.put(BthConstants.TRIP_CACHE_KEY, trip);
    }
  }

  /**
   * Checks the status of a pending bus payment order; on any status other than 1013 the check time
   * is stored and the view is told the order has been checked.
   */
  public void checkCloudPosOrder(String orderId) {
    model
        .getCloudPosStatus(AppInfoUtil.getAppKey(), orderId, SdkConfig.getAreaCode(), SdkConfig.getServiceId())
        .compose(getActivity2().bindUntilEvent())
        .subscribe(
            new ApiObserver2<RetCheckCloudPosOrderStatus>(
                getActivity2(), "正在检查中...") {
              @Override
              public void onFail(RetCheckCloudPosOrderStatus retCheckCloudPosOrderStatus) {
                super.onFail(retCheckCloudPosOrderStatus);
                ToastUtils.showToast(getActivity2(), retCheckCloudPosOrderStatus.getRetmsg());
              }

              @Override
              public void onSuccess(RetCheckCloudPosOrderStatus retCheckCloudPosOrderStatus) {
                super.onSuccess(retCheckCloudPosOrderStatus);
                if ("1013".equalsIgnoreCase(retCheckCloudPosOrderStatus.getOrderStatus())) {
                  loadPosQrCode();
                } else {
                  CacheManager.getInstance(getActivity2())
                      .put("getPosQrTime", System.currentTimeMillis());
                  view.onPosOrderChecked();
                }
              }

              @Override
              public void onDingError(Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Loads the charging price options for the device; isNew is passed through unchanged.
   */
  public void loadMscPriceConfig(String deviceId, String isNew) {
    model
        .getMscPriceConfig(AppUtils.getDeviceId(getActivity2()), deviceId, isNew)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetMscPriceConfig>(
                getActivity2(), R.string.loadingHint) {

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetMscPriceConfig result) {
                view.onMscPriceConfig(result);
              }

              @Override
              public void onFail(@io.reactivex.annotations.NonNull RetMscPriceConfig result) {
                view.showMessage(result.getRetmsg());
              }
            });
  }

  /**
   * Loads all data of a charging pile. onNext is overridden directly, so the reply goes to the
   * view without the observer's success and failure split, and only while view is not null.
   */
  public void loadPileAllData(String serviceId, String deviceId) {
    model
        .getPileData(serviceId, deviceId, "1")
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<PileAllDataBean>(getActivity2()) {
              @Override
              public void onNext(PileAllDataBean value) {
                if (view != null) {
                  view.onPileData(value);
                }
              }

              @Override
              public void onFail(PileAllDataBean result) {
                super.onFail(result);

              }
            });
  }

  /**
   * Opens a business agreement; a successful reply does nothing further here.
   */
  public void openMscAgreement(String bizType) {

    model
        .getOpenBizAgree(AppInfoUtil.getAppKey(), bizType, AppUtils.getDeviceId(getActivity2()))
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetOpenBizAgree>(
                getActivity2(), R.string.loadingHint) {

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetOpenBizAgree result) {}

              @Override
              public void onFail(@io.reactivex.annotations.NonNull RetOpenBizAgree result) {
                view.showMessage(result.getRetmsg());
              }
            });
  }

  /**
   * Opens an agreement and then continues the step it was needed for. Status "2" marks the YJ
   * agreement and opens the scanner in "yongjiu" mode; status "1" marks the MSC agreement and
   * opens the plain scanner.
   */
  public void handleBizAgreeOpen(String bizType, String status) {

    model
        .getOpenBizAgree(AppInfoUtil.getAppKey(), bizType, AppUtils.getDeviceId(getActivity2()))
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetOpenBizAgree>(
                getActivity2(), R.string.loadingHint) {

              @Override
              public void onSuccess(@NonNull RetOpenBizAgree retOpenBizAgree) {
                BizAgreeBean bizAgreeBean =
                    CacheManager.getInstance(getActivity2())
                        .getObject("bizAgree", BizAgreeBean.class);

                if (!AppUtils.isEmpty(status)) {
                  if (status.equals("2")) {
                    bizAgreeBean.setYJ("1");
                    Bundle bundle = new Bundle();
                    bundle.putString("captureType", "yongjiu");
                    getActivity2().openActivity(CaptureActivity.class, bundle);
                  } else if (status.equals("1")) {
                    bizAgreeBean.setMSC("1");
                    getActivity2().openActivity(CaptureActivity.class);
                  }
                  CacheManager.getInstance(getActivity2()).put("bizAgree", bizAgreeBean);
                } else {
                  // Without a status, only bizType "3" continues, by loading the bus QR code; the
                  // cached agreements are stored again unchanged.
                  if (bizType.equals("3")) {

                    loadPosQrCode();
                  }
                }
                CacheManager.getInstance(getActivity2()).put("bizAgree", bizAgreeBean);
              }

              @Override
              public void onDingError(Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Loads one bike's details and passes them to view.onBike.
   */
  public void loadBikeInfo(String deviceId) {
    model
        .getBike(deviceId)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetGetBike>(
                getActivity2(), R.string.loadingHint) {

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetGetBike result) {
                view.onBike(result);
              }

              @Override
              public void onFail(@io.reactivex.annotations.NonNull RetGetBike result) {
                view.showMessage(result.getRetmsg());
              }
            });
  }

  /**
   * Loads stations near a point. bindUntilEvent gets onCameraChange as well as ONDESTORY, so the
   * subscription is tied to camera changes too.
   */
  public void loadStations(LatLng latLng, String batteryType, String cityCode, String coordinateType) {
    model
        .getStationList(latLng, batteryType, cityCode, coordinateType)
        .compose(
            getActivity2()
                .bindUntilEvent(ActivityEnum.ONDESTORY, ActivityEnum.onCameraChange))
        .subscribe(
            new ApiObserver<List<StationInfo>>(getActivity2()) {

              @Override
              public void onResult(@NonNull List<StationInfo> result) {
                view.onStationList(result);
              }

              @Override
              public void onDingError(@NonNull Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }
            });
  }

  @Override
  public void loadServiceInfoByLocation(LatLng latLng) {
    super.loadServiceInfoByLocation(latLng);
  }

  /**
   * Loads the lock password for the device and passes it to view.onLockPwd.
   */
  public void loadLockPwd(String deviceId) {
    model
        .getLockPwd(deviceId)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetGetLockPwd>(
                getActivity2(), R.string.loadingHint) {
              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetGetLockPwd retGetLockPwd) {
                view.onLockPwd(retGetLockPwd);
              }

              @Override
              public void onFail(@io.reactivex.annotations.NonNull RetGetLockPwd retGetLockPwd) {
                view.showMessage(retGetLockPwd.getRetmsg());
              }
            });
  }

  /**
   * Loads one trip's details; a rejected reply shows the server's message.
   */
  public void loadTripInfo(String tripId) {
    model
        .getTripInfo(AppInfoUtil.getAppKey(), tripId)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetGetTripInfo>(getActivity2()) {
              @Override
              public void onFail(@NonNull RetGetTripInfo result) {
                view.showMessage(result.getRetmsg());
              }

              @Override
              public void onSuccess(@NonNull RetGetTripInfo result) {
                view.onTripInfo(result);
              }
            });
  }

  /**
   * Sends a login log with device brand, model, OS version, device id and the given IP address.
   */
  public void queryLoginLog(String ipAdd) {
    model
        .getMemLoginLog(
            AppInfoUtil.getAppKey(),
            DeviceInfoUtil.getBrand(),
            DeviceInfoUtil.getModel(),
            DeviceInfoUtil.getOsVersion(),
            AppUtils.getDeviceId(getActivity2()),
            ipAdd)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetMemLoginLog>(getActivity2(), R.string.loadingHint) {
              @Override
              public void onSuccess(@NonNull RetMemLoginLog result) {
                String expire = result.getExpire();
                if (!AppUtils.isEmpty(expire)) {
                  // expire is in seconds and is stored as an absolute time in milliseconds.
                  // Example: "7200" is stored as the current time plus 7,200,000.
                  CacheManager.getInstance(getActivity2())
                      .put("expire", Long.valueOf(expire) * 1000L + System.currentTimeMillis());
                }
              }

              @Override
              public void onDingError(Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Temporary parking flow (lockType 35, trip dataType 5). Parking is refused when a parking stake
   * is in range; otherwise the lock is looked up and, once connected, requestBht asks the server
   * with bizType 35.
   */
  public void checkParkingArea(String deviceNo, BthLockService bthLockService) {
    deviceId = deviceNo;
    lockType = "35";
    hireType = "";
    loadingDialog = new LoadingDialog(getActivity2(), "检查停车区域...");
    loadingDialog.setCancelable(true);
    loadingDialog.show();
    trip = new BHTTrip();
    trip.setDataType("5");
    bthLockService.scanStake(
        new BluetoothCallback() {

          @Override
          public void onStakeFound(BluetoothDevice bluetoothDevice, int tag, String stakeId) {
            trip.setDeviceStakeId(stakeId);
            getActivity2().showToast("当前位于停车区域内，不可临时锁车哦");
            loadingDialog.dismiss();
            view.onTemporaryLockDenied();
          }

          @Override
          public void onScanFinished() {}

          // No stake found: the lock lookup starts and a 20000 ms watchdog is posted. Nothing
          // removes the runnable, so it runs even when the flow has already finished, and it
          // always resets flag to false.
          @Override
          public void onStakeNotFound() {
            trip.setDeviceStakeId("");
            queryBhtLockInfo("", deviceId);
            if (loadingDialog != null) {
              loadingDialog.setHint("正在连接蓝牙");
            }
            new Handler()
                .postDelayed(
                    new Runnable() {
                      @Override
                      public void run() {
                        if (!flag) {
                          if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            getActivity2().showToast("请重新操作！");
                            view.onBackPressed2();
                          }
                        }
                        flag = false;
                      }
                    },
                    20000);
          }
        });
  }

  /**
   * Reports a return at the given position. The reply's whetherInEnclosure value "1" means the
   * bike is inside the fence; any other value goes to onReturnOutOfFence.
   */
  public void submitReturnBike(String deviceId, String deviceType, String lon, String lat) {
    model
        .getReturnBike(deviceId, deviceType, lon, lat)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetReturnBikeReq>(getActivity2()) {
              @Override
              public void onFail(RetReturnBikeReq retReturnBikeReq) {
                getActivity2().showToast(retReturnBikeReq.getRetmsg());
                view.onReturnBikeFailed(retReturnBikeReq);
              }

              @Override
              public void onSuccess(RetReturnBikeReq retReturnBikeReq) {
                if ("1".equals(retReturnBikeReq.getWhetherInEnclosure())) {
                  view.onReturnInFence(retReturnBikeReq);
                } else {
                  view.onReturnOutOfFence(retReturnBikeReq);
                }
              }
            });
  }

  /**
   * Sends a rent request for a docking-station bike, with fixed arguments "1" and "0".
   */
  public void requestRent(String cityCode, String deviceId, String parkNum) {
    model
        .getRequestV2(cityCode, deviceId, parkNum, "1", "0", AppInfoUtil.getAppKey())
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetRequest>(
                getActivity2()) {

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetRequest result) {
                String reqStatus = result.getReqStatus();
                // A retcode other than "0" stops here with the server's message, before reqStatus
                // is read.
                if (!"0".equals(result.getRetcode())) {
                  getActivity2().showToast(result.getRetmsg());
                  return;
                }

                if (AppUtils.isEmpty(reqStatus)) {
                  Bundle bundle = new Bundle();
                  bundle.putString("hintMessage", result.getRetmsg());
                  getActivity2().openActivity(ErrorPrompt.class, bundle);
                  return;
                }

                String operId = result.getOperId();
                // Only an operId longer than 9 characters is cached; requestBht and the lock
                // result handlers read it back later.
                if (!AppUtils.isEmpty(operId) && operId.length() > 9) {
                  aCache.put("operId", operId);
                }
                // reqStatus "0" means the rent started: business state is reloaded through
                // onRentStarted and the rent time stored. Any other code goes through
                // showRentErrorHint.
                if ("0".equals(reqStatus)) {
                  onRentStarted();
                  CacheManager.getInstance(getActivity2())
                      .put("rentTime", System.currentTimeMillis());
                } else {
                  view.onRentFailed();
                  showRentErrorHint(reqStatus);
                }
              }

              @Override
              public void onFail(@NonNull RetRequest retRequest) {
                view.onRentFailed();
              }

              @Override
              public void onDingError(@NonNull Throwable e) {
                view.onRentFailed();
              }
            });
  }

  /**
   * Requests a charging rental at a car port. A 4000 reply opens the payment screen with
   * orderid_tag "7" and reloads business state through onRentStarted.
   */
  public void requestRentCharge(String deviceId, String priceConfigId, String carPort) {
    model
        .getRequestRent(AppInfoUtil.getAppKey(), AppUtils.getDeviceId(getActivity2()), deviceId, priceConfigId, carPort)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetRequestRent>(
                getActivity2(), R.string.loadingHint) {

              @Override
              public void onFail(@NonNull RetRequestRent result) {
                view.showMessage(result.getRetmsg());
              }

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetRequestRent result) {
                String reqStatus = result.getReqStatus();
                if ("4000".equals(reqStatus)) {
                  Bundle bundle = new Bundle();
                  User user = CacheManager.getInstance(getActivity2()).getObject("user", User.class);
                  String orderId = result.getOrderId();
                  user.setOrderMSCId(orderId);
                  if (AppUtils.isEmpty(orderId) && "4302".equals(reqStatus)) {
                    getActivity2().showToast("免费充电成功");
                    return;
                  }

                  bundle.putString("orderId", orderId);
                  bundle.putString("orderid_tag", "7");
                  bundle.putString("payTitle", "智能充电支付");
                  bundle.putString("pay_item_one", "智能充电支付");
                  getActivity2().openActivity(PayMoneyActivity.class, bundle);
                  onRentStarted();

                  view.onChargeOrderCreated();
                } else {

                  view.showMessage(result.getRetmsg());
                }
              }
            });
  }

  /**
   * Claims the new-user coupon; remark is passed back to both the success and failure callbacks.
   */
  public void loadNewUserCoupon(String remark) {
    model
        .getNewUserCoupon(AppInfoUtil.getAppKey(), remark)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetNewUserRecCoupon>(
                getActivity2(), R.string.loadingHint) {
              @Override
              public void onSuccess(@NonNull RetNewUserRecCoupon retNewUserRecCoupon) {
                view.onNewUserCoupon(retNewUserRecCoupon, remark);
              }

              @Override
              public void onDingError(Throwable e) {
                super.onDingError(e);
                view.onCouponFailed(remark);
              }

              @Override
              public void onFail(@NonNull RetNewUserRecCoupon retNewUserRecCoupon) {
                view.onCouponFailed(remark);
                view.showMessage(retNewUserRecCoupon.getRetmsg());
              }
            });
  }

  /**
   * Loads reminder texts; only a non-empty list reaches the view, and errors and rejected replies
   * are ignored.
   */
  public void loadRemindContent() {
    model
        .getRemindContent()
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetRemindContent>(getActivity2()) {
              @Override
              public void onSuccess(@NonNull RetRemindContent result) {
                List<RetRemindContent.RemindContentDetail> content = result.getData();
                if (!content.isEmpty()) {
                  view.onRemindDetails(content);
                }
              }

              @Override
              public void onError(Throwable e) {}

              @Override
              public void onFail(RetRemindContent retRemindContent) {}
            });
  }

  @Override
  public void onBizInfoLoaded(@NonNull RetBizinfo biz) {
    super.onBizInfoLoaded(biz);
  }

  /**
   * Claims a red packet. Retcode 30109 shows a fixed toast instead of the server's message, and
   * every rejected reply ends with onRedPacketFailed.
   */
  public void receiveRedPacket(String obtainChannel, String redpacPerc) {
    model
        .getReceiveRedpac(AppInfoUtil.getAppKey(), obtainChannel, redpacPerc)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetReceiveRedpac>(
                getActivity2(), R.string.loadingHint) {
              @Override
              public void onSuccess(@NonNull RetReceiveRedpac retReceiveRedpac) {
                view.onReceiveRedpac(retReceiveRedpac);
              }

              @Override
              public void onFail(@NonNull RetReceiveRedpac retReceiveRedpac) {
                if ("30109".equals(retReceiveRedpac.getRetcode())) {
                  getActivity2().showToast("哎呀，与红包擦肩而过");
                } else {
                  view.showMessage(retReceiveRedpac.getRetmsg());
                }
                view.onRedPacketFailed();
              }
            });
  }

  @Override
  public void onLoadError(@NonNull Throwable result) {
    super.onLoadError(result);
  }

  /**
   * Loads electric fences within maxDistance of coords and turns them into station markers through
   * parseElectricFences.
   */
  public void loadElectricFence(String maxDistance, String coords) {
    model
        .getElectricFence(maxDistance, coords)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetGetElectricFence>(getActivity2()) {
              @Override
              public void onFail(RetGetElectricFence retGetElectricFence) {
                view.onElectricFenceFailed();
              }

              @Override
              public void onSuccess(RetGetElectricFence result) {
                parseElectricFences(result.getData());
              }

              @Override
              public void onDingError(Throwable e) {
                view.onElectricFenceFailed();
              }
            });
  }

  @Override
  public void loadServiceInfoByCoordinate(LatLng latLng) {
    super.loadServiceInfoByCoordinate(latLng);
  }

  /**
   * Passes the service info values on to the view unchanged.
   */
  @Override
  public void onServiceInfoLoaded(String code, String countdownTime, String distance) {
    view.onDetailInfo(code, countdownTime, distance);
  }

  /**
   * Scans for a parking stake and stores the result in a new trip, then tells the view whether one
   * was found. The dialog is created but not shown here, only dismissed afterwards.
   */
  public void detectStakeArea(BthLockService bthLockService) {
    trip = new BHTTrip();
    loadingDialog = new LoadingDialog(getActivity2(), "正在检测停车区域,请耐心等候..");

    bthLockService.scanStake(
        new BluetoothCallback() {
          @Override
          public void onStakeFound(BluetoothDevice bluetoothDevice, int tag, String stakeId) {
            trip.setDeviceStakeId(stakeId);
            view.onStakeDetected();
            loadingDialog.dismiss();
          }

          @Override
          public void onScanFinished() {}

          @Override
          public void onStakeNotFound() {
            trip.setDeviceStakeId("");
            view.onStakeNotDetected();
            loadingDialog.dismiss();
          }
        });
  }

  /**
   * Handles a successful close-lock event. On the IoT path it only reloads business state;
   * otherwise it completes trip from the event and reports it. pair[0] is the battery level and
   * pair[1] the lock status.
   */
  public void onCloseLockResult(String[] pair) {
    if ("N3".equals(bizFlag)) {
      loadBizInfo(apiContext, bikeCaApi);
    } else {
      flag = true;
      // flag is set before this early return, so a missing pair or trip still counts as answered
      // for the watchdog.
      if (pair == null | trip == null) {
        return;
      }

      String operId = aCache.getAsString("operId");
      if (!AppUtils.isEmpty(operId) && operId.length() > 9) {
        trip.setOperId(operId);
      }
      // dataType "2" (return) or "5" (parking) selects the matching success branch in reportTrip;
      // for other lockTypes trip keeps the dataType set when the flow started.
      if (lockType.equals("32")) {
        trip.setDataType("2");
      } else if (lockType.equals("35")) {
        trip.setLockStatus("5");
        trip.setDataType("5");
      }
      trip.setBatteryLevel(pair[0]);
      trip.setLockStatus(pair[1]);
      aCache.put("BhtDataType", "2");
      retryCount = 1;
      reportTrip(trip);
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
      }
      // returning goes back to false once the lock is closed, and the trip is cached under
      // TRIP_CACHE_KEY.
      returning = false;
      aCache.put(BthConstants.TRIP_CACHE_KEY, trip);
    }
  }

  /**
   * Sends an IoT hire request and routes the reply by bizType. Each bizType expects its own
   * success status: 51 expects 4000, 55 expects 4001, 56 expects 4003, 61 expects 4000, 62, 65 and
   * 66 expect 4001, 4001 and 4003. The dialog is shown only for bizType 61 and 66, so the other
   * branches do not dismiss it.
   */
  public void requestIotHire(String deviceId, String parkNum, String cityCode, String bizType, String stakeId, String coordinate, String extra) {
    hireType = bizType;
    if (bizType.equals("61") || bizType.equals("66")) {
      loadingDialog = new LoadingDialog(getActivity2(), "正在为您开锁中..");
      loadingDialog.setCancelable(true);
      loadingDialog.show();
    }

    model
        .getIotHire(parkNum, deviceId, AppInfoUtil.getAppKey(), cityCode, bizType, stakeId, coordinate, AppUtils.getDeviceId(getActivity2()))
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetIotHireRequest>(getActivity2()) {
              // The user is read from the cache when the observer is created, so the bike id used
              // for hire types 65 and 66 is the one cached when the request was sent.
              private User user = CacheManager.getInstance(getActivity2())
                      .getObject("user", User.class);

              @Override
              public void onFail(RetIotHireRequest retIotRequest) {
                super.onFail(retIotRequest);
                view.showMessage(retIotRequest.getRetmsg());
                view.onIotHireFailed();
              }

              @Override
              public void onSuccess(@NonNull RetIotHireRequest result) {
                String reqStatus = result.getReqStatus();
                String tag = "reqStatus" + reqStatus;
                if (AppUtils.isEmpty(reqStatus)) {
                  Bundle bundle = new Bundle();
                  bundle.putString("hintMessage", result.getRetmsg());
                  getActivity2().openActivity(ErrorPrompt.class, bundle);
                } else {
                  if ("51".equals(bizType)) {
                    if (!"4000".equals(reqStatus)) {
                      view.showMessage(result.getRetmsg());
                      view.onIotHireFailed();
                    } else {
                      onRentStarted();
                      CacheManager.getInstance(getActivity2())
                          .put("rentTime", System.currentTimeMillis());
                    }
                  } else if ("55".equals(bizType)) {
                    if ("4001".equals(reqStatus)) {
                      getActivity2().showToast("请扣锁停车");
                    } else {
                      getActivity2().showToast(result.getRetmsg());
                      view.onIotHireFailed();
                    }
                  } else if ("56".equals(bizType)) {
                    if (!"4003".equals(reqStatus)) {
                      getActivity2().showToast(result.getRetmsg());
                      view.onIotHireFailed();
                    }
                  } else if ("61".equals(bizType)) {
                    if ("4000".equals(reqStatus)) {
                      // The extra value "getSecret" only fetches the secret; any other extra goes
                      // on to find and connect to the lock.
                      if ("getSecret".equals(extra)) {
                        view.onSecretReceived();
                        dismissLoadingDialog();
                      } else {
                        // Here the bike's device id is passed as the QR code, with an empty device
                        // id.
                        queryBhtLockInfo(deviceId, "");
                        CacheManager.getInstance(getActivity2())
                            .put("rentTime", System.currentTimeMillis());
                      }
                    } else {
                      getActivity2().showToast(result.getRetmsg());
                      dismissLoadingDialog();
                      view.onIotHireFailed();
                    }

                  } else if ("62".equals(bizType)) {
                    // hireType is already "62" here, so the lookup and connection that follow lead
                    // onLockStatusResult to send the close command for an IoT-lock user.
                    if ("4001".equals(reqStatus)) {

                      queryLock(deviceId);

                    } else {
                      getActivity2().showToast(result.getRetmsg());
                    }
                  } else if ("65".equals(bizType)) {
                    if ("4001".equals(reqStatus)) {
                      // 65 and 66 go on through beginLockFlow with the cached user's bike id,
                      // which replaces the dialog created above for 66 with a new one.
                      beginLockFlow(user.getBikeId(), "65");
                    } else {
                      getActivity2().showToast(result.getRetmsg());
                    }
                  } else if ("66".equals(bizType)) {
                    if ("4003".equals(reqStatus)) {

                      beginLockFlow(user.getBikeId(), "66");
                    } else {
                      getActivity2().showToast(result.getRetmsg());
                    }
                  }
                }
              }

              @Override
              public void onDingError(@io.reactivex.annotations.NonNull Throwable e) {
                super.onDingError(e);
                view.onIotHireFailed();
              }
            });
  }

  /**
   * Handles the lock status read after Bluetooth authentication; here pair[1] is the battery level
   * and pair[2] the lock status. A null pair shows an error and closes the screen.
   */
  public void onLockStatusResult(String[] pair) {
    if (pair != null) {
      if (pair[2] != null && pair[2].equals(1)) {
        getActivity2().showToast(R.string.bikeIsRented);
        getActivity2().finish();
      } else {
        // Because && binds tighter than ||, this is true when hireType is 61, 62, 65 or 66; any
        // other value, including "", takes the server path below.
        if (!AppUtils.isEmpty(hireType) && "61".equals(hireType) || "62".equals(hireType)
            || "65".equals(hireType) || "66".equals(hireType)) {
          byte[] command = null;
          bizFlag = "N3";
          User user = CacheManager.getInstance(getActivity2())
                  .getObject("user", User.class);
          // For an IoT-lock user, 65 and 62 build a close command and 66 an open command, each
          // from a base command, a byte (5, 2 or 6) and the position 3 passed to
          // AppUtils.insertByte. For hireType 61 none of these branches sets it. Other users in
          // hire status 35 get the open command with byte 1.
          if (UserStatus.isIotLockUser(user)) {
            if (!AppUtils.isEmpty(hireType)) {
              if ("65".equals(hireType)) {
                command =
                    AppUtils.insertByte(
                        BthCommandBytes.CLOSE_LOCK,
                        (byte) 5,
                        3);
              } else if ("66".equals(hireType)) {
                command =
                    AppUtils.insertByte(
                        BthCommandBytes.OPEN_LOCK,
                        (byte) 6,
                        3);
              } else if ("62".equals(hireType)) {
                command =
                    AppUtils.insertByte(
                        BthCommandBytes.CLOSE_LOCK,
                        (byte) 2,
                        3);
              }
            }

          } else if (UserStatus.isHireStatus35(user)) {
            command =
                AppUtils.insertByte(
                    BthCommandBytes.OPEN_LOCK,
                    (byte) 1,
                    3);
          }
          // The command is sent as it is, including when no branch above set it.
          view.sendCommand(command);
        } else {
          // On the server path bizFlag is cleared so the open and close results go to reportTrip,
          // and requestBht asks with the current lockType as bizType.
          bizFlag = null;
          if (trip != null) {
            trip.setBatteryLevel(pair[1]);
            trip.setLockStatus(pair[2]);
            requestBht(lockType);
          }
        }
      }
    } else {
      getActivity2().showToast(R.string.openALittleError);
      getActivity2().finish();
    }
  }

  /**
   * Return flow (lockType 32, trip dataType 2). Returning needs a stake in range: with one the
   * lock is looked up and a 15000 ms watchdog posted; without one the flow ends with a toast.
   */
  public void startReturnFlow(String deviceNo, BthLockService bthLockService) {
    deviceId = deviceNo;
    returning = true;
    trip = new BHTTrip();
    trip.setDataType("2");
    lockType = "32";
    hireType = "";
    loadingDialog = new LoadingDialog(getActivity2(), "正在检测停车区域,请耐心等候..");
    loadingDialog.setCancelable(true);
    loadingDialog.show();
    bthLockService.scanStake(
        new BluetoothCallback() {
          @Override
          public void onStakeFound(BluetoothDevice bluetoothDevice, int tag, String stakeId) {
            trip.setDeviceStakeId(stakeId);
            loadingDialog.setHint("检测到还车区域，正在连接…");
            queryLock(deviceNo);
            // If neither requestBht nor a lock result has set flag within 15 s, the dialog closes
            // and the view goes back; either way flag is reset to false.
            new Handler()
                .postDelayed(
                    new Runnable() {
                      @Override
                      public void run() {
                        if (!flag) {
                          if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            getActivity2().showToast("请重新操作！");
                            view.onBackPressed2();
                          }
                        }
                        flag = false;
                      }
                    },
                    15000);
          }

          @Override
          public void onScanFinished() {}

          @Override
          public void onStakeNotFound() {
            dismissLoadingDialog();
            trip.setDeviceStakeId("");
            view.onStakeNotFound();
            getActivity2()
                .showToast("未检测到电子桩，不能进行还车！");
          }
        });
  }

  /**
   * Retries a trip report after one second, with a limit on how many times it happens. retryCount
   * goes up once per call and starts at 1 for each new report. Calls therefore see attempt 2, 3, 4
   * and 5, and the fifth call returns without posting.
   */
  private void scheduleTripRetry(BHTTrip bhtTrip) {
    retryCount++;
    int attempt = retryCount;
    // Only attempts 2 to 5 pass this check.
    if (attempt > 5) {
      return;
    }

    // The retry sends the same trip object again and clears TRIP_CACHE_KEY once the re-send has
    // started. retryCount is one field shared by every report, and each new report resets it to 1,
    // so a new report also resets the limit of one that is still retrying.
    new Handler()
        .postDelayed(
            new Runnable() {
              @Override
              public void run() {
                reportTrip(bhtTrip);
                aCache.remove(BthConstants.TRIP_CACHE_KEY);
              }
            },
            1000);
  }

  /**
   * Loads one page of notices of the given type and status.
   */
  public void loadNotices(String msgType, String msgStatus, String currentPage, String pageSize) {
    model
        .getNotices(msgType, msgStatus, currentPage, pageSize)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver<RetGetNotices>(getActivity2()) {

              @Override
              public void onFail(RetGetNotices retGetNotices) {
                super.onFail(retGetNotices);
              }

              @Override
              public void onSuccess(RetGetNotices retGetNotices) {

                view.onNotices(retGetNotices);
              }

              @Override
              public void onDingError(@io.reactivex.annotations.NonNull Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "getNotices   onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "getNotices    onDingError" + e.getMessage();
              }
            });
  }

  /**
   * The code, countdown and distance values are ignored; the view only refreshes its service info.
   */
  @Override
  public void onServiceInfoChanged(String code, String countdownTime, String distance) {
    view.refreshServiceInfo();
  }

  /**
   * Checks a purchase order. On success it checks the card order saved on the user, passing an
   * empty walletConfigId. An empty walletConfigId returns at the top, so this recursion goes only
   * one level deep. In debug builds it also stops at the top.
   */
  public void checkBuyOrderStatus(String orderId, String walletConfigId, String cardId) {
    model
        .getBuyOrderStatus(CacheManager.getInstance(getActivity2()).getString("accessToken"), orderId, walletConfigId, cardId)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver<RetCheckBuyOrderStatus>(getActivity2()) {
              @Override
              public void onSuccess(RetCheckBuyOrderStatus retCheckBuyOrderStatus) {
                User user = CacheManager.getInstance(getActivity2()).getObject("user", User.class);
                if (AppUtils.isEmpty(walletConfigId) || BaseApplication.isDebug) {
                  return;
                }
                String orderRelateBizType = user.getCardId();
                String mercOrdId = user.getCardOrderId();
                if (!AppUtils.isEmpty(orderRelateBizType)
                    && !AppUtils.isEmpty(mercOrdId)) {

                  checkBuyOrderStatus(mercOrdId, "", orderRelateBizType);
                }
              }

              @Override
              public void onDingError(Throwable e) {}
            });
  }

  /**
   * Each scope's boundary becomes a list of LatLng points, skipping points whose latitude or
   * longitude is empty. The view gets one onLatLngList call per scope, even when every point was
   * skipped and the list is empty.
   */
  private void drawScopes(List<RetGetScopesNew.RetGetScopesDetailNew> data) {
    for (int i = 0; i < data.size(); i++) {
      List<RetGetScopesNew.RetGetScopesDetailNew.RetBoundaryNew> bondary =
          data.get(i).getBoundary();
      List<LatLng> list = new ArrayList<>();
      for (int j = 0; j < bondary.size(); j++) {
        if (!AppUtils.isEmpty(bondary.get(j).getLat())
            && !AppUtils.isEmpty(bondary.get(j).getLng())) {
          Double lat =
              Double.valueOf(bondary.get(j).getLat());
          Double lng =
              Double.valueOf(bondary.get(j).getLng());
          LatLng latLng = new LatLng(lat, lng);
          list.add(latLng);
        }
      }

      view.onLatLngList(list);
    }
  }

  /**
   * Reports an IoT trip event (type "1" for open, "6" for hireType 66), with lockStatus and power
   * taken from the lock event. Success and the 6102 failure both reload business state; other
   * failures show the message.
   */
  public void queryIotTrip(String type, String deviceId, String lockStatus, String coordinate, String power) {
    model
        .getIotTrip(type, deviceId, lockStatus, coordinate, power)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetIotTrip>(
                getActivity2(), R.string.loadingHint) {
              @Override
              public void onFail(@NonNull RetIotTrip result) {
                if (result.getRetcode().equals("6102")) {
                  retryHire();
                } else {
                  view.showMessage(result.getRetmsg());
                }
              }

              @Override
              public void onSuccess(@NonNull RetIotTrip result) {
                String bizStatus = result.getBizStatus();

                retryHire();
              }
            });
  }

  /**
   * Loads ads for the city and business type; a rejected reply and an error both end in
   * onDynamicAdsFailed.
   */
  public void loadDynamicAds(String cityCode, String bizType) {
    model
        .getDynamicAds(cityCode, bizType)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetGetDynamicAds>(getActivity2()) {
              @Override
              public void onFail(RetGetDynamicAds retGetDynamicAds) {
                view.onDynamicAdsFailed();
              }

              @Override
              public void onSuccess(RetGetDynamicAds result) {
                view.onDynamicAds(result);
              }

              @Override
              public void onDingError(Throwable e) {
                view.onDynamicAdsFailed();
              }
            });
  }

  /**
   * Sends the trip to the server. Network errors and rejected replies retry through
   * scheduleTripRetry, and a successful reply is handled according to its reqStatus and the trip's
   * dataType.
   */
  @SuppressLint("CheckResult")
  private void reportTrip(BHTTrip bhtTrip) {
    model
        .getBhtTrip(bhtTrip, AppInfoUtil.getAppKey(), AppUtils.getDeviceId(getActivity2()))
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetBHTTrip>(getActivity2()) {

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                scheduleTripRetry(bhtTrip);
              }

              @Override
              public void onFail(RetBHTTrip result) {
                super.onFail(result);
                scheduleTripRetry(bhtTrip);
              }

              @Override
              public void onSuccess(RetBHTTrip result) {
                // 4009 is the one successful reply that retries. For 4000, dataType 1 (rent), 2
                // (return), 5 (parking) and 6 (unlock) each have their own handling: rent, return
                // and unlock reload business state, and return and parking also notify the view.
                String reqStatus = result.getReqStatus();
                if (reqStatus.equals("4009")) {
                  scheduleTripRetry(bhtTrip);
                } else if (reqStatus.equals("104")) {
                  ToastUtils.showToast(getActivity2(), result.getRetmsg());
                } else if ("4102".equals(reqStatus)) {
                  ToastUtils.showToast(getActivity2(), result.getRetmsg());

                  view.onBluetoothResult("");
                } else if (bhtTrip.getDataType().equals("1") && reqStatus.equals("4000")) {

                  loadBizInfo(apiContext, bikeCaApi);

                  MobclickAgent.onEvent(getActivity2(), "dataReportForRent");
                } else if (bhtTrip.getDataType().equals("2") && reqStatus.equals("4000")) {
                  MobclickAgent.onEvent(getActivity2(), "dataReportForReturn");
                  getActivity2().showToast(result.getRetmsg());

                  loadBizInfo(apiContext, bikeCaApi);
                  view.onReturnReported();
                } else if (bhtTrip.getDataType().equals("5") && reqStatus.equals("4000")) {
                  MobclickAgent.onEvent(getActivity2(), "temporaryParking");
                  getActivity2().showToast(result.getRetmsg());
                  view.onParkingReported();
                } else if (bhtTrip.getDataType().equals("6") && reqStatus.equals("4000")) {

                  getActivity2().showToast(result.getRetmsg());

                  loadBizInfo(apiContext, bikeCaApi);

                } else if (!getActivity2().isFinishing()) {
                  if (getActivity2() instanceof CaptureActivity) {
                    getActivity2().showToast("异常租车请重试");
                    MobclickAgent.onEvent(getActivity2(), "dataReportForRentFail");
                  }
                }
                // The cached trip is removed after every successful reply, whatever its status.
                aCache.remove(BthConstants.TRIP_CACHE_KEY);
              }
            });
  }

  /**
   * Confirms that the device's lock may be closed; on success the user is prompted and the reply
   * goes to view.onConfirmLock.
   */
  public void confirmLock(String deviceId) {
    model
        .getConfirmLock(deviceId)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new DingSilentObserver<RetConfirmTheLock>(getActivity2()) {
              @Override
              public void onFail(RetConfirmTheLock retConfirmTheLock) {
                view.onLockConfirmFailed(retConfirmTheLock);
              }

              @Override
              public void onSuccess(RetConfirmTheLock retConfirmTheLock) {
                getActivity2().showToast("请扣锁");
                view.onConfirmLock(retConfirmTheLock);
              }
            });
  }

  /**
   * Sends a rent request with the given bizType and requestType. reqStatus "0" creates the order
   * and reloads business state; other codes go through showRentErrorHint, and an empty one asks
   * the user to try another bike.
   */
  public void requestRentOrder(String cityCode, String deviceId, String parkNum, String bizType, String requestType) {
    model
        .getRequest(cityCode, deviceId, parkNum, bizType, requestType, AppInfoUtil.getAppKey())
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetRequest>(
                getActivity2(), R.string.requestRentBike) {
              @Override
              public void onFail(@NonNull RetRequest result) {
                super.onFail(result);
                view.showMessage(result.getRetmsg());
              }

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetRequest result) {
                super.onSuccess(result);
                String reqStatus = result.getReqStatus();
                String bizStatus = result.getBizStatus();
                if (AppUtils.isEmpty(reqStatus)) {
                  Bundle bundle = new Bundle();
                  bundle.putString("hintMessage", getString(R.string.tryOtherBike));
                  getActivity2().openActivity(ErrorPrompt.class, bundle);
                  return;
                }

                String operId = result.getOperId();
                if (!AppUtils.isEmpty(operId) && operId.length() > 9) {
                  aCache.put("operId", operId);
                }
                if ("0".equals(reqStatus)) {
                  view.onRentOrderCreated(bizStatus);
                  onRentStarted();
                } else {
                  showRentErrorHint(reqStatus);
                }
              }

              @Override
              public void onDingError(@io.reactivex.annotations.NonNull Throwable e) {
                view.onRentRequestError(R.string.rentBikeFailure);
              }
            });
  }

  /**
   * Checks that the agreement for the chosen service type has been accepted: "1" for MSC, "2" for
   * YJ and "3" for CP. If it has not, the agreement page is shown; if it has, the flow continues.
   */
  public void checkAgreement(String type, String bikeId) {
    model
        .getBizAgree(AppInfoUtil.getAppKey())
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetGetBizAgree>(
                getActivity2(), R.string.loadingHint) {

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetGetBizAgree result) {
                BizAgreeBean bizAgreeBean =
                    new Gson()
                        .fromJson(result.getAgreeExtra(), BizAgreeBean.class);
                String msc = bizAgreeBean.getMSC();
                String yj = bizAgreeBean.getYJ();
                String bus = bizAgreeBean.getCP();
                CacheManager.getInstance(getActivity2())
                    .put("bizAgree", bizAgreeBean);
                // Type 1 opens the scanner only when a bikeId is given. Type 2 opens it in
                // "yongjiu" mode with a bikeId, and without one shows the electric guide unless
                // "showElectricGuide" is already true. Type 3 loads the bus QR code.
                if ("1".equals(type)) {
                  if (AppUtils.isEmpty(msc)) {
                    view.showAgreement(
                        "https://h5.example/page/html/agreement/agreement_mscserver.html",
                        "1");
                  } else {
                    if (!AppUtils.isEmpty(bikeId)) {
                      getActivity2()
                          .openActivity(CaptureActivity.class);
                    }
                  }
                } else if ("2".equals(type)) {
                  if (AppUtils.isEmpty(yj)) {
                    view.showAgreement(
                        "https://h5.example/page/html/agreement/agreement_yongjiuserver.html",
                        "2");
                  } else {

                    if (!AppUtils.isEmpty(bikeId)) {
                      Bundle bundle = new Bundle();
                      bundle.putString("captureType", "yongjiu");
                      getActivity2()
                          .openActivity(CaptureActivity.class, bundle);
                    } else {
                      if (!CacheManager.getInstance(getActivity2())
                          .getBoolean("showElectricGuide")) {
                        view.showElectricGuide();
                      }
                    }
                  }
                } else if ("3".equals(type)) {
                  if (AppUtils.isEmpty(bus)) {
                    view.showAgreement(
                        "https://h5.example/page/html/agreement/agreement_bus.html",
                        "3");
                  } else {
                    loadPosQrCode();
                  }
                }
              }

              @Override
              public void onDingError(Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }
            });
  }

  /**
   * Checks a payment order with the cached access token. Only order status 1013 updates the cached
   * user's bizStatus and bizMoney, and only when the activity is a MainBaseActivity, which then
   * refreshes its display.
   */
  public void checkOrderStatus(String orderId, String coupUsedId, String finalPayMoney, String coupType) {
    model
        .getOrderStatus(orderId, coupUsedId, finalPayMoney, coupType, CacheManager.getInstance(getActivity2()).getString("accessToken"))
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver<RetCheckOrderStatus>(getActivity2()) {
              @Override
              public void onError(Throwable e) {
                if (e instanceof RxBaseException) {
                  String tag = "onDingError" + ((RxBaseException) e).getRxMessage();
                  return;
                }
                String tag = "onDingError" + e.getMessage();
              }

              @Override
              public void onFail(RetCheckOrderStatus retCheckOrderStatus) {
                super.onFail(retCheckOrderStatus);
                view.showMessage(retCheckOrderStatus.getRetmsg());
              }

              @Override
              public void onSuccess(RetCheckOrderStatus retCheckOrderStatus) {
                super.onSuccess(retCheckOrderStatus);
                if (!"1013".equalsIgnoreCase(retCheckOrderStatus.getOrderStatus())) {
                  return;
                }

                if (getActivity2() instanceof MainBaseActivity) {
                  MainBaseActivity activity = (MainBaseActivity) getActivity2();

                  User user = CacheManager.getInstance(getActivity2())
                          .getObject("user", User.class);
                  user.setBizStatus(retCheckOrderStatus.getBizStatus());
                  user.setBizMoney(retCheckOrderStatus.getBizMoney());
                  getActivity2().saveUser(user);
                  activity.refreshBizStatus();
                }
              }
            });
  }

  /**
   * Requests a hire through the third-party interface. Replies 40001 to 40003 show the server's
   * message and 40006 a fixed message, both on the error screen with hLockType "6"; any other
   * reqStatus is treated as success and stores the rent time.
   */
  public void requestThirdPartyHire(String deviceId, String qr, String hireStationName, String coordinate, String electricity) {
    model
        .getThirdPartyHire(AppInfoUtil.getAppKey(), deviceId, qr, hireStationName, coordinate, electricity)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetThirdPartyHireRequest>(
                getActivity2(), R.string.openLock) {
              @Override
              public void onFail(@io.reactivex.annotations.NonNull RetThirdPartyHireRequest result) {
                view.showMessage(result.getRetmsg());
              }

              @Override
              public void onSuccess(@io.reactivex.annotations.NonNull RetThirdPartyHireRequest result) {
                String reqStatus = result.getReqStatus();
                if ("40001".equals(reqStatus) || "40002".equals(reqStatus)
                    || "40003".equals(reqStatus)) {
                  Bundle bundle = new Bundle();
                  bundle.putString("hLockType", "6");
                  bundle.putString("hintMessage", result.getRetmsg());
                  getActivity2().openActivity(ErrorPrompt.class, bundle);
                } else if ("40006".equals(reqStatus)) {
                  Bundle bundle = new Bundle();
                  bundle.putString("hLockType", "6");
                  bundle.putString("hintMessage", "该车已被租，请尝试其他车辆");
                  getActivity2().openActivity(ErrorPrompt.class, bundle);
                } else {

                  view.onThirdPartyHire(result);
                  CacheManager.getInstance(getActivity2())
                      .put("rentTime", System.currentTimeMillis());
                }
              }
            });
  }

  /**
   * Unlock flow for lockType 36 (trip dataType 6). The lock is looked up at once without a stake
   * scan, and a 15000 ms watchdog calls view.onExit if flag is still false.
   */
  public void unlockBike(String deviceNo, BthLockService bthLockService) {
    deviceId = deviceNo;
    returning = true;
    trip = new BHTTrip();
    loadingDialog = new LoadingDialog(getActivity2(), "正在开锁中..");
    loadingDialog.setCancelable(true);
    loadingDialog.show();
    trip.setDataType("6");
    lockType = "36";
    hireType = "";

    queryLock(deviceNo);
    new Handler()
        .postDelayed(
            new Runnable() {
              @Override
              public void run() {
                if (!flag) {
                  if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    getActivity2().showToast("请重新操作！");
                    view.onExit();
                  }
                }
                flag = false;
              }
            },
            15000);
  }

  /**
   * Push messages are JSON decoded into RentReturnBikeTypeBean and posted on the EventBus for
   * other subscribers.
   */
  @Override
  protected void onPushReceived(String message) {
    RentReturnBikeTypeBean rentReturnBikeTypeBean =
        new Gson().fromJson(message, RentReturnBikeTypeBean.class);

    EventBus.getInstance().post(rentReturnBikeTypeBean);
  }

  /**
   * Unlock flow for lockType 31. The stake scan only records the stake id (or "" when none is
   * found); both outcomes go on to queryRentLockInfo. No watchdog is posted here, but the
   * 4000/4001 reply in requestBht schedules its own fallback report.
   */
  public void unlockWithBle(String bikeId, String deviceNo, BthLockService bthLockService) {

    returning = false;
    deviceId = deviceNo;
    trip = new BHTTrip();
    lockType = "31";
    hireType = "";
    loadingDialog = new LoadingDialog(getActivity2(), "正在为您开锁中..");
    loadingDialog.setCancelable(true);
    loadingDialog.show();
    bthLockService.scanStake(
        new BluetoothCallback() {
          @Override
          public void onStakeFound(BluetoothDevice bluetoothDevice, int tag, String stakeId) {
            trip.setDeviceStakeId(stakeId);
            queryRentLockInfo(deviceNo, bikeId);
          }

          @Override
          public void onScanFinished() {}

          @Override
          public void onStakeNotFound() {
            trip.setDeviceStakeId("");
            queryRentLockInfo(deviceNo, bikeId);
          }
        });
  }

  /**
   * Reports a failed third-party hire. 40004 and 40005 show the same retry toast; 40000 confirms
   * the report and tells the view.
   */
  public void reportHireError(
      String operId,
      String deviceId,
      String coordinate,
      String electricity,
      String stationName,
      String failBody,
      String failType,
      String kindId) {
    model
        .getThirdPartyHireError(
            AppInfoUtil.getAppKey(), operId, deviceId, coordinate, electricity, stationName, failBody, failType, kindId)
        .compose(getActivity2().bindUntilEvent(ActivityEnum.ONDESTORY))
        .subscribe(
            new ApiObserver2<RetThirdPartyHireError>(
                getActivity2(), R.string.loadingHint) {
              @Override
              public void onFail(@NonNull RetThirdPartyHireError result) {
                view.showMessage(result.getRetmsg());
              }

              @Override
              public void onSuccess(@NonNull RetThirdPartyHireError result) {
                String reqStatus = result.getReqStatus();
                if ("40004".equals(reqStatus)) {
                  getActivity2().showToast("故障上报失败，请重试");
                } else if ("40005".equals(reqStatus)) {
                  getActivity2().showToast("故障上报失败，请重试");
                } else if ("40000".equals(reqStatus)) {
                  getActivity2().showToast("上报成功，请尝试其他车辆");
                  view.onFaultReported();
                } else {
                  view.showMessage(result.getRetmsg());
                }
              }
            });
  }

  /**
   * Chooses the card and status prompts for the user. Without a user id only the card status is
   * shown. A certified user sees the card prompt first when the configuration is enabled and the
   * card is not a mobile card, then the overdue or business prompts. A pending user sees the
   * pending prompt, and anyone else the default status.
   */
  public void updateUserState(User user) {
    String cardStatus = CacheManager.getInstance(getActivity2()).getString("userCardStatus");
    if (UserStatus.hasUserId(user)) {
      if (UserStatus.isCertified(user)) {
        view.showCardStatus(cardStatus);
        if (AppUtils.isConfigEnabled() && !UserStatus.isMobileCard(user)) {
          view.showCardPrompt();
        } else if (UserStatus.isOrderInProgress(user)) {
          if (UserStatus.isStatus1006(user)) {
            view.showOverduePrompt();
          } else {
            view.showBizStatusPrompt();
          }
        } else if (user.getBizStatus().equals("1002") || user.getBizStatus().equals("1001")) {
          view.showBizStatusPrompt();
        }
      } else if (UserStatus.isPending(user)) {
        view.showCardStatus(cardStatus);
        view.showPendingPrompt();
      } else {
        view.showDefaultCardStatus();
      }
    } else {
      view.showCardStatus(cardStatus);
    }
  }

  /**
   * Turns each fence's location string into points, places a station marker with bike type "3" at
   * their centroid from AppUtils.geographicCentroid, and names it after the fence.
   */
  private void parseElectricFences(List<RetGetElectricFence.ElectricFenceList> fences) {
    ArrayList<StationInfo> stations = new ArrayList<>();
    try {
      for (RetGetElectricFence.ElectricFenceList fence : fences) {
        // Location string is a list of "[lng,lat]" points.
        String[] points = fence.getLoc().split("],");
        new ArrayList<>();
        List<GeoCoordinate> coordinates = new ArrayList<>();
        for (int i = 0; i < points.length; i++) {
          // Each piece loses its "[" and is split on ","; index 0 is read as longitude and index 1
          // as latitude.
          String[] point = points[i].replace("[", "").split(",");
          Double lat = Double.valueOf(point[1]);
          Double lng = Double.valueOf(point[0]);
          coordinates.add(new GeoCoordinate(lat, lng));
        }
        GeoCoordinate center = AppUtils.geographicCentroid(coordinates);
        StationInfo info = new StationInfo();
        info.setAddressname(fence.getName());
        info.setLatitude(center.getLatitude());
        info.setLongitude(center.getLongitude());
        info.setBikeType("3");
        stations.add(info);
      }
    } catch (Exception e) {}
    // Any parsing exception ends the loop. The stations collected before it are still shown, and
    // an empty list is shown when the first fence fails.
    view.showElectricFences(stations);
  }

  /** The server accepted a rent request: the home state (and with it the ride panel) is loaded again. */
  protected void onRentStarted() {
    retryHire();
  }

  /** Renting is enabled for this user (rentFlag): the push channel opens with the keys just cached. */
  protected void onRentFlagEnabled() {
    connectIot();
  }

  /** Hook: the user has agreed to the MSC (moped) terms. */
  protected void onMscAgreed() {}
}
