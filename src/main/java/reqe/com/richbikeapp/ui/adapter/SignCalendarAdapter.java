/*
 * Fills sign_calendar_item cells from the SignBean data held by BaseAdapter2. It picks a state
 * icon by whether the day has a sign date and, for unsigned days, by where the position sits
 * relative to the current day index, and labels each cell from GameTexts.emptyTexts at the same
 * position.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.SignBean;
import reqe.com.richbikeapp.common.config.GameTexts;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.DateUtils;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class SignCalendarAdapter extends BaseAdapter2<SignBean> {

    public SignCalendarAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(BaseViewHolder vh, int position) {
        //实体类按照索引位置
        SignBean item = getData().get(position);
        String signDay = item.getSignDay();
        ImageView signState = (ImageView) vh.getView(R.id.iv_sign_state);
        // An empty signDay takes one of two icons. With getCurrentDayIndex() returning 5,
        // positions 0 to 3 get icon_sign_1 and positions 4 and up get icon_sign_0. A non-empty
        // signDay always gets icon_sign_3.
        if (AppUtils.isNullOrEmpty(signDay)){
            // 当天之前与之后的未签到日期使用不同图标
            if (position<(DateUtils.getCurrentDayIndex()-1)){
                signState.setImageResource(R.mipmap.icon_sign_1);
            }else {
                signState.setImageResource(R.mipmap.icon_sign_0);
            }
        }else {
            signState.setImageResource(R.mipmap.icon_sign_3);
        }

        TextView day = (TextView) vh.getView(R.id.tv_sign_date);
        // The label is looked up by position, so emptyTexts needs at least as many entries as the
        // data has rows, or an ArrayIndexOutOfBoundsException is thrown.
        day.setText(GameTexts.emptyTexts[position]);
    }

    @Override
    public int getLayoutId() {
        // The layout BaseAdapter2 uses for each cell.
        return R.layout.sign_calendar_item;
    }



}
