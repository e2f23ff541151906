/*
 * ButterKnife view binder for ChonZhiRecordsAdapter.EntityHolder. bind finds each of the seven
 * required text views by id in the source and casts it into the matching holder field. The quoted
 * field description is used in the error when a view is missing or has the wrong type. unbind sets
 * the same fields back to null.
 */
package reqe.com.richbikeapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import reqe.com.richbikeapp.R;

public class ChonZhiRecordsAdapter$EntityHolder$$ViewBinder<T extends ChonZhiRecordsAdapter.EntityHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of the lookups does not matter, because each id is independent. A missing id stops
   * the binding at that field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_payType, "field 'tvpayType'");
    target.tvpayType = finder.castView(view, R.id.tv_payType, "field 'tvpayType'");
    view = finder.findRequiredView(source, R.id.tv_orderStatus, "field 'tvorderStatus'");
    target.tvorderStatus = finder.castView(view, R.id.tv_orderStatus, "field 'tvorderStatus'");
    view = finder.findRequiredView(source, R.id.tv_beforeMoney, "field 'tvbeforeMoney'");
    target.tvbeforeMoney = finder.castView(view, R.id.tv_beforeMoney, "field 'tvbeforeMoney'");
    view = finder.findRequiredView(source, R.id.tv_orderType, "field 'tvorderType'");
    target.tvorderType = finder.castView(view, R.id.tv_orderType, "field 'tvorderType'");
    view = finder.findRequiredView(source, R.id.tv_tradeMoney, "field 'tvtradeMoney'");
    target.tvtradeMoney = finder.castView(view, R.id.tv_tradeMoney, "field 'tvtradeMoney'");
    view = finder.findRequiredView(source, R.id.tv_tradeTimeStr, "field 'tvtradeTimeStr'");
    target.tvtradeTimeStr = finder.castView(view, R.id.tv_tradeTimeStr, "field 'tvtradeTimeStr'");
    view = finder.findRequiredView(source, R.id.tv_afterMoney, "field 'tvafterMoney'");
    target.tvafterMoney = finder.castView(view, R.id.tv_afterMoney, "field 'tvafterMoney'");
  }

  /**
   * Clears every bound field so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvpayType = null;
    target.tvorderStatus = null;
    target.tvbeforeMoney = null;
    target.tvorderType = null;
    target.tvtradeMoney = null;
    target.tvtradeTimeStr = null;
    target.tvafterMoney = null;
  }
}
