/*
 * Shows a paged list of payment orders loaded by OrdersPresenter. initViews wires up the list and
 * requests the first page. Pull-to-refresh and load-more request further pages through the shared
 * PageModel, and pageIndex decides whether showOrders replaces or appends the adapter's rows.
 * showEmptyOrders settles the refresh layout, and showOrders runs it first on every result.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.BusOrderComponentImpl;
import reqe.com.richbikeapp.di.ProtocolModule;
import reqe.com.richbikeapp.bean.PageModel;
import reqe.com.richbikeapp.c.b.contract.OrderListView;
import reqe.com.richbikeapp.presenter2.OrdersPresenter;
import reqe.com.richbikeapp.ui.adapter.OrderListAdapter;
import reqe.com.richbikeapp.ui.baseui.MvpFragment;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.views.EmptyRecyclerView;
import reqe.com.richbikeapp.views.decoration.FirstItemDividerDecoration;

public class BusOrderFragment extends MvpFragment<OrdersPresenter> implements OrderListView {
    @BindView(R.id.txt_empty_desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.rv_route_record_list)
    EmptyRecyclerView rvRouteRecordList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * A value of 1 makes showOrders replace the rows, and any other value makes it append. The
     * listener below sets it to 1 on refresh and 2 on load-more.
     */
    private int pageIndex = 1;
    private OrderListAdapter adapter;
    /**
     * Only its start row and record count are read; both are sent as strings with each loadOrders
     * call.
     */
    PageModel<RetGetOrders.PayOrderInfo> pageModel = new PageModel<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Builds BusOrderComponentImpl from the app component and a ProtocolModule wrapping this
     * fragment, then injects this fragment.
     */
    @Override
    public void onEvent(AppComponent appComponent) {
        super.onEvent(appComponent);
        BusOrderComponentImpl.Builder builder=BusOrderComponentImpl.builder();
        builder.setComponent(appComponent);
        builder.setModule(new ProtocolModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        adapter = new OrderListAdapter(getContext());
        if (isAdded()) {
            FirstItemDividerDecoration.HeaderDividerBuilder builder = new FirstItemDividerDecoration.HeaderDividerBuilder(getContext());
            builder.setHeight(R.dimen.divider);
            int bkColor = getResources().getColor(android.R.color.transparent);
            builder.setColor(bkColor);
            FirstItemDividerDecoration itemDecoration = builder.build();
            rvRouteRecordList.addItemDecoration(itemDecoration);
            rvRouteRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvRouteRecordList.setAdapter(adapter);
            // Here the empty view is registered only when the fragment is added, together with the
            // rest of the list setup.
            rvRouteRecordList.setEmptyView(mLlEmptyView);
        }

        // getRefreshPage is called before the start row and count are read, so the first request
        // matches a pull-to-refresh.
        pageModel.getRefreshPage();
        presenter.loadOrders("" + pageModel.getPageStartRow(), "" + pageModel.getPageRecorders());
        // c(false) is set before the first result; showOrders later switches between c(true) and
        // c(false) by page size.
        mSrlRefresh.c(false);
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//上下拉监听。
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 2 makes the coming page append to the existing rows.
                pageIndex = 2;
                pageModel.AddNextPage();
                presenter.loadOrders("" + pageModel.getPageStartRow(), "" + pageModel.getPageRecorders());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 1 makes the coming page replace every row.
                pageIndex = 1;
                pageModel.getRefreshPage();
                presenter.loadOrders("" + pageModel.getPageStartRow(), "" + pageModel.getPageRecorders());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_order;
    }

    @Override
    public void showMessage(String message) {
        if (!AppUtils.isNullOrEmpty(message)) {
            ToastUtils.showToast(getContext(), message);
        }
    }

    @Override
    public void showMessageRes(int id) {

    }

    @Override
    public void showOrders(RetGetOrders data) {
        List<RetGetOrders.PayOrderInfo> list = data.getData();
        // The refresh layout is settled on every result, with the same steps used for an empty
        // result.
        showEmptyOrders();
        // A page of exactly 20 orders selects c(true). A null list, or one of 12 or any other
        // size, selects c(false).
        if (list != null && list.size() == 20) {
            mSrlRefresh.c(true);
        } else {
            mSrlRefresh.c(false);
        }
        // If the adapter is missing, a new one is attached without this page's list.
        if (adapter == null) {
            adapter = new OrderListAdapter(getContext());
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
     * Only settles the refresh layout; the adapter's rows are left unchanged.
     */
    @Override
    public void showEmptyOrders() {

        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }
        if (mSrlRefresh.e()) {
            mSrlRefresh.b();
        }
    }
}
