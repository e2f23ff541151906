/*
 * Shared parent for the app's screens. onCreate registers each instance with AppManager and
 * onDestroy hands it back to the same manager. setContentView(int) binds ButterKnife views and
 * wires an optional toolbar and title TextView. The open helpers build explicit intents that pass
 * through the overridden start methods. doBackground passes this activity as the ResponseDao, so
 * results come back to the subclass's doResponse, and it sets a flag that makes onStop cancel
 * queued requests keyed to this activity.
 */
package reqe.com.richbikeapp.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import butterknife.ButterKnife;

import reqe.com.richbikeapp.AppManager;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.dao.ActionDao;
import reqe.com.richbikeapp.dao.RequestQueueManager;
import reqe.com.richbikeapp.dao.ResponseDao;
import reqe.com.richbikeapp.entity.http.RequestObject;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.ui.SuccessActivity;
import reqe.com.richbikeapp.util.CustomViewUtils;

public abstract class BaseActivity extends AppCompatActivity implements ResponseDao {
    /**
     * Holds the bundle given to onCreate; it is null on a first launch, so subclasses must check
     * it before reading saved state.
     */
    public Bundle savedInstanceState;
    public TextView title;
    Toolbar toolbar;
    /**
     * Stays null until setContentView(int) runs, then refers to this instance.
     */
    public Activity activity = null;

    // 是否销毁
    protected boolean isDestroy = false;
    // 是否创建
    private boolean isCreate = false;
    // 是否在异步线程处理
    protected boolean isDoBackground = false;
    // 是否使用黄油刀
    private boolean isButterKnife = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Registration happens on every create, and onDestroy calls finishActivity on the same
        // manager to pair with it.
        AppManager.getAppManager().addActivity(this);
        isCreate = true;
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView so the annotated views already exist in the
        // inflated layout.
        ButterKnife.bind(this);
        // Recorded so onDestroy unbinds only when a bind took place; a screen that uses
        // setContentView(View) is never bound.
        isButterKnife = true;
        // Both lookups return null when the layout has no view with the id, and the uses in this
        // class check for null.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (TextView) findViewById(R.id.ivTitle);
        activity = this;
        if (toolbar != null) {
            // Blanking the built-in title before installing the toolbar leaves the ivTitle
            // TextView as the only visible title.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
        }
        CustomViewUtils.changeState(this);
            }


   public Toolbar getToolbar(){
       return toolbar;
   }
    public TextView getIvTitle() {
        return title;
    }




    public void setToolbarTitle(int Resource) {
        setToolbarTitle(Resource, true);
    }

    public void setToolbarTitle(String text) {
        setToolbarTitle(text, true);
    }

    public void setToolbarTitle(int Resource, boolean isback) {
        // A zero id maps to an empty title instead of a resource lookup, which would fail for id
        // 0.
        if (0 == Resource) {
            setToolbarTitle("", isback);
        } else {
            setToolbarTitle(getResources().getString(Resource), isback);
        }
    }

    public void setToolbarTitle(String text, boolean isback) {
        if (null != getIvTitle()) {
            // Does nothing when the layout lacks ivTitle.
            getIvTitle().setText(text);
        }
    }

    @Override
    public void startActivity(Intent intent) {

        if ((null != intent.getComponent())) {
            Intent intentPermission = null;
            if (null != intentPermission) {
                super.startActivity(intentPermission);
            } else {
                super.startActivity(intent);
            }
        } else {
            super.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {

        if ((null != intent.getComponent())) {
            Intent intentPermission = null;
            if (null != intentPermission) {
                super.startActivity(intentPermission);
            } else {
                super.startActivityForResult(intent, requestCode, options);
            }
        } else {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * The flag set here is never cleared, so once any action has run, every later onStop cancels
     * requests.
     */
    public void doBackground(ActionDao actionDao, RequestObject requestObject) {
        isDoBackground = true;
        actionDao.doAction(requestObject, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        if (isButterKnife) {
            ButterKnife.unbind(this);
        }
        AppManager.getAppManager().finishActivity(this);
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Asks the shared queue manager to cancel requests keyed to this activity.
        if (isDoBackground) {
            RequestQueueManager.getInstance().cancelAll(this);
        }
    }


    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        // Goes through the startActivity override above; a null bundle leaves the intent without
        // extras.
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> pClass, int requestCode) {
        openActivityForResult(pClass, null, requestCode);
    }

    public void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        // The framework routes this two-argument form into the three-argument override above, with
        // null options.
        startActivityForResult(intent, requestCode);
    }


    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    @Override
    public abstract void doResponse(int type, ResponseObject responseObject);

    /**
     * Both extras use fully qualified keys, so the receiving screen must read exactly these
     * strings.
     */
    public void toSuccess(String title, String cue) {
        Log.i("我在基类里","被调用了");
        Bundle bundle = new Bundle();
        bundle.putString("reqe.com.richbikeapp.ui.SuccessActivity.title", title);
        bundle.putString("reqe.com.richbikeapp.ui.SuccessActivity.cue", cue);
        openActivity(SuccessActivity.class, bundle);
    }

    public String resourceString(int resource) {
        // Follows the same zero-id rule as setToolbarTitle: 0 yields an empty string instead of a
        // lookup.
        return resource == 0 ? "" : getResources().getString(resource);
    }
 }
