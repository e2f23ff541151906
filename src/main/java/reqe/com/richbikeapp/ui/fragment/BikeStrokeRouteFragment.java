/*
 * Shows a paged list of trip records and, when the presenter reports one trip's details, opens the
 * payment screen for that trip. initViews sets up the list and asks TripPresenter2 for the first
 * page. Pull-to-refresh and load-more ask for further pages through the shared PageModel, and
 * pageIndex records which kind of request was made last. The presenter answers through the
 * TripRecordView callbacks, which settle the refresh layout and then replace or extend the
 * adapter's rows according to pageIndex. showTripInfo turns a trip's fee strings into extras for
 * PayMoneyActivity.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bikeca.v1.RetGetTripInfo;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.BikeStrokeRouteComponent2;
import reqe.com.richbikeapp.di.TripModule;
import reqe.com.richbikeapp.bean.PageModel;
import reqe.com.richbikeapp.c.b.contract.TripRecordView;
import reqe.com.richbikeapp.presenter2.TripPresenter2;
import reqe.com.richbikeapp.ui.activity.PayMoneyActivity;
import reqe.com.richbikeapp.ui.adapter.TripRecordAdapter;
import reqe.com.richbikeapp.ui.baseui.MvpFragment;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.views.EmptyRecyclerView;
import reqe.com.richbikeapp.views.decoration.FirstItemDividerDecoration;

public class BikeStrokeRouteFragment extends MvpFragment<TripPresenter2> implements TripRecordView {
    @BindView(R.id.txt_empty_desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.rv_route_record_list)
    EmptyRecyclerView rvRouteRecordList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private TripRecordAdapter adapter;
    /**
     * A value of 1 makes the next result replace the list, and any other value makes it append.
     * onRefresh sets 1 and onLoadMore sets 2; the starting value of 1 makes the first load
     * replace.
     */
    private int pageIndex = 1;
    /**
     * Holds the paging position, whose start row and record count go out as strings with every
     * fetch. Only these numbers are read here, whatever the element type.
     */
    PageModel<RetGetOrders.PayOrderInfo> pageModel = new PageModel<>();

    /**
     * Bound to the empty view; clicks on it arrive here and do nothing.
     */
    @OnClick(R.id.ll_empty_view)
    public void onViewClicked() {
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds the injection component from the app component and a TripModule wrapping this
     * fragment as its view, then injects this fragment.
     */
    @Override
    public void onEvent(AppComponent appComponent) {
        super.onEvent(appComponent);
        BikeStrokeRouteComponent2.BikeStrokeRouteComponent2Builder builder=BikeStrokeRouteComponent2.builder();
        builder.appComponent(appComponent);
        builder.tripModule(new TripModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        // The adapter is created outside the isAdded check, so a later callback finds it non-null
        // even when the list was not wired up.
        adapter = new TripRecordAdapter(getContext(), presenter);
        if (isAdded()) {
            // Adds a transparent divider whose height comes from R.dimen.divider, so it gives
            // spacing rather than a visible line.
            FirstItemDividerDecoration.HeaderDividerBuilder builder = new FirstItemDividerDecoration.HeaderDividerBuilder(getContext());
            builder.setHeight(R.dimen.divider);
            int bkColor = getResources().getColor(android.R.color.transparent);
            builder.setColor(bkColor);
            FirstItemDividerDecoration itemDecoration = builder.build();
            rvRouteRecordList.addItemDecoration(itemDecoration);
            rvRouteRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvRouteRecordList.setAdapter(adapter);
        }
        // Set outside the isAdded check, so mLlEmptyView is registered with the list in every
        // case.
        rvRouteRecordList.setEmptyView(mLlEmptyView);
        // getRefreshPage is called before the start row and count are read, so the first request
        // uses the same values as a pull-to-refresh.
        pageModel.getRefreshPage();
        presenter.fetchTripRecords("" + pageModel.getPageStartRow(), "" + pageModel.getPageRecorders());
        // Without a bound refresh layout the first fetch still goes out, but no pull listeners are
        // attached.
        if (mSrlRefresh == null) {
            return;
        }
        // c(false) is set before any result arrives; appendTripRecords later chooses c(true) or
        // c(false) from the page size.
        mSrlRefresh.c(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//上下拉监听。
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set to 2 so that the page returned is appended instead of replacing the rows.
                pageIndex = 2;
                pageModel.AddNextPage();
                presenter.fetchTripRecords("" + pageModel.getPageStartRow(), "" + pageModel.getPageRecorders());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to 1 so that the returned page replaces every row.
                pageIndex = 1;
                pageModel.getRefreshPage();
                presenter.fetchTripRecords("" + pageModel.getPageStartRow(), "" + pageModel.getPageRecorders());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bike_stroke;
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped and show no toast.
        if (!AppUtils.isNullOrEmpty(message)) {
            ToastUtils.showToast(getContext(), message);
        }
    }

    @Override
    public void showMessageRes(int id) {

    }

    /**
     * If the refresh layout is unbound this returns before touching the adapter. A page of exactly
     * 20 records selects c(true), while a page of 7, or any other size, selects c(false).
     */
    @Override
    public void appendTripRecords(@NonNull RetPerTripRecordsNew records) {
        List<RetPerTripRecordsNew.PerTripRecordNew> list = records.getData();
        if (mSrlRefresh == null) {
            return;
        }
        if (list.size() == 20) {
            mSrlRefresh.c(true);
        } else {
            mSrlRefresh.c(false);
        }
        // Each f()/c() and e()/b() pair runs its second call only when its check holds;
        // showTripEmpty and showTripRecords repeat the same two steps.
        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }
        if (mSrlRefresh.e()) {
            mSrlRefresh.b();
        }
        // When no adapter exists, a fresh one is attached and this page's list is not handed to
        // it.
        if (adapter == null) {
            adapter = new TripRecordAdapter(getContext(), presenter);
            rvRouteRecordList.setAdapter(adapter);
        } else {
            if (pageIndex == 1) {
                adapter.replaceData(list);
            } else {
                adapter.appendAll(list);
            }
        }
    }

    /**
     * Only settles the refresh layout; the rows already in the adapter are left as they are.
     */
    @Override
    public void showTripEmpty() {
        if (mSrlRefresh == null) {
            return;
        }
        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }
        if (mSrlRefresh.e()) {
            mSrlRefresh.b();
        }
    }

    /**
     * Settles the refresh layout the same way and does not read the records passed in.
     */
    @Override
    public void showTripRecords(RetPerTripRecordsNew records) {
        if (mSrlRefresh == null) {
            return;
        }
        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }
        if (mSrlRefresh.e()) {
            mSrlRefresh.b();
        }
    }

    @Override
    public void showTripInfo(RetGetTripInfo data) {
        //money 此次行程金额
        // cardPreFee 行程预付金额
        // dispatchFee 调度费

        if (AppUtils.isNullOrEmpty(data.getOrderId())) {
            // Without an order id, only a toast is shown and no payment screen opens.
            ToastUtils.showToast(context, "订单不存在！");
            return;
        }
        // Both fees start at 0, so a missing fee or one equal to "0" leaves the total unchanged. A
        // string such as "0.00" is not equal to "0", so it is still added as a pay item.
        double dispatchFee = 0;
        double cardPreFee = 0;
        Bundle b = new Bundle();
        b.putString("orderId", data.getOrderId());
        b.putString("payTitle", "时长费支付");
        b.putString("wallet_channel_way", "1");
        b.putString("orderid_tag", "1");
        b.putBoolean("ticket", true);
        b.putString("pay_item_one", "时长费支付");
        if (!AppUtils.isNullOrEmpty(data.getCardPreFee()) && !"0".equalsIgnoreCase(data.getCardPreFee())) {
            b.putString("pay_item_month", data.getCardPreFee());
            // Double.valueOf throws NumberFormatException if the string is not numeric.
            cardPreFee = Double.valueOf(data.getCardPreFee());
        }

        if (!AppUtils.isNullOrEmpty(data.getDispatchFee()) && !"0".equalsIgnoreCase(data.getDispatchFee())) {
            b.putString("pay_item_vip", data.getDispatchFee());
            // The dispatch fee is passed on as its own pay item and taken away from the amount
            // below.
            if (!AppUtils.isNullOrEmpty(data.getDispatchFee())) {
                dispatchFee = Double.valueOf(data.getDispatchFee());
            }
        }
        // getMoney is not checked first: a null string makes Double.valueOf throw
        // NullPointerException, and a non-numeric one throws NumberFormatException.
        double money = Double.valueOf(data.getMoney());
        b.putDouble("routeMoney", money);
        // The total is money + cardPreFee − dispatchFee. For example, 10.5 + 3 − 2 gives the
        // string "11.5". BigDecimal.valueOf takes each double's shortest decimal form, so 0.1 +
        // 0.2 sums to 0.3 rather than 0.30000000000000004.
        b.putString("pay_item_money_one",
                BigDecimal.valueOf(money).add(BigDecimal.valueOf(cardPreFee)).subtract(BigDecimal.valueOf(dispatchFee)).doubleValue() + "");
        b.putString("hLockType", (data.getHLockType()));
        Intent intent = new Intent(context, PayMoneyActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }
}
