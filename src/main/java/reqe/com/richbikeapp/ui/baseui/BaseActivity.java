/*
 * Fixed start-up sequence for a screen. onCreate reads the data cache and cached user, inflates
 * and binds the layout when count() is non-zero, and passes the app component down a chain of
 * overridable hooks that ends in setInject. It then calls refresh, initData and initListener, and
 * registers the screen in the app's activity list, which onDestroy leaves. Subclasses override
 * whichever hook suits them. Because injection comes before initData and initListener, presenters
 * are set by the time those use them.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.bean.User;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.mapservice.CacheManager;
import reqe.com.richbikeapp.mapservice.DataCache;
import reqe.com.richbikeapp.ui.activity.BaseLifecycleActivity;
import reqe.com.richbikeapp.views.LoadingDialog;

/**
 * Base of the main-version screens: lays out count(), binds the views, hands the app component to
 * the screen, then runs refresh (status bar), initData and initListener. Also the toast, open and
 * cached-user helpers that screens and presenters call.
 */
public class BaseActivity extends BaseLifecycleActivity {

    protected StatusBarConfig statusBarConfig;
    /** The signed-in user as cached, read when the screen starts. */
    protected User user;
    /** The in-process cache (WeChat openid, user...) that screens read and logout clears. */
    protected DataCache dataStore;
    /** This screen as a Context, for the screens that read it as a field. */
    protected Context context = this;
    /**
     * Created on first showLoading and reused afterwards, so there is at most one dialog per
     * screen.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        statusBarConfig = new StatusBarConfig(this);
        dataStore = DataCache.get(this);
        // The user is read once here. saveUser later updates the cache but not this field.
        user = getCachedUser();
        int layoutId = count();
        // With 0 nothing is inflated or bound, so BindView fields stay null and initToolbar is
        // skipped.
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
            initToolbar();
        }
        // Runs after binding, so modules built in the injection hooks can use the views, and
        // before initData, so presenters are ready.
        onEvent2(IxnoRioApp.fromContext(this).getComponent());
        refresh();
        initData();
        initListener();
        // each screen in the app's list, which restartMainActivity closes back to the main screen
        if (!IxnoRioApp.activityStack.contains(this)) {
            IxnoRioApp.addActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed so its window does not outlive this screen.
        super.onDestroy();
        // its loading dialog, if it still shows, closes with it
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // and leaves the app's list
        IxnoRioApp.removeActivity(this);
    }

    /** The screen's layout; 0 for none. */
    public int count() {
        // Screens override either this or getLayoutId; the default ends at 0.
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    /** Hands the app component to the screen, which builds its own component and injects itself. */
    public void onEvent2(AppComponent appComponent) {
        // Every link only forwards to the next, down to setInject. A screen that overrides an
        // earlier link replaces the rest of the chain unless it calls super.
        setupActivityComponent(appComponent);
    }

    public void setupActivityComponent(AppComponent appComponent) {
        setupComponent(appComponent);
    }

    public void setupComponent(AppComponent appComponent) {
        injectComponent(appComponent);
    }

    public void injectComponent(AppComponent appComponent) {
        inject(appComponent);
    }

    public void inject(AppComponent appComponent) {
        initComponent(appComponent);
    }

    public void initComponent(AppComponent appComponent) {
        setInject(appComponent);
    }

    /**
     * Empty by default, so a screen that overrides no link in the chain gets no injection.
     */
    public void setInject(AppComponent appComponent) {
    }

    /** The screen's own toolbar, once its views are bound. */
    public void initToolbar() {
    }

    /** Status bar look; the screen sets statusBarConfig here. */
    public void refresh() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * Calling it while the dialog already shows just calls show again on the same instance.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so it is fine to call
     * unconditionally after a request.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    /**
     * Every message helper below ends here as a short toast; resource ids are resolved with
     * getString first.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showMessageRes(int resId) {
        showToast(resId);
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToastRes(int resId) {
        showToast(resId);
    }

    public void showToast4(String message) {
        showToast(message);
    }

    public void showErrorMessage(String message) {
        showToast(message);
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * A null bundle adds no extras; otherwise all its entries are copied into the intent.
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityByClass(Class<?> cls) {
        openActivity(cls);
    }

    public void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * The result comes back to onActivityResult with this requestCode, as from
     * SearchDestinationStationActivity.
     */
    public void startActivityForResultByClass(Class<?> cls, int requestCode) {
        startActivityWithBundleForResult(cls, null, requestCode);
    }

    public void startActivityWithBundleForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Null when the launching intent carried no extras.
     */
    public Bundle getExtras() {
        return getIntent().getExtras();
    }

    /**
     * Reads the object stored under "user", the same key saveUser writes.
     */
    public User getCachedUser() {
        return CacheManager.get(this).getObject("user", User.class);
    }

    public void saveUser(User user) {
        CacheManager.get(this).put("user", user);
    }
}
