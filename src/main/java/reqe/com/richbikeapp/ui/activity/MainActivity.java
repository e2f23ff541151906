/*
 * Runs the home map screen of a bike-rental app. It locates the user, draws the stations, the
 * service outline and the fences, and switches the ride panels to match the server's home state.
 * Requests go out through presenter, and the answers come back through the view callbacks below,
 * which mostly update views or start the next request. A ride's state passes between callbacks
 * through the cached User, the CacheManager keys (electricBikeCode, operId, bthRentOperId) and the
 * fields currentStatus, rideBike, rideTrip and temporaryLocked. onBizinfo is the hub: it redraws
 * the ride, hires a scanned code once per intent, then refreshes the card and the prompts.
 */
package reqe.com.richbikeapp.ui.activity;

import reqe.com.richbikeapp.bean.UserInfo;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.common.bthbike.BthCommandBytes;
import reqe.com.richbikeapp.common.bthbike.BthLockService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import reqe.com.richbikeapp.views.SelectMscFeeView;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;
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
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.youth.banner.Banner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.util.ArrayList;
import java.util.List;
import reqe.com.richbikeapp.event.AppBus;
import reqe.com.richbikeapp.push.BaseJPush;
import reqe.com.richbikeapp.push.PushMessage;
import reqe.com.richbikeapp.push.RegisterJPush;
import reqe.com.richbikeapp.bean.RedPackagePileJpush;
import reqe.com.richbikeapp.views.mapmarker.MarkerWindowAdapter;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;
import reqe.com.richbikeapp.ui.adapter.DynamicAdsAdapter;
import reqe.com.richbikeapp.ui.adapter.RemindBannerAdapter;
import reqe.com.richbikeapp.util.DialogUtil;
import java.util.Timer;
import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.PileAllDataBean;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.MapMarkers;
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
    /**
     * Request code of the fine-location permission request; onRequestPermissionsResult starts
     * locating again only when it sees this code.
     */
    static final int REQUEST_LOCATION = 1;
    /** The destination search's answer (a station's name and "lng,lat"). */
    static final int REQUEST_STATION = 2;
    /** checkAgreement's bike argument when the user goes on to scan a bike once the agreement is signed. */
    static final String TO_SCAN = "scan";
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
    /**
     * The tip bar over the map, shared by the login tip, the pay tip and showPrompt's prompts;
     * whichever of refreshBizStatus, showRideState or showPrompt runs last decides its text and
     * visibility.
     */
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
    /**
     * The tip bar's link. mainClickListener chooses its action from the user's state, not from the
     * text shown here.
     */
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
    /** The ride panel's state, which the timer ticks read: STATUS_RIDING while a ride runs, else the bizStatus. */
    String currentStatus;
    /**
     * Stored in currentStatus for a ride (bizStatus 1004) in place of the raw status;
     * showRideState compares against it to spot a ride that has just ended.
     */
    static final String STATUS_RIDING = "6";
    /** Ticks the ride's time once a second while the ride panel shows. */
    private Timer rideTimer;
    /** A temporary stop asked for on this ride: the next slide asks to open the bike again. */
    boolean temporaryLocked;
    /** The pile scanned on CaptureActivity (its site and dock), where a charge is made. */
    String pileSite = "";
    /**
     * Both are reset from every pile code scanned, so a later code with no dock replaces an
     * earlier dock with the empty string.
     */
    String pilePark = "";
    /** The bike argument of the agreement check on show: set, the signature goes on to the scan. */
    String agreementBike = "";

    /** Whether the code the screen opened or came back with is hired: after the first bizinfo, which then can't overtake it. */
    boolean scanHired;
    /** The service's price (getPriceList's first row), shown with a tapped station. */
    String priceText = "";
    /** The screen that the prompt's link opens (real-name, opening the service, card, orders). */
    Class<?> promptScreen;


    /**
     * Built on the first permitted startLocation and reused after that; stopped after the first
     * good fix and destroyed in onDestroy.
     */
    private AMapLocationClient locationClient;
    /** The link of the notice on show; a tap on its picture opens it. */
    String noticeUrl;

    @Override
    public int count() {
        // The layout id this screen hands to its base class; the view ids looked up below must
        // exist in it.
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs each lifecycle step forwarded by hand: onCreate here, then onResume,
        // onPause and onDestroy below.
        mapView.onCreate(savedInstanceState);
        // Started together with the screen so that a Bluetooth ride can reach the lock through
        // bthService(); every use of that service here checks for null or passes it along.
        startService(new Intent(this, BthLockService.class));
    }

    @Override
    public void initData() {
        // Four independent loads; their answers arrive through the callbacks below in whatever
        // order the server replies.
        presenter.loadSysInfo();
        // Page 1 of up to 10 unread notices, of which showNotices shows only the first.
        presenter.loadNotices(NOTICE_TYPE, NOTICE_UNREAD, "1", "10");
        presenter.loadRemindContent();
        presenter.loadDynamicAds(SdkConfig.getCityCode(), SdkConfig.getEnabledTypes());
        // Every bus subscription is bound to ONDESTORY, so it ends with the screen, and it
        // delivers on the main thread because the handlers touch views.
        AppBus.getInstance().toObservable(PushMessage.class).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PushMessage>bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new Consumer<PushMessage>() {
                    @Override
                    public void accept(PushMessage message) {
                        showAdDialog(message);
                    }
                });
        // a relet push offers the ride's renewal prices
        AppBus.getInstance().toObservable(BaseJPush.class).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseJPush>bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(new Consumer<BaseJPush>() {
                    @Override
                    public void accept(BaseJPush push) {
                        // Only relet pushes are acted on; other BaseJPush types arriving on this
                        // bus are ignored.
                        if (BaseJPush.RELET.equals(push.getType())) {
                            // A user with no bike type is priced as type 1: a null or empty
                            // getBikeType() sends "1".
                            User user = getCachedUser();
                            // the presenter's arguments go out as ServiceId, BikeType, UserId
                            presenter.loadReletPrices(SdkConfig.getServiceId(),
                                    AppUtils.isNullOrEmpty(user.getBikeType()) ? "1" : user.getBikeType(), user.getUserID());
                        }
                    }
                });
        // a new user's coupon and a red packet, pushed while the screen is open
        AppBus.getInstance().toObservable(RegisterJPush.class).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RegisterJPush>bindUntilEvent(ActivityEnum.ONDESTORY))
                .subscribe(push -> presenter.loadNewUserCoupon(AppUtils.getPhoneNumber(this)));
        AppBus.getInstance().toObservable(RedPackagePileJpush.class).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RedPackagePileJpush>bindUntilEvent(ActivityEnum.ONDESTORY))
                // the presenter's arguments go out as the red packet's ObtainChannel and RedpacPerc
                .subscribe(push -> presenter.receiveRedPacket(push.getType(), push.getRedpacPerc()));
        // The user's state is set first: loadUser refreshes the tip bar at once, while
        // startLocation may have to wait for the permission dialog.
        loadUser();
        startLocation();
    }

    /** The user's state: signed in, the login's log, the agreements and the push channel's keys (the member's info on resume). */
    void loadUser() {
        // Runs for a signed-out user too, so the login tip appears even when no request follows.
        refreshBizStatus();
        if (UserStatus.hasUserId(getCachedUser())) {
            // the login's device (brand, model, system) goes out with the IP address, unknown here
            presenter.queryLoginLog("");
            // the agreements and the push channel's keys
            presenter.loadBizAgree();
        }
    }

    /** The one main screen (singleTask) brought back by a scan, a login or a push takes its intent as when it is created. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() in onBizinfo would still return the first intent and hire
        // the old scan instead of the new one.
        setIntent(intent);
        // its scan is hired after the bizinfo that onResume asks for
        scanHired = false;
        loadUser();
    }

    private void startLocation() {
        // With no permission it asks and returns; a grant calls this again from
        // onRequestPermissionsResult, while a denial leaves the map unlocated and silent.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        // One client serves every call, so a tap on the locate button restarts the same client.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the one permission asked for restarts locating; an empty result, as
        // Android gives for an interrupted request, is ignored.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /** The user's place: keep it, centre the map, then load the service area and its stations. */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // A failed or missing fix is dropped while the client keeps running, so a later fix gets
        // another chance.
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        // One good fix is enough; the client stops here, and the locate button starts it again for
        // a fresh position.
        locationClient.stopLocation();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        IxnoRioApp app = IxnoRioApp.fromContext(this);
        app.setLocation(location);
        app.setLatLng(latLng);
        // the IoT lock's report reads the place back from these two
        CacheManager.getInstance(this).put("lonLat", String.valueOf(location.getLongitude()));
        CacheManager.getInstance(this).put("currentLatLng", String.valueOf(location.getLatitude()));
        // Centres on the fix at zoom 16, the same zoom the destination search's answer uses.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        // The service at the fix and the stations near it are asked for together; the outline and
        // the fences wait until the stations are drawn, because showStations clears the map first.
        presenter.loadServiceInfoByLocation(latLng);
        presenter.loadStations(latLng, "", SdkConfig.getCityCode(), "gcj02");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the lock's replies are addressed to the screen in front (BackLockState's activity name)
        IxnoRioApp.fromContext(this).setMessage(MainActivity.class.getName());
        mapView.onResume();
        // Asks for the home state again; its answer in onBizinfo redraws the ride panels and, once
        // per intent, hires a scanned code.
        presenter.retryHire();
        // the side menu's member, again each time the screen comes back (a profile edited meanwhile)
        if (UserStatus.hasUserId(getCachedUser())) {
            presenter.loadMemberInfo();
        } else {
            refreshBizStatus(); // signed out meanwhile (a logout): the login tip again
        }
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The ride timer is cancelled first so no tick reaches the views being torn down; the IoT
        // link and the location client are released before the map.
        stopRideTimer();
        presenter.disconnectIot();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    /** Signed in: name and phone in the drawer; signed out: the login tip over the map. */
    @Override
    public void refreshBizStatus() {
        // When signed in, only the masked phone is set here; the nickname arrives later through
        // showMemberInfo.
        User user = getCachedUser();
        if (UserStatus.hasUserId(user)) {
            rlMainLoginTips.setVisibility(View.GONE);
            mTxtPhone.setText(AppUtils.maskPhoneNumber(AppUtils.getPhoneNumber(this)));
        } else {
            rlMainLoginTips.setVisibility(View.VISIBLE);
            tvTips.setText(R.string.main_login_tips);
            tvMainGoLoginOrPay.setText(R.string.main_go_login);
            mTxtNickname.setText(R.string.main_not_logged_in);
            mTxtPhone.setText("");
        }
    }

    /** The signed-in member's info, which the side menu's header hands to the profile screen. */
    private RetGetMemberInfo memberInfo;

    void showMemberInfo(RetGetMemberInfo info) {
        // Kept for the drawer header's tap, which hands it to the profile screen in
        // menuClickListener.
        memberInfo = info;
        mTxtNickname.setText(AppUtils.validOrEmpty(info.getNickName()));
    }

    void showStations(List<StationInfo> stations) {
        // Clearing drops every marker and line, including the service outline, a found return
        // station and the hired bike's marker. That is why the outline and the fences are asked
        // for again after each station list.
        mapView.getMap().clear();
        for (StationInfo station : stations) {
            // Type 1 draws a station; showElectricFences uses the same helper with type 3.
            MapMarkers.addStationMarker(station, 1, mapView.getMap());
        }
        // then the service area and the electric fences over them
        presenter.loadScopes(SdkConfig.getCityCode());
        // With no stored location, no fence request is made and only the outline is asked for.
        AMapLocation here = IxnoRioApp.fromContext(this).getLocation();
        if (here != null) {
            // handed on as the fence request's maximum distance and "lng,lat"
            presenter.loadElectricFence(String.valueOf(here.getAccuracy()), here.getLongitude() + "," + here.getLatitude());
        }
    }

    /** The first unread notice, in a dialog with its picture. */
    void showNotices(RetGetNotices notices) {
        // An empty or missing list shows nothing and leaves noticeUrl as it was.
        if (notices.getData() == null || notices.getData().isEmpty()) {
            return;
        }
        RetGetNotices.RetGetNoticesDetail notice = notices.getData().get(0);
        // Set before the dialog is built, so a tap on the notice's picture opens this notice's
        // link rather than an older one.
        noticeUrl = notice.getLinkURL();
        com.othershe.nicedialog.b.t0().e(R.layout.dialog_notice)
                .a(new NoticeDialogConverter(this, notice.getMedia1(), notice))
                .a(getSupportFragmentManager());
    }

    /** An ad pushed while the screen is open, in the ad dialog. */
    void showAdDialog(PushMessage message) {
        com.othershe.nicedialog.b.t0().e(R.layout.dialog_ad)
                .a(new AdDialogConverter(this, message))
                .a(getSupportFragmentManager());
    }

    /** A notice's or ad's page, in the web screen. */
    void openAdDetail(String title, String url) {
        // The page is carried under the keys title and url, each passed as given, null included.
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
                // When signed out, the scan button leads to the phone login; when signed in, the
                // agreement check's answer decides whether the scan opens.
                if (!UserStatus.hasUserId(getCachedUser())) {
                    openActivity(InputPhoneActivity.class);
                } else {
                    // a bike's scan (or its number) under the e-bike agreement
                    checkAgreement("2", TO_SCAN);
                }
            }
        });
        startLocationNow.setOnClickListener(v -> startLocation());
        // The adapter draws the marker windows; showStation returns false, so the map still does
        // its default tap handling of showing the window and centring.
        mapView.getMap().setInfoWindowAdapter(new MarkerWindowAdapter(this));
        mapView.getMap().setOnMarkerClickListener(this::showStation);
        // One slider both stops and reopens the bike; temporaryLock flips the flag itself on each
        // full slide.
        onSlidToEnd(sbC1Temporary, () -> temporaryLock());
        onSlidToEnd(sbMainElectricSlideButton, () -> openActivity(ReturnElectricBikeActivity.class));
        listenBusAndCharge();
    }

    /** Asks whether the agreement of a business (1 charging, 2 e-bike, 3 bus code) is signed; bike set, a scan follows. */
    void checkAgreement(String type, String bike) {
        // Kept for signAgreement: once the dialog is agreed, a non-empty bike here means a scan
        // follows rather than a plain record. Each check overwrites the last, so only the latest
        // bike counts.
        agreementBike = bike;
        presenter.checkAgreement(type, bike);
    }

    /** A tapped station: its name over it (the marker's own window) and, for a bike station, its docks below. */
    boolean showStation(Marker marker) {
        // Only bike stations (bikeType 1) load their docks, with the station's number as the
        // device; every other marker, such as the return station or a hired bike, just shows its
        // window.
        if (marker.getObject() instanceof StationInfo && "1".equals(((StationInfo) marker.getObject()).getBikeType())) {
            // the presenter's arguments go out as the station request's ServiceId and DeviceId
            presenter.loadPileAllData(SdkConfig.getProductId(), ((StationInfo) marker.getObject()).getNumber());
        }
        return false;
    }

    /** The bus code's panel (refresh, its records, paying a ride) and charging the ridden e-moped's battery. */
    void listenBusAndCharge() {
        // Each refresh asks for a new code; showPosQrCode draws it and hides the unpaid tip.
        findViewById(R.id.llMainRefreshBusQr).setOnClickListener(v -> presenter.loadPosQrCode());
        findViewById(R.id.llMainBusRecord).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Record type 3 opens the route records on the bus rides.
            bundle.putString("recordType", "3");
            openActivity(RouteRecordActivity.class, bundle);
        });
        findViewById(R.id.tvGoBusPay).setOnClickListener(v -> {
            // the bus ride's order, as the bus order list pays it
            Bundle bundle = new Bundle();
            // The bus order comes from the cached user; tag 2 and wallet channel 3 set it apart
            // from payRide's ride payment, which sends tag 1 and channel 1.
            bundle.putString("orderId", getCachedUser().getPosOrderId());
            bundle.putString("orderid_tag", "2");
            bundle.putString("payTitle", getString(R.string.main_bus_pay));
            bundle.putString("pay_item_one", getString(R.string.main_bus_pay));
            bundle.putString("wallet_channel_way", "3");
            openActivity(PayMoneyActivity.class, bundle);
        });
        // charging: the ridden e-moped's battery at a pile, which the user scans once the charging agreement is signed
        findViewById(R.id.tvMainBottomCharge).setOnClickListener(v -> checkAgreement("1", rideBikeId()));
        findViewById(R.id.tvBottomCommit).setOnClickListener(v -> {
            // Nothing is sent until the fee ruler has picked a price; mscPrice stays null until
            // onMscPriceConfig's picker reports a choice.
            if (mscPrice == null) {
                return;
            }
            // the presenters' arguments go out as DeviceId, PriceConfigId (and PortId, the pile's dock)
            if (AppUtils.isNullOrEmpty(pilePark)) {
                presenter.requestFreeCharge(pileSite, mscPrice.getId());
            } else {
                presenter.requestRentCharge(pileSite, mscPrice.getId(), pilePark);
            }
        });
    }

    /** The charging price centred on the fee ruler. */
    RetMscPriceConfig.RetMscPriceConfigInfo mscPrice;

    /** A slide button acts when slid to its end, then springs back. */
    static void onSlidToEnd(SeekBar button, Runnable action) {
        button.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a release at the very end fires the action, and every release snaps the bar
                // back to 0. With a max of 100, letting go at 99 only resets the bar.
                if (seekBar.getProgress() >= seekBar.getMax()) {
                    action.run();
                }
                seekBar.setProgress(0);
            }
        });
    }

    /**
     * The home state: a ride (1004) shows its panel (the e-bike one for a scanned e-bike) and asks for the
     * trip, whose start sets the timer; a ride to pay (1005) shows the pay tip; anything else hides both.
     * A ride on a Bluetooth lock (bikeType 3) that the server has just rented (hireStatus 31) is opened by
     * the lock; its panel offers the stake check and the lock's passwords. A ride on an IoT lock (hireStatus
     * 61-66) has the bike panel, whose return closes the lock. The end of a ride drops its bike.
     */
    void showRideState(RetBizinfo bizinfo) {
        boolean riding = "1004".equals(bizinfo.getBizStatus());
        User user = getCachedUser();
        // Bluetooth implies riding: it needs bizStatus 1004 and a cached bike type of 3.
        boolean bluetooth = riding && "3".equals(user.getBikeType());
        // A ride that was showing (currentStatus 6) and is now over drops the cached e-bike code
        // and the trip's bike, so rideBikeId() returns "" until the next ride.
        if (STATUS_RIDING.equals(currentStatus) && !riding) {
            CacheManager.getInstance(this).put("electricBikeCode", "");
            rideBike = "";
        }
        // The e-bike panel needs a ride that uses neither a Bluetooth nor an IoT lock, and a
        // scanned e-bike code still in the cache.
        boolean electric = riding && !bluetooth && !UserStatus.isIotLockUser(user)
                && !AppUtils.isNullOrEmpty(CacheManager.getInstance(this).getString("electricBikeCode"));
        // Written only after the ended-ride check above, which must read the previous value.
        currentStatus = riding ? STATUS_RIDING : bizinfo.getBizStatus();
        // Any earlier prompt link is dropped here; a later showPrompt sets it again.
        promptScreen = null;
        // The lock opens only once per rent. The rent's operId is stored in bthRentOperId, so the
        // same home state coming back on each onResume skips the unlock, while a new rent with a
        // new operId opens it. A missing service skips it without storing the operId.
        if (bluetooth && "31".equals(user.getHireStatus()) && bthService() != null
                && !AppUtils.validOrEmpty(bizinfo.getOperId()).equals(CacheManager.getInstance(this).getString("bthRentOperId"))) {
            // once for the ride: the lock opens for the rent the server made
            CacheManager.getInstance(this).put("bthRentOperId", bizinfo.getOperId());
            presenter.unlockWithBle(user.getBikeId(), user.getBikeId(), bthService());
        }
        // Visibilities are worked out once and applied below. A ride on a scanned e-bike gives
        // ride VISIBLE, bike GONE and eBike VISIBLE; no ride gives GONE for all three.
        int ride = riding ? View.VISIBLE : View.GONE;
        int bike = riding && !electric ? View.VISIBLE : View.GONE;
        int eBike = electric ? View.VISIBLE : View.GONE;
        llBottomDialog.setVisibility(ride);
        sbC1Temporary.setVisibility(ride);
        cvMainBottomRentTime.setVisibility(bike);
        tvMainPileRentTime.setVisibility(bike);
        findViewById(R.id.tvMainPileBackGuide).setVisibility(bike);
        findViewById(R.id.llPileFindFinishStation).setVisibility(bike);
        tvPileManualFound.setVisibility(bluetooth ? View.VISIBLE : View.GONE);
        llOpenOrClose.setVisibility(bluetooth ? View.VISIBLE : View.GONE);
        // The station docks' panel is hidden on every state change; onPileData shows it again for
        // the next tapped station.
        cvMainBottomDialog.setVisibility(View.GONE);
        cvMainBottomElectricBikeTime.setVisibility(eBike);
        findViewById(R.id.tvMainElectricProblemReport).setVisibility(eBike);
        findViewById(R.id.btnElectricMainMoreService).setVisibility(eBike);
        tvMainElectricRentTime.setVisibility(eBike);
        sbMainElectricSlideButton.setVisibility(eBike);
        llETimeError.setVisibility(eBike);
        tvEManualFound.setVisibility(eBike);
        // Any running timer stops here; onTripInfo starts a new one once the trip's start time
        // arrives.
        stopRideTimer();
        if (electric) {
            // the e-bike's battery
            presenter.loadBikeInfo(rideBikeId());
        } else {
            tvMainElectricElectricity.setVisibility(View.GONE);
        }
        if (riding) {
            presenter.loadTripInfo(bizinfo.getOperId());
        } else {
            // A stop can't outlive its ride, so the next ride's first slide asks for a stop again.
            temporaryLocked = false;
            llTwoMinuteShow.setVisibility(View.GONE);
            llTwoMinuteAfterShow.setVisibility(View.GONE);
        }
        // Each home state resets the tip bar: the pay tip for 1005, otherwise hidden until a
        // prompt or the login tip shows it again.
        if ("1005".equals(bizinfo.getBizStatus())) {
            rlMainLoginTips.setVisibility(View.VISIBLE);
            tvTips.setText(R.string.main_click_pay);
            tvMainGoLoginOrPay.setText(R.string.main_go_pay);
        } else {
            rlMainLoginTips.setVisibility(View.GONE);
        }
    }

    /** The ride's timer from the trip's start: the e-bike panel's and the bike panel's tick alike. */
    void startRideTimer(long hireTime) {
        // elapsed is a one-element array that the tick task receives as a holder. It starts at now
        // minus the trip's start in milliseconds, so a start 90000 ms ago begins the count at
        // 90000.
        stopRideTimer();
        long[] elapsed = {System.currentTimeMillis() - hireTime};
        // A daemon timer never keeps the process alive; the first tick runs at once and then every
        // 1000 ms.
        rideTimer = new Timer(true);
        // The panel decides which task ticks: the e-bike time when its text is visible, else the
        // bike panel's time. showRideState must therefore set the visibilities before this runs.
        if (tvMainElectricRentTime.getVisibility() == View.VISIBLE) {
            rideTimer.schedule(new PollingTask(this, elapsed, tvMainElectricRentTime), 0, 1000);
        } else {
            rideTimer.schedule(new CountdownTask(this, elapsed, tvMainPileRentTime), 0, 1000);
        }
    }

    void stopRideTimer() {
        // A cancelled Timer can't be scheduled again, so the field is cleared and startRideTimer
        // builds a new one.
        if (rideTimer != null) {
            rideTimer.cancel();
            rideTimer = null;
        }
    }

    /** The bike of the ride: the scanned e-bike, else the trip's. */
    String rideBikeId() {
        // The cached e-bike code wins. With electricBikeCode empty and rideBike set from the trip,
        // the trip's bike is returned; with both empty, "".
        String eBike = CacheManager.getInstance(this).getString("electricBikeCode");
        return AppUtils.isNullOrEmpty(eBike) ? rideBike : eBike;
    }

    /** The bike of the ride on show, from its trip. */
    String rideBike = "";

    /** The ride's trip (its orderId), from getTripInfo. */
    String rideTrip = "";

    /** Renews the ride with a relet price (arguments go out as TripId, ReletPrice, ReletHour, BikeType). */
    void relet(RetReletPriceList.ReletPriceRecord price) {
        // rideTrip holds the orderId from the last onTripInfo, so a relet goes to the trip on
        // show.
        presenter.insertReletRecord(rideTrip, price.getReletPrice(), price.getReletHour(), price.getBikeType());
    }

    /** "here" as the server takes a coordinate: "lng,lat". */
    String hereCoordinate() {
        // Longitude comes first: latitude 23.1 and longitude 113.2 give "113.2,23.1". With no
        // stored fix the result is "", which callers send as is.
        LatLng here = IxnoRioApp.fromContext(this).getLatLng();
        return here == null ? "" : here.longitude + "," + here.latitude;
    }

    /** A stop on the ride: lock the bike (prefType 55), or open it again after a stop (56). */
    void temporaryLock() {
        // an IoT lock that the phone closes and opens over Bluetooth (hireStatus 61-66) stops with 65, opens with 66
        boolean iotLock = UserStatus.isIotLockUser(getCachedUser());
        // Traced: not stopped on an IoT lock gives 65, stopped on an IoT lock 66, not stopped on
        // another lock 55, stopped on another lock 56.
        String prefType = temporaryLocked ? (iotLock ? "66" : "56") : (iotLock ? "65" : "55");
        // The flag flips before the server answers; onIotHireFailed flips it back, and
        // onTemporaryLockDenied clears it when a stop is refused.
        temporaryLocked = !temporaryLocked;
        // A Bluetooth ride goes to the lock instead: a stop first checks the parking area and a
        // reopen unlocks, and prefType is not sent on this path.
        if (bluetoothRide()) {
            // a Bluetooth lock closes away from a stake (35), or opens again (36)
            if (temporaryLocked) {
                presenter.checkParkingArea(rideBikeId(), bthService());
            } else {
                presenter.unlockBike(rideBikeId(), bthService());
            }
            return;
        }
        // the presenter's arguments go out as DeviceId, ParkNum, CityCode, BizType, DeviceStakeId, Coordinate
        presenter.requestIotHire(rideBikeId(), "", SdkConfig.getCityCode(), prefType, "", hereCoordinate(), "");
    }

    /** A ride on a Bluetooth lock: hireStatus 31 rented, 35 stopped, 36 opened after the stop. */
    boolean bluetoothRide() {
        // Read from the cached user's hire status, so it reflects the last saved user rather than
        // the lock itself.
        String hire = getCachedUser().getHireStatus();
        return "31".equals(hire) || "35".equals(hire) || "36".equals(hire);
    }

    /** Ends the ride where the phone is; the server says whether that is inside a return fence. */
    void returnBike() {
        // The return path is chosen in order: Bluetooth lock, then IoT lock, then the plain bike
        // at the phone's coordinates. The plain path needs a stored fix; without one, nothing is
        // sent and nothing is shown.
        if (bluetoothRide()) {
            // a Bluetooth lock closes at a stake (32)
            presenter.startReturnFlow(rideBikeId(), bthService());
            return;
        }
        if (UserStatus.isIotLockUser(getCachedUser())) {
            // an IoT lock: the server takes the return (62), then the phone closes the lock
            presenter.requestIotHire(rideBikeId(), "", SdkConfig.getCityCode(), "62", "", hereCoordinate(), "");
            return;
        }
        LatLng here = IxnoRioApp.fromContext(this).getLatLng();
        if (here == null) {
            return;
        }
        // the presenter's arguments go out as the request's DeviceId, DeviceType, Lon and Lat
        presenter.submitReturnBike(rideBikeId(), "5", String.valueOf(here.longitude), String.valueOf(here.latitude));
    }

    /** The ride's order (the user's, from the home state's bizExtra) on the pay screen, as the trip records pay it. */
    void payRide() {
        User user = getCachedUser();
        // With no cached order id nothing opens; the order and its amount both come from the
        // cached user.
        if (AppUtils.isNullOrEmpty(user.getOrderId())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", user.getOrderId());
        bundle.putString("payTitle", "时长费支付");
        bundle.putString("wallet_channel_way", "1");
        bundle.putString("orderid_tag", "1");
        // The same label fills the title and the first pay item, with the cached order amount
        // beside it.
        bundle.putBoolean("ticket", true);
        bundle.putString("pay_item_one", "时长费支付");
        bundle.putString("pay_item_money_one", user.getOrderMoney());
        openActivity(PayMoneyActivity.class, bundle);
    }

    /**
     * A code scanned on CaptureActivity, hired from where the user is once the user's state is in: a bike (bikeType 5, bikeId), or the
     * bike in a pile's dock (bikeType 1, pileCityCode, pileSiteNum, pileParkNum). A pile scanned during a ride is
     * where the ridden e-moped is charged: its prices are asked for.
     */
    void hireScannedBike(Bundle scan) {
        // Pile codes (bikeType 1) are handled first and always return here. After that, a null
        // bundle, an unknown type or a bike code with no bikeId falls out silently, and a bike
        // code with bikeId X hires X as both ids.
        if (scan != null && "1".equals(scan.getString("bikeType"))) {
            // The pile's site and dock are kept for the charge button even when a rent follows.
            pileSite = AppUtils.validOrEmpty(scan.getString("pileSiteNum"));
            pilePark = AppUtils.validOrEmpty(scan.getString("pileParkNum"));
            // During a ride (1004), a pile code means charging, and its prices go to
            // onMscPriceConfig's fee ruler; otherwise the pile's bike is rented.
            if (UserStatus.isStatus1004(getCachedUser())) {
                presenter.loadMscPriceConfig(pileSite, "");
            } else {
                // the presenter's arguments go out as CityCode, DeviceId, ParkNum, BizType and RequestType
                presenter.requestRentOrder(scan.getString("pileCityCode"), pileSite, pilePark, "1", "0");
            }
            return;
        }
        if (scan == null || !"5".equals(scan.getString("bikeType")) || AppUtils.isNullOrEmpty(scan.getString("bikeId"))) {
            return;
        }
        String bikeId = scan.getString("bikeId");
        presenter.requestThirdPartyHire(bikeId, bikeId, "", hereCoordinate(), "");
    }

    /** The Bluetooth lock service, started with this screen; it hands itself to the app when created. */
    BthLockService bthService() {
        return IxnoRioApp.fromContext(this).getBthService();
    }

    /** A misused or badly parked bike, reported where the user is ("lng,lat_place"). */
    void reportParking() {
        // The place is the fix's description, street and number joined together.
        AMapLocation here = IxnoRioApp.fromContext(this).getLocation();
        String place = here == null ? "" : AppUtils.validOrEmpty(here.getDescription()) + AppUtils.validOrEmpty(here.getStreet())
                + AppUtils.validOrEmpty(here.getStreetNum());
        Bundle bundle = new Bundle();
        // With no fix, lonLat is "_". With a fix but no place words, the coordinate fills both
        // sides, as in "113.2,23.1_113.2,23.1".
        bundle.putString("lonLat", hereCoordinate() + "_" + (AppUtils.isNullOrEmpty(place) ? hereCoordinate() : place));
        openActivity(ReportActivity.class, bundle);
    }

    /** The return station found by the destination search: the map goes there and names it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful destination search that carries a coordinate is used; a cancelled
        // search or any other request is ignored.
        if (requestCode != REQUEST_STATION || resultCode != RESULT_OK || data == null
                || AppUtils.isNullOrEmpty(data.getStringExtra("coordinate"))) {
            return;
        }
        // The coordinate arrives as "lng,lat", so its halves swap into LatLng's latitude-first
        // order: "113.2,23.1" gives latitude 23.1 and longitude 113.2.
        String[] lngLat = data.getStringExtra("coordinate").split(",");
        LatLng station = new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
        // The marker lasts until the next station list clears the map.
        mapView.getMap().addMarker(new MarkerOptions().position(station).title(data.getStringExtra("stationName"))).showInfoWindow();
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(station, 16));
    }

    public void mainClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_main_go_login_or_pay:
                // The link acts by state, in order: login when signed out, pay for a 1005 ride,
                // else the screen of the last prompt. With no prompt set, it does nothing.
                if (!UserStatus.hasUserId(getCachedUser())) {
                    openActivity(InputPhoneActivity.class);
                } else if (UserStatus.isStatus1005(getCachedUser())) {
                    payRide();
                } else if (promptScreen != null) {
                    openActivity(promptScreen);
                }
                break;
            // The three panels' return links share one path, and returnBike picks the lock type
            // itself.
            case R.id.tvMainPileBackGuide:
            case R.id.tvMainC1BackGuide:
            case R.id.tvMainN2BackGuide:
                returnBike();
                break;
            case R.id.tvMainElectricBackGuide:
                openActivity(ReturnElectricBikeActivity.class);
                break;
            case R.id.tv_e_manual_found:
                // the e-bike would not ride: report the failed hire (arguments go out as OperId, DeviceId,
                // Coordinate, Electricity, RestoreStationName, FailBody, FailType, KindId)
                presenter.reportHireError(CacheManager.getInstance(this).getString("operId"), rideBikeId(),
                        hereCoordinate(), "", "", "", "1", "");
                break;
            // Both more-service buttons check with an empty bike, so signing the bus code opens
            // it, while signing the e-bike agreement is only recorded and no scan follows.
            case R.id.btn_main_more_service:
                checkAgreement("3", "");
                break;
            case R.id.btnElectricMainMoreService:
                checkAgreement("2", "");
                break;
            case R.id.ll_qr_find_finish_station:
            case R.id.llPileFindFinishStation:
            case R.id.llC1FindFinishStation:
            case R.id.llN2FindFinishStation:
                // The search answers through onActivityResult under REQUEST_STATION.
                startActivityForResultByClass(SearchDestinationStationActivity.class, REQUEST_STATION);
                break;
            case R.id.tv_pile_manual_found:
                presenter.detectStakeArea(bthService());
                break;
            case R.id.ll_open_or_close:
                // The passwords come back in onLockPwd, which shows both in one dialog.
                presenter.loadLockPwd(rideBikeId());
                break;
            case R.id.ivMainNews:
                openActivity(MessageCenterActivity.class);
                break;
            case R.id.btn_main_sign_prize:
                openActivity(SignCenterActivity.class);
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
        // When signed out, every drawer item leads to the phone login; the drawer closes after any
        // tap, the login included.
        if (!UserStatus.hasUserId(getCachedUser())) {
            openActivity(InputPhoneActivity.class);
        } else if (view.getId() == R.id.ll_mine_wallet) {
            openActivity(MyWalletActivity.class);
        } else if (view.getId() == R.id.ll_mine_route) {
            openActivity(RouteRecordActivity.class);
        } else if (view.getId() == R.id.txt_report) {
            openActivity(ReportProblemActivity.class);
        } else if (view.getId() == R.id.txt_mutural) {
            reportParking();
        } else if (view.getId() == R.id.txt_recommend) {
            openActivity(RecommendActivity.class);
        } else if (view.getId() == R.id.ll_intimacy_account) {
            openActivity(IntimacyAccountActivity.class);
        } else if (view.getId() == R.id.cl_user_info) {
            Bundle bundle = new Bundle();
            // memberInfo stays null until the first answer, and the profile screen then gets a
            // null userinfo.
            bundle.putParcelable("userinfo", memberInfo == null ? null : new UserInfo(memberInfo));
            openActivity(PersonalActivity.class, bundle);
        } else if (view.getId() == R.id.ll_setting) {
            openActivity(SettingActivity.class);
        } else if (view.getId() == R.id.ll_call_service) {
            DialogUtil.getInstance().showCallDialog(this, getString(R.string.service_phone));
        } else if (view.getId() == R.id.tv_egg) {
            presenter.loadGameLists();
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
        // The hired e-bike's code and operId are cached. The code makes the next home state show
        // the e-bike panel, and the operId feeds the failed-hire report.
        CacheManager.getInstance(this).put("electricBikeCode", retThirdPartyHireRequest.getBikeId());
        CacheManager.getInstance(this).put("operId", retThirdPartyHireRequest.getOperId());
        // The home state is asked for again so the panels switch to the new ride.
        presenter.retryHire();
        // where the hired bike stands
        presenter.loadBikeDetail(retThirdPartyHireRequest.getBikeId());
    }

    @Override
    public void onTripInfo(RetGetTripInfo retGetTripInfo) {
        // The bike and trip are kept for returns, relets, charges and reports; both become "" when
        // the trip lacks them.
        rideBike = AppUtils.validOrEmpty(retGetTripInfo.getBikeId());
        rideTrip = AppUtils.validOrEmpty(retGetTripInfo.getOrderId());
        // The timer starts only for hire status 0 with a start time, which is parsed as
        // milliseconds and compared with the current clock.
        if ("0".equals(retGetTripInfo.getHireStatus()) && !AppUtils.isNullOrEmpty(retGetTripInfo.getHireTime())) {
            startRideTimer(Long.parseLong(retGetTripInfo.getHireTime()));
        }
    }

    @Override
    public void onConfirmLock(RetConfirmTheLock retConfirmTheLock) {
        // After a confirmed lock, the home state is asked for again so showRideState redraws the
        // panels from the server's view.
        presenter.retryHire();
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
        // the operator's announcement
        if (!AppUtils.isNullOrEmpty(retSysInfo.getContent())) {
            // An empty content shows nothing, and the dialog only has a dismissing button.
            new AlertDialog.Builder(this).setTitle(retSysInfo.getTitle()).setMessage(retSysInfo.getContent())
                    .setPositiveButton(R.string.iKnow, null).show();
        }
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
        // the ridden e-bike's battery
        tvMainElectricElectricity.setText(getString(R.string.main_bottom_time_dialog_electricity, retGetBike.getBattery()));
        tvMainElectricElectricity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLockPwd(RetGetLockPwd retGetLockPwd) {
        // Both passwords go into one formatted message, the opening one first.
        new AlertDialog.Builder(this).setTitle(R.string.main_lock_pwd)
                .setMessage(getString(R.string.main_lock_pwd_text, retGetLockPwd.getOpenPwd(), retGetLockPwd.getClosePwd()))
                .setPositiveButton(R.string.iKnow, null).show();
    }

    @Override
    public void onPriceList(RetGetPriceList retGetPriceList) {
        // Only the first row is used. An empty list leaves the previous priceText, which starts
        // out empty and is read when a station's docks arrive.
        if (retGetPriceList.getData() != null && !retGetPriceList.getData().isEmpty()) {
            RetGetPriceList.PriceRecord price = retGetPriceList.getData().get(0);
            priceText = getString(R.string.main_price_hour, AppUtils.formatFenToYuan(price.getPrice()), price.getHireTimes());
        }
    }

    @Override
    public void onLatLngList(List<LatLng> latLngs) {
        // the service area's boundary, closed
        if (!latLngs.isEmpty()) {
            // The first point is added again to close the ring: points A, B, C draw A-B-C-A. An
            // empty list draws nothing.
            mapView.getMap().addPolyline(new PolylineOptions().addAll(latLngs).add(latLngs.get(0)).color(Color.GREEN).width(4));
        }
    }

    @Override
    public void setEnabledState(boolean b) {
    }

    @Override
    public void onReturnBikeFailed(RetReturnBikeReq retReturnBikeReq) {
        // the presenter shows the server's message; the ride goes on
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
        // the bike on the map, under its number
        if (!AppUtils.isNullOrEmpty(retGetBike.getLatitude()) && !AppUtils.isNullOrEmpty(retGetBike.getLongitude())) {
            // Both coordinates must be present; they arrive as strings and are parsed latitude
            // first for LatLng.
            mapView.getMap().addMarker(new MarkerOptions().title(retGetBike.getCode()).position(new LatLng(
                    Double.parseDouble(retGetBike.getLatitude()), Double.parseDouble(retGetBike.getLongitude())))).showInfoWindow();
        }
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
        // The list is copied into a new ArrayList, so later changes to the caller's list don't
        // reach the banner.
        cardBanner.setAdapter(new RemindBannerAdapter(this, new ArrayList<RetRemindContent.RemindContentDetail>(remindBeen)));
        cardBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStationList(List<StationInfo> stations) {
        // A fresh list and an update both redraw everything, because showStations clears the map
        // first.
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
        new AlertDialog.Builder(this).setMessage(R.string.main_new_user_coupon)
                .setPositiveButton(R.string.immediately_use, (dialog, which) -> openActivity(CouponCenterActivity.class)).show();
    }

    @Override
    public void onMscPriceConfig(RetMscPriceConfig config) {
        TextView text = findViewById(R.id.mySelectText);
        SelectMscFeeView fees = findViewById(R.id.mySelectView);
        // Each choice on the fee ruler replaces mscPrice, which the commit button sends, and the
        // label shows the chosen hours and the price converted from fen.
        fees.setData(config.getData(), item -> {
            mscPrice = item;
            text.setText(item.getHireTime() + "小时  " + AppUtils.formatFenToYuan(item.getPrice()) + "元");
        });
        // The ruler, the label and the commit button show together; onChargeOrderCreated hides the
        // same three.
        fees.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);
        findViewById(R.id.tvBottomCommit).setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceiveRedpac(RetReceiveRedpac redpac) {
        // The red packet's amount is converted from fen before it fills the message.
        new AlertDialog.Builder(this).setMessage(getString(R.string.red_package_obtain, AppUtils.formatFenToYuan(redpac.getObtainRedpac())))
                .setPositiveButton(R.string.main_see, (dialog, which) -> openActivity(RedPackageActivity.class)).show();
    }

    @Override
    public void onReletRecord(RetInsertReletRecord record) {
        // A relet changes the ride's time, so the home state is asked for again.
        showToast(R.string.reletSuccess);
        presenter.retryHire();
    }

    @Override
    public void onGame(RetGetGamesLists.RetGetGames game) {
        openAdDetail(game.getTitle(), game.getLinkURL());
    }

    @Override
    public void onWait() {
    }

    @Override
    public void onBizinfo(RetBizinfo bizinfo) {
        showRideState(bizinfo);
        // The scan in the intent is hired once, after the first home state, so hireScannedBike's
        // charge-or-rent choice sees the current status. onNewIntent clears the flag for a new
        // scan.
        if (!scanHired) {
            scanHired = true;
            hireScannedBike(getIntent().getExtras());
        }
        // the user's card and prompts; a card's days are asked for first
        User user = getCachedUser();
        // Without a card, the user state is refreshed at once; with one, onCardDaysRemaining
        // caches the card status first and then refreshes.
        if (AppUtils.isNullOrEmpty(user.getCardId())) {
            presenter.updateUserState(user);
        } else {
            presenter.loadCardDaysRemaining(user.getCardId());
        }
    }

    @Override
    public void onDetailInfo(String title, String errMsg, String message) {
        // the service at a place (its id, type and name): its name under the title
        toolbar.setSubtitle(message);
    }

    @Override
    public void onCardDaysRemaining(RetQueryCardDaysRemaining days) {
        // The card status is cached before the user state is refreshed below.
        CacheManager.getInstance(this).put("userCardStatus", AppUtils.validOrEmpty(days.getUserCardStatus()));
        ((TextView) findViewById(R.id.tv_main_card_time_tip)).setText(getString(R.string.main_card_days, days.getDaysRemaining()));
        presenter.updateUserState(getCachedUser());
    }

    @Override
    public void onNotices(RetGetNotices notices) {
        showNotices(notices);
    }

    @Override
    public void onReletPriceList(RetReletPriceList priceList) {
        // An empty list shows the failure toast instead of the dialog.
        if (priceList.getData() == null || priceList.getData().isEmpty()) {
            showToast(R.string.failureGetReletList);
            return;
        }
        com.othershe.nicedialog.b.t0().e(R.layout.dialog_relet)
                .a(new ReletDialogConverter(this, priceList.getData()))
                .a(getSupportFragmentManager());
    }

    @Override
    public void onPileData(PileAllDataBean allDataBean) {
        // the tapped station's docks: bikes to borrow, places to return, and the price
        ((TextView) findViewById(R.id.tv_main_bottom_dialog)).setText(allDataBean.getDeviceName() + "\n"
                + getString(R.string.main_bottom_dialog_borrowable, allDataBean.getCanBackNum()) + "  "
                + getString(R.string.main_bottom_dialog_can_return, allDataBean.getCanRetNum())
                + (priceText.isEmpty() ? "" : "\n" + priceText));
        // The docks' panel stays until the next home state hides it; the price line appears only
        // once onPriceList has filled priceText.
        cvMainBottomDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDynamicAds(RetGetDynamicAds dynamicAds) {
        // With no ads, the strip is left as it was; ads lay out horizontally.
        if (dynamicAds.getData() == null || dynamicAds.getData().isEmpty()) {
            return;
        }
        autoScrollRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        autoScrollRecyclerView.setAdapter(new DynamicAdsAdapter(dynamicAds.getData(), this));
        autoScrollRecyclerView.setVisibility(View.VISIBLE);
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
        // the service of the place: its prices
        presenter.loadPriceList();
    }

    @Override
    public void onMemberInfoFailed(String message) {
        showToast(message);
    }

    @Override
    public void onSysInfoFailed() {
        showToast(R.string.load_failed);
    }

    @Override
    public void onDynamicAdsFailed() {
        // A failed load hides the strip so older ads don't stay on show.
        autoScrollRecyclerView.setVisibility(View.GONE);
        showToast(R.string.load_failed);
    }

    @Override
    public void onElectricFenceFailed() {
        showToast(R.string.load_failed);
    }

    @Override
    public void showElectricFences(List<StationInfo> fences) {
        for (StationInfo fence : fences) {
            // Fences are added with marker type 3 on top of the stations already drawn, without
            // clearing them.
            MapMarkers.addStationMarker(fence, 3, mapView.getMap());
        }
    }

    @Override
    public void showCardStatus(String cardStatus) {
        // the card's days, which onCardDaysRemaining writes
        llCardTimeTip.setVisibility(AppUtils.isNullOrEmpty(cardStatus) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCardPrompt() {
        // Each prompt replaces the last, since showPrompt overwrites both the text and the link's
        // screen.
        showPrompt(R.string.main_prompt_card, BindMobileCardActivity.class);
    }

    @Override
    public void showOverduePrompt() {
        showPrompt(R.string.main_prompt_overdue, RouteRecordActivity.class);
    }

    @Override
    public void showBizStatusPrompt() {
        // a ride and its payment have their own panel and tip; a service not yet open is prompted
        User user = getCachedUser();
        // Only bizStatus 1001 and 1002 prompt to open the service; any other status leaves the bar
        // as showRideState set it.
        if ("1001".equals(user.getBizStatus()) || "1002".equals(user.getBizStatus())) {
            showPrompt(R.string.main_prompt_open, PayBusinessActivity.class);
        }
    }

    @Override
    public void showPendingPrompt() {
        showPrompt(R.string.main_prompt_certify, ApproveRealNameActivity.class);
    }

    @Override
    public void showDefaultCardStatus() {
        llCardTimeTip.setVisibility(View.GONE);
    }

    @Override
    public void showAgreement(String url, String type) {
        com.othershe.nicedialog.b.t0().e(R.layout.dialog_view_news_agreement)
                .a(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ((WebView) holder.getView(R.id.dialog_news_agreement_content)).loadUrl(url);
                        // Agreeing closes the dialog before signing; cancelling only closes it, so
                        // nothing is recorded and no scan follows.
                        holder.getView(R.id.txt_agree).setOnClickListener(v -> {
                            dialog.dismiss();
                            signAgreement(type);
                        });
                        holder.getView(R.id.txt_cancel).setOnClickListener(v -> dialog.dismiss());
                    }
                }).a(getSupportFragmentManager());
    }

    @Override
    public void showElectricGuide() {
        // The flag is stored as soon as the guide shows, whatever the user does with the dialog.
        CacheManager.getInstance(this).put("showElectricGuide", true);
        new AlertDialog.Builder(this).setTitle(R.string.electric_bike).setMessage(R.string.main_scan_electric)
                .setPositiveButton(R.string.iKnow, null).show();
    }

    /** A prompt over the map, whose link opens the screen that settles it. */
    void showPrompt(int message, Class<?> screen) {
        // promptScreen set here is what the tip bar's link opens; showRideState clears it on each
        // home state.
        promptScreen = screen;
        tvTips.setText(message);
        tvMainGoLoginOrPay.setText(R.string.main_go_handle);
        rlMainLoginTips.setVisibility(View.VISIBLE);
    }

    /** The agreement is signed: the bus code, or the scan that the check was for, follows; else it is only recorded. */
    void signAgreement(String type) {
        // Type 3 (the bus code) always opens. Other types open their scan only when the check
        // carried a bike, else the signature is only recorded. The charge button passes type 1
        // with the ridden bike, so a scan follows; with no bike on the ride, it is only recorded.
        if ("3".equals(type)) {
            presenter.handleBizAgreeOpen(type, "");
        } else if (!AppUtils.isNullOrEmpty(agreementBike)) {
            // status 1 (charging) opens the pile's scan, 2 (e-bike) the bike's scan with its number entry
            presenter.handleBizAgreeOpen(type, type);
        } else {
            presenter.openMscAgreement(type);
        }
    }

    @Override
    public void showPosQrCode(String qrCode) {
        ImageView code = findViewById(R.id.ivBusQr);
        try {
            // The code is drawn at 400 by 400 pixels, each pixel black where the matrix is set and
            // white elsewhere.
            BitMatrix matrix = new QRCodeWriter().encode(qrCode, BarcodeFormat.QR_CODE, 400, 400);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int i = 0; i < pixels.length; i++) {
                // Pixels run row by row: index i is column i % width of row i / width, so with a
                // width of 400, i = 401 is column 1 of row 1.
                pixels[i] = matrix.get(i % matrix.getWidth(), i / matrix.getWidth()) ? Color.BLACK : Color.WHITE;
            }
            code.setImageBitmap(Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            showToast(e.getMessage());
            return;
        }
        code.setVisibility(View.VISIBLE);
        findViewById(R.id.llMainBusUnPay).setVisibility(View.GONE);
    }

    @Override
    public void onPosOrderChecked() {
        // The reverse of showPosQrCode: the code is hidden and the unpaid tip comes back.
        findViewById(R.id.ivBusQr).setVisibility(View.GONE);
        findViewById(R.id.llMainBusUnPay).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCouponFailed(String remark) {
        // the presenter shows the server's message
    }

    @Override
    public void onRedPacketFailed() {
        // the presenter shows the server's message
    }

    @Override
    public void onChargeOrderCreated() {
        findViewById(R.id.mySelectView).setVisibility(View.GONE);
        findViewById(R.id.mySelectText).setVisibility(View.GONE);
        findViewById(R.id.tvBottomCommit).setVisibility(View.GONE);
    }

    @Override
    public void onRentOrderCreated(String bizStatus) {
        User user = getCachedUser();
        // Only the bizStatus changes on the cached user before it is saved, so later
        // getCachedUser() calls see the new status.
        user.setBizStatus(bizStatus);
        saveUser(user);
    }

    @Override
    public void onRentRequestError(int messageRes) {
        showToast(messageRes);
    }

    @Override
    public void onRentFailed() {
        showToast(R.string.rentBikeFailure);
    }

    @Override
    public void onIotHireFailed() {
        // the stop or the opening did not happen
        temporaryLocked = !temporaryLocked;
    }

    /**
     * sendCommand does nothing when the lock service isn't there yet, so an allowed unlock then
     * sends no command.
     */
    @Override
    public void onUnlockAllowed(boolean allowed) {
        // the server allowed the Bluetooth unlock (open) or the stop / return (close): user type 1 after the status byte
        sendCommand(AppUtils.insertByte(allowed ? BthCommandBytes.OPEN_LOCK : BthCommandBytes.CLOSE_LOCK, (byte) 1, 3));
    }

    @Override
    public void onTemporaryLockDenied() {
        // Cleared rather than flipped, so after a refused stop the next slide asks for a stop
        // again.
        temporaryLocked = false;
    }

    @Override
    public void onLockConfirmFailed(RetConfirmTheLock retConfirmTheLock) {
        showToast(retConfirmTheLock.getRetmsg());
    }

    @Override
    public void onReturnInFence(RetReturnBikeReq retReturnBikeReq) {
        // the lock is confirmed by the bike's DeviceId
        presenter.confirmLock(rideBikeId());
    }

    @Override
    public void onReturnOutOfFence(RetReturnBikeReq retReturnBikeReq) {
        showToast(R.string.return_out_of_fence);
    }

    @Override
    public void onReturnReported() {
        // the Bluetooth lock closed at a stake: the ride's bike is dropped
        stopRideTimer();
        // Only the cached e-bike code is cleared and rideBike is kept; the timer stops at once,
        // without waiting for the home state.
        CacheManager.getInstance(this).put("electricBikeCode", "");
    }

    @Override
    public void onParkingReported() {
        // the stop is the server's now (hireStatus 35)
        presenter.retryHire();
    }

    @Override
    public void onFaultReported() {
        // The reported e-bike is forgotten before the home state is asked for, so the e-bike panel
        // doesn't come back.
        CacheManager.getInstance(this).put("electricBikeCode", "");
        presenter.retryHire();
    }

    @Override
    public void connectDevice(String mac) {
        // Both lock calls skip quietly when the service isn't available; no message is shown.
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
        // the lock's secret is the server's: the lock is looked up and connected
        presenter.queryLock(rideBikeId());
    }

    @Override
    public void onBluetoothResult(String message) {
        // An empty result shows no toast.
        if (!AppUtils.isNullOrEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void onStakeDetected() {
        showToast(R.string.main_stake_detected);
        // A stake found brings back the bike panel's return link, which returnBike then uses.
        findViewById(R.id.tvMainPileBackGuide).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStakeNotDetected() {
        showToast(R.string.main_stake_not_detected);
    }

    @Override
    public void onStakeNotFound() {
        // the presenter says no return here: a return station is searched for
        findViewById(R.id.llPileFindFinishStation).setVisibility(View.VISIBLE);
    }
}
