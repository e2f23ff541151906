/*
 * Shows wallet purchase records in a ListView, requesting 20 per page through the presenter
 * injected in onEvent. pageIndex carries the paging state. onActivityCreated requests page 0, and
 * the two callbacks on mSrlRefresh reset pageIndex to 0 or increment it before requesting again.
 * showWalletBuyRecord sets the refresh layout's state from the row count. Through
 * updateRefreshState and showRecords, pageIndex then decides whether the response replaces the
 * list or extends it.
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
import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import io.reactivex.annotations.NonNull;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.WalletRechargeListComponent;
import reqe.com.richbikeapp.di.ProfileModule;
import reqe.com.richbikeapp.presenter2.BuyRecordPresenter;
import reqe.com.richbikeapp.c.b.contract.WalletBuyRecordView;
import reqe.com.richbikeapp.ui.adapter.WalletBuyRecordAdapter;
import reqe.com.richbikeapp.ui.baseui.MvpFragment;

public class WalletRechargeListFragment extends MvpFragment<BuyRecordPresenter> implements WalletBuyRecordView {
    /**
     * Page number passed to loadBuyRecords as a string. 0 means the response replaces the list,
     * and anything higher appends. Example: after two load-mores pageIndex is 2 and the request is
     * ("2", "20").
     */
    private int pageIndex = 0;
    private WalletBuyRecordAdapter adapter;
    @BindView(R.id.txt_empty_desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    public WalletRechargeListFragment() {
    }

    /**
     * The first list received creates the adapter and attaches it with those rows, whatever
     * pageIndex is. After that, page 0 replaces the rows and later pages append them.
     */
    private void showRecords(@io.reactivex.annotations.NonNull List<RetGetWalletBuyRecord.GetWalletBuyRecord> getWalletBuyRecords) {
        if (adapter == null) {
            adapter = new WalletBuyRecordAdapter(getWalletBuyRecords, getContext());
            mLvList.setAdapter(adapter);
        } else {
            if (pageIndex == 0) {
                adapter.replaceRecords(getWalletBuyRecords);
            } else {
                adapter.addRecords(getWalletBuyRecords);
            }
        }
    }

    private void updateRefreshState() {
        // On page 0 only the f()/c() pair is checked. On later pages the e()/b() pair is checked
        // as well.
        if (pageIndex == 0) {    // 若下拉控件是打开的，把状态关闭
            if (mSrlRefresh.f()) {
                mSrlRefresh.c();
            }
        } else {
            if (mSrlRefresh.f()) {
                mSrlRefresh.c();
            }
            if (mSrlRefresh.e()) {    // 若上拉控件处于加载状态，把状态关闭
                mSrlRefresh.b();
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String message) {
        // Errors are shown as a toast, while plain messages from showMessage are ignored.
        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showMessageRes(int resId) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first request runs once the activity is created, with pageIndex at its initial 0.
        presenter.loadBuyRecords("" + pageIndex, "20");
    }

    @Override
    public void onEvent(AppComponent appComponent) {
        super.onEvent(appComponent);
        WalletRechargeListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mTxtEmptyDesc.setText("暂无记录");
        // Starts with c(false). Only a response of exactly 20 rows switches it to c(true).
        mSrlRefresh.c(false);
        mLvList.setEmptyView(mLlEmptyView);
        // Zero divider height removes the ListView's own dividers between rows.
        mLvList.setDividerHeight(0);
        mSrlRefresh.a(new com.scwang.smartrefresh.layout.d.d() {
            @Override
            public void a(@NonNull j_2 refreshLayout) {    // 上拉加载更多
                // pageIndex is advanced before the request and is not rolled back here, so the
                // next load-more asks for the page after this one.
                pageIndex++;
                presenter.loadBuyRecords("" + pageIndex, "20");
            }

            @Override
            public void b(@NonNull j_2 refreshLayout) {    // 下拉刷新
                // Resetting to 0 before the request makes showRecords replace the rows and
                // updateRefreshState take its page-0 branch.
                pageIndex = 0;
                presenter.loadBuyRecords("" + pageIndex, "20");
            }
        });
    }

    @OnClick(R.id.ll_empty_view)
    public void onViewClicked() {
    }

    @Override
    public void showWalletBuyRecord(RetGetWalletBuyRecord retGetWalletBuyRecord) {
        // Exactly 20 rows, the page size sent in every request, calls c(true). Fewer rows, a null
        // response or a null data list calls c(false).
        if (retGetWalletBuyRecord != null && retGetWalletBuyRecord.getData() != null &&
                retGetWalletBuyRecord.getData().size() == 20) {
            mSrlRefresh.c(true);
        } else {
            mSrlRefresh.c(false);
        }
        // Runs before the null check below, so the refresh layout's state is updated even when no
        // rows arrive.
        updateRefreshState();
        // A null response or null data list leaves the shown records as they are.
        if (retGetWalletBuyRecord == null || retGetWalletBuyRecord.getData() == null) {
            return;
        }
        showRecords(retGetWalletBuyRecord.getData());
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id that WalletRechargeListFragment_ViewBinding looks up,
        // or binding fails.
        return R.layout.fragment_wallet_list;
    }
}
