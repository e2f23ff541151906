/*
 * Live station search: each non-empty edit of the search box sends a searchStation request with
 * the trimmed text. Replies are dropped unless their keyword still matches the box. A matching
 * reply rebuilds two parallel lists: mData holds names for the ListView, and mData1 holds counts
 * and coordinates. Tapping a row uses its position to read mData1 and opens MapSearchOtherActivity
 * with those values. Clearing the box empties both lists and hides the ListView.
 */
package reqe.com.richbikeapp.ui.guidance;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.entity.MapEntity;
import reqe.com.richbikeapp.entity.entity.SiteEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.util.DialogUtil;
import reqe.com.richbikeapp.util.T;
import reqe.com.richbikeapp.view.ClearEditText;

/**
 *
 * 地图上的模糊查询
 */
public class MapBranchSearchItemActivity extends BaseActivity {
    @Bind(R.id.toolbar_menu)
    TextView toolbarmenu;
    @Bind(R.id.lv_serch_item)
    ListView listView;
    @Bind(R.id.ag_search_et)
    ClearEditText etInputsearch;
    @Bind(R.id.ag_searchbt_iv)
    ImageView serchBtn;


    /**
     * mData and mData1 are filled in the same loop, so index i in one always matches index i in
     * the other. Row clicks depend on this.
     */
    List<String> mData = new ArrayList<String>();//存名字
    List<SiteEntity> mData1 = new ArrayList<SiteEntity>();//存其他数据

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_branchesearch_item);
        setToolbarTitle("搜  索");
        set_eSearch_TextChanged();
    }


    @OnClick(R.id.btn_back)
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    /**
     * 请求数据
     */
    private void getmData() {
        showProgres();
        // The keyword is captured so the reply handler can compare it with whatever the box holds
        // when the reply arrives.
        final String keywords = etInputsearch.getText().toString().trim();
        final Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeOperate");
        r.put("method", "searchStation");
        r.put("searchContent", keywords);
        r.getParams();

        r.setListener(new Listener() {
            @Override
            public void onResponseListener(String result) {
                // The dialog is dismissed before the stale-reply check, so it also closes for
                // replies that are then ignored.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                System.out.println("response:********" + result);
                // Example: typing "ab" then "abc" sends two requests. If the "ab" reply arrives
                // while the box shows "abc", it returns here, and only the "abc" reply fills the
                // list.
                if (!keywords.equals(etInputsearch.getText().toString().trim())) {
                    return;
                }

                Gson gson = new Gson();
                MapEntity json = gson.fromJson(result, MapEntity.class);
                // A result of 0 means success. Any other value shows the server's message in a
                // dialog and leaves the lists unchanged.
                if (json.getResult() == 0) {//请求成功
                    List<SiteEntity> data = json.getData();
                    // Earlier names and sites are cleared before the new results are added.
                    mData.clear();
                    mData1.clear();
                    if (listView.getAdapter() != null) {
                        ((ArrayAdapter) listView.getAdapter()).notifyDataSetChanged();
                    }
                    for (SiteEntity nicheng : data) {
                        String name = nicheng.getName();

                        mData.add(name);
                        System.out.println("response:********" + name);
                        // A new adapter over the same mData list is set on every pass, so after
                        // the loop the last one shows all names. When data is empty, no adapter is
                        // set; the earlier notify has already emptied the list.
                        listView.setAdapter(new ArrayAdapter(MapBranchSearchItemActivity.this, android.R.layout.simple_list_item_1, mData));     //加载适配器

                        // Only counts and coordinates are copied. The name for a clicked row is
                        // read from the row's TextView instead.
                        SiteEntity site = new SiteEntity();
                        site.setBikeCount(nicheng.getBikeCount());
                        site.setEmptyCount(nicheng.getEmptyCount());
                        site.setLon(nicheng.getLon());
                        site.setLat(nicheng.getLat());

                        mData1.add(site);
                    }
                    if (json.getData().size() == 0) {
                        T.showShort(MapBranchSearchItemActivity.this, "无数据");
                    }
                } else {
                    DialogUtil.getInstance().showDialogFir(MapBranchSearchItemActivity.this, json.getMessage());
                }
            }

            @Override
            public void onErrorListener(String error) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                T.showShort(MapBranchSearchItemActivity.this, "连接失败，请检查网络...");
            }
        });
        NetQueue.getInstance().netRequest(r);

        //监听搜索结果
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The cast holds because simple_list_item_1 rows are TextViews.
                TextView textView = (TextView) view;
                String name = (String) textView.getText();
                System.out.println("position:" + name);
                int bikeCount = mData1.get(position).getBikeCount();
                int emptyCount = mData1.get(position).getEmptyCount();
                double lon = mData1.get(position).getLon();
                double lat = mData1.get(position).getLat();
                //name,bikeCount,emptyCount,lat,log
                Intent chuanzhi = new Intent(MapBranchSearchItemActivity.this, MapSearchOtherActivity.class);
                chuanzhi.putExtra("name", name);
                // The counts are sent as Strings and the coordinates as doubles, matching how
                // MapSearchOtherActivity reads them with getStringExtra and getDoubleExtra.
                chuanzhi.putExtra("bikeCount", String.valueOf(bikeCount));
                chuanzhi.putExtra("emptyCount", String.valueOf(emptyCount));
                chuanzhi.putExtra("lon", lon);
                chuanzhi.putExtra("lat", lat);
                startActivity(chuanzhi);

            }
        });

    }

    /**
     * Left empty; this screen handles its network reply through the Listener set in getmData.
     */
    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }


    /**
     * 自动检测搜索框内有无数据
     */
    private void set_eSearch_TextChanged() {
        etInputsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int textLength = s.length();
                // Each edit triggers a request, so typing "abc" one character at a time sends
                // three requests: "a", "ab" and "abc".
                if (textLength != 0) {
                    listView.setVisibility(View.VISIBLE);
                    getmData();
                } else {
                    mData.clear();
                    mData1.clear();
                    if (listView.getAdapter() != null) {
                        ((ArrayAdapter) listView.getAdapter()).notifyDataSetChanged();
                    }
                    listView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * The dialog is created once and reused for later requests. Touching outside it does not close
     * it; the reply or error handler dismisses it.
     */
    private void showProgres() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在加载，请稍等...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }


}
