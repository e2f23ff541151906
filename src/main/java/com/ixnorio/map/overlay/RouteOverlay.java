/*
 * Serves as the base for drawing a planned route on an AMap. Subclasses set aMap, startPoint and
 * endPoint, then draw through addPolyline, which records each polyline it draws. clear removes the
 * start and end markers and every recorded marker and polyline, then recycles any held icon
 * bitmaps. zoomToBounds animates the camera to the rectangle spanning both endpoints. The
 * protected colour, width and icon methods are hooks that subclasses can override for styling.
 */
package com.ixnorio.map.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一个路径规划结果的对象。
 */
  
public class RouteOverlay  {

    /**
     * addPolyline calls this directly, so it must be set before any drawing.
     */
    protected  AMap aMap;
    private Bitmap startBitmap, endBitmap,turnBitmap,nodeBitmap,midBitmap;
 
    protected LatLng startPoint;
    protected LatLng endPoint; 
    protected Marker startMarker;
    protected Marker endMarker; 
 
 

    /**
     * Everything added here is removed from the map by clear.
     */
    protected List<Marker> markers=new ArrayList<Marker> ();
    
    protected List<Polyline> polylines=new ArrayList<Polyline>();
    
  

	    public RouteOverlay(Context context  ) {
	 
	    }


   
	    
	    /**
	     * 回收图标位图
	     */
	    private void recycleBitmaps(){
	        // Each bitmap is recycled and then set to null, so a second call skips the bitmaps it
	        // has already freed.
	        if(startBitmap!=null){
	            startBitmap.recycle();
	            startBitmap = null;
	        }
	        if(endBitmap!=null){
	            endBitmap.recycle();
	            endBitmap = null;
	        }

	        if(midBitmap!=null){
	            midBitmap.recycle();
	            midBitmap = null;
	        }
	        if(nodeBitmap!=null){
	            nodeBitmap.recycle();
	            nodeBitmap = null;
	        }
	        if(turnBitmap!=null){
	              turnBitmap.recycle();
	              turnBitmap = null;
	        }
	    }

	    
	    protected BitmapDescriptor getNodeIcon() {
	    	return null;
	    }
 
	 
    /**
     *  添加polyline
     * @param options 参数
     */
    protected void addPolyline(PolylineOptions options) {
        // A null options does nothing, and a null polyline returned by the map is not recorded.
        if (options == null) {
            return;
        }
       
        Polyline polyline = aMap.addPolyline(options);
        if (polyline != null) {
            polylines.add(polyline);
        }
       
    }



    protected int getLineColor() {
        return Color.parseColor("#537edc");
    }
    
    

    protected int getHighlightColor() {
        return Color.parseColor("#FF8A48");
    }
    
    

    protected float getLineWidth() {
        return 18f;
    }

    /**
     * 删除覆盖物,包括marker和polyline
     */

    public void clear() {
        if(startMarker!=null){
            startMarker.remove();
        }
        if(endMarker!=null){
            endMarker.remove();

        }
        for (Marker  marker : markers) {
        	marker.remove();
        }
 
        for (Polyline polyline : polylines) {
        	polyline.remove();
        }
        recycleBitmaps();
    }

    /**
     * Needs both startPoint and endPoint, and a null endPoint throws here, which zoomToBounds
     * catches.
     */
    protected LatLngBounds buildBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
         b.include(new LatLng(startPoint.latitude, startPoint.longitude));
         b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        return b.build();
    }

    /**
     * 移动镜头到当前的视角。
     */
    public void zoomToBounds() {
        if (startPoint != null) {
           if(aMap == null)
           {
               return;
           }
            try{
            	LatLngBounds bounds = buildBounds(); 
            	// The 300 is the padding in pixels that CameraUpdateFactory.newLatLngBounds keeps
            	// around the bounds.
            	aMap.animateCamera(CameraUpdateFactory
                  .newLatLngBounds(bounds, 300));
            }catch (Throwable e){
                e.printStackTrace();
            }
           
        }
        
    }

 
 
    
}
