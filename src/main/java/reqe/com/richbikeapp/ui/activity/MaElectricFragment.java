/*
 * Shows a paged list of charge records with pull-to-refresh and load-more. initViews sets up the
 * list, requests the first page from the presenter and registers a listener. That listener's two
 * callbacks either advance pageModel to the next page or reset it, then request again. refreshMode
 * records which of the two ran. The presenter answers through onChargeRecords, which replaces or
 * appends the adapter's data according to refreshMode. The presenter field is filled by the
 * injection in onEvent.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j_2;
import com.scwang.smartrefresh.layout.d.d;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.bean.PageModel;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.MaElectricFragmentComponent2;
import reqe.com.richbikeapp.di.ChargeRecordModule;
import reqe.com.richbikeapp.presenter2.ChargeRecordPresenter;
import reqe.com.richbikeapp.c.b.contract.ChargeRecordView;
import reqe.com.richbikeapp.ui.adapter.ChargeRecordAdapter;
import reqe.com.richbikeapp.ui.baseui.MvpFragment;
import reqe.com.richbikeapp.views.EmptyRecyclerView;
import reqe.com.richbikeapp.views.decoration.FirstItemDividerDecoration;
import reqe.com.richbikeapp.views.listener.OnItemClickListener;

public class MaElectricFragment extends MvpFragment<ChargeRecordPresenter> implements ChargeRecordView {

    @BindView(R.id.txt_empty_desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.rv_route_record_list)
    EmptyRecyclerView rvRouteRecordList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private ChargeRecordAdapter adapter;

    /**
     * 1 means the next response replaces the list and 2 means it is appended. It starts at 1 so
     * the first page replaces.
     */
    private int refreshMode = 1;
    /**
     * Holds the current start row and page size, which are sent to the presenter as strings.
     */
    PageModel<RetGetOrders.PayOrderInfo> pageModel = new PageModel<>();

    @Override
    public void showMessageRes(int res) {

    }

    @Override
    public void showMessage(String text) {
        // Null or empty texts produce no toast.
        if (!AppUtils.isNullOrEmpty(text)) {
            ToastUtils.showToast(getContext(), text);
        }
    }

    @Override
    public void onChargeRecords(List<RetGetChargeRecord.RetRecordInfo> items) {


        // A response of exactly 20 items passes true; any other size, or null, passes false.
        if (items != null && items.size() == 20) {
            mSrlRefresh.c(true);
        } else {
            mSrlRefresh.c(false);
        }
        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }
        if (mSrlRefresh.e())
            mSrlRefresh.b();
        if (adapter == null) {
            adapter = new ChargeRecordAdapter(getContext());
            rvRouteRecordList.setAdapter(adapter);
        } else {
            // refreshMode 1 swaps the shown records for items; 2 adds items after the existing
            // ones.
            if (refreshMode == 1) {
                adapter.replaceData(items);
            } else {
                adapter.appendAll(items);
            }
        }

    }

    @Override
    public void onEvent(AppComponent component) {
       // Builds the injector component from the app component and a ChargeRecordModule bound to
       // this view, then injects this fragment's fields.
       MaElectricFragmentComponent2.builder()
                .setAppComponent(component)
                .setModule(new ChargeRecordModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {


        // The adapter is created before the isAdded check, so the click listener and later
        // responses have an instance even when the list setup below is skipped.
        adapter = new ChargeRecordAdapter(getContext());
        if (isAdded()) {
            // Transparent divider whose height comes from the dimension resource.
            final FirstItemDividerDecoration decoration = new FirstItemDividerDecoration.HeaderDividerBuilder(getContext())
                    .setHeight(R.dimen.first_section_item_divider_height)
                    .setColor(getResources().getColor(android.R.color.transparent))
                    .build();
            rvRouteRecordList.addItemDecoration(decoration);
            rvRouteRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvRouteRecordList.setAdapter(adapter);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // The list shows this layout while it has no items.
        rvRouteRecordList.setEmptyView(mLlEmptyView);
        // Puts pageModel on the first page before the initial request.
        pageModel.getRefreshPage();
        presenter.loadChargeRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");

        mSrlRefresh.c(false);
        //上拉加载与下拉刷新的监听
        mSrlRefresh.a(new d() {
            @Override
            public void a(j_2 refreshLayout) {
                // Load-more: switches to append mode before advancing the page so the response is
                // added to the end.
                refreshMode = 2;
                pageModel.AddNextPage();
                presenter.loadChargeRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
            }

            @Override
            public void b(j_2 refreshLayout) {
                // Refresh: returns to replace mode and the first page, so the list restarts from
                // the top.
                refreshMode = 1;
                pageModel.getRefreshPage();
                presenter.loadChargeRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
            }

        });

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_ma;
    }
}
