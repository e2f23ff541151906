/*
 * Resolves the seven row views of a BuyMonthCardAdapter by id into the adapter's fields and nulls
 * them again on unbind. The adapter's ButterKnife.bind call creates one of these for each row it
 * binds.
 */
package reqe.com.richbikeapp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;

public class BuyMonthCardAdapter_ViewBinding implements Unbinder {
  private BuyMonthCardAdapter target;

  /**
   * Each lookup throws if the id is absent from the source view or names a view of another type,
   * so the row layout must contain all seven views.
   */
  @UiThread
  public BuyMonthCardAdapter_ViewBinding(BuyMonthCardAdapter target, View source) {
    this.target = target;

    target.tvCardDuration = Utils.findRequiredViewAsType(source, R.id.tv_card_duration, "field 'tvCardDuration'", TextView.class);
    target.tvRideTime = Utils.findRequiredViewAsType(source, R.id.tv_ride_time, "field 'tvRideTime'", TextView.class);
    target.tvLimitTimeOffer = Utils.findRequiredViewAsType(source, R.id.tv_limit_time_offer, "field 'tvLimitTimeOffer'", TextView.class);
    target.tvOfferDegree = Utils.findRequiredViewAsType(source, R.id.tv_offer_degree, "field 'tvOfferDegree'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.tvBefDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_before_discount_money, "field 'tvBefDiscountMoney'", TextView.class);
    target.rlBuyMouthCardBg = Utils.findRequiredViewAsType(source, R.id.rl_buy_month_card_bg, "field 'rlBuyMouthCardBg'", RelativeLayout.class);
  }

  /**
   * target is cleared before the fields are, so a second unbind throws instead of silently doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyMonthCardAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardDuration = null;
    target.tvRideTime = null;
    target.tvLimitTimeOffer = null;
    target.tvOfferDegree = null;
    target.tvRealMoney = null;
    target.tvBefDiscountMoney = null;
    target.rlBuyMouthCardBg = null;
  }
}
