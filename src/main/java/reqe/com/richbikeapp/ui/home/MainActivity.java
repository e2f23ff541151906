/*
 * Hosts two tabs, a home page and a personal centre, swapping them inside one FrameLayout and
 * keeping the current tab index in keyNum, which survives recreation through the saved state
 * bundle. Tab icons and toolbar clicks go through onClickView to cheackView. cheackView changes
 * the title, icons and fragment only when the target tab differs from keyNum, and it sends users
 * who are not logged in to LoginActivity instead of the personal tab. onCreate also registers
 * crash tracking and update checks, which onDestroy unregisters, and fragments can hide or show
 * the title bar through doCallBack.
 */
package reqe.com.richbikeapp.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pgyersdk.crash.PgyCrashManager;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

import java.util.Timer;
import java.util.TimerTask;

import reqe.com.richbikeapp.MyApplication;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.base.FragmentCallBack;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.ui.login.LoginActivity;
import reqe.com.richbikeapp.ui.mine.MineFragment;

public class MainActivity extends BaseActivity implements FragmentCallBack {

    @Bind(R.id.frag_rbick_window_fl)
    FrameLayout fragRbickWindowFl;
    @Bind(R.id.frag_rb_home_iv)
    ImageView fragRbHomeIv;
    @Bind(R.id.frag_rb_mine_iv)
    ImageView fragRbMineIv;
    @Bind(R.id.frag_rb_title_ll)
    LinearLayout fragRbTitleLl;
    @Bind(R.id.toolbar_menu_im)
    ImageView actionBarImg;
    @Bind(R.id.btn_back)
    TextView actionBack;
    /**
     * 记录连续按退出键的次数
     */
    private int keyBackClickCount;

    /**
     * These are the action codes doCallBack accepts from fragments; any other value is ignored.
     */
    public static final int GONETITLE = 1;
    public static final int VISIBLETITLE = 2;
    HomeFragment home = new HomeFragment();
    MineFragment mine = new MineFragment();
    /**
     * The array is indexed by keyNum and by the pos passed to changeFragment: 0 is home and 1 is
     * mine. The same two instances are reused for every switch.
     */
    private Fragment[] fragments = new Fragment[]{home, mine};
    /**
     * Holds the index of the tab currently shown; it is set only by changeFragment and by the
     * state restore in onCreate.
     */
    private int keyNum;
    private FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.title_home, false);
        actionBack.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        // On a fresh start the home fragment is installed. After recreation no transaction runs
        // here; only the toolbar title and tab icons are brought back in line with the saved
        // keyNum.
        if (savedInstanceState == null) {
            changeFragment(0, false);
        } else {
            keyNum = savedInstanceState.getInt("keyNum", 0);
            if (keyNum == 1) {
                setToolbarTitle(R.string.title_grzx, false);
                fragRbHomeIv.setImageResource(R.mipmap.ic_main_home1);
                fragRbMineIv.setImageResource(R.mipmap.ic_main_mine2);
            }
        }
        actionBarImg.setVisibility(View.VISIBLE);
        //注册自动更新和崩溃追踪


        PgyCrashManager.register(this);
        PgyUpdateManager.register(this, new UpdateManagerListener() {
            @Override
            public void onUpdateAvailable(final String result) {
                // 将新版本信息封装到AppBean中
                final AppBean appBean = getAppBeanFromString(result);
                AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).create();
                dialog.setCancelable(true);
                dialog.show();
                // The custom layout is put on the window after show(), so both buttons are looked
                // up from that window rather than built through the builder.
                dialog.getWindow().setContentView(R.layout.update_auto_dialog);//显示自定义dialog
                Button btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.update_dialog_confirm);
                btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDownloadTask(MainActivity.this, appBean.getDownloadURL());
                        dialog.dismiss();

                    }
                });
                Button btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.update_dialog_cancel);
                btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onNoUpdateAvailable() {
                // 没有更新是回调此方法

            }

        });

        // A non-zero page extra opens the personal tab, which still goes through the login check
        // in cheackView.
        int page = getIntent().getIntExtra("page", 0);
        if (page != 0) {
            cheackView(1);
        }

    }

    @OnClick({R.id.frag_rb_home_iv, R.id.frag_rb_mine_iv, R.id.toolbar_menu_im})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.frag_rb_home_iv:
                cheackView(0);
                break;
            case R.id.frag_rb_mine_iv:
                cheackView(1);
                break;
            // The toolbar menu icon opens LeaseExeceptionActivity when the user is logged in, and
            // the login screen otherwise.
            case R.id.toolbar_menu_im:

                if (MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(this, LeaseExeceptionActivity.class);
                    startActivity(intent);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;

        }
    }

    /**
     * 0：首页
     * 1：个人中心
     *
     * @param pos
     */
    private void cheackView(int pos) {
        // Example: with keyNum 0, tapping mine while logged in sets the personal title and icons,
        // replaces the fragment and leaves keyNum at 1; tapping home then reverses this. Tapping
        // the tab already shown does nothing.
        switch (pos) {
            case 0:
                if (keyNum != 0) {
                    setToolbarTitle(R.string.title_home, false);
                    fragRbHomeIv.setImageResource(R.mipmap.ic_main_home2);
                    fragRbMineIv.setImageResource(R.mipmap.ic_main_mine1);
                    changeFragment(pos, true);
                }
                break;
            case 1:

                if (keyNum != 1) {

                    // When the user is not logged in, keyNum stays unchanged, so the home tab
                    // remains selected.
                    if (MyApplication.getInstance().isLogin()) {
                        setToolbarTitle(R.string.title_grzx, false);
                        fragRbHomeIv.setImageResource(R.mipmap.ic_main_home1);
                        fragRbMineIv.setImageResource(R.mipmap.ic_main_mine2);
                        changeFragment(pos, true);
                    } else {
                        openActivity(LoginActivity.class);
                    }

                }


                break;
        }
    }

    /**
     * Replaces the container content with fragments[pos] and records pos in keyNum. A back stack
     * entry is added only when isInit is false, which in this class happens only for the first
     * home fragment in onCreate.
     */
    public void changeFragment(int pos, boolean isInit) {

        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frag_rbick_window_fl, fragments[pos]);
        if (!isInit) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
        keyNum = pos;

    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // The increment happens after the switch reads the value. The first press sees 0,
            // shows the hint and starts a Timer that resets the count after 3000 ms. A second
            // press within that window sees 1 and finishes the activity, and any later values fall
            // to default.
            switch (keyBackClickCount++) {
                case 0:
                    Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            keyBackClickCount = 0;
                        }
                    }, 3000);
                    break;
                case 1:

                    finish();
                    break;
                default:
                    break;
            }

            // Every back key press is consumed here, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void doCallBack(int action) {
        switch (action) {
            case GONETITLE:
                // GONE is used rather than INVISIBLE, so the title bar gives its space back to the
                // layout.
                fragRbTitleLl.setVisibility(View.GONE);
                break;
            case VISIBLETITLE:
                fragRbTitleLl.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this back under the same key to restore the tab.
        outState.putInt("keyNum", keyNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These pair with the register calls in onCreate.
        PgyCrashManager.unregister();
        PgyUpdateManager.unregister();
    }


}
