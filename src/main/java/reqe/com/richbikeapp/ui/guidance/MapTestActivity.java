/*
 * Map test screen that places four fixed markers, each rendered from an inflated layout and tagged
 * with a numeric key, and shows that key in a toast when a marker is tapped. It limits zoom to the
 * 13–19 range and starts with a location point built from latx and laty. That point is replaced
 * once the LocationClient delivers fixes. Every fix moves the location dot and recentres the map
 * at zoom 15. Map lifecycle calls are forwarded from the activity's own lifecycle methods.
 */
package reqe.com.richbikeapp.ui.guidance;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.util.L;
import reqe.com.richbikeapp.util.T;

public class MapTestActivity extends AppCompatActivity {

    MapView mMapView = null;
    BaiduMap mBaiduMap;
    LocationClient mLocClient;

    Button b1;
    EditText ed;

    /**
     * Never assigned, so both keep the float default 0 when initMyLocation uses them.
     */
    private float laty;// 定位点的经度
    private float latx;// 定位点的纬度

    BitmapDescriptor mCurrentMarker;
    private com.baidu.mapapi.map.MyLocationConfiguration.LocationMode mCurrentMode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_map_test);

        mMapView = (MapView) findViewById(R.id.bmapView);
        b1 = (Button) findViewById(R.id.b1);

        b1.setOnClickListener(new View.OnClickListener() {

            LatLng ll;
            MapStatusUpdate mu;


            @Override
            public void onClick(View v) {
            }
        });


        // Requires mMapView from findViewById above; every later map call goes through mBaiduMap.
        mBaiduMap = mMapView.getMap();

        // initMyLocation sets the zoom limits and the initial location point. initLocation then
        // sets the display mode and starts the client, whose fixes overwrite that point.
        initMyLocation();
        initLocation();

        LatLng pt = new LatLng(30.291936, 120.098896);
        // Keys 1 to 4 are stored on the markers and read back in the click listener.
        setMapIcon(pt, 1);

        LatLng pt2 = new LatLng(30.279435, 120.131384);
        setMapIcon(pt2, 2);

        LatLng pt3 = new LatLng(30.290631, 120.125707);
        setMapIcon(pt3, 3);

        LatLng pt4 = new LatLng(30.284488, 120.125383);
        setMapIcon(pt4, 4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLocClient is created in onCreate, so it is non-null here.
        mLocClient.stop();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the MapView resumes and pauses along with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    float num = 19;

    private void initMyLocation() {

        // 显示定位图层
        mBaiduMap.setMyLocationEnabled(true);

        //定位到指定点
        MyLocationData locData = new MyLocationData.Builder()
                // accuracy参数是定位点的准确度，直观上可以理解为误差估计（单位：米）。
                // 若无特殊需求，不建议调用此函数，定位SDK会根据具体的网络、定位类型、GPS信号强弱等计算出最佳的准确度估计。
                .accuracy(100)
                .direction(90).latitude(latx).longitude(laty).build();

        mBaiduMap.getMaxZoomLevel();
        // The first argument is the maximum zoom (19) and the second the minimum (13). The zoom of
        // 15 used on each fix falls inside this range.
        mBaiduMap.setMaxAndMinZoomLevel(19, 13);


        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);

        mBaiduMap.setMyLocationEnabled(true);


    }

    public void setMapIcon(LatLng point, int dataKey) {
        // The view is inflated with no parent and turned into a bitmap by fromView, so every
        // marker shows the text "-ok-".
        View addrItem = LayoutInflater.from(this).inflate(R.layout.item_addr_layout, null);
        TextView item_addr_tv = (TextView) addrItem.findViewById(R.id.item_addr_tv);
        item_addr_tv.setText("-ok-");
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(addrItem);


        Bundle b = new Bundle();
        // The key travels with the marker as extraInfo, which onMarkerClick reads with
        // getInt("key").
        b.putInt("key", dataKey);

        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmapDescriptor).extraInfo(b);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        //监听覆盖点点击
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //获取额外的数据

                T.showShort(MapTestActivity.this, marker.getExtraInfo().getInt("key") + "个------");
                return true;
            }
        });

    }

    public void initLocation() {
        // 定位初始化
        mCurrentMode = com.baidu.mapapi.map.MyLocationConfiguration.LocationMode.NORMAL;
        // A null marker with NORMAL mode draws the location with the map's default icon.
        mCurrentMarker = null;
        mBaiduMap.setMyLocationConfigeration(new com.baidu.mapapi.map.MyLocationConfiguration(mCurrentMode, true, mCurrentMarker));

        mLocClient = new LocationClient(this);
        // myListener is declared further down, but it is a field initialiser, so it is already set
        // before onCreate runs.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocClient.setLocOption(option);
        mLocClient.start();
    }


    boolean isFirstLoc = true;

    /**
     * 定位监听，每次定位后把地图移到当前位置
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // Accuracy comes from the fix radius and the heading is fixed at 100.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);


            L.e("this is GPS Location---------");
            // Runs on every fix, so the map recentres at zoom 15 each time the location updates.
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15);
            mBaiduMap.animateMapStatus(u);
        }
    }

    public MyLocationListenner myListener = new MyLocationListenner();

}
