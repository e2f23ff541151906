/*
 * Shows the member's profile summary, with photo, nickname, phone, current balance and service
 * deposit, plus entries that open detail screens. initParams fills the views from values cached in
 * the "sp" preferences and asks the server only when none of them is cached. setOnPostRequest
 * posts a member-info request with the saved token, shows the response and rewrites that cache.
 * onStart can force the same request through a flag in the "mark" preferences, and showDailog
 * reports failures and restores the content view.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseFragment;
import reqe.com.richbikeapp.entity.entity.MemberInfoEntity;
import reqe.com.richbikeapp.entity.entity.MemberMainEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;

public class MineFragment extends BaseFragment {
    @Bind(R.id.mine_photo_iv)
    ImageView minePhotoIv;
    @Bind(R.id.mine_name_tv)
    TextView mineNameTv;
    @Bind(R.id.mine_id_tv)
    TextView mineIdTv;
    @Bind(R.id.mine_bill_iv)
    ImageView mineBillIv;
    @Bind(R.id.mine_list1)
    View mineList1;
    @Bind(R.id.mine_cyyj_tv)
    TextView mineCyyjTv;
    @Bind(R.id.mine_dqje_tv)
    TextView mineDqjeTv;
    @Bind(R.id.mine_zxcz_ll)
    LinearLayout mineZxczLl;
    @Bind(R.id.mine_zhjl_ll)
    LinearLayout mineZhjlLl;
    @Bind(R.id.mine_yjfk_ll)
    LinearLayout mineYjfkLl;
    @Bind(R.id.mine_gywm_ll)
    LinearLayout mineGywmLl;
    @Bind(R.id.mine_sqtk_ll)
    LinearLayout tuikuan;
    @Bind(R.id.bar)
    ProgressBar bar;
    @Bind(R.id.ll_total)
    LinearLayout viewTotal;
    /**
     * Created once by showProgres and reused; both response callbacks dismiss it.
     */
    private ProgressDialog progressDialog;
    int hasHire;
    /**
     * Assigned only inside the response callback, so it stays null when the screen was filled from
     * cache or after a response with no data, and it is passed to MineActivity as it stands.
     */
    private  MemberInfoEntity data;

    @Override
    public void initParams() {
        // Each getString default below marks the key as absent, so a stored value equal to its
        // marker would be treated as missing.
        SharedPreferences share = getActivity().getSharedPreferences("sp", Context.MODE_PRIVATE);
        if (share != null){
            viewTotal.setVisibility(View.VISIBLE);
            bar.setVisibility(View.INVISIBLE);
            String path = share.getString("picPath", "p");
            //获取图片
            Log.i("path",path);
            //获取昵称
            String nick = share.getString("NickName", "n");
            Log.i("nick",nick);
            //获取用户ID
            String phone = share.getString("MemberPhone", "m");
            Log.i("nick",phone);
            //获取借用金
            String money = share.getString("BurseMoney","b");
            //获取服务押金
            String deposit = share.getString("ServiceDeposit","s");
            // The server is asked only when all five keys are absent; if any one is cached, the
            // cached ones are shown and the others keep whatever text the layout gives them.
            if (path.equals("p")&&nick.equals("n")&&phone.equals("m")&&money.equals("b")&&deposit.equals("s")){
                //向服务器重新请求数据
                setOnPostRequest();
                Log.i("2222222222","2222222222222");
            }else {
                //如果url不为null--->加载图片
                if (!path.equals("p")) {
                    Picasso.with(getActivity()).load(path).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(minePhotoIv);
                }
                if (!nick.equals("n")){
                    mineNameTv.setText(nick);
                }
                if (!phone.equals("m")){
                    mineIdTv.setText(phone);
                }
                if (! money.equals("b")){
                    // Balance and deposit are cached Base64 encoded, and decoding reverses the
                    // encoding in setOnPostRequest: a balance of 12.5 is cached as the encoding of
                    // "12.5" and shown here as 12.5, without the unit suffix the network path
                    // adds.
                    String decodeMoney = new String(Base64.decode(money,Base64.NO_WRAP));
                    mineDqjeTv.setText(decodeMoney);
                }
                if (! deposit.equals("s")){
                    String decodeDeposit = new String(Base64.decode(deposit,Base64.NO_WRAP));
                    mineCyyjTv.setText(decodeDeposit);
                }

            }


        }else {
            Log.i("11111111111","1111111111");
            setOnPostRequest();
        }
    }

    @Override
    protected int getLayoutId() {
            return R.layout.fragment_rbick_mine_layout;
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {
    }

    /**
     * Sends the member-info request asynchronously through NetQueue, so the views change only
     * inside the listener. The token comes from the "Mypref" preferences and falls back to the
     * default when absent.
     */
    private void setOnPostRequest() {
        // 加载数据时候显示ProgressDialog
        showProgres();
        Log.i(">>>>>>>>","????????");
        SharedPreferences sp = getActivity().getSharedPreferences("Mypref", 0);
        String tokenv = sp.getString("token", " ");
        //会员中心信息请求
        reqe.com.richbikeapp.net.Request r = new reqe.com.richbikeapp.net.Request(
                "http://203.0.113.10:8069/bikeapi/app/BikeCommon");
        r.put("method", "memberInfoCenter");
        r.put("tokenValue", tokenv);
        r.getParams();
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                // The progress dialog is dismissed first on every response, whether or not the
                // fragment is still attached.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                //数据请求成功-->显示界面  加载数据
                if(MineFragment.this.isAdded()) {
                    Gson gson = new Gson();
                    MemberMainEntity json= gson.fromJson(result,MemberMainEntity.class);
                    data = json != null ? json.getData() : null;
                   if (json != null) {
                       //判断请求是否成功
                       if (data != null && json.getResult() == 0) {
                           viewTotal.setVisibility(View.VISIBLE);
                           bar.setVisibility(View.INVISIBLE);
                           mineNameTv.setText(data.getNickName());
                           // The server returns a relative head picture path, so it is prefixed
                           // with the service base before it is loaded and cached.
                           String picPath = "http://203.0.113.10:8069/bikeapi/" + data.getHeadPicPath();
                           Picasso.with(getActivity()).load(picPath).placeholder(R.mipmap.icon).error(R.mipmap.icon).into(minePhotoIv);
                           hasHire = (data.getHasHire());
                           mineIdTv.setText(data.getMemberPhone());
                           mineCyyjTv.setText(data.getServiceDeposit() + "元");
                           mineDqjeTv.setText(data.getBurseMoney() + "元");
                           // Values are turned into strings and Base64 encoded before caching,
                           // which is the form initParams decodes.
                           String burseMoney = String.valueOf(data.getBurseMoney());
                           String encodeMoney = Base64.encodeToString(burseMoney.getBytes(), Base64.NO_WRAP);
                           String serviceDeposit = String.valueOf(data.getServiceDeposit());
                           String encodeDeposit = Base64.encodeToString(serviceDeposit.getBytes(), Base64.NO_WRAP);
                           SharedPreferences sharedPrefs = getActivity().getSharedPreferences("sp", Context.MODE_PRIVATE);
                           SharedPreferences.Editor edit = sharedPrefs.edit();
                           edit.putString("picPath", picPath);
                           edit.putString("NickName", data.getNickName());
                           edit.putString("MemberPhone", data.getMemberPhone());
                           edit.putString("BurseMoney", encodeMoney);
                           edit.putString("ServiceDeposit", encodeDeposit);
                           edit.putString("DepositValue", String.valueOf(data.getDepositValue()));
                           edit.putString("Sex", data.getSex());
                           edit.putString("Area", data.getArea());
                           edit.putString("Email", data.getEmail());
                           edit.putString("AppId", data.getWeixinAppId());
                           // commit writes synchronously, so the whole cache is stored before the
                           // next initParams reads it.
                           edit.commit();
                       } else {
                           showDailog(getActivity(), json.getMessage());
                       }
                   }
                }
            }

            //数据请求失败操作
            @Override
            public void onErrorListener(String error) {
                if(progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The error callback can also arrive after detachment, and the dialog needs an
                // activity context.
                if (getActivity() != null) {
                    showDailog(getActivity(), "数据获取失败，请检查网络！");
                }
            }
        });
        NetQueue.getInstance().netRequest(r);
    }

    @OnClick({R.id.mine_grxx_rl, R.id.mine_zxcz_ll, R.id.mine_zhjl_ll,
        R.id.mine_yjfk_ll, R.id.mine_gywm_ll,R.id.mine_sqtk_ll,R.id.ll_cyyj_mine,R.id.ll_dqje_mine,R.id.mine_czjl_ll})
    public void onClickView(View v) {
        // All bound entries share this handler and are told apart by view id; an id with no case
        // here does nothing.
        switch (v.getId()) {
            //个人信息
            case R.id.mine_grxx_rl:
                Intent intent = new Intent(getActivity(), MineActivity.class);
                intent.putExtra("data",data);
                startActivity(intent);
                break;
            //车押金点击操作 实现跳转
            case R.id.ll_cyyj_mine:
                Intent chuanzhi = new Intent(getActivity(), DepositMoneyDetailsActivity.class);
                startActivity(chuanzhi);
                break;
            //当前金额实现跳转
            case R.id.ll_dqje_mine:
                // Passes the balance text exactly as displayed, so it carries the unit suffix when
                // filled from the server and not when filled from cache.
                String dqje = mineDqjeTv.getText().toString().trim();
                Intent dqjeIntent = new Intent(getActivity(), NowMoneyDetailsActivity.class);
                dqjeIntent.setType("yues");
                dqjeIntent.putExtra("YuEs",dqje);
                startActivity(dqjeIntent);
                break;
            //租用记录
            case R.id.mine_zhjl_ll:

                openActivity(RendRecordActivity.class);
                break;
            //意见反馈
            case R.id.mine_yjfk_ll:
                openActivity(FeedbackActivity.class);
                break;
            //关于我们
            case R.id.mine_gywm_ll:
                openActivity(AboutUsActivity.class);
                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //弹框的创建
    public void showDailog(Context context, String message) {
        // Builds a single-message dialog from the item_dialog_wheel layout; the context must be a
        // live activity, which is why callers check attachment first.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_wheel, null);
        view.setPadding(0, 50, 0, 50);
        TextView tv = (TextView) view.findViewById(R.id.item_dialog_wheel_tv);
        tv.setTextColor(Color.DKGRAY);
        tv.setText(message);
        builder.setView(view);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });//取消
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming makes the content visible and hides the progress bar, so the screen
                // stays usable even after a failed request.
                viewTotal.setVisibility(View.VISIBLE);
                bar.setVisibility(View.INVISIBLE);
                dialog.dismiss();
            }
        });//确定
        builder.setCancelable(true);//点击其他地方dialog消失
        builder.show();

    }

    @Override
    public void onStart() {
        super.onStart();
        // flag为1或2时重新请求数据并清除标记
        SharedPreferences sp = getActivity().getSharedPreferences("mark", Context.MODE_PRIVATE);
        if (sp != null){
            // An absent flag reads as "-1", which triggers nothing.
            String flag = sp.getString("flag", "-1");
            if (flag.equals("1")||flag.equals("2")){
                setOnPostRequest();
                // clear removes every key in "mark", not just flag, so the forced refresh happens
                // once until a flag is written again.
                sp.edit().clear().commit();
            }

        }


    }

    private void showProgres() {
        // The dialog is built lazily with the activity of the first call and reused afterwards;
        // touching outside it does not close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

}
