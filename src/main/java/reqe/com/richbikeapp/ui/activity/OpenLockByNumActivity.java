/*
 * Lets the rider unlock a bike by typing its number. When the code field reports its text, the
 * presenter is asked to look the bike up and a loading dialog appears. showBikeInfo, the callback
 * that takes a bike record, starts the hire. showHireRequest, the callback for the hire reply,
 * caches the hire details and closes the screen 15 seconds later. A separate button toggles the
 * phone's flashlight through CameraManager on API 23 and later, or the legacy Camera preview below
 * that, with torchOff shared by the button, onPause and setTorch. setupActivityComponent injects
 * this activity's dependencies.
 */
package reqe.com.richbikeapp.ui.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.OpenLockByNumComponent;
import reqe.com.richbikeapp.di.PageModule;
import reqe.com.richbikeapp.presenter2.BikeHirePresenter;
import reqe.com.richbikeapp.c.b.contract.BikeHireView;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.LoadingDialog;
import reqe.com.richbikeapp.views.VerificationCodeEditText;
import reqe.com.richbikeapp.views.textwatch.TextChangedListener;

public class OpenLockByNumActivity extends BaseInjectActivity<BikeHirePresenter> implements BikeHireView {
    /**
     * Obtained in initListener; setTorch uses it only on API 23 and later.
     */
    private CameraManager cameraManager;
    private String bikeNum;
    private LoadingDialog loadingDialog;
    /**
     * Legacy camera handle, opened lazily by setTorch below API 23, then released and nulled when
     * the torch goes off, so the next switch-on reopens it.
     */
    private Camera camera = null;
    // true while the flashlight is switched off
    private boolean torchOff = true;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_openLock_openLight)
    TextView tvOpenLockOpenLight;
    @BindView(R.id.vcet_bikeNum)
    VerificationCodeEditText vcetBikeNum;

    @Override
    public void showMessage(String msg) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!AppUtils.isNullOrEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void showMessageRes(int resId) {
    }

    @Override
    public void hideProgress() {
        // Null until the first bike number is entered, because the dialog is created only in the
        // text listener.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than this id falls through to the default handling; the matching item
        // closes the screen.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Switches the torch off when the screen leaves the foreground while it is lit, so the
        // flash is not left on in the background.
        if (!this.torchOff) {
            setTorch(true);
        }
        AppUtils.hideKeyboard(this, this.vcetBikeNum);
    }

    @OnClick({R.id.tv_openLock_openLight})
    public void onViewClicked() {
        // Flips the state first, then sets the label: when the torch becomes off, the label offers
        // to turn it on, and the other way round. Example: starting from true, the first tap sets
        // false, shows the close-light text and lights the torch.
        boolean off = !this.torchOff;
        this.torchOff = off;
        if (off) {
            this.tvOpenLockOpenLight.setText(getResources().getString(R.string.openLock_openLight));
        } else {
            this.tvOpenLockOpenLight.setText(getResources().getString(R.string.openLock_closeLight));
        }
        setTorch(this.torchOff);
    }

    @Override
    public void refresh() {
        setSupportActionBar(this.toolBar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // not null here.
        actionBar.setHomeAsUpIndicator(R.mipmap.icon_back_black);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    @TargetApi(21)
    public void initListener() {
        // "camera" is the camera system service name; the manager is used only for torch control.
        this.cameraManager = (CameraManager) getSystemService("camera");
        this.vcetBikeNum.setOnVerificationCodeChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Stores the entered number and asks the presenter to look it up. It then shows the
            // loading dialog, which hideProgress or the delayed task in showHireRequest dismisses
            // later. Each call creates a new dialog and replaces the reference to any earlier one.
            @Override
            public void onTextChanged(CharSequence s) {
                OpenLockByNumActivity.this.bikeNum = s.toString();
                ((BikeHirePresenter) OpenLockByNumActivity.this.presenter).queryBike(OpenLockByNumActivity.this.bikeNum);
                OpenLockByNumActivity.this.loadingDialog = new LoadingDialog(OpenLockByNumActivity.this, "全力开锁中...");
                OpenLockByNumActivity.this.loadingDialog.show();
                AppUtils.hideKeyboard(OpenLockByNumActivity.this, OpenLockByNumActivity.this.vcetBikeNum);
            }
        });
    }

    /**
     * The argument says whether to switch off: false lights the torch, true turns it off. On API
     * 23 and later, errors from setTorchMode are printed and swallowed, so the call never throws
     * out of here.
     */
    private void setTorch(boolean off) {
        if (!off) {
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    this.cameraManager.setTorchMode("0", true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Below API 23 the torch is lit only if the system lists the camera-flash feature. The
            // camera is opened once and kept, and a running preview in torch flash mode keeps the
            // light on.
            for (FeatureInfo info : getPackageManager().getSystemAvailableFeatures()) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(info.name)) {
                    if (this.camera == null) {
                        this.camera = Camera.open();
                    }
                    Camera.Parameters parameters = this.camera.getParameters();
                    parameters.setFlashMode("torch");
                    this.camera.setParameters(parameters);
                    this.camera.startPreview();
                }
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            try {
                this.cameraManager.setTorchMode("0", false);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            // Stopping the preview and releasing the camera turns the light off and frees the
            // camera. Nulling the field lets the next switch-on open it again.
            Camera camera = this.camera;
            if (camera != null) {
                camera.stopPreview();
                this.camera.release();
                this.camera = null;
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app-wide component plus a PageModule that wraps
        // this activity, then injects this activity.
        OpenLockByNumComponent.Builder builder = OpenLockByNumComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(new PageModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showBikeInfo(RetGetBike msg) {
        // A null or empty battery value ends here without hiring and without closing the loading
        // dialog.
        String battery = msg.getBattery();
        if (!AppUtils.isNullOrEmpty(battery)) {
            // A charge of 10 or less blocks the hire with a warning: "10" stops here, while "11"
            // goes on to hireBike.
            if (Integer.parseInt(battery) <= 10) {
                showToastRes(R.string.order_count_electricBike_count_10);
                return;
            }
            IxnoRioApp app = IxnoRioApp.fromContext(this);
            // The bike code is passed twice. The address is description, street and street number
            // joined with no separator, and the position is sent as "longitude,latitude".
            this.presenter.hireBike(msg.getCode(), msg.getCode(), app.location.getDescription() + app.location.getStreet() + app.location.getStreetNum(), app.getLatLng().longitude + "," + app.getLatLng().latitude, battery);
        }
    }

    @Override
    public void showHireRequest(RetThirdPartyHireRequest msg) {
        // Stores the hired bike id and operator id in the cache and resets the ride track to an
        // empty value for the new ride.
        CacheManager.getInstance(this).put("electricBikeCode", msg.getBikeId());
        CacheManager.getInstance(this).put("operId", msg.getOperId());
        CacheManager.getInstance(this).put("rideTrack", "");
        // The Handler posts to the current thread's looper. After 15000 ms it dismisses the
        // dialog, shows the battery reminder and finishes, so the user waits on the loading dialog
        // for those 15 seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (OpenLockByNumActivity.this.loadingDialog != null) {
                    OpenLockByNumActivity.this.loadingDialog.dismiss();
                }
                OpenLockByNumActivity.this.showToastRes(R.string.please_sure_battery);
                OpenLockByNumActivity.this.finish();
            }
        }, 15000L);
    }

    @Override
    public int count() {
        // Supplies the layout resource for this screen.
        return R.layout.activity_open_lock_by_num;
    }
}
