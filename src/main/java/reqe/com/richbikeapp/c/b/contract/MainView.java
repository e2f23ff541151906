/*
 * Callbacks through which a presenter reports results and drives the interface. Typed callbacks
 * receive values emitted by MainApiPresenter such as member info, trips, locks, returns, prices,
 * notices, ads and pile data. String and no-argument callbacks drive dialogs, toasts, loading,
 * refresh and empty states. The later block splits successes from failures and in-fence from
 * out-of-fence returns, and lets the presenter ask the view to connect a device by MAC and send
 * raw byte commands. None has a default body, so implementers must provide every method.
 */
package reqe.com.richbikeapp.c.b.contract;

import com.amap.api.maps.model.LatLng;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizom.v1.RetGetDynamicAds;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.bizom.v1.RetRemindContent;
import com.meldaza.webapi.dingd.v1.RetNewUserRecCoupon;
import com.meldaza.webapi.iotca.v1.RetConfirmTheLock;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetReturnBikeReq;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.mt.v1.retSysInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;

import java.util.List;

import reqe.com.richbikeapp.bean.PileAllDataBean;
import reqe.com.richbikeapp.presenter.PresenterView;

public abstract interface MainView extends PresenterView {
    /**
     * Failure of the same lookup arrives separately as a message through onMemberInfoFailed.
     */
    void onMemberInfo(RetGetMemberInfo retGetMemberInfo);

    void onThirdPartyHire(RetThirdPartyHireRequest retThirdPartyHireRequest);

    void onTripInfo(RetGetTripInfo retGetTripInfo);

    /**
     * onConfirmLock, onConfirmLockDone and onLockConfirmFailed all take RetConfirmTheLock, so the
     * method called, not the argument, marks the outcome.
     */
    void onConfirmLock(RetConfirmTheLock retConfirmTheLock);

    /**
     * onReturnBike, onReturnBikeFailed, onReturnBikeDone, onReturnInFence and onReturnOutOfFence
     * all take RetReturnBikeReq; which one is called tells the outcome.
     */
    void onReturnBike(RetReturnBikeReq retReturnBikeReq);

    void showDialog();

    void showToast(String s);

    void onDetail(String uid);

    void onSuccessMessage(String message, String errorMsg);

    void onSysInfo(retSysInfo retSysInfo);

    void onResumeDialog();

    void showDialogMessage(String s);

    void hideLoading();

    void showErrorDialog(String errorMsg);

    void showTip(String s);

    /**
     * onBike and onBikeDone both receive the RetGetBike that MainApiPresenter.getBike emits.
     */
    void onBike(RetGetBike retGetBike);

    void onLockPwd(RetGetLockPwd retGetLockPwd);

    void onPriceList(RetGetPriceList retGetPriceList);

    /**
     * Receives points as LatLng, whereas MainApiPresenter sends coordinates to the server as
     * Strings.
     */
    void onLatLngList(List<LatLng> latLngs);

    void setEnabledState(boolean b);

    void onReturnBikeFailed(RetReturnBikeReq retReturnBikeReq);

    void onBackPressed2();

    void onConfirmLockDone(RetConfirmTheLock retConfirmTheLock);

    void hideError();

    void onBikeDone(RetGetBike retGetBike);

    void onReturnBikeDone(RetReturnBikeReq retReturnBikeReq);

    void onEmptyState();

    void onRetryClick();

    void onEmpty();

    void onDataLoaded();

    void showError(String msg);

    void onRefresh();

    void onWarning(String msg);

    void onRefreshEnd();

    /**
     * Receives raw image bytes rather than a decoded image.
     */
    void onByteImage(byte[] bytes);

    void onConfirm();

    void onPause2();

    void onCancel2();

    void onReset();

    void onNext();

    void onTime(String content);

    void onDone();

    void onRemindDetails(List<RetRemindContent.RemindContentDetail> remindBeen);

    void onStationList(List<StationInfo> stations);

    void onSkip();

    void onStationUpdate(List<StationInfo> stations);

    void onClear();

    void onOpen();

    void onDismiss();

    void onLogout();

    void onYes();

    void onExit();

    /**
     * The phone string comes alongside the coupon result, so the caller supplies it separately
     * from RetNewUserRecCoupon.
     */
    void onNewUserCoupon(RetNewUserRecCoupon coupon,String phone);

    void onMscPriceConfig(RetMscPriceConfig config);

    void onReceiveRedpac(RetReceiveRedpac redpac);

    void onReletRecord(RetInsertReletRecord record);

    /**
     * Receives one nested RetGetGames entry, not the whole RetGetGamesLists response that
     * getGamesLists emits.
     */
    void onGame(RetGetGamesLists.RetGetGames game);

    void onWait();

    void onBizinfo(RetBizinfo bizinfo);

    void onDetailInfo(String title, String errMsg, String message);

    void onCardDaysRemaining(RetQueryCardDaysRemaining days);

    void onNotices(RetGetNotices notices);

    void onReletPriceList(RetReletPriceList priceList);

    void onPileData(PileAllDataBean allDataBean);

    void onDynamicAds(RetGetDynamicAds dynamicAds);

    void onFinish2();

    // The results MainPresenter also reports (service area, user state, rent, lock and return).

    void showServiceInfoError();

    void refreshServiceInfo();

    void onMemberInfoFailed(String message);

    void onSysInfoFailed();

    void onDynamicAdsFailed();

    void onElectricFenceFailed();

    /**
     * Fences arrive as StationInfo items, not as the RetGetElectricFence type that
     * getElectricFence emits.
     */
    void showElectricFences(List<StationInfo> fences);

    /**
     * Only showCardStatus passes a status string; the prompt methods below take none, so the
     * method chosen encodes the card or business state.
     */
    void showCardStatus(String cardStatus);

    void showCardPrompt();

    void showOverduePrompt();

    void showBizStatusPrompt();

    void showPendingPrompt();

    void showDefaultCardStatus();

    void showAgreement(String url, String type);

    void showElectricGuide();

    void showPosQrCode(String qrCode);

    void onPosOrderChecked();

    void onCouponFailed(String remark);

    void onRedPacketFailed();

    void onChargeOrderCreated();

    /**
     * Unlike onChargeOrderCreated, the rent variant passes a bizStatus string.
     */
    void onRentOrderCreated(String bizStatus);

    /**
     * Takes an int message identifier rather than text, so the view resolves the wording itself.
     */
    void onRentRequestError(int messageRes);

    void onRentFailed();

    void onIotHireFailed();

    /**
     * A single boolean says whether unlocking may go ahead; onTemporaryLockDenied reports a
     * separate denial case.
     */
    void onUnlockAllowed(boolean allowed);

    void onTemporaryLockDenied();

    void onLockConfirmFailed(RetConfirmTheLock retConfirmTheLock);

    void onReturnInFence(RetReturnBikeReq retReturnBikeReq);

    void onReturnOutOfFence(RetReturnBikeReq retReturnBikeReq);

    void onReturnReported();

    void onParkingReported();

    void onFaultReported();

    /**
     * connectDevice and sendCommand let the presenter drive device traffic through the view: the
     * MAC string picks the device and the byte array is the command passed on.
     */
    void connectDevice(String mac);

    void sendCommand(byte[] command);

    void onSecretReceived();

    void onBluetoothResult(String message);

    /**
     * Three argument-free outcomes of a stake check (detected, not detected, not found), each a
     * separate call rather than a flag.
     */
    void onStakeDetected();

    void onStakeNotDetected();

    void onStakeNotFound();
}
