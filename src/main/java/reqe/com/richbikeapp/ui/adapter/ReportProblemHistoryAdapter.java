/*
 * Shows a user's problem-report history in rows from report_problem_history_item. Each row shows
 * or hides every field according to whether its data is empty, loads up to three pictures with
 * Picasso, and shows a reply card when a reply exists. The type passed in changes two things: with
 * type 1 the fault row is always visible, and the title text moves into that row. appendActivities
 * and replaceActivities change the held list in place and notify the list view. The Picasso
 * instance for the first picture is built the first time it is needed and kept in a field for
 * later binds.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities.RetGetUserActivitiesDetail;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.DateUtils;
import reqe.com.richbikeapp.ui.activity.ReportProblemHistoryActivity;

public class ReportProblemHistoryAdapter extends BaseAdapter {

    /**
     * Held by reference; append and replace change the caller's list directly.
     */
    List<RetGetUserActivitiesDetail> activities;
    /**
     * Serves as the context for both the lazily built Picasso and Picasso.with.
     */
    ReportProblemHistoryActivity activity;
    /**
     * Display mode; getView only checks whether it equals 1.
     */
    int type;
    /**
     * Built on the first bind that has a first picture, then reused.
     */
    private Picasso media1Picasso;

    public ReportProblemHistoryAdapter(List<RetGetUserActivities.RetGetUserActivitiesDetail> activities,
                                       ReportProblemHistoryActivity activity, int type) {
        this.activities = activities;
        this.activity = activity;
        this.type = type;
    }

    public void appendActivities(List<RetGetUserActivitiesDetail> activities) {
        // Adds the given records after the existing ones and refreshes the view.
        this.activities.addAll(activities);
        notifyDataSetChanged();
    }

    public void replaceActivities(List<RetGetUserActivitiesDetail> activities) {
        // Clears the held list before refilling it, so the list object stays the same.
        this.activities.clear();
        this.activities.addAll(activities);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return activities == null ? 0 : activities.size();
    }

    @Override
    public RetGetUserActivitiesDetail getItem(int position) {
        return activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ReportHistoryHolder holder = null;
        // A view is inflated only when none is recycled; otherwise the holder from the tag is
        // reused.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.report_problem_history_item, parent, false);
            holder = new ReportHistoryHolder(view);
            view.setTag(holder);
        } else {
            holder = (ReportHistoryHolder) view.getTag();
        }
        RetGetUserActivities.RetGetUserActivitiesDetail item = getItem(position);
        // Each field sets its visibility in both branches because rows are recycled; a view hidden
        // for an earlier item would otherwise stay hidden.
        if (AppUtils.isNullOrEmpty(item.getCreateTime())) {
            holder.createTime.setVisibility(View.GONE);
            holder.createDate.setVisibility(View.GONE);
        } else {
            holder.createTime.setVisibility(View.VISIBLE);
            holder.createDate.setVisibility(View.VISIBLE);
            // The time and date views both get the same formatted create time.
            holder.createTime.setText(DateUtils.formatDate(item.getCreateTime()));
            holder.createDate.setText(DateUtils.formatDate(item.getCreateTime()));
        }
        // The fault row is hidden only when the fault part is empty and type is not 1. With type 1
        // it is always shown, with the label followed by getFaultPart().
        if (AppUtils.isNullOrEmpty(item.getFaultPart()) && type != 1) {
            holder.faultInfo.setVisibility(View.GONE);
        } else {
            holder.faultInfo.setVisibility(View.VISIBLE);
            holder.faultInfo.setText("故障信息:" + item.getFaultPart());
        }
        if (AppUtils.isNullOrEmpty(item.getContent())) {
            holder.content.setVisibility(View.GONE);
        } else {
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText("备注信息：" + item.getContent());
        }
        // Visibility depends on getSerId, but the text comes from getTitle. With type 1 this block
        // runs after the fault block, so its validOrEmpty title replaces the fault text set just
        // above.
        if (AppUtils.isNullOrEmpty(item.getSerId())) {
            holder.title.setVisibility(View.GONE);
        } else {
            holder.title.setVisibility(View.VISIBLE);
            if (type == 1) {
                holder.title.setText("备注信息：");
                holder.faultInfo.setText(AppUtils.validOrEmpty(item.getTitle()));
            } else {
                holder.title.setText("车辆编号：" + item.getTitle());
            }

        }

        if (AppUtils.isNullOrEmpty(item.getMedia1())) {
            holder.media1.setVisibility(View.GONE);
        } else {
            holder.media1.setVisibility(View.VISIBLE);
            // Builds one Picasso instance on first use and reuses it for every later bind, so the
            // only listener is the one attached here. A load failure is only printed, and the
            // previous image may remain in a recycled view.
            if (media1Picasso == null) {
                Picasso.Builder builder = new Picasso.Builder(activity);
                builder.listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                        e.printStackTrace();
                    }
                });
                media1Picasso = builder.build();
            }
            // Reads the same record as item through activities.get(position).
            media1Picasso.load(activities.get(position).getMedia1()).into(holder.media1);
        }

        if (AppUtils.isNullOrEmpty(item.getMedia2())) {
            holder.media2.setVisibility(View.GONE);
        } else {
            // The second and third pictures go through Picasso.with(activity). fit() resizes the
            // image to the view's measured bounds, so the load waits until the view has a size.
            RequestCreator tmp = Picasso.with(activity).load(activities.get(position).getMedia2());
            tmp.fit();
            tmp.into(holder.media2);
            holder.media2.setVisibility(View.VISIBLE);
        }

        if (AppUtils.isNullOrEmpty(item.getMedia3())) {
            holder.media3.setVisibility(View.GONE);
        } else {
          RequestCreator tmp=   Picasso.with(activity).load(activities.get(position).getMedia3());
          tmp.fit();
          tmp.into(holder.media3);
          holder.media3.setVisibility(View.VISIBLE);
        }

        // The reply card and its text are shown or hidden together.
        if (AppUtils.isNullOrEmpty(item.getReply())) {
            holder.card.setVisibility(View.GONE);
            holder.reply.setVisibility(View.GONE);
        } else {
            holder.card.setVisibility(View.VISIBLE);
            holder.reply.setVisibility(View.VISIBLE);
            holder.reply.setText(AppUtils.validOrEmpty(item.getReply()));
        }

        return view;
    }

    /**
     * Holds the ten views looked up once when a row is inflated.
     */
    static class ReportHistoryHolder {
        TextView title;
        TextView createTime;
        TextView faultInfo;
        TextView content;
        TextView reply;
        TextView createDate;
        RoundedImageView media1;
        RoundedImageView media2;
        RoundedImageView media3;
        CardView card;

        public ReportHistoryHolder(View view) {
            title = (TextView) view.findViewById(R.id.tv_title);
            createTime = (TextView) view.findViewById(R.id.create_time);
            faultInfo = (TextView) view.findViewById(R.id.fault_info);
            content = (TextView) view.findViewById(R.id.content);
            reply = (TextView) view.findViewById(R.id.reply);
            createDate = (TextView) view.findViewById(R.id.create_date);
            media1 = (RoundedImageView) view.findViewById(R.id.report_picture_item1);
            media2 = (RoundedImageView) view.findViewById(R.id.report_picture_item2);
            media3 = (RoundedImageView) view.findViewById(R.id.report_picture_item3);
            card = (CardView) view.findViewById(R.id.card_reply);
        }
    }
}
