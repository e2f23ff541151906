package reqe.com.richbikeapp.ui.activity;

import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.common.bthbike.BthLockService;
import android.content.Intent;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import cn.iwgang.countdownview.CountdownView;
import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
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
import com.othershe.nicedialog.NiceDialog;
import com.youth.banner.Banner;
import java.util.List;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.PileAllDataBean;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.ui.baseui.MainBaseActivity;
import reqe.com.richbikeapp.views.AutoScrollRecyclerView;
import reqe.com.richbikeapp.views.RoundImageView;
import reqe.com.richbikeapp.views.SlideButton;
import reqe.com.richbikeapp.views.SlideCenterButton;

/**
 * The main screen: the map with the stations around the user, the scan button, the drawer menu
 * (user, wallet, routes, family account, service call, settings) and the ride panels. On start it
 * shows the signed-in state, locates the user and loads the service area, the stations, the
 * notices and the system info through MainPresenter.
 */
public class MainActivity extends MainBaseActivity implements AMapLocationListener {
    static final int REQUEST_LOCATION = 1;
    /** Notices: type 1, unread (0), first page of 10. */
    static final String NOTICE_TYPE = "1";
    static final String NOTICE_UNREAD = "0";

    RelativeLayout leftMenu;
    RoundImageView headImageView;
    DrawerLayout mDrawerLayout;
    LinearLayout llBottomDialog;
    LinearLayout llMainBottomDialogCountDown;
    FrameLayout cvMainBottomRentTime;
    FrameLayout cvMainBottomRentTimeC1;
    LinearLayout llCardTimeTip;
    SlideButton sbMainElectricSlideButton;
    LottieAnimationView animationView;
    ImageView btnMainSignPrize;
    LinearLayout llMineWallet;
    LinearLayout llMainC1Button;
    LinearLayout llMainN2Button;
    LinearLayout llInvitePrize;
    LinearLayout llMainPileButton;
    LinearLayout llMainEButton;
    LinearLayout llMineRoute;
    LinearLayout llIntimacyAccount;
    LinearLayout llCallService;
    LinearLayout llSetting;
    Toolbar toolbar;
    SlideButton mSlideButton;
    SlideButton mSlideButtonN2;
    SlideCenterButton mSlideButtonC1;
    SlideButton sbC1Temporary;
    SlideButton sbN2Temporary;
    FrameLayout cvMainBottomDialog;
    FrameLayout cvMainBottomN2RentTime;
    FrameLayout cvMainBottomElectricBikeTime;
    SlideButton sbC1YuTong;
    LinearLayout llOpenOrClose;
    RelativeLayout rlMainLoginTips;
    TextView mTxtNickname;
    TextView tvMainPileRentTime;
    TextView tvMainC1RentTime;
    TextView tvMainN2RentTime;
    LinearLayout llC1BottomDialog;
    TextView tvMainElectricRentTime;
    CountdownView countdownView;
    TextView mTxtPhone;
    LinearLayout llQrFindFinishStation;
    Button btnMainMoreService;
    TextView tvTips;
    TextView tvMainGoLoginOrPay;
    Button startLocationNow;
    LinearLayout scan;
    LinearLayout llChooseBileScan;
    Button startPileLocationNow;
    Button btnPileMainMoreService;
    Button startC1LocationNow;
    Button btnC1MainMoreService;
    Button startN2LocationNow;
    Button btnN2MainMoreService;
    ConstraintLayout clUserInfo;
    TextView txtMineWallet;
    TextView txtMineRoute;
    TextView txtIntimacyAccount;
    TextView txtCallService;
    TextView txtSetting;
    TextView txtRecommend;
    TextView txtMutural;
    TextView txtReport;
    TextView tvEgg;
    ImageView logoImg;
    TextView tvMainElectricElectricity;
    LinearLayout llTwoMinuteShow;
    LinearLayout llN2TimeError;
    LinearLayout llC1TimeError;
    LinearLayout llPileTimeError;
    LinearLayout llETimeError;
    TextView tvPileManualFound;
    TextView tvC1ManualFound;
    TextView tvN2ManualFound;
    TextView tvEManualFound;
    LinearLayout llTwoMinuteAfterShow;
    LinearLayout llOneCard;
    LinearLayout llMyWallet;
    ImageView ivMainElectricIcon;
    AutoScrollRecyclerView autoScrollRecyclerView;
    Banner cardBanner;


    private AMapLocationClient locationClient;
    /** The link of the notice on show; a tap on its picture opens it. */
    String noticeUrl;

    @Override
    public int count() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        startService(new Intent(this, BthLockService.class));
    }

    @Override
    public void initData() {
        refreshBizStatus();
        presenter.loadSysInfo();
        presenter.loadNotices(NOTICE_TYPE, NOTICE_UNREAD, "1", "10");
        if (UserStatus.hasUserId(getCachedUser())) {
            presenter.loadMemberInfo();
        }
        startLocation();
    }

    private void startLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /** The user's place: keep it, centre the map, then load the service area and its stations. */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        locationClient.stopLocation();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        IxnoRioApp app = IxnoRioApp.fromContext(this);
        app.setLocation(location);
        app.setLatLng(latLng);
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        presenter.loadServiceInfoByLocation(latLng);
        presenter.loadStations(latLng, "", SdkConfig.getCityCode(), "gcj02");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    /** Signed in: name and phone in the drawer; signed out: the login tip over the map. */
    @Override
    public void refreshBizStatus() {
        User user = getCachedUser();
        if (UserStatus.hasUserId(user)) {
            rlMainLoginTips.setVisibility(View.GONE);
            mTxtPhone.setText(AppUtils.maskPhoneNumber(AppUtils.getPhoneNumber(this)));
        } else {
            rlMainLoginTips.setVisibility(View.VISIBLE);
            tvMainGoLoginOrPay.setText(R.string.main_go_login);
            mTxtNickname.setText(R.string.main_not_logged_in);
            mTxtPhone.setText("");
        }
    }

    void showMemberInfo(RetGetMemberInfo info) {
        mTxtNickname.setText(AppUtils.validOrEmpty(info.getNickName()));
    }

    void showStations(List<StationInfo> stations) {
        mapView.getMap().clear();
        for (StationInfo station : stations) {
            mapView.getMap().addMarker(new MarkerOptions().position(station.getLatLng()).title(station.getName()));
        }
    }

    /** The first unread notice, in a dialog with its picture. */
    void showNotices(RetGetNotices notices) {
        if (notices.getData() == null || notices.getData().isEmpty()) {
            return;
        }
        RetGetNotices.RetGetNoticesDetail notice = notices.getData().get(0);
        noticeUrl = notice.getLinkURL();
        NiceDialog.init().setLayoutId(R.layout.dialog_notice)
                .setConvertListener(new NoticeDialogConverter(this, notice.getMedia1(), notice))
                .show(getSupportFragmentManager());
    }

    /** A notice's or ad's page, in the web screen. */
    void openAdDetail(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        openActivity(WebActivity.class, bundle);
    }

    @Override
    public void initListener() {
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserStatus.hasUserId(getCachedUser())) {
                    openActivity(InputPhoneActivity.class);
                } else {
                    openActivity(CaptureActivity.class);
                }
            }
        });
        hireScannedBike(getIntent().getExtras());
    }

    /** A bike scanned on CaptureActivity (bikeType 5, bikeId) is hired at once, from where the user is. */
    void hireScannedBike(Bundle scan) {
        if (scan == null || !"5".equals(scan.getString("bikeType")) || AppUtils.isNullOrEmpty(scan.getString("bikeId"))) {
            return;
        }
        String bikeId = scan.getString("bikeId");
        LatLng here = IxnoRioApp.fromContext(this).getLatLng();
        presenter.requestThirdPartyHire(bikeId, bikeId, "", here == null ? "" : here.longitude + "," + here.latitude, "");
    }

    /** The Bluetooth lock service, started with this screen; it hands itself to the app when created. */
    BthLockService bthService() {
        return IxnoRioApp.fromContext(this).getBthService();
    }

    public void mainClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_main_go_login_or_pay:
                if (!UserStatus.hasUserId(getCachedUser())) {
                    openActivity(InputPhoneActivity.class);
                }
                break;
            case R.id.ivMainNews:
                openActivity(MessageCenterActivity.class);
                break;
            case R.id.tvMainPileProblemReport:
            case R.id.tvMainC1ProblemReport:
            case R.id.tvMainN2ProblemReport:
                openActivity(ReportProblemActivity.class);
                break;
            case R.id.tvMainElectricProblemReport:
                openActivity(ReportMaProblemActivity.class);
                break;
            default:
                break;
        }
    }

    public void menuClickListener(View view) {
        if (!UserStatus.hasUserId(getCachedUser())) {
            openActivity(InputPhoneActivity.class);
        } else if (view.getId() == R.id.ll_mine_route) {
            openActivity(RouteRecordActivity.class);
        } else if (view.getId() == R.id.txt_report) {
            openActivity(ReportProblemActivity.class);
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showMessageRes(int resId) {
        showToast(resId);
    }

    @Override
    public void onMemberInfo(RetGetMemberInfo retGetMemberInfo) {
        showMemberInfo(retGetMemberInfo);
    }

    @Override
    public void onThirdPartyHire(RetThirdPartyHireRequest retThirdPartyHireRequest) {
        CacheManager.getInstance(this).put("electricBikeCode", retThirdPartyHireRequest.getBikeId());
        CacheManager.getInstance(this).put("operId", retThirdPartyHireRequest.getOperId());
    }

    @Override
    public void onTripInfo(RetGetTripInfo retGetTripInfo) {
    }

    @Override
    public void onConfirmLock(RetConfirmTheLock retConfirmTheLock) {
    }

    @Override
    public void onReturnBike(RetReturnBikeReq retReturnBikeReq) {
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void showToast(String s) {
        super.showToast(s);
    }

    @Override
    public void onDetail(String uid) {
    }

    @Override
    public void onSuccessMessage(String message, String errorMsg) {
    }

    @Override
    public void onSysInfo(retSysInfo retSysInfo) {
    }

    @Override
    public void onResumeDialog() {
    }

    @Override
    public void showDialogMessage(String s) {
        showToast(s);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorDialog(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showTip(String s) {
        showToast(s);
    }

    @Override
    public void onBike(RetGetBike retGetBike) {
    }

    @Override
    public void onLockPwd(RetGetLockPwd retGetLockPwd) {
    }

    @Override
    public void onPriceList(RetGetPriceList retGetPriceList) {
    }

    @Override
    public void onLatLngList(List<LatLng> latLngs) {
    }

    @Override
    public void setEnabledState(boolean b) {
    }

    @Override
    public void onReturnBikeFailed(RetReturnBikeReq retReturnBikeReq) {
    }

    @Override
    public void onBackPressed2() {
        onBackPressed();
    }

    @Override
    public void onConfirmLockDone(RetConfirmTheLock retConfirmTheLock) {
    }

    @Override
    public void hideError() {
    }

    @Override
    public void onBikeDone(RetGetBike retGetBike) {
    }

    @Override
    public void onReturnBikeDone(RetReturnBikeReq retReturnBikeReq) {
    }

    @Override
    public void onEmptyState() {
    }

    @Override
    public void onRetryClick() {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onWarning(String msg) {
        showToast(msg);
    }

    @Override
    public void onRefreshEnd() {
    }

    @Override
    public void onByteImage(byte[] bytes) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onPause2() {
    }

    @Override
    public void onCancel2() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onNext() {
    }

    @Override
    public void onTime(String content) {
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onRemindDetails(List<RetRemindContent.RemindContentDetail> remindBeen) {
    }

    @Override
    public void onStationList(List<StationInfo> stations) {
        showStations(stations);
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onStationUpdate(List<StationInfo> stations) {
        showStations(stations);
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onYes() {
    }

    @Override
    public void onExit() {
        finish();
    }

    @Override
    public void onNewUserCoupon(RetNewUserRecCoupon coupon,String phone) {
    }

    @Override
    public void onMscPriceConfig(RetMscPriceConfig config) {
    }

    @Override
    public void onReceiveRedpac(RetReceiveRedpac redpac) {
    }

    @Override
    public void onReletRecord(RetInsertReletRecord record) {
    }

    @Override
    public void onGame(RetGetGamesLists.RetGetGames game) {
    }

    @Override
    public void onWait() {
    }

    @Override
    public void onBizinfo(RetBizinfo bizinfo) {
    }

    @Override
    public void onDetailInfo(String title, String errMsg, String message) {
    }

    @Override
    public void onCardDaysRemaining(RetQueryCardDaysRemaining days) {
    }

    @Override
    public void onNotices(RetGetNotices notices) {
        showNotices(notices);
    }

    @Override
    public void onReletPriceList(RetReletPriceList priceList) {
    }

    @Override
    public void onPileData(PileAllDataBean allDataBean) {
    }

    @Override
    public void onDynamicAds(RetGetDynamicAds dynamicAds) {
    }

    @Override
    public void onFinish2() {
        finish();
    }

    @Override
    public void showServiceInfoError() {
        showToast(R.string.main_service_area_unknown);
    }

    @Override
    public void refreshServiceInfo() {
    }

    @Override
    public void onMemberInfoFailed(String message) {
        showToast(message);
    }

    @Override
    public void onSysInfoFailed() {
    }

    @Override
    public void onDynamicAdsFailed() {
    }

    @Override
    public void onElectricFenceFailed() {
    }

    @Override
    public void showElectricFences(List<StationInfo> fences) {
        showStations(fences);
    }

    @Override
    public void showCardStatus(String cardStatus) {
    }

    @Override
    public void showCardPrompt() {
    }

    @Override
    public void showOverduePrompt() {
    }

    @Override
    public void showBizStatusPrompt() {
    }

    @Override
    public void showPendingPrompt() {
    }

    @Override
    public void showDefaultCardStatus() {
    }

    @Override
    public void showAgreement(String url, String type) {
    }

    @Override
    public void showElectricGuide() {
    }

    @Override
    public void showPosQrCode(String qrCode) {
    }

    @Override
    public void onPosOrderChecked() {
    }

    @Override
    public void onCouponFailed(String remark) {
    }

    @Override
    public void onRedPacketFailed() {
    }

    @Override
    public void onChargeOrderCreated() {
    }

    @Override
    public void onRentOrderCreated(String bizStatus) {
    }

    @Override
    public void onRentRequestError(int messageRes) {
    }

    @Override
    public void onRentFailed() {
    }

    @Override
    public void onIotHireFailed() {
    }

    @Override
    public void onUnlockAllowed(boolean allowed) {
    }

    @Override
    public void onTemporaryLockDenied() {
    }

    @Override
    public void onLockConfirmFailed(RetConfirmTheLock retConfirmTheLock) {
    }

    @Override
    public void onReturnInFence(RetReturnBikeReq retReturnBikeReq) {
    }

    @Override
    public void onReturnOutOfFence(RetReturnBikeReq retReturnBikeReq) {
    }

    @Override
    public void onReturnReported() {
    }

    @Override
    public void onParkingReported() {
    }

    @Override
    public void onFaultReported() {
    }

    @Override
    public void connectDevice(String mac) {
        if (bthService() != null) {
            bthService().connect(mac);
        }
    }

    @Override
    public void sendCommand(byte[] command) {
        if (bthService() != null) {
            bthService().writeData(command);
        }
    }

    @Override
    public void onSecretReceived() {
    }

    @Override
    public void onBluetoothResult(String message) {
    }

    @Override
    public void onStakeDetected() {
    }

    @Override
    public void onStakeNotDetected() {
    }

    @Override
    public void onStakeNotFound() {
    }
}
