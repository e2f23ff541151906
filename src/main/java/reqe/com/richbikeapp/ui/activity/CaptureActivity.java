/*
 * Runs a camera QR scanning screen that turns a scanned code into a rental request and passes it
 * to MainActivity. The lifecycle methods and surface callbacks work together so the camera opens
 * only once a drawing surface exists. initCamera opens CameraManager2 and creates a
 * CaptureActivityHandler, and onPause tears both down again. A decoded result arrives in
 * handleDecode, which resets the inactivity timer, gives feedback and passes the text to
 * processScanResult. That method picks a branch from the first parsed field, fills a Bundle with
 * pile or bike fields, and closes the activity after each outcome it handles.
 */
package reqe.com.richbikeapp.ui.activity;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

import javax.inject.Inject;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.config.Constants;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.common.qc.ViewfinderView;
import reqe.com.richbikeapp.common.qc.camera.CameraManager2;
import reqe.com.richbikeapp.common.qc.decoding.CaptureActivityHandler;
import reqe.com.richbikeapp.common.qc.decoding.InactivityTimer;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.CaptureActivityComponentImpl;
import reqe.com.richbikeapp.di.CaptureModule;
import reqe.com.richbikeapp.c.b.contract.EmptyView;
import reqe.com.richbikeapp.presenter2.RechargePresenter;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.UrlParamParser;
import reqe.com.richbikeapp.mapservice.UserStatus;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;

/**
 * Implements SurfaceHolder.Callback so camera start waits for the preview surface, and EmptyView
 * so the presenter can report back; both EmptyView message methods ignore their input.
 */
public class CaptureActivity extends BaseInjectActivity<RechargePresenter> implements SurfaceHolder.Callback, EmptyView {
    @BindView(R.id.capture_scan)
    SurfaceView surfaceView;
    @BindView(R.id.capture_viewfinder)
    ViewfinderView viewfinderView;
    @BindView(R.id.capture_left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.capture_open_light_imageview)
    ImageView openLightImageView;
    @BindView(R.id.capture_light)
    LinearLayout light;
    @BindView(R.id.tv_capture_show_light_state)
    TextView tvCaptureShowLightState;
    @BindView(R.id.ll_capture_electric_bike_num)
    LinearLayout llCaptureElectricBikeNum;

    /**
     * Filled by setInject through CaptureActivityComponentImpl.
     */
    @Inject
    protected RechargePresenter presenter3;

    MediaPlayer mediaPlayer;
    InactivityTimer inactivityTimer;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume and onPause read it to decide
     * whether to open the camera now or wait for the callback.
     */
    boolean hasSurface;
    CameraManager2 cameraManager;
    /**
     * Null whenever no scan session is running; onPause clears it so the next initCamera builds a
     * fresh one.
     */
    CaptureActivityHandler handler;
    /**
     * Mirrors the torch state for the toggle button; onPause resets it because the torch is
     * switched off there.
     */
    boolean lightOn = false;
    Vector<BarcodeFormat> decodeFormats;
    String characterSet;
    private String captureType;

    private void onScanResult(String result) {
        processScanResult(result);
    }

    /**
     * Vibrates for 100 ms and plays R.raw.beng; MediaPlayer.create returns null when the sound
     * cannot be loaded, and playback is then skipped.
     */
    private void playBeepAndVibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        mediaPlayer = MediaPlayer.create(this, R.raw.beng);
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    protected void processScanResult(String result) {
        String[] QRcodeParam = UrlParamParser.parseValues(result);
        QRcodeParam.toString();
        try {
        // Unless UserStatus.isStatus1003 holds for the user, only codes whose first field is 10
        // pass; a first field of 1 here shows the unavailable toast and closes the screen.
        if (!UserStatus.isStatus1003(user)) {
            String userRideBikeType = QRcodeParam[0];
            if (Integer.parseInt(userRideBikeType) != 10) {
                showToast4("租车服务暂无法使用，请检查是否开通租车或正在租车中");
                finish();
                return;
            } 
        }
            // Case 1 reads fields 1 to 3 as city, site and park, so values ["1","0571","12","3"]
            // open MainActivity with pileSiteNum 12, pileParkNum 3 and bike type 1; case 7 takes
            // field 2 as the bike id with type 5.
            int param = Integer.parseInt(QRcodeParam[0]);
            switch (param) {
                case 1:
                    Bundle myBundle = new Bundle();
                    myBundle.putString("pileCityCode", QRcodeParam[1]);
                    myBundle.putString("pileSiteNum", QRcodeParam[2]);
                    myBundle.putString("pileParkNum", QRcodeParam[3]);
                    myBundle.putString("bikeType", "1");
                    startActivityWithBundle(MainActivity.class, myBundle);
                    finish();
                    break;

                case 7:
                    Bundle myOpenBundle = new Bundle();
                    myOpenBundle.putString("bikeId", QRcodeParam[2]);
                    myOpenBundle.putString("bikeType", "5");
                    startActivityWithBundle(MainActivity.class, myOpenBundle);
                    finish();
                    break;

                default:
                    // 其余二维码为加密内容,解密后按 站点-车位 解析
                    System.out.println(result);
                    try {
                        // The raw text is read as hex, decrypted with AppUtils.desEdeDecrypt and
                        // turned into UTF-8; text that is not hex or fails to decrypt lands in the
                        // inner catch and shows the format toast rather than ErrorPrompt.
                        byte[] m_byte = AppUtils.hexToBytes(result);
                        String sos = AppUtils.bytesToUtf8String(AppUtils.desEdeDecrypt(AppUtils.hexToBytes("DES_KEY_HEX_PLACEHOLDER"), Constants.emptyBytes, m_byte));
                        String[] result_Code = sos.split("-");
                        System.out.println(result_Code.toString());
                        // More than two dash parts are required: "12-5-1" gives site 12 and park
                        // 5, with the operator code from SdkConfig as the city, while "12-5" has
                        // only two parts and is rejected.
                        if (result_Code.length > 2) {
                            Bundle yhzBundle = new Bundle();
                            yhzBundle.putString("pileCityCode", SdkConfig.getOperatorCode());
                            yhzBundle.putString("pileSiteNum", result_Code[0]);
                            yhzBundle.putString("pileParkNum", result_Code[1]);
                            yhzBundle.putString("bikeType", "1");
                            startActivityWithBundle(MainActivity.class, yhzBundle);
                            finish();
                        } else {
                            showToast4("二维码格式错误");
                            finish();
                        }
                    } catch (Exception err) {
                        showToast4("二维码格式错误");
                        finish();
                    }
                    break;
            }
        } catch (Exception err) {
            startActivityWithAction(ErrorPrompt.class, getString(R.string.erro_qrcode));
            finish();
        }
    }

    @Override
    public void showMessageRes(@StringRes int messageRes) {

    }

    @Override
    public void showMessage(String msg) {

    }


    @Override
    public void setInject(AppComponent appComponent) {
        CaptureActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .captureModule(new CaptureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int count() {
        return R.layout.c_activity_capture;
    }

    /**
     * Reads captureType from the launching intent, then creates the timer and the shared
     * CameraManager2 and links it to the viewfinder before any surface callback can open the
     * camera.
     */
    @Override
    public void initListener() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            captureType = bundle.getString("captureType");
        }
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        cameraManager = CameraManager2.get(getApplication());//实例一个.
        viewfinderView.setCameraManager(cameraManager);

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        // A null or empty captureType hides the bike number entry; any other value shows it.
        if (AppUtils.isNullOrEmpty(captureType)) {
            llCaptureElectricBikeNum.setVisibility(View.GONE);
        } else {
            llCaptureElectricBikeNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the screen stays on for the whole scan.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraManager.turnOffTorch();
        // The timer is shut down and dropped; handleDecode checks for null, so a decode arriving
        // after this skips the timer.
        inactivityTimer.shutdown();
        cameraManager.turnOffTorch();
        inactivityTimer = null;
    }

    @Override
    protected void onPause() {
        // The decode handler is stopped and cleared first, then preview, torch and driver are shut
        // down, so initCamera on resume creates a new handler for the reopened camera.
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.stopPreview();
        cameraManager.turnOffTorch();
        cameraManager.closeDriver();
        lightOn = false;
        // If the surface is already gone, the callback is removed here and onResume adds it again.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // When the surface survived the pause, the camera is reopened at once; otherwise
        // surfaceCreated does it once the surface exists.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public void refreshViewfinder() {
        viewfinderView.recycle();
    }

    @Override
    public void refresh() {
    }

    @OnClick({R.id.capture_open_light_imageview, R.id.capture_left_layout, R.id.ll_capture_electric_bike_num})
    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.capture_left_layout://返回
                finish();
                break;

            case R.id.capture_open_light_imageview://开关手电筒
                // Each tap flips lightOn and swaps the icon and label to match the new torch
                // state.
                if (!lightOn) {
                    cameraManager.turnOnTorch();
                    openLightImageView.setImageResource(R.drawable.on_button);
                    tvCaptureShowLightState.setText("关闭手电筒");
                    lightOn = true;
                } else {
                    cameraManager.turnOffTorch();
                    openLightImageView.setImageResource(R.drawable.off_button);
                    tvCaptureShowLightState.setText("打开手电筒");
                    lightOn = false;
                }
                break;

            case R.id.ll_capture_electric_bike_num://输入车编号
                // Switches to manual bike number entry and closes the scanner.
                startActivityByClass(OpenLockByNumActivity.class);
                finish();
                break;
        }
    }


    public Handler getHandler() {
        return handler;
    }

    /**
     * A null holder throws, while any failure from openDriver returns quietly with no handler, so
     * no decoding starts; an existing handler is kept rather than replaced.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, decodeFormats,characterSet);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Any decode counts as activity for the inactivity timer; a non-null bitmap also triggers beep
     * and vibration, and with null the feedback is skipped. The text then goes through
     * onScanResult to processScanResult.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        if (inactivityTimer != null) {
            inactivityTimer.onActivity();
        }
        boolean fromLiveScan = barcode != null;
        if (fromLiveScan) {
            playBeepAndVibrate();
        }
        onScanResult(rawResult.getText());

    }
}
