/*
 * Shows a list of account transaction records for one order type. onCreate reads the Otype extra
 * into ot, sets the toolbar title from it and calls getChonZhiRecordsData. That method shows a
 * progress dialog and queues a queryOrderHistory request carrying ot and the saved token. On
 * reply, Gson parses the text into OrderHistoryEntity, each record is copied into lsoe, and a
 * ChonZhiRecordsAdapter over lsoe is set on the list view. A non-zero result, an empty list or a
 * network error ends in a short toast instead.
 */
package reqe.com.richbikeapp.ui.mine;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.adapter.ChonZhiRecordsAdapter;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.OrderEntity;
import reqe.com.richbikeapp.entity.entity.OrderHistoryEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.util.T;

public class ChongZhiRecordsActivity extends BaseActivity {
    @Bind(R.id.btn_back)            TextView chongZhiRecordsBack;
    @Bind(R.id.lv_records_listview) ListView listView;
    private ChonZhiRecordsAdapter czrListAdapter;
    /**
     * Backing list handed to the adapter; each successful reply appends to it and nothing here
     * clears it.
     */
    private List<OrderEntity> lsoe = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Order type from the launching intent; "1" picks the deposit title, and the same value is
     * sent unchanged as orderType.
     */
    String ot;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhi_records);
        ButterKnife.bind(this);
        ot = getIntent().getStringExtra("Otype");
        // The launching intent must supply Otype, since equals is called on it; any value other
        // than "1" gets the balance-details title.
        if (ot.equals("1")) {
            setToolbarTitle("押金明细");
        } else {
            setToolbarTitle("余额明细");
        }

        getChonZhiRecordsData();
    }

    private void getChonZhiRecordsData() {
        // The dialog cannot be cancelled by the user, so it stays up until the response or error
        // callback dismisses it.
        showProgres();
        SharedPreferences sp = getSharedPreferences("Mypref", MODE_PRIVATE);
        // If no token has been saved under Mypref, an empty string is sent.
        final String tokenv = sp.getString("token", "");
        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeCommon");
        r.put("method", "queryOrderHistory");
        r.put("orderType", ot);
        r.put("tokenValue", tokenv);
        final Map map = r.getParams();
        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                System.out.println("response:********" + result);
                // Dismissed before parsing, so the dialog closes whatever the reply contains.
                progressDialog.dismiss();
                Gson gson = new Gson();
                OrderHistoryEntity json = gson.fromJson(result, OrderHistoryEntity.class);
                //result为0的时候，表示获取成功。
                if (json.getResult() == 0) {
                    List<OrderEntity> data = json.getData();
                    // An empty data list shows a no-data toast and leaves the list view without an
                    // adapter.
                    if (data.size() > 0) {
                        // Only these seven fields are copied into fresh OrderEntity objects; any
                        // other field of a parsed record keeps its default in the copy.
                        for (OrderEntity datas : data) {
                            OrderEntity oe;
                            oe = new OrderEntity();
                            oe.setPayType(datas.getPayType());
                            oe.setOrderStatus(datas.getOrderStatus());
                            oe.setBeforeMoney(datas.getBeforeMoney());
                            oe.setOrderType(datas.getOrderType());
                            oe.setTradeMoney(datas.getTradeMoney());
                            oe.setTradeTimeStr(datas.getTradeTimeStr());
                            oe.setAfterMoney(datas.getAfterMoney());
                            lsoe.add(oe);
                        }
                        // A new adapter over the whole of lsoe is built on every successful load.
                        czrListAdapter = new ChonZhiRecordsAdapter(ChongZhiRecordsActivity.this, lsoe);
                        listView.setAdapter(czrListAdapter);
                        System.out.println("response:********" + String.valueOf(map.keySet()));
                        System.out.println("response:********" + json.getData());
                    } else {
                        T.showShort(getApplicationContext(), "暂无数据");
                    }

                } else {
                    T.showShort(getApplicationContext(), json.getMessage());
                }
            }

            @Override
            public void onErrorListener(String error) {
                progressDialog.dismiss();
                T.showShort(ChongZhiRecordsActivity.this, "连接失败,请检查网络...");
                System.out.println("error:" + error);
            }
        });
        // The request is only queued here; the listener callbacks run later, after onCreate has
        // returned.
        NetQueue.getInstance().netRequest(r);
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    @OnClick({R.id.btn_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void showProgres() {
        progressDialog = new ProgressDialog(this);//新建进度
        progressDialog.setMessage("正在加载，请稍等...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

}
