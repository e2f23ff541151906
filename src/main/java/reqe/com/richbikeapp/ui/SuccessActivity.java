/*
 * Shows a result screen whose toolbar title and message text come from intent extras, with a
 * toolbar menu button that leads to the login screen.
 */
package reqe.com.richbikeapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.ui.login.LoginActivity;

public class SuccessActivity extends BaseActivity {

    @Bind(R.id.asucc_cue_tv)
    TextView asuccCueTv;

    @Bind(R.id.toolbar_menu)
    TextView toolbarMenu;
    @Bind(R.id.btn_back)
    TextView successBack;

    /**
     * Extra keys callers use to pass the toolbar title and the message; a missing or empty value
     * leaves the layout's own text in place.
     */
    public static final String TITLE = "reqe.com.richbikeapp.ui.SuccessActivity.title";
    public static final String CUE = "reqe.com.richbikeapp.ui.SuccessActivity.cue";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_succ_layout);
        // The back button is hidden on this screen.
        successBack.setVisibility(View.GONE);
        Log.i("我在succcessActivity中", "进来了");
        // getExtras returns null when the intent carries no extras, hence the check before reading
        // either key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Log.i("我在succcessActivity中", "bundle不为空");
            if (!TextUtils.isEmpty(bundle.getString(TITLE))) {
                setToolbarTitle(bundle.getString(TITLE), false);
            }
            if (!TextUtils.isEmpty(bundle.getString(CUE))) {
                asuccCueTv.setText(bundle.getString(CUE));
            }
        }
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login and finishes this activity, so this screen is taken off the back
                // stack.
                openActivity(LoginActivity.class);
                finish();
            }
        });
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }
}
