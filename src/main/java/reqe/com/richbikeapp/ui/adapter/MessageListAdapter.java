/*
 * Lists activity messages in a ListView as rounded-corner images loaded with Picasso. The list
 * passed in is kept and changed in place by addItems and replaceItems, and both notify the view so
 * it redraws. Each row's ImageView keeps the URL it was last given in its tag. That lets getView
 * skip reloading when a recycled row already holds the same image.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.meldaza.webapi.bizom.v1.RetGetActivities;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.activity.MessageCenterActivity;
import reqe.com.richbikeapp.views.RoundedCornersTransform;

public class MessageListAdapter extends BaseAdapter {

    /**
     * Used as the Picasso context when loading images.
     */
    MessageCenterActivity activity;

    List<RetGetActivities.RetGetActivitiesDetail> items;


    public MessageListAdapter(List<RetGetActivities.RetGetActivitiesDetail> items,
                              MessageCenterActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    public void addItems(List<RetGetActivities.RetGetActivitiesDetail> news) {
        // Appends to the same list object the caller passed in, so that list must be mutable and
        // the caller sees the change.
        this.items.addAll(news);
        this.notifyDataSetChanged();
    }

    public void replaceItems(List<RetGetActivities.RetGetActivitiesDetail> news) {
        // Clearing and then refilling keeps the same list instance instead of swapping in the new
        // one.
        this.items.clear();
        this.items.addAll(news);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RetGetActivities.RetGetActivitiesDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false);
            holder = new MessageViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // only reload when the view shows a different image
        String imageUrl = items.get(position).getMedia1();
        // A new view has a null tag, so its first bind always loads. The tag is set right after
        // the request starts, which marks that URL as requested for this view.
        if(!imageUrl.equals(holder.image.getTag())) {
            RequestCreator req = Picasso.with(activity).load(imageUrl);
            req.fit();
            // fit() sizes the image to the ImageView, and the transform rounds the corners with
            // radius 8.
            req.transform(new RoundedCornersTransform(8.0F));
            req.into(holder.image);
            holder.image.setTag(imageUrl);
        }
        return convertView;
    }

    static class MessageViewHolder {
        ImageView image;
        public MessageViewHolder(View v) {
            image = (ImageView) v.findViewById(R.id.item_message_image);
        }
    }
}
