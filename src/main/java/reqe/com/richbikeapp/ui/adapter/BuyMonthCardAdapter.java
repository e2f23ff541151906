/*
 * Binds one purchasable card per row: its duration, a price derived from the rent price and a
 * percentage discount, an optional struck-through pre-discount price, and either a discount label
 * or a limited-time marker. The view fields belong to the adapter rather than to a holder.
 * bindItem rebinds them to the current row on every call, and afterwards they point at the last
 * row bound. The first row gets the highlighted background and every other row the plain one.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;

import java.math.BigDecimal;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.views.adapter.BaseAdapter2;
import reqe.com.richbikeapp.views.adapter.BaseViewHolder;

public class BuyMonthCardAdapter extends BaseAdapter2<RetGetCardDetailList.GetCardDetailList> {

    private Context context;

    public BuyMonthCardAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_buy_month_card;
    }

    @BindView(R.id.tv_card_duration)
    TextView tvCardDuration;
    @BindView(R.id.tv_ride_time)
    TextView tvRideTime;
    @BindView(R.id.tv_limit_time_offer)
    TextView tvLimitTimeOffer;
    @BindView(R.id.tv_offer_degree)
    TextView tvOfferDegree;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.tv_before_discount_money)
    TextView tvBefDiscountMoney;
    @BindView(R.id.rl_buy_month_card_bg)
    RelativeLayout rlBuyMouthCardBg;

    @Override
    public void bindItem(BaseViewHolder viewHolder, final int position) {
        // Must run before any field is touched, because until then the fields still refer to
        // whichever row was bound before.
        ButterKnife.bind(this, viewHolder.itemView);
        final RetGetCardDetailList.GetCardDetailList monthCard = items.get(position);
        if (position == 0) {
            rlBuyMouthCardBg.setBackgroundResource(R.mipmap.strip_click);
        } else {
            rlBuyMouthCardBg.setBackgroundResource(R.mipmap.strip_unclick);
        }
        tvCardDuration.setText(monthCard.getEffectiveDays());
        String offerDegreeStr = monthCard.getCardRentPrice();
        String strDiscount = monthCard.getCardDiscount();
        // A discount or price that fails to parse, including null, stays at zero. A zero discount
        // then takes the no-discount branch below.
        double discount = 0d;
        try {
            discount = Double.parseDouble(strDiscount);
        } catch (Exception e) {

        }
        double money = 0;
        try {
            money = Double.parseDouble(offerDegreeStr);
        } catch (Exception e) {

        }
        if (discount == 0d) {
            tvBefDiscountMoney.setVisibility(View.GONE);
            tvRealMoney.setText(context.getResources().getString(2131689977, AppUtils.formatFenToYuan("" + money)));
        } else {
            // discount is a percentage of the rent price
            double offerMoney = BigDecimal.valueOf(discount).multiply(BigDecimal.valueOf(money)).divide(BigDecimal.valueOf(100)).doubleValue();

            // offerMoney is computed in BigDecimal as discount times price divided by 100.
            // Division by 100 always has an exact result, so divide without a scale cannot throw.
            // Example: discount 80 and rent price 1500 give 1200.
            tvRealMoney.setText(context.getResources().getString(R.string.unit_yuan, AppUtils.formatFenToYuan("" + offerMoney)));
            // The original rent price string, not the parsed double, is formatted and struck
            // through across its whole length.
            String content = AppUtils.formatFenToYuan(offerDegreeStr) + "元";
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new StrikethroughSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBefDiscountMoney.setText(spannableString);

            // Only the exact string "100" matches, where the offer equals the full price. A
            // descriptive text then replaces the discount label and the struck-through price is
            // hidden.
            if ("100".equals(strDiscount)) {
                tvOfferDegree.setText(context.getResources().getString(R.string.buy_month_desc));
                tvBefDiscountMoney.setVisibility(View.GONE);
            } else {
                // The label shows the percentage divided by ten, so a discount of 85 displays 8.5.
                tvOfferDegree.setText(context.getResources().getString(R.string.unit_discount, "" + (discount / 10)));
            }

        }
        String currentTag = monthCard.getLimitedTimeOffer();
        // Tag "0" shows the discount label and the ride time from the effective days. Tag "1"
        // shows the limited-time marker and the unlimited text and hides both discount views. Any
        // other tag changes no visibility and keeps what was set before.
        if ("0".equals(currentTag)) {
            tvLimitTimeOffer.setVisibility(View.GONE);
            tvOfferDegree.setVisibility(View.VISIBLE);
            tvRideTime.setText(context.getString(R.string.enjoyRideTime,
                    AppUtils.parseToIntegerString(monthCard.getEffectiveDays())));
        } else if ("1".equals(currentTag)) {
            tvLimitTimeOffer.setVisibility(View.VISIBLE);
            tvOfferDegree.setVisibility(View.GONE);
            tvBefDiscountMoney.setVisibility(View.GONE);
            tvRideTime.setText(context.getString(R.string.unlimited_time));
        }

    }
}
