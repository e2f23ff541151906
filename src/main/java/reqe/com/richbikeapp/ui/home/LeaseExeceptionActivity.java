/*
 * Lets the user report a lease problem by picking a problem type from a server-supplied list and
 * entering a description of up to 100 characters. Tapping the type row fetches the types, copies
 * them into listName and shows them in a bottom list dialog; choosing an item stores its name and
 * value in errName and errtype. Tapping submit waits three seconds behind a progress dialog, then
 * posts the type, stored client id and trimmed text, and shows the server's message. Both back
 * paths write a state value to the "request" preferences and finish.
 */
package reqe.com.richbikeapp.ui.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.adapter.ErrWheelAdapter;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.ParamEntity;
import reqe.com.richbikeapp.entity.entity.ParentParamEntity;
import reqe.com.richbikeapp.entity.entity.RegisterMainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.util.T;

public class LeaseExeceptionActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.btn_back)
    TextView leaseExeceptionBack;
    @Bind(R.id.toolbar_menu_im)
    ImageView leaseExeceptionImg;
    @Bind(R.id.lease_detail_exe_type)
    LinearLayout leaseExeceptionErrType;
    @Bind(R.id.et_lease_exeception_context)
    EditText leaseExeceptionEdit;
    @Bind(R.id.lease_exeption_btn)
    Button leaseExeceptionBtn;
    @Bind(R.id.lease_exeception_choose)
    TextView leaseExeceptionChoose;
    @Bind(R.id.lease_num_tv)
    TextView lease_num_tv;
    /**
     * Shared by the type request, the list adapter and onItemClick: the adapter gets this same
     * list, so a clicked position indexes straight into it. It is refilled on each fetch and
     * cleared whenever the dialog closes.
     */
    List<ParamEntity> listName = new ArrayList<ParamEntity>();

    private AlertDialog dialog;
    private Window dialogMulWindow;
    /**
     * Set only in onItemClick; setOnPostRequest refuses to submit while it is still empty, so a
     * type must be chosen first.
     */
    private String errName;
    private int errtype;
    /**
     * Editor for the "request" preferences, created in onCreate, which must run before either back
     * path uses it.
     */
    private SharedPreferences.Editor ed;
    /**
     * Runs the delayed submit on the main thread; onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_eceception);
        ButterKnife.bind(this);
        setToolbarTitle(R.string.title_err, false);
        initDataView();
        // Opened after initDataView and the watcher setup's siblings, but before any click can
        // reach onClickView, which writes through it.
        ed = getSharedPreferences("request", MODE_PRIVATE).edit();

        leaseExeceptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int nSelStart = leaseExeceptionEdit.getSelectionStart();
                int nSelEnd = leaseExeceptionEdit.getSelectionEnd();
                // Enforces the 100-character limit after the edit: typing a 101st character at the
                // end gives start = end = 101, so delete(100, 101) drops just that character and
                // setTextKeepState keeps the cursor in place.
                if (editable.length() > 100) {
                    T.showShort(LeaseExeceptionActivity.this, resourceString(R.string.feedbackactivity_cue));
                    editable.delete(nSelStart - 1, nSelEnd);
                    leaseExeceptionEdit.setTextKeepState(editable);
                } else {
                    // Shows the running count, e.g. 37 characters gives "37/100".
                    lease_num_tv.setText(editable.length() + "/100");
                }
            }
        });
    }

    private void initDataView() {
        leaseExeceptionImg.setVisibility(View.GONE);
    }

    @Override
    public void doResponse(int action, ResponseObject responseObject) {

    }


    @OnClick({R.id.lease_exeption_btn, R.id.btn_back, R.id.lease_detail_exe_type})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // The toolbar back button records state 3, while the hardware back key in
                // onKeyDown records 4; commit writes synchronously before finish.
                ed.putInt("state", 3);
                ed.commit();
                finish();
                break;
            case R.id.lease_detail_exe_type:
                setTypeRequest();
                break;
            case R.id.lease_exeption_btn:
                // Only non-blank descriptions start the submit; blank input just shows a toast and
                // nothing is sent.
                if (!TextUtils.isEmpty(leaseExeceptionEdit.getText().toString().trim())) {
                    progressDialog = new ProgressDialog(LeaseExeceptionActivity.this);
                    progressDialog.setMessage("正在加载，请稍等...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // After three seconds the progress dialog is dismissed and the request is
                    // built; if the type is still unchosen at that point, setOnPostRequest shows a
                    // toast instead.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            setOnPostRequest();
                        }
                    }, 3000);
                    break;
                } else {
                    T.showShort(LeaseExeceptionActivity.this, "内容不能为空！");
                }
        }
    }

    /**
     * Asks the server for the available problem types and opens the selection dialog with them.
     */
    private void setTypeRequest() {
        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
        r.put("method", "errorOperateInit");
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                if (result != null) {
                    Gson gson = new Gson();
                    ParentParamEntity ss = gson.fromJson(result, ParentParamEntity.class);
                    // A result of 0 is treated as success; any other value shows the server's
                    // message instead of the dialog.
                    if (ss.getResult() == 0) {
                        List<ParamEntity> list = ss.getData();
                        listName.clear();
                        // Copies only name and value of each entry into fresh objects, after
                        // clearing so repeated taps do not accumulate duplicates.
                        for (ParamEntity param : list) {
                            ParamEntity entity = new ParamEntity();
                            entity.setName(param.getName());
                            entity.setValue(param.getValue());
                            listName.add(entity);
                        }
                        dialogWheelMul(listName);
                    } else {
                        T.showLong(LeaseExeceptionActivity.this, ss.getMessage());
                    }
                } else T.showLong(LeaseExeceptionActivity.this, "连接失败");
            }

            @Override
            public void onErrorListener(String error) {
                T.showLong(LeaseExeceptionActivity.this, "连接失败");
            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    /**
     * Sends the report; errName must be set, otherwise only a toast is shown.
     */
    private void setOnPostRequest() {
        if (!TextUtils.isEmpty(errName)) {
            // Reads the stored client id as a long and falls back to 1 when none is stored.
            String clientId = String.valueOf(getSharedPreferences("Mypref", MODE_PRIVATE).getLong("clientId", 1));
            Log.i("909090", "" + clientId);

            Request rr = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
            rr.put("method", "doError");
            rr.put("errorType", errtype);
            rr.put("clientId", clientId);
            rr.put("errorDesc", leaseExeceptionEdit.getText().toString().trim());
            rr.setListener(new Listener() {
                @Override
                public void onResponseListener(String result) {
                    if (result != null) {
                        Gson gson = new Gson();
                        RegisterMainEntity rege = gson.fromJson(result, RegisterMainEntity.class);
                        // On a 0 result both the "sp" and "States" preference files are wiped
                        // before the message dialog appears; on other results they are kept and
                        // the same dialog shows the server message.
                        if (rege.getResult() == 0) {
                            SharedPreferences share = getSharedPreferences("sp", MODE_PRIVATE);
                            if (share != null) {
                                share.edit().clear().commit();
                            }
                            SharedPreferences st = getSharedPreferences("States", MODE_PRIVATE);
                            if (st != null) {
                                st.edit().clear().commit();
                            }
                            showDailog(LeaseExeceptionActivity.this, rege.getMessage());


                        } else {
                            showDailog(LeaseExeceptionActivity.this, rege.getMessage());
                        }
                    } else T.showLong(LeaseExeceptionActivity.this, "连接服务器失败，请查看网络");
                }

                @Override
                public void onErrorListener(String error) {
                    T.showLong(LeaseExeceptionActivity.this, "连接服务器失败，请查看网络");
                }
            });
            NetQueue.getInstance().netRequest(rr);
        } else {
            T.showLong(LeaseExeceptionActivity.this, "请选择异常类型");
        }
    }

    /**
     * Opens the type list as a full-width, bottom-animated dialog with a transparent background.
     */
    private void dialogWheelMul(List<ParamEntity> getData) {
        // Returns early while the activity is finishing or a list dialog is already open, so
        // repeated fetches never stack dialogs.
        if (isFinishing() || (dialog != null && dialog.isShowing())) return;
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.show();
        dialogMulWindow = dialog.getWindow();
        dialogMulWindow.setContentView(R.layout.dialog_wheel);
        dialogMulWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置大小
        dialogMulWindow.setWindowAnimations(R.style.AnimBottom); // 设置弹出动画

        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        dialogMulWindow.setBackgroundDrawable(dw);
        RelativeLayout rl = (RelativeLayout) dialogMulWindow.findViewById(R.id.rl_dialog_wantsend_wheel);
        rl.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 点击列表上方的空白区域时关闭对话框
                int height = dialogMulWindow.findViewById(R.id.ll_dialog_want_send_wheel).getTop();
                int y = (int) event.getY();
                // Only the release of a touch is checked, and the listener returns true, so the
                // root layout consumes every touch, including those inside the list area.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Touch y is compared with the list container's top: with the container at
                    // 600, a release at y = 400 closes the dialog and clears listName, while one
                    // at 700 does nothing here.
                    if (y < height) {
                        dialog.dismiss();
                        listName.clear();
                    }
                }
                return true;
            }
        });
        ListView listview = (ListView) dialogMulWindow.findViewById(R.id.dialog_list);

        // The adapter receives listName itself, so clearing listName on dismiss also empties the
        // adapter's data.
        listview.setAdapter(new ErrWheelAdapter(getBaseContext(), getData));
        listview.setOnItemClickListener(LeaseExeceptionActivity.this);

    }

    /**
     * Records the chosen type, shows its name in the choice field and closes the dialog; position
     * must index listName, which holds the data the adapter displays.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        errName = listName.get(position).getName();
        errtype = listName.get(position).getValue();
        Log.i("/////", "" + errtype);
        leaseExeceptionChoose.setText(errName);
        dialog.dismiss();
        listName.clear();
    }

    /**
     * Shows the server message in a non-cancelable dialog built on the shared permission layout.
     */
    public void showDailog(Context context, String message) {
        if (isFinishing()) return;
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.open_permission_dialog);
        TextView tv_dailog = (TextView) dialog.getWindow().findViewById(R.id.open_permision_tv);
        tv_dailog.setText(message);
        // Padding values are in pixels, adding 50 above and below the message.
        tv_dailog.setPadding(0, 50, 0, 50);
        Button btn_dialog_confirm = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_confirm);
        btn_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm opens MainActivity without dismissing this dialog or finishing the
                // activity.
                Intent intent = new Intent(LeaseExeceptionActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });
        Button btn_dialog_cancel = (Button) dialog.getWindow().findViewById(R.id.open_permision_dialog_cancel);
        btn_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles only the first back press event, ignoring key repeats, and consumes it after
        // recording state 4.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ed.putInt("state", 4);
            ed.commit();
            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed submit so it cannot run after the activity is gone, then
        // closes any progress dialog still showing.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
