/*
 * Lists the user's wallet consumption records in pages of 20 with refresh and load-more. onEvent
 * builds a WalletUsedListComponent from the app component and a BillingModule bound to this view
 * and injects the presenter; onActivityCreated then requests page 0. The refresh listener moves
 * pageIndex and requests again, and the presenter answers through showWalletConsumeRecord, which
 * settles the refresh layout and creates, replaces or extends the adapter's records; pageIndex
 * decides both.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j_2;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import io.reactivex.annotations.NonNull;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.WalletUsedListComponent;
import reqe.com.richbikeapp.di.BillingModule;
import reqe.com.richbikeapp.c.b.contract.WalletConsumeRecordView;
import reqe.com.richbikeapp.presenter2.ConsumeRecordPresenter;
import reqe.com.richbikeapp.ui.adapter.WalletConsumeRecordAdapter;
import reqe.com.richbikeapp.ui.baseui.MvpFragment;

/**
 * 消费记录列表
 */
public class WalletUsedListFragment extends MvpFragment<ConsumeRecordPresenter> implements WalletConsumeRecordView {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;

    @BindView(R.id.txt_empty_desc)
    TextView mTxtEmptyDesc;

    private WalletConsumeRecordAdapter adapter;
    /**
     * Zero-based page number sent as a string; 0 means the list is rebuilt, anything higher means
     * records are appended.
     */
    private int pageIndex = 0;

    @OnClick(R.id.ll_empty_view)
    public void onViewClicked() {
    }

    @Override
    public void onEvent(AppComponent appComponent) {
        super.onEvent(appComponent);
        WalletUsedListComponent.WalletUsedListComponentBuilder builder = WalletUsedListComponent.newBuilder();
        builder.dependency(appComponent);
        builder.dependency(new BillingModule(this));
        // This injection is what sets presenter, which onActivityCreated and both refresh
        // callbacks dereference.
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.loadConsumeRecords("" + pageIndex, "20");
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        mTxtEmptyDesc.setText("暂无记录");
        // Starts false before any page has arrived; showWalletConsumeRecord later sets it from the
        // size of each reply.
        mSrlRefresh.c(false);
        mLvList.setDividerHeight(0);
        // ListView shows mLlEmptyView whenever the adapter is absent or empty, which covers the
        // time before the first reply.
        mLvList.setEmptyView(mLlEmptyView);

        mSrlRefresh.a(new com.scwang.smartrefresh.layout.d.d() {
            @Override
            public void a(j_2 refreshlayout) {
                // a advances the page: after two calls pageIndex is 2 and the request is ("2",
                // "20").
                pageIndex++;
                presenter.loadConsumeRecords("" + pageIndex, "20");
            }

            @Override
            public void b(j_2 refreshlayout) {
                // b resets to page 0, so its reply replaces the current records.
                pageIndex = 0;
                presenter.loadConsumeRecords("" + pageIndex, "20");
            }
        });

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessageRes(int resId) {

    }

    @Override
    public void showWalletConsumeRecord(RetUserWalletConsumeRecord ret) {
        // a full page of 20 means more records may follow
        if (ret != null && ret.getData() != null && ret.getData().size() == 20) {
            mSrlRefresh.c(true);
        } else {
            mSrlRefresh.c(false);
        }

        // Runs even when ret or its data is null, so the refresh layout is still settled after an
        // empty reply.
        finishRefreshOrLoad();

        if (ret != null && ret.getData() != null) {
            updateList(ret.getData());
        }

    }

    private void updateList(@NonNull List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> records) {
        // The first reply creates the adapter whatever pageIndex is, so only later replies take
        // the replace or append path.
        if (adapter == null) {
            adapter = new WalletConsumeRecordAdapter(records);
            mLvList.setAdapter(adapter);
            return;
        }

        if (pageIndex == 0) {
            adapter.replaceRecords(records);
        } else {
            adapter.addRecords(records);
        }
    }

    private void finishRefreshOrLoad() {

        // Each no-arg call runs only when its paired query returns true; page 0 checks only f,
        // later pages check both f and e.
        if (pageIndex == 0) {
            if (mSrlRefresh.f()) {
                mSrlRefresh.c();
            }
        } else {
            if (mSrlRefresh.f()) {
                mSrlRefresh.c();
            }

            if (mSrlRefresh.e()) {
                mSrlRefresh.b();
            }
        }
    }
}
