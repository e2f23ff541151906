/*
 * Shows one benefit icon per row, chosen from the row position alone. The item strings themselves
 * are never read here, and the single image field is rebound to each row as it is bound.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class MemberBenefitAdapter extends BaseAdapter2<String> {

    public MemberBenefitAdapter(Context context) {
        super(context);
    }

    @BindView(R.id.iv_member_benefit)
    ImageView ivMemberBenefit;

    @Override
    public void bindItem(BaseViewHolder viewHolder, int position) {
        ButterKnife.bind(this, viewHolder.itemView);
        ivMemberBenefit.setImageResource(getBenefitIcon(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_benefit;
    }

    /**
     * Positions 2 to 6 map to fixed icons, and 0 and anything above 6 fall to the default icon.
     * Position 1 shows the monthly-card icon only when the channel contains "month" in any letter
     * case. Otherwise icon stays 0, and setImageResource(0) shows no image.
     */
    private int getBenefitIcon(int position) {
        int icon = 0;
        switch (position) {
            case 1: {
                String channel = SdkConfig.getChannel();
                // The channel must not be null here, or toLowerCase throws.
                if (channel.toLowerCase().contains("month")) {
                    icon = R.mipmap.benefit_monthly_card;
                }
                break;
            }
            case 2: {
                icon = R.mipmap.benefit_integral;
                break;
            }
            case 3: {
                icon = R.mipmap.benefit_expressway;
                break;
            }
            case 4: {
                icon = R.mipmap.benefit_deposit;
                break;
            }
            case 5: {
                icon = R.mipmap.benefit_riding;
                break;
            }
            case 6: {
                icon = R.mipmap.benefit_customer_service;
                break;
            }
            default: {
                icon = R.mipmap.benefit_identity;
            }
        }

        return icon;
    }
}
