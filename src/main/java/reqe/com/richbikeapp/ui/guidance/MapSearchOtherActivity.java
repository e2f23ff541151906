/*
 * Shows one station picked from search results on the shared guidance layout, with the search,
 * status and list controls hidden and the detail panel shown. A Baidu LocationClient is started in
 * onCreate. On its first fix the listener centres the map on the user, reads the station's extras,
 * draws a marker and shows name, counts and distance. The same first fix also wires the walk
 * button to RouterActivity. Later fixes only move the location dot. onDestroy stops the client and
 * nulls mMapView so any late callback returns early.
 */
package reqe.com.richbikeapp.ui.guidance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.BaseActivity;
import reqe.com.richbikeapp.entity.http.ResponseObject;

/**
 * 从搜索结果过来的界面
 */
public class MapSearchOtherActivity extends BaseActivity {
    TextView agDetailAddr;//地址名  guidance_detail_addr
    TextView agDetailDistance;//距离
    TextView agDetailKyTv;//可用  ag_guidance_ky_tv
    TextView agDetailKhTv;//可还 ag_guidance_kh_tv
    LinearLayout agSearch;//ag_search
    LinearLayout ll_zhuangtai;//包含下面三个布局
    LinearLayout ag_detail;//ag_guidance_detail
    ImageView ag_listbt1_iv;
    ImageView ag_walkto_iv;//导航图标
    MapView mMapView;

    /**
     * 百度地图
     */
    private LocationClient mLocClient;
    /**
     * This field is initialised before onCreate runs, so it is non-null when it is registered in
     * inItBaiDuMap.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Guards the one-time setup in onReceiveLocation. It is set to false on the first usable fix.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private BitmapDescriptor mMarker;
    private BaiduMap mBaiduMap = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance);
        // Must run before the visibility calls below, which use the fields it assigns.
        getViewId();
        agSearch.setVisibility(View.GONE);//去找车按钮
        ll_zhuangtai.setVisibility(View.GONE);//底部三个按钮
        ag_listbt1_iv.setVisibility(View.GONE);//列表按钮
        ag_detail.setVisibility(View.VISIBLE);//下方布局
        ag_walkto_iv.setVisibility(View.VISIBLE);//步行导航箭头




        inItBaiDuMap();
    }


    private void getViewId() {
        agSearch = (LinearLayout) findViewById(R.id.ag_search);//去找车
        ll_zhuangtai = (LinearLayout) findViewById(R.id.ll_zhuangtai);//ll_zhuangtai下方布局
        ag_detail = (LinearLayout) findViewById(R.id.ag_guidance_detail);//地址详情布局


        ag_walkto_iv = (ImageView) findViewById(R.id.ag_walkto_iv);//导航图标
        ag_listbt1_iv = (ImageView) findViewById(R.id.ag_listbt1_iv);//列表按钮


        agDetailAddr = (TextView) findViewById(R.id.guidance_detail_addr);//地址名
        agDetailDistance = (TextView) findViewById(R.id.ag_guidance_distance);//距离
        agDetailKyTv = (TextView) findViewById(R.id.ag_guidance_ky_tv);//可用车列表
        agDetailKhTv = (TextView) findViewById(R.id.ag_guidance_kh_tv);//可还


        mMapView = (MapView) findViewById(R.id.guidance_bmapView);

    }

    //百度地图
    private void inItBaiDuMap() {
        mBaiduMap = mMapView.getMap();
        // 初始化图标
        mMarker = BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll asks for coordinates in Baidu's latitude/longitude system, the same one the map
        // draws in.
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocClient.setLocOption(option);
        // From here on, fixes arrive in myListener.onReceiveLocation.
        mLocClient.start();
    }

    /**
     * 定位监听，首次定位时显示搜索到的站点及其距离
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // The heading is fixed at 90 rather than taken from the fix.
            MyLocationData locData = new MyLocationData.Builder().direction(90).latitude(location.getLatitude()).longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);
            // Draws the user's position with mMarker as its icon. This is reapplied on every fix.
            MyLocationConfiguration config = new MyLocationConfiguration(null, true, mMarker);
            mBaiduMap.setMyLocationConfigeration(config);
            if (isFirstLoc) {//这里要加载

                // The flag is cleared before the setup work, so a second fix can never repeat it.
                isFirstLoc = false;
                final double lat;//纬度
                final double log;//经度
                LatLng llo = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 15 centred on the user's own position, not on the station.
                builder.target(llo).zoom(15);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                Intent getValue = getIntent();
                // Missing extras fall back to 0 instead of failing.
                lat = getValue.getDoubleExtra("lat", 0);
                log = getValue.getDoubleExtra("lon", 0);

                // This is set only on the first fix, so the walk button does nothing before a
                // location arrives.
                ag_walkto_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These values are read back from the TextViews, which hold the name and
                        // counts filled in further down this block.
                        String name = MapSearchOtherActivity.this.agDetailAddr.getText().toString().trim();
                        String bikeCount = MapSearchOtherActivity.this.agDetailKyTv.getText().toString().trim();
                        String emptyCount = MapSearchOtherActivity.this.agDetailKhTv.getText().toString().trim();
                        Intent chuanzhi = new Intent(MapSearchOtherActivity.this, RouterActivity.class);
                        chuanzhi.putExtra("name", name);
                        chuanzhi.putExtra("bikeCount1", bikeCount);
                        chuanzhi.putExtra("emptyCount1", emptyCount);
                        // RouterActivity receives this screen's "lon" value under "lat" and its
                        // "lat" value under "lon".
                        chuanzhi.putExtra("lat", log);
                        chuanzhi.putExtra("lon", lat);
                        chuanzhi.setType("1");
                        startActivity(chuanzhi);
                    }
                });
                // The first argument is the "lon" extra, which addOverlay passes first into
                // LatLng.
                MapSearchOtherActivity.this.addOverlay(log, lat);

                // Built in the same argument order as the marker in addOverlay, so the distance is
                // measured to where the marker was drawn.
                LatLng lls = new LatLng(log, lat);


                ag_detail.setVisibility(View.VISIBLE);//地址详情布局
                ag_walkto_iv.setVisibility(View.VISIBLE);//步行导航图标

                String name = getValue.getStringExtra("name");
                String bikeCount = getValue.getStringExtra("bikeCount");
                String emptyCount = getValue.getStringExtra("emptyCount");

                // getDistance returns metres as a double, and the cast truncates. For example,
                // 1234.9 becomes 1234 and is shown as "1234 米".
                int dc = (int) DistanceUtil.getDistance(llo, lls);

                agDetailAddr.setText(name);
                agDetailKyTv.setText(bikeCount);
                agDetailKhTv.setText(emptyCount);
                agDetailDistance.setText(dc + " 米");
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }


    //补充自定义定位点的方法
    private void addOverlay(double longitude, double latitude) {
        //定义Maker坐标点

        LatLng lld = new LatLng(longitude, latitude);

        // Each call adds a new overlay. It runs once per screen, from the first fix.
        BitmapDescriptor bd = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_addr3);
        OverlayOptions option = new MarkerOptions()
                .position(lld)
                .icon(bd)
                .draggable(true)
                .zIndex(5);
        ((MarkerOptions) option).animateType(MarkerOptions.MarkerAnimateType.grow);
        mBaiduMap.addOverlay(option);
    }


    /**
     * Location is stopped first so no new fixes arrive while the map is torn down. mMapView is
     * nulled before super so any callback already queued hits the null check in onReceiveLocation.
     */
    @Override
    public void onDestroy() {
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

}
