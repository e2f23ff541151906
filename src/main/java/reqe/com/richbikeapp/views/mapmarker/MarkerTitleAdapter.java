/*
 * Supplies a custom AMap info window for a marker. It inflates the upload-image layout, writes the
 * marker's title into that layout's text view, and returns the whole view as the window.
 * getInfoContents always returns null.
 */
package reqe.com.richbikeapp.views.mapmarker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import reqe.com.richbikeapp.R;

/**
 * 地图标记的自定义信息窗，显示标记的标题
 */
public class MarkerTitleAdapter implements AMap.InfoWindowAdapter {

    private Context context;

    public MarkerTitleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds a new view on every call. Because the layout is inflated with a null parent, its root
     * layout parameters are not resolved against any container.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        //获取自定义的气泡信息框
        View infoContent = LayoutInflater.from(context).inflate(R.layout.layout_map_upload_img, null);
        TextView cheatTitle = infoContent.findViewById(R.id.tv_data_info);
        // 通过传入的marker获取标记点的标题
        cheatTitle.setText(marker.getTitle());
        return infoContent;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
