/*
 * Draws one walking route on an AMap as a single highlighted polyline. The constructor stores the
 * map and path and converts both endpoints to LatLng. addToMap then builds one options object that
 * runs from the start point through each step's points in order to the end point. It passes that
 * object to the base addPolyline, so the base clear removes the line.
 */
package com.ixnorio.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

/**
 * 步行路线图层类。
 */
public class WalkRouteOverlay extends RouteOverlay {
	private WalkPath walkPath;
	private PolylineOptions polylineOptions;
	private BitmapDescriptor icon=null;

    /**
     * 构造函数。
     *
     * @param context 当前activity。
     * @param amap     地图对象。
     * @param path    {@link WalkPath}
     *                对象。
     * @param startPoint
     *            起点。
     * @param endPoint
     *            终点。
     */
	public WalkRouteOverlay(Context context, AMap amap, WalkPath path,
			LatLonPoint startPoint, LatLonPoint endPoint) {
		super(context);
		this.aMap = amap;
		this.walkPath = path;
		this.startPoint = PointConverter .toLatLng(startPoint);
		this.endPoint = PointConverter .toLatLng(endPoint);
	} 
   

	/**
	 * 添加步行导航线路到线路属性中
	 * @param walkStep
	 */
	private void addStepPolyline(WalkStep walkStep) {
		// Appends the step's points in order to the shared polylineOptions, so initOptions must
		// run first.
		polylineOptions.addAll(PointConverter .toLatLngList(walkStep
				.getPolyline()));
	}

	/**
	 * 初始化线路属性
	 */
	private void  initOptions(){
		  if(icon==null){
			  icon=getNodeIcon();
		  }
		  polylineOptions=null;
	      // Each addToMap call gets fresh options, so a second call does not extend the points of
	      // an earlier line.
	      polylineOptions = new PolylineOptions();
	      polylineOptions.color(getHighlightColor()).width(getLineWidth());
	}
	
	/**
	 * 画出路线
	 */
	private void drawPolyline(){
		addPolyline(polylineOptions);
	}
	
	/**
	 * 将步行路线添加到地图中
	 */
	public void addToMap(){
		initOptions();
		// Any failure, such as a null path or a step with an empty polyline, is printed and
		// swallowed before drawPolyline runs, so that call draws nothing.
		try {
			List<WalkStep> walkPaths = walkPath.getSteps();
			polylineOptions.add(startPoint);
			for (int i = 0; i < walkPaths.size(); i++) {
				WalkStep walkStep = walkPaths.get(i);
				PointConverter .toLatLng(walkStep
						.getPolyline().get(0));
				addStepPolyline(walkStep);
			}
			polylineOptions.add(endPoint);
            drawPolyline();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
