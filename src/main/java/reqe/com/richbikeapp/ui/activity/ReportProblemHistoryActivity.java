/*
 * Shows a paged list of the user's records in a ListView inside a SmartRefreshLayout. initListener
 * reads an int "type" from the intent, asks the presenter for page 0 with either the single code
 * "31" (type 1) or a fixed list of codes, and registers a listener whose two callbacks either
 * advance pageIndex or reset it to 0 before asking again. Results arrive in showUserActivities,
 * which updates the refresh layout and creates, replaces or appends adapter rows; failures arrive
 * in showUserActivityError. pageIndex is the shared state that tells the result callback whether
 * to replace or append.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.d.d;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.ReportProblemHistoryComponentImpl;
import reqe.com.richbikeapp.di.UserActivityListModule;
import reqe.com.richbikeapp.c.b.contract.UserActivityListView;
import reqe.com.richbikeapp.presenter2.ActivityListPresenter2;
import reqe.com.richbikeapp.ui.adapter.ReportProblemHistoryAdapter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;

/**
 * 上报记录
 */
public class ReportProblemHistoryActivity extends PrimaryToolbarActivity<ActivityListPresenter2> implements UserActivityListView {

    @BindView(R.id.txt_empty_desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private ReportProblemHistoryAdapter adapter;

    /**
     * 0 unless the intent extras carry "type"; 1 selects code "31", any other value selects the
     * code list, and the value is also handed to the adapter.
     */
    private int type;
    /**
     * Sent as the page size; showUserActivities compares the result count with the literal 20, so
     * both must change together.
     */
    private String pageSize = "20";
    /**
     * Zero-based page number sent with each request; when a result arrives, 0 means replace the
     * adapter's rows and anything higher means append.
     */
    private int pageIndex = 0;

    /**
     * Called by the presenter when a load fails; it makes the same c() and b() calls on the
     * refresh layout that showUserActivities makes, then passes the error text to showToast4.
     */
    @Override
    public void showUserActivityError(String error) {
        // A failed load more gives its page back, so the next load asks for it again.
        if (pageIndex > 0) {
            pageIndex--;
        }

        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }

        if (mSrlRefresh.e()) {
            mSrlRefresh.b();
        }
        showToast4(error);
    }

    @Override
    public int count() {
        return R.layout.activity_report_problem_history;
    }

    @Override
    public void refresh() {
        setSubtitle("历史记录");
    }

    @Override
    public void initListener() {
        // Extras may be absent, and getInt returns 0 for a missing key; either way type stays 0
        // and the code-list branch is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        // The ListView shows the empty-state layout while its adapter has no rows.
        mLvList.setEmptyView(this.mLlEmptyView);
        mLvList.setDividerHeight(0);

        // First load of page 0 with page size 20: type 1 sends ("31", "0", "20"), any other type
        // sends the code list with "0" and "20"; the empty-state text also depends on type.
        if (type == 1) {
            presenter.loadUserActivities("31", "" + pageIndex, pageSize);
            mTxtEmptyDesc.setText(R.string.no_data);
        } else {
            presenter.loadUserActivities("21,22,23,24,211,212,213,214,215", "" + pageIndex, pageSize);
            mTxtEmptyDesc.setText(R.string.no_report_record_str);
        }

        // Called with false before any result; showUserActivities passes true once a full page
        // comes back.
        mSrlRefresh.c(false);
        // a() moves to the next page and b() restarts at page 0, both choosing codes by type
        // exactly as the first load does.
        mSrlRefresh.a(new d() {
            @Override
            public void a(RefreshLayout refreshLayout) {
                // The index is raised before the request; showUserActivityError lowers it again
                // if the request fails.
                pageIndex++;
                if (type == 1) {
                    presenter.loadUserActivities("31", "" + pageIndex, pageSize);
                } else {
                    presenter.loadUserActivities("21,22,23,24,211,212,213,214,215", "" + pageIndex, pageSize);
                }
            }

            @Override
            public void b(RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next result replace the adapter's rows instead of
                // appending them.
                pageIndex = 0;
                if (type == 1) {
                    presenter.loadUserActivities("31", "" + pageIndex, pageSize);
                } else {
                    presenter.loadUserActivities("21,22,23,24,211,212,213,214,215", "" + pageIndex, pageSize);
                }
            }
        });
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        // super.onEvent2 runs before injection; the module receives this activity, which
        // implements UserActivityListView.
        super.onEvent2(appComponent);
        ReportProblemHistoryComponentImpl.builder()
                .setComponent(appComponent)
                .setModule(new UserActivityListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showUserActivities(List<RetGetUserActivities.RetGetUserActivitiesDetail> activityList) {

        // Exactly 20 rows, the page size, passes true to c; fewer rows or null passes false.
        // Example: 20 rows on page 0 give true, 7 rows on page 1 give false.
        if (activityList != null && activityList.size() == 20) {
            //可以加载更多
            mSrlRefresh.c(true);
        } else {
            //没有更多数据了
            mSrlRefresh.c(false);
        }

        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }

        if (mSrlRefresh.e()) {
            mSrlRefresh.b();
        }

        // The first result builds the adapter with type whatever pageIndex is; later results
        // replace rows on page 0 and append them on higher pages.
        if (adapter == null) {
            adapter = new ReportProblemHistoryAdapter(activityList, this, type);
            mLvList.setAdapter(adapter);
        } else {
            if (pageIndex == 0) {
                adapter.replaceActivities(activityList);
            } else {
                adapter.appendActivities(activityList);
            }
        }
    }
}
