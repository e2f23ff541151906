/*
 * Feeds a banner carousel of reminder items for MainActivity: each item's content is shown as
 * text, and a tap logs an analytics event before passing the item's link and text to
 * AppUtils.handleAdJump.
 */
package reqe.com.richbikeapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.umeng.analytics.MobclickAgent
import com.youth.banner.adapter.BannerAdapter
import com.meldaza.webapi.bizom.v1.RetRemindContent

import reqe.com.richbikeapp.R
import reqe.com.richbikeapp.mapservice.AppUtils
import reqe.com.richbikeapp.ui.activity.MainActivity

/**
 * 轮播提醒内容Adapter
 */
class RemindBannerAdapter(val activity: MainActivity, private val datas: MutableList<RetRemindContent.RemindContentDetail>) : BannerAdapter<RetRemindContent.RemindContentDetail, RemindBannerAdapter.RemindViewHolder>(datas) {

    /**
     * 创建ViewHolder
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RemindViewHolder {
        // Inflates with attachToRoot false, so the view picks up the parent's layout params but is
        // left for the RecyclerView to add.
        return RemindViewHolder(LayoutInflater.from(activity)
            .inflate(R.layout.item_main_bottom_ad, parent, false)
        )
    }

    override fun onBindView(holder: RemindViewHolder?, data: RetRemindContent.RemindContentDetail, position: Int, size: Int) {
        // With a null holder nothing is bound, and no click listener is set.
        holder?.tipView?.text = data.content
        holder?.tipView?.setOnClickListener {
            // The content text is the event label, so taps are counted per message.
            MobclickAgent.onEvent(activity, "mainScrollTip", data.content)
            AppUtils.handleAdJump(data.linkUrl, data.content, activity)
        }
    }

    fun setData(list: List<RetRemindContent.RemindContentDetail>) {
        // Refills the list passed to the constructor in place, so that caller's list changes too.
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    class RemindViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so each rebind reuses the reference.
         */
        val tipView: TextView = view.findViewById(R.id.tvCardTip)
    }
}
