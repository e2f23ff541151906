/*
 * Binds the current-environment text view and sends clicks from eight button ids, cancel, restart
 * and six environment choices, to the single onViewClicked handler.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import reqe.com.richbikeapp.R;

public class ChangeEnvDialog extends com.othershe.nicedialog.a {
    /**
     * Bound by id from the dialog layout; nothing in this class writes to it.
     */
    @BindView(R.id.tv_dialog_current_env)
    TextView tvDialogCurrentEnv;

    @OnClick({R.id.btn_dialog_cancel, R.id.btn_restart, R.id.btn_dialog_env_sit, R.id.btn_dialog_env_uat, R.id.btn_dialog_env_func1,
            R.id.btn_dialog_env_func2, R.id.btn_dialog_env_pro, R.id.btn_dialog_env_def})
    public void onViewClicked(View view) {
        // Every click fails with a NullPointerException.
        throw null;
    }
}
