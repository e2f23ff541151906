/*
 * Shows a station's details and plans a walking route to it from the device's position. onCreate
 * fills the address and count labels from the launching intent, then creates the route search,
 * whose results go to a MapRoutePlanResultListener holding the map, and starts a location client.
 * The first location fix calls planRote, which reads the destination from intent extras and starts
 * the walking search, and also moves the map to that fix; later fixes only update the location
 * marker. onDestroy releases the location client, the search and the map view.
 */
package reqe.com.richbikeapp.ui.guidance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.baidumap.MapRoutePlanResultListener;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.http.ResponseObject;

/**
 * 路线详情
 *
 */

public class RouterActivity extends BaseActivity {

    @Bind(R.id.ar_bmapView)
    MapView arBmapView;
    @Bind(R.id.ag_detail_addr)
    TextView agDetailAddr;
    @Bind(R.id.ag_detail_distance)
    TextView agDetailDistance;
    @Bind(R.id.ag_detail_ky_tv)
    TextView agDetailKyTv;
    @Bind(R.id.ag_detail_kh_tv)
    TextView agDetailKhTv;

    //  声明LocationClient类
    private LocationClient mLocClient;
    /**
     * Receives every fix from mLocClient; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Cleared by the first accepted fix, so planRote and the camera move run once per activity
     * instance.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    BaiduMap mBaidumap = null;

    RoutePlanSearch mSearch = null;    // 搜索模块

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_router);
        setToolbarTitle(R.string.title_router);

        // Runs after setContentView because it writes into views of that layout; it expects the
        // intent to carry a type, since a switch on a null string throws.
        getChuanZhiData();

        // 地图初始化
        mBaidumap = arBmapView.getMap();
        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(new MapRoutePlanResultListener(this, mBaidumap));
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll is Baidu's latitude/longitude system, so fixes arrive in the map's own
        // coordinates.
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocClient.setLocOption(option);
        // Fixes arrive asynchronously on myListener and lead to planRote, which uses mSearch, so
        // the search has to exist before start is called.
        mLocClient.start();

    }

    @OnClick({R.id.btn_back})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * 获取传值数据
     */
    private void getChuanZhiData() {
        Intent intent = getIntent();
        // Types "1" and "2" read the counts from different extra keys (bikeCount/emptyCount versus
        // bikeCount1/emptyCount1); any other type leaves the labels as the layout set them.
        switch (getIntent().getType()) {
            case "1":
                String name = intent.getStringExtra("name");
                String bikeCount = intent.getStringExtra("bikeCount");
                String emptyCount = intent.getStringExtra("emptyCount");

                agDetailAddr.setText(name);

                agDetailKyTv.setText(bikeCount);
                agDetailKhTv.setText(emptyCount);
                break;

            case "2":
                String name1 = intent.getStringExtra("name");
                String bikeCount1 = intent.getStringExtra("bikeCount1");
                String emptyCount1 = intent.getStringExtra("emptyCount1");

                agDetailAddr.setText(name1);

                agDetailKyTv.setText(bikeCount1);
                agDetailKhTv.setText(emptyCount1);
                break;
        }
    }

    /*
    *接受网点传过来的经纬度进行发起路线规划搜索
     */
    public void planRote(double lons, double lats) {
        // Both stay 0 when the intent type is neither "1" nor "2" or an extra is absent, which
        // gives an end node at (0, 0).
        double lon = 0;
        double lat = 0;
        Intent intent = getIntent();
        String ty = getIntent().getType();
        switch (ty) {
            case "1":
                lat = intent.getDoubleExtra("lon", 0);
                lon = intent.getDoubleExtra("lat", 0);
                break;
            case "2":
                lon = intent.getDoubleExtra("lon", 0);
                lat = intent.getDoubleExtra("lat", 0);
                break;
        }

        // 发起搜索
        PlanNode st = PlanNode.withLocation(new LatLng(lats, lons));
        PlanNode en = PlanNode.withLocation(new LatLng(lon, lat));

        // The walking search is asynchronous; its result reaches the listener set on mSearch in
        // onCreate, not this method.
        mSearch.walkingSearch(new WalkingRoutePlanOption().from(st).to(en));
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    /**
     * 定位监听类
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Ignores null fixes and returns when arBmapView is null, so no marker is set without
            // a map view.
            if (location == null || arBmapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder().direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            mBaidumap.setMyLocationData(locData);

            // Narrowed to float here and widened back to double as planRote's parameters.
            float lons = (float) location.getLongitude();   // 经度
            float lats = (float) location.getLatitude();    // 纬度

            // 定位成功后，设置地图级Level
            if (isFirstLoc) {
                isFirstLoc = false;
                planRote(lons, lats);
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(5.0f);
                mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }

    }


    @Override
    public void onPause() {
        super.onPause();

        // MapView needs the activity's onPause, onResume and onDestroy forwarded to it; the null
        // check covers a view that was never bound.
        if (arBmapView != null)
            arBmapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (arBmapView != null) {
            arBmapView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // The search is released on destroy, and the location client is stopped here.
        if (mLocClient != null) {
            // Unregistering before stop means a fix delivered during shutdown no longer reaches
            // myListener, which touches mBaidumap.
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
        // 释放检索
        if (mSearch != null) {
            mSearch.destroy();
        }

        // The map view is destroyed last, after the search whose listener holds its map has been
        // released.
        if (arBmapView != null) {
            arBmapView.onDestroy();
        }
    }
}
