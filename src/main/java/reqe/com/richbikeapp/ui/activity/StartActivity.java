/*
 * Splash launcher screen. initData starts the common-config and ad requests and schedules goNext
 * SPLASH_DELAY ms later on the main thread. The ad reply arrives through the RedpacView callbacks
 * and only shows or hides the splash ad image. goNext checks a cached "guideShown" flag: on the
 * first run it marks the flag and shows GuideDialog, and a fragment-lifecycle callback opens the
 * main screen once that dialog is destroyed.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.meldaza.webapi.bizom.v1.RetGetAPPAds;
import com.squareup.picasso.Picasso;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.RedpacView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.StartActivityComponent2;
import reqe.com.richbikeapp.di.ConfigAdsModule;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.presenter2.AdsConfigPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.ui.fragment.GuideDialog;

/**
 * The launcher: the splash loads the common config and the app's ads, then opens the main screen;
 * on the first run the guide pages come first.
 */
public class StartActivity extends BaseInjectActivity<AdsConfigPresenter> implements RedpacView {
    /** How long the splash stays, in milliseconds. */
    static final long SPLASH_DELAY = 2000;

    @BindView(R.id.llStartSplash)
    LinearLayout llStartSplash;

    /**
     * Set by StartActivityComponent2 in onEvent2, which the base onCreate runs before initData
     * calls it.
     */
    AdsConfigPresenter presenter5;

    /**
     * Posts to the main looper, so goNext runs on the UI thread. The same handler lets onDestroy
     * cancel the pending post.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int count() {
        return R.layout.activity_start;
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        StartActivityComponent2.builder()
                .setModule(new ConfigAdsModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        presenter5.loadCommonConfig();
        presenter5.loadAds();
        // The move on is timed only. It waits the full 2000 ms whether or not the config and ad
        // replies have arrived.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goNext();
            }
        }, SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending goNext, so a splash closed early never opens the main screen or shows
        // the guide afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** First run: the guide, then the main screen; later runs: the main screen. */
    void goNext() {
        // Leaves if the screen is already closing, so the guide or main screen is not started from
        // a finishing activity.
        if (isFinishing()) {
            return;
        }
        CacheManager cacheManager = CacheManager.get(this);
        // Any non-empty value means the guide has already been shown. The flag is written before
        // the guide opens, so a launch cut short during the guide skips it next time.
        if (AppUtils.isNullOrEmpty(cacheManager.getString("guideShown"))) {
            cacheManager.putString("guideShown", "1");
            // The false flag limits the callback to fragments this activity's manager holds
            // directly, not nested ones. Destroying the GuideDialog is the only event that moves
            // on to the main screen.
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                            if (f instanceof GuideDialog) {
                                openMain();
                            }
                        }
                    }, false);
            new GuideDialog().show(getSupportFragmentManager());
        } else {
            openMain();
        }
    }

    /**
     * finish keeps the splash out of the back stack, so Back from the main screen does not return
     * here.
     */
    private void openMain() {
        openActivity(MainActivity.class);
        finish();
    }

    /** The app's ad under the splash: its picture (media1), its title read out for it. */
    @Override
    public void onAppAds(RetGetAPPAds config) {
        // A reply with no picture hides the ad image instead of leaving an empty view.
        if (AppUtils.isNullOrEmpty(config.getMedia1())) {
            hideRedpac();
            return;
        }
        ImageView ad = findViewById(R.id.ivAdSpalash);
        ad.setContentDescription(config.getTitle());
        ad.setVisibility(View.VISIBLE);
        // Picasso loads the picture off the main thread and places it in the view when it arrives.
        Picasso.with(this).load(config.getMedia1()).into(ad);
    }

    @Override
    public void showRedpacLoading() {
        findViewById(R.id.ivAdSpalash).setVisibility(View.VISIBLE);
    }

    /**
     * On an ad error the image is hidden and the message is toasted; the timed move on still runs.
     */
    @Override
    public void showRedpacError(String message) {
        hideRedpac();
        showMessage(message);
    }

    @Override
    public void hideRedpac() {
        findViewById(R.id.ivAdSpalash).setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showMessageRes(int resId) {
        showToast(resId);
    }
}
