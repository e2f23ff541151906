/*
 * Shows a map of nearby bike stations. A location client keeps the user's position on the map, and
 * each time the map stops moving the new centre is sent as a station query. The reply is parsed,
 * filtered by alarm state and turned into markers and a station list. Tapping a marker or a list
 * row fills a shared detail panel and stores that station's position in lat and log. The walk-to
 * button and the two tab buttons then reuse those values. ls and lsLatLng are kept in step by
 * index, and dc and biaoshi must be set before addOverlay reads them.
 */
package reqe.com.richbikeapp.ui.guidance;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.adapter.MapListAdapter;
import reqe.com.richbikeapp.base.BaseFragment;
import reqe.com.richbikeapp.entity.entity.MapEntity;
import reqe.com.richbikeapp.entity.entity.SiteEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.net.Listener;
import reqe.com.richbikeapp.net.NetQueue;
import reqe.com.richbikeapp.net.Request;
import reqe.com.richbikeapp.util.DialogUtil;

public class GuidanceFragment extends BaseFragment {
    /**
     * Last map centre, tapped marker or picked list station position; reused by the tab requests
     * and by the route extras.
     */
    private double lat;

    /**
     * Longitude partner of lat; every place that writes lat writes this field together with it.
     */
    private double log;


    private BitmapDescriptor mMarker;
    private static final String TAG = "GuidanceFragment";
    /**
     * Null until a tab is tapped; the filter then passes only stations with a false alarm state.
     * Once a tab sets it, only stations whose alarm state equals it pass.
     */
    private Boolean AlarmState;
    /**
     * Selects the marker icon in addOverlay: 1 draws the normal icon, 2 the fault icon. It starts
     * at 1 and is changed only by the two tab buttons, together with AlarmState.
     */
    private int biaoshi = 1;
    /**
     * Stations that passed the last filter, in reply order; lsLatLng holds their positions at the
     * same indexes, so one list row position indexes both.
     */
    private List<SiteEntity> ls = new ArrayList<SiteEntity>();
    private List<LatLng> lsLatLng = new ArrayList<LatLng>();
    private TextView agThiShiN;
    private TextView agThiShiE;


    /*
    定位相关
      */
    private LocationClient mLocClient;
    /**
     * Receives location fixes from mLocClient; it is registered in inItBaiDuMap and unregistered
     * in onDestroy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * While true, each fix recentres the map at zoom 16; onResume and the current-position button
     * set it, and the start of any map status change clears it.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private BaiduMap mBaiduMap = null;

    /**
     * User position from the last fix taken while isFirstLoc was true; it is the start point for
     * every station distance in the reply handler and stays unset until such a fix arrives.
     */
    LatLng llg;

    /**
     * Detail panel shared by marker taps and list taps; the walk-to button reads its texts back as
     * route extras.
     */
    LinearLayout agDetail;
    TextView agDetailAddr;
    TextView agDetailDistance;
    TextView agDetailKyTv;
    TextView agDetailKhTv;

    ImageView agWalktoIv;
    LinearLayout agSearch;

    ImageView agListbt1Iv;
    ListView agListLv;
    LinearLayout agListLl;
    ImageView agListbt2Iv;

    /**
     * Show/hide toggles for the detail panel: isCheck for list rows, isCheckl for markers. Each
     * flag is flipped only by its own source.
     */
    private boolean isCheck = true;
    private boolean isCheckl = true;

    LinearLayout ll_zhuangtai;
    ImageView iv_map_icon, iv_map_current_position;
    //当前位置iv
    private ImageView currentPosition;

    /**
     * Whole metres from llg to the station being processed; it is written per station in the reply
     * loop before addOverlay copies it into that marker's extras.
     */
    int dc;


    /**
     * Position of the station currently being processed in the reply loop.
     */
    LatLng llD;

    MapView mMapView;


    /**
     * Inflates the layout itself and looks up every view by id before calling init, which needs
     * the map view and all click targets already assigned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //实例化View
        View view = inflater.inflate(R.layout.activity_guidance, container, false);
//定位
        mMapView = (MapView) view.findViewById(R.id.guidance_bmapView);
        currentPosition = (ImageView) view.findViewById(R.id.iv_map_current_position);

//停车点详细
        agSearch = (LinearLayout) view.findViewById(R.id.ag_search);
        agDetailAddr = (TextView) view.findViewById(R.id.guidance_detail_addr);
        agDetailDistance = (TextView) view.findViewById(R.id.ag_guidance_distance);
        agDetailKyTv = (TextView) view.findViewById(R.id.ag_guidance_ky_tv);
        agDetailKhTv = (TextView) view.findViewById(R.id.ag_guidance_kh_tv);
        agDetail = (LinearLayout) view.findViewById(R.id.ag_guidance_detail);
        agWalktoIv = (ImageView) view.findViewById(R.id.ag_walkto_iv);

        agListbt1Iv = (ImageView) view.findViewById(R.id.ag_listbt1_iv);
        agListbt2Iv = (ImageView) view.findViewById(R.id.ag_listbt2_iv);
        agListLv = (ListView) view.findViewById(R.id.ag_list_lv);
        agListLl = (LinearLayout) view.findViewById(R.id.ag_list_ll);
        ll_zhuangtai = (LinearLayout) view.findViewById(R.id.ll_zhuangtai);
        iv_map_icon = (ImageView) view.findViewById(R.id.iv_map_icon);
        // Same id as currentPosition, so both fields refer to one view.
        iv_map_current_position = (ImageView) view.findViewById(R.id.iv_map_current_position);
        agThiShiN = (TextView) view.findViewById(R.id.ag_tishi_n_tv);
        agThiShiE = (TextView) view.findViewById(R.id.ag_tishi_e_tv);
        init();
        return view;
    }

    private void init() {
        mBaiduMap = mMapView.getMap();

        inItBaiDuMap();

        iv_map_icon.setVisibility(View.VISIBLE);
        iv_map_current_position.setVisibility(View.VISIBLE);

        // A single listener serves all seven clickable views by switching on the view id.
        MyCLick myClick = new MyCLick();

        agSearch.setOnClickListener(myClick);
        agWalktoIv.setOnClickListener(myClick);
        agListbt1Iv.setOnClickListener(myClick);
        agListbt2Iv.setOnClickListener(myClick);
        currentPosition.setOnClickListener(myClick);
        agThiShiN.setOnClickListener(myClick);
        agThiShiE.setOnClickListener(myClick);
    }

    @Override
    protected void initParams() {

    }

    /**
     * Returns 0; the layout is inflated directly in onCreateView instead.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Turns on the location layer, starts periodic location fixes and registers the map-move,
     * marker and list listeners; mMapView must already be set.
     */
    private void inItBaiDuMap() {
// 地图初始化
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mLocClient = new LocationClient(getActivity());
        mLocClient.registerLocationListener(myListener); // 注册监听函数

        // 定位初始化
        LocationClientOption option = new LocationClientOption();
        // GPS on, coordinates in the bd09ll latitude/longitude system, and a fix requested every
        // 1000 ms, so onReceiveLocation runs repeatedly rather than once.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {


            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // Any map movement, such as a user drag, stops the location callback from
                // recentring the map until isFirstLoc is set again.
                isFirstLoc = false;
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

                Log.e(TAG, mapStatus.target.toString());
                //此处获得拖动之后的经纬度，通过这个经纬度向后台请求这个点周遭的停车点。
                lat = mapStatus.target.latitude;
                log = mapStatus.target.longitude;
                // Every finished map move triggers a fresh station query around the centre.
                setPostRequest(lat, log);
            }
        });
        setOnClickListener();

    }

    //单击事件
    private void setOnClickListener() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // The first tap shows the panel with this marker's data; the next tap on any
                // marker hides it again.
                if (isCheckl) {
                    isCheckl = false;
                    agDetail.setVisibility(View.VISIBLE);
                    agWalktoIv.setVisibility(View.VISIBLE);
                    // Reads back the extras addOverlay stored: counts and distance were stored as
                    // strings, the coordinates as doubles.
                    agDetailAddr.setText(marker.getExtraInfo().getString("name"));
                    agDetailKyTv.setText(marker.getExtraInfo().getString("EmptyCount") + "辆");
                    agDetailKhTv.setText(marker.getExtraInfo().getString("BikeCount") + "辆");
                    agDetailDistance.setText(marker.getExtraInfo().getString("dc") + "米");
                    // Keeps the station position so the walk-to button and the tab queries use it.
                    lat = marker.getExtraInfo().getDouble("lats");
                    log = marker.getExtraInfo().getDouble("logs");
                } else {
                    isCheckl = true;
                    agDetail.setVisibility(View.GONE);
                    agWalktoIv.setVisibility(View.GONE);
                }
                return false;
            }
        });

        agListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Works like the marker toggle but with its own flag; position indexes both ls and
                // lsLatLng, which the reply handler fills in step.
                if (isCheck) {
                    isCheck = false;
                    agDetail.setVisibility(View.VISIBLE);
                    agWalktoIv.setVisibility(View.VISIBLE);
                    agDetailAddr.setText(ls.get(position).getName());
                    agDetailKyTv.setText(ls.get(position).getEmptyCount() + "辆");
                    agDetailKhTv.setText(ls.get(position).getBikeCount() + "辆");
                    agDetailDistance.setText(ls.get(position).getDetailDistance()+" 米");
                    lat = lsLatLng.get(position).latitude;
                    log = lsLatLng.get(position).longitude;

                } else {
                    isCheck = true;
                    agDetail.setVisibility(View.GONE);
                    agWalktoIv.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Queries stations around the given point; the listener then rebuilds the markers, the list
     * and the detail panel from the reply.
     */
    private void setPostRequest(double lons, double lats) {
        Log.e(TAG, "setPostRequest: " + lons + " 经纬度 " + lats);
        Request r = new Request("http://203.0.113.10:8069/RichBike/app/BikeOperate");
        r.put("method", "queryAroundStation");
        r.put("userLon", String.valueOf(lons));
        r.put("userLat", String.valueOf(lats));
        r.getParams();
        r.setListener(new Listener() {

            @Override
            public void onResponseListener(String result) {
                System.out.println("response:********" + result);
                // Removes every marker before parsing, so a reply with a non-zero result also
                // leaves the map without markers.
                mBaiduMap.clear();
                if (result != null) {
                    Gson gson = new Gson();
                    MapEntity json = gson.fromJson(result, MapEntity.class);

                    // Result 0 means success; any other code shows the server message in a dialog
                    // and leaves ls and lsLatLng as they were after the previous reply.
                    if (json.getResult() == 0) {
                        List<SiteEntity> data = json.getData();

                        // Both lists are emptied together so their indexes stay aligned.
                        ls.clear();
                        lsLatLng.clear();

                        for (SiteEntity datas : data) {

                            llD = new LatLng(datas.getLon(), datas.getLat());
                            Boolean as = datas.isAlarmState();
                            //判断距离 DistanceUtil.getDistance第一参数是起点，第二参数是把标志
                            double dcfloat = DistanceUtil.getDistance(llg, llD);
                            dc = (int) dcfloat;
                            // Stations that fail this test get neither a marker nor a list row.
                            if (as == AlarmState || (AlarmState == null && !as)) {

                                if (biaoshi == 1) {
                                    llD = new LatLng(datas.getLon(), datas.getLat());
                                    // dc was set just above, so this marker's extras carry this
                                    // station's distance.
                                    addOverlay(datas.getLat(),datas.getLon(), datas.getName(), datas.getBikeCount(), datas.getEmptyCount());
                                }
                                if (biaoshi == 2) {
                                    llD = new LatLng(datas.getLon(), datas.getLat());
                                    addOverlay(datas.getLat(),datas.getLon(), datas.getName(), datas.getBikeCount(), datas.getEmptyCount());
                                }


                                // Copies only the name, counts and distance into a new entity; the
                                // position goes into lsLatLng at the same index.
                                SiteEntity se = new SiteEntity();
                                se.setName(datas.getName());
                                se.setBikeCount(datas.getBikeCount());
                                se.setEmptyCount(datas.getEmptyCount());
                                se.setDetailDistance(dc);
                                ls.add(se);
                                lsLatLng.add(new LatLng(datas.getLon(), datas.getLat()));
                            }
                        }


                        MapListAdapter mapListAdapter = new MapListAdapter(getActivity(), ls);
                        // The adapter is attached only when at least one station passed the
                        // filter.
                        if (mapListAdapter != null && ls.size() != 0) {
                            agListLv.setAdapter(mapListAdapter);
                        }
                        // Pre-fills the detail panel with the first listed station, without
                        // changing lat, log or the panel's visibility.
                        if (ls.size() != 0) {
                            agDetailAddr.setText(ls.get(0).getName());
                            agDetailKyTv.setText(ls.get(0).getEmptyCount() + "辆");
                            agDetailKhTv.setText(ls.get(0).getBikeCount() + "辆");
                            agDetailDistance.setText(ls.get(0).getDetailDistance()+" 米");
                        }

                    } else {
                        DialogUtil.getInstance().showDialogFir(getActivity(), json.getMessage());
                    }
    /*
    解析错误
     */
                } else {
                    Log.e(TAG, "解析错误");
                }

            }

            @Override
            public void onErrorListener(String error) {
                // The network error path only shows a short toast; the markers are cleared only in
                // the response branch.
                reqe.com.richbikeapp.util.T.showShort(getActivity(), "连接失败,请检查网络...");
            }

        });
        // Queues the request; results come back only through the listener above.
        NetQueue.getInstance().netRequest(r);
    }

    /**
     * Adds one station marker whose extras carry the name, the counts, the current dc and the
     * coordinates for the marker tap handler. The LatLng takes the second argument first, which
     * gives the same order as llD and lsLatLng.
     */
    private void addOverlay(double longitude,double latitude, String name, int BikeCount, int EmptyCount) {
        LatLng ll = new LatLng(latitude,longitude);
        // Both icons are loaded on every call; biaoshi picks which one is used.
        BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_position_normal);
        BitmapDescriptor bds = BitmapDescriptorFactory.fromResource(R.mipmap.ic_position_fault);
        // 构建MarkerOption，用于在地图上添加Marker
        Bundle bundle = new Bundle();
        bundle.putSerializable("name", name);
        bundle.putSerializable("BikeCount", String.valueOf(BikeCount));
        bundle.putSerializable("EmptyCount", String.valueOf(EmptyCount));
        // Reads the shared dc field, so the caller must set dc for this station first.
        bundle.putSerializable("dc", String.valueOf(dc));
        bundle.putSerializable("lats", latitude);
        bundle.putSerializable("logs", longitude);

        // biaoshi 1 draws the normal icon and 2 the fault icon; any other value adds no marker.
        if (biaoshi == 1) {
            OverlayOptions option = new MarkerOptions()
                    .position(ll)
                    .icon(bd).draggable(true).zIndex(10).extraInfo(bundle);
            ((MarkerOptions) option).animateType(MarkerOptions.MarkerAnimateType.grow);
            // 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }
        if (biaoshi == 2) {
            OverlayOptions option = new MarkerOptions()
                    .position(ll)
                    .icon(bds).draggable(true).zIndex(10).extraInfo(bundle);
            ((MarkerOptions) option).animateType(MarkerOptions.MarkerAnimateType.grow);
            // 在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }

    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    //定位监听
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Ignores a null fix and any fix that arrives when mMapView is null.
            if (location == null || mMapView == null) {
                return;
            }
            // Updates the location layer on every fix, with a fixed direction value.
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Only while isFirstLoc is true does a fix update llg and recentre the map, so llg is
            // the origin for the distances computed in the reply handler.
            if (isFirstLoc) {
                llg = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(llg).zoom(16.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        // Besides resuming the map view, this resets isFirstLoc so the next fix recentres the map;
        // the current-position button calls this method for that effect.
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        initParams();
        isFirstLoc = true;
    }

    @Override
    public void onDestroy() {
        // Unregisters and stops the location client, then destroys the map view and clears its
        // overlays.
        super.onDestroy();
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
    }

    class MyCLick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ag_search:
                    Intent search = new Intent(getActivity(), MapBranchSearchItemActivity.class);
                    startActivity(search);
                    break;
                // Sends the detail panel's current texts and the stored position to the route
                // screen.
                case R.id.ag_walkto_iv://走到这里
                    String name = agDetailAddr.getText().toString().trim();
                    String bikeCount = agDetailKyTv.getText().toString().trim();
                    String emptyCount = agDetailKhTv.getText().toString().trim();
                    Intent chuanzhi = new Intent(getActivity(), RouterActivity.class);//跳转到路线规划
                    chuanzhi.putExtra("name", name);
                    chuanzhi.putExtra("bikeCount1", bikeCount);
                    chuanzhi.putExtra("emptyCount1", emptyCount);
                    chuanzhi.putExtra("lat", log);
                    chuanzhi.putExtra("lon", lat);
                    chuanzhi.setType("2");
                    startActivity(chuanzhi);
                    break;
                // Both list buttons toggle the station list between visible and gone.
                case R.id.ag_listbt1_iv:
                case R.id.ag_listbt2_iv:
                    if (View.GONE == agListLl.getVisibility()) {
                        agListLl.setVisibility(View.VISIBLE);
                    } else {
                        agListLl.setVisibility(View.GONE);
                    }
                    break;
                //正常上班
                case R.id.ag_tishi_n_tv:
                    AlarmState = false;
                    biaoshi = 1;
                    setPostRequest(lat, log);
                    break;
                // The fault tab keeps only stations whose alarm state is true and draws them with
                // the fault icon.
                case R.id.ag_tishi_e_tv:
                    AlarmState = true;
                    biaoshi = 2;
                    setPostRequest(lat, log);
                    break;
                //当前位置
                case R.id.iv_map_current_position:
                    onResume();
                    break;
                default:
                    break;

            }
        }

        public void onClickView(View v) {}
    }
}
