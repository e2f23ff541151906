/*
 * Drives an endlessly scrolling RecyclerView carousel of ads and maps every adapter position onto
 * the ad list by modulo. Each bind loads the ad image with Picasso. It also installs a click
 * handler that throttles repeated taps, logs a MobclickAgent event, and either opens a web page or
 * starts an activity named in a JSON link. With an empty list, a fallback image is shown and a tap
 * opens BuyCardActivity. The context must be a MainActivity, because clicks cast it to start
 * screens.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bizom.v1.RetGetDynamicAds;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.DynamicAdsJumpBean;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.ui.activity.BuyCardActivity;
import reqe.com.richbikeapp.ui.activity.MainActivity;
import reqe.com.richbikeapp.ui.activity.WebActivity;

public class DynamicAdsAdapter extends RecyclerView.Adapter<DynamicAdsAdapter.AdViewHolder> {
    /**
     * Held by reference, and every access takes the position modulo its current size, so a list
     * that has become empty switches rows to the fallback branch on the next bind.
     */
    private List<RetGetDynamicAds.RetGetDynamicAdsDetail> ads;
    private Context context;

    public DynamicAdsAdapter(List<RetGetDynamicAds.RetGetDynamicAdsDetail> ads,
                             Context context) {
        this.ads = ads;
        this.context= context;
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_ad, parent, false);
        return new AdViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, int position) {
        if (ads.size() != 0) {
            // For example, with 3 ads, position 7 shows ad 7 % 3 = 1.
            String bannerUrl = ads.get(position % ads.size()).getMedia1();
            holder.image.setTag(bannerUrl);
            if (ads.get(position % ads.size()).getMedia1().equals(holder.image.getTag())) {
                // The placeholder and the error image are the same drawable, so a failed load
                // looks the same as one still loading.
                RequestCreator req = Picasso.with(context).load(bannerUrl);
                req.placeholder(R.drawable.advertisement_bg);
                req.error(R.drawable.advertisement_bg);
                req.into(holder.image);
            }
        } else {
            // With no ads, a local drawable is loaded instead of a URL, with the same placeholder
            // and error image.
            RequestCreator req = Picasso.with(context).load(R.drawable.reqe_bg);
            req.placeholder(R.drawable.advertisement_bg);
            req.error(R.drawable.advertisement_bg);
            req.into(holder.image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore clicks within a second of the previous one
                long curClickTime = System.currentTimeMillis();
                // This is integer division: a gap of 999 ms gives 0 and the tap is dropped, while
                // a gap of 1000 ms gives 1 and the tap proceeds. lastClickTime is a single field
                // shared by every row, so the throttle covers the whole carousel.
                if ((curClickTime-lastClickTime)/1000 < 1) return;
                lastClickTime = System.currentTimeMillis();
                if (ads.size() != 0) {
                    String linkUrl = ads.get(position % ads.size()).getLinkURL();
                    MobclickAgent.onEvent(context, "clickHomeFloatStrip", linkUrl);
                    // Links that begin with http open in WebActivity with the ad's title; anything
                    // else is parsed as JSON.
                    if(linkUrl.startsWith("http")){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", linkUrl);
                        bundle.putString("title", ads.get(position % ads.size()).getTitle());
                        ((MainActivity) context).startActivityWithBundle(WebActivity.class, bundle);
                    } else {
                        // a non-http link is JSON naming the activity class to open
                        Gson gson = new Gson();
                        try {
                            DynamicAdsJumpBean dynamicAdsJumpBean = gson.fromJson(linkUrl, DynamicAdsJumpBean.class);
                            String ixnorioAndroid = dynamicAdsJumpBean.getIxnorioAndroid();
                            // An empty class name does nothing. A class that cannot be found is
                            // printed and ignored, and any other failure, such as malformed JSON,
                            // is swallowed, so the tap simply has no effect.
                            if (!AppUtils.isNullOrEmpty(ixnorioAndroid)) {
                                final Class clazz;
                                try {
                                    clazz = Class.forName(ixnorioAndroid);
                                    ((MainActivity) context).startActivityByClass(clazz);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                } else {
                    ((MainActivity) context).startActivityByClass(BuyCardActivity.class);
                }
            }
        });
    }

    private long lastClickTime = 0L;
    @Override
    public void onViewRecycled(AdViewHolder holder) {
        // Cancelling the pending load stops a slow image from landing in a holder that has already
        // been rebound to another position.
        Picasso.with(context).cancelRequest(holder.image);
        super.onViewRecycled(holder);
    }

    // endless carousel; positions wrap around the ad list
    @Override
    public int getItemCount() {
        // The count never reflects the ad list's size, so even an empty list reports rows, which
        // onBindViewHolder handles in its fallback branch.
        return Integer.MAX_VALUE;
    }

    class AdViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;


        public AdViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.fragment_home_advertisement_iv);
        }
    }
}
