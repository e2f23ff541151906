/*
 * Feeds a ListView with city rows and recycles row views through a holder kept in each view's tag.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldaza.webapi.mt.v1.retCityListInfo;

import java.util.List;

import reqe.com.richbikeapp.R;

public class CityListAdapter extends BaseAdapter {
    List<retCityListInfo.CityList> cities;
    public CityListAdapter(List<retCityListInfo.CityList> cities) {
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list can be attached before any data arrives.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public retCityListInfo.CityList getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_list, parent, false);
            holder = new CityViewHolder(convertView);
            // The holder is stored on the view, so a recycled convertView skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        // the first character of the city name is not shown
        String citynames = cities.get(position).getCityname();
        // For a six-character name, characters two to six are shown; the name needs at least one
        // character for substring to succeed.
        holder.nameView.setText(citynames.substring(1, citynames.length()));
        return convertView;
    }


    static class CityViewHolder {
        TextView nameView;
        public CityViewHolder(View v) {
            nameView = v.findViewById(R.id.city_item_name_view);
        }
    }
}
