/*
 * Lists recharge orders. Each row shows the payment status, payment type, the balance before and
 * after, the trade amount and the trade time. ButterKnife fills a per-row holder the first time a
 * row is inflated, and the holder is stored in the view's tag for reuse. Money values get a
 * currency sign and two decimals.
 */
package reqe.com.richbikeapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.base.SimpleBaseAdapter;
import reqe.com.richbikeapp.entity.entity.OrderEntity;

/**
 * 我的界面充值记录列表
 *
 */
public class ChonZhiRecordsAdapter extends SimpleBaseAdapter<OrderEntity>{

	public ChonZhiRecordsAdapter(Context context, List<OrderEntity> data) {
		super(context, data);
	}
	/**
	 * Its fields are package-private so the generated binder in this package can assign them.
	 */
	public class EntityHolder{
		@Bind(R.id.tv_payType)
		TextView tvpayType;
		@Bind(R.id.tv_orderStatus)
		TextView tvorderStatus;
		@Bind(R.id.tv_beforeMoney)
		TextView tvbeforeMoney;
		@Bind(R.id.tv_orderType)
		TextView tvorderType;
		@Bind(R.id.tv_tradeMoney)
		TextView tvtradeMoney;
		@Bind(R.id.tv_tradeTimeStr)
		TextView tvtradeTimeStr;
		@Bind(R.id.tv_afterMoney)
		TextView tvafterMoney;
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EntityHolder entityHolder = null;
		if (convertView == null) {
			entityHolder = new EntityHolder();
			convertView = layoutInflater.inflate(R.layout.activity_chongzhi_records_item, null);
			// Fills the holder's annotated fields from the new row view before the holder is
			// cached in the tag.
			ButterKnife.bind(entityHolder, convertView);
			convertView.setTag(entityHolder);
		} else {
			entityHolder = (EntityHolder) convertView.getTag();
		}
		// Status 1 shows "paid" (已付款). Any other value, including 0 or unknown codes, shows
		// "pending payment" (待付款).
		if(datas.get(position).getOrderStatus()==1){
			entityHolder.tvorderStatus.setText("已付款");
		}else {
			entityHolder.tvorderStatus.setText("待付款");
		}

		entityHolder.tvpayType.setText(datas.get(position).getPayType());
		// Gives at least one integer digit and exactly two decimals, for example 12 becomes
		// "12.00" and 0.5 becomes "0.50".
		DecimalFormat df=new DecimalFormat("######0.00");
		entityHolder.tvbeforeMoney.setText("￥"+df.format(datas.get(position).getBeforeMoney()));
		// The label is the same fixed "trade amount" text for every order.
		entityHolder.tvorderType.setText("交易金额");
		entityHolder.tvtradeMoney.setText("￥"+df.format(datas.get(position).getTradeMoney()));
		entityHolder.tvtradeTimeStr.setText(datas.get(position).getTradeTimeStr());
		entityHolder.tvafterMoney.setText("￥"+df.format(datas.get(position).getAfterMoney()));
		return convertView;
	}
}
