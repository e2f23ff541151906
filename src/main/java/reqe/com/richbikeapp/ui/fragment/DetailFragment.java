/*
 * Shows one paged list of records in a RecyclerView. The list holds red-packet obtain records,
 * red-packet use records, or points records with a "+" or "-" sign, chosen from the "type" and
 * "detailType" arguments that newInstance stores. initViews sends the first page request through
 * the presenter injected in onEvent, and the two callbacks on mSrlRefresh request either a fresh
 * first page or the next page. The refreshType field records which of the two was requested.
 * Responses arrive in the show...Records methods of PointsRecordView. Each sets the refresh
 * layout's state according to whether exactly 20 rows came back, then replaces or appends the
 * adapter's rows.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j_2;
import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;
import com.meldaza.webapi.bizpay.v1.RetGetOrders;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.bean.PageModel;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.DetailFragmentComponent;
import reqe.com.richbikeapp.di.ReportModule;
import reqe.com.richbikeapp.presenter2.RedpacRecordPresenter;
import reqe.com.richbikeapp.c.b.contract.PointsRecordView;
import reqe.com.richbikeapp.ui.adapter.PointsRecordDetailAdapter;
import reqe.com.richbikeapp.ui.adapter.RedPackageObtainDetailAdapter;
import reqe.com.richbikeapp.ui.adapter.RedPackageUseDetailAdapter;
import reqe.com.richbikeapp.ui.baseui.MvpFragment;
import reqe.com.richbikeapp.views.EmptyRecyclerView;
import reqe.com.richbikeapp.views.decoration.DividerDecoration;

public class DetailFragment extends MvpFragment<RedpacRecordPresenter> implements PointsRecordView {
    /**
     * Picks the direction within a detailType: 1 selects obtain records or "+" points, and 2
     * selects use records or "-" points. Any other value sends no request.
     */
    private int type;
    /**
     * "pointsType" selects points records, and any other value that passes AppUtils.isNullOrEmpty
     * selects red-packet records. A value that fails that check sends no request at all.
     */
    private String detailType;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.rv_route_record_list)
    EmptyRecyclerView rvRouteRecordList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * 1 for the first load and after a refresh callback, 2 after a load-more callback. The show
     * methods read it to replace rows (1) or append them (2). Only the callbacks assign it, so the
     * first load relies on this default.
     */
    private int refreshType = 1;
    /**
     * 记录列表分页请求的分页实体
     */
    PageModel<RetGetOrders.PayOrderInfo> pageModel = new PageModel<>();
    @BindView(R.id.txt_empty_desc)
    TextView mTxtEmptyDesc;
    private RedPackageObtainDetailAdapter redPackageObtainAdapter;
    private PointsRecordDetailAdapter pointsRecordAdapter;
    private RedPackageUseDetailAdapter redPackageUseAdapter;

    /**
     * Resource-id messages are ignored on this screen.
     */
    @Override
    public void showMessageRes(int resId) {

    }

    @Override
    public void showMessage(String message) {
        // A message that AppUtils.isNullOrEmpty rejects shows no toast.
        if (!AppUtils.isNullOrEmpty(message)) {
            ToastUtils.showToast(getContext(), message);
        }
    }

    @Override
    public void showRecordsEmpty() {
        // The null check covers a call that arrives after unbind() has cleared mSrlRefresh. Rows
        // are left untouched; only the same two state checks as in the show methods run.
        if (mSrlRefresh == null) {
            return;
        }
        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }
        if (mSrlRefresh.e()) {    // 若上拉控件处于加载状态，把状态关闭
            mSrlRefresh.b();
        }
    }

    public DetailFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was not built through newInstance, and getInt
        // would then throw. Instances should always come from newInstance.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        detailType = bundle.getString("detailType");
    }

    @Override
    public void onEvent(AppComponent appComponent) {
        super.onEvent(appComponent);
        // initViews dereferences presenter, which this injection supplies through ReportModule
        // bound to this fragment as the view.
        DetailFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setFragmentModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    /**
     * The keys "type" and "detailType" must match those read in onCreate. Android keeps the
     * arguments bundle across fragment recreation, so both values survive it.
     */
    public static DetailFragment newInstance(int type, String detailType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("detailType", detailType);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        // All three adapters are created here but none is attached to the list. Because they are
        // non-null from now on, the show methods take their replace-or-append branch, and their
        // final setAdapter call is what first puts an adapter on the list.
        redPackageObtainAdapter = new RedPackageObtainDetailAdapter(getContext());
        pointsRecordAdapter = new PointsRecordDetailAdapter(getContext());
        redPackageUseAdapter = new RedPackageUseDetailAdapter(getContext());
        // The divider takes its left margin and height from dimension resources and its colour
        // from a colour resource, and it is added once per initViews call.
        DividerDecoration.DividerBuilder builder = new DividerDecoration.DividerBuilder(getContext());
        builder.setLeftMargin(R.dimen.divider_left_margin);
        builder.setHeight(R.dimen.divider_height_line);
        builder.setColor(getResources().getColor(R.color.divider_line_gray));
        DividerDecoration divider = builder.build();
        rvRouteRecordList.addItemDecoration(divider);
        rvRouteRecordList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRouteRecordList.setEmptyView(mLlEmptyView);

        // Called before the first request, as the refresh callback does, so the start row read
        // below is the one a refresh would use.
        pageModel.getRefreshPage();
        // Example: detailType "pointsType" with type 2 calls loadPointsRecords(startRow, pageSize,
        // "-"). Any other non-empty detailType with type 1 calls loadObtainRecords(startRow,
        // pageSize). The numbers go out as strings built with + "".
        if (!AppUtils.isNullOrEmpty(detailType)) {
            if ("pointsType".equals(detailType)) {
                if (type == 1) {
                    presenter.loadPointsRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "+");
                } else if (type == 2) {
                    presenter.loadPointsRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "-");
                }
            } else {
                if (type == 1) {
                    presenter.loadObtainRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                } else if (type == 2) {
                    presenter.loadUseRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                }
            }
        }

        mSrlRefresh.c(false);
        // Both callbacks repeat the request choice from the first load and differ only in how
        // pageModel and refreshType are set beforehand. A change to which records are requested
        // has to be made in all three places.
        mSrlRefresh.a(new com.scwang.smartrefresh.layout.d.d() {
            @Override
            public void a(j_2 refreshLayout) {
                // Set before the request so that the matching show method appends the response
                // instead of replacing.
                refreshType = 2;
                pageModel.AddNextPage();
                if (!AppUtils.isNullOrEmpty(detailType)) {
                    if ("pointsType".equals(detailType)) {
                        if (type == 1) {
                            presenter.loadPointsRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "+");
                        } else if (type == 2) {
                            presenter.loadPointsRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "-");
                        }
                    } else {
                        if (type == 1) {
                            presenter.loadObtainRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                        } else if (type == 2) {
                            presenter.loadUseRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                        }
                    }
                }
            }

            @Override
            public void b(j_2 refreshLayout) {
                // Set back to 1 so that the response replaces the list rather than extending it.
                refreshType = 1;
                pageModel.getRefreshPage();
                if (!AppUtils.isNullOrEmpty(detailType)) {
                    if ("pointsType".equals(detailType)) {
                        if (type == 1) {
                            presenter.loadPointsRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "+");
                        } else if (type == 2) {
                            presenter.loadPointsRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "", "-");
                        }
                    } else {
                        if (type == 1) {
                            presenter.loadObtainRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                        } else if (type == 2) {
                            presenter.loadUseRecords(pageModel.getPageStartRow() + "", pageModel.getPageRecorders() + "");
                        }
                    }
                }
            }
        });
    }

    /**
     * ButterKnife binds this to taps on the empty view, and the handler does nothing.
     */
    @OnClick(R.id.ll_empty_view)
    public void onViewClicked() {
    }


    @Override
    public void showRedpacObtainRecords(RetGetRedpacObtainRecord redpacObtainRecord) {
        // A null data list fails the 20-row test below and is still passed to the adapter.
        List<RetGetRedpacObtainRecord.RedpacObtainRecord> redpacObtainRecords = redpacObtainRecord.getData();

        // Exactly 20 rows calls c(true); any other count, or a null list, calls c(false). The 20
        // is fixed here and is not read from pageModel.
        if (redpacObtainRecords != null && redpacObtainRecords.size() == 20) {
            mSrlRefresh.c(true);
        } else {
            mSrlRefresh.c(false);
        }

        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }
        if (mSrlRefresh.e()) {    // 若上拉控件处于加载状态，把状态关闭
            mSrlRefresh.b();
        }

        // This branch runs only if initViews has not yet created the adapter. In that case the new
        // adapter is attached empty and this response's rows are not added to it.
        if (redPackageObtainAdapter == null) {
            redPackageObtainAdapter = new RedPackageObtainDetailAdapter(getContext());
            rvRouteRecordList.setAdapter(redPackageObtainAdapter);
        } else {
            if (refreshType == 1) {
                redPackageObtainAdapter.replaceData(redpacObtainRecords);
            } else {
                redPackageObtainAdapter.appendAll(redpacObtainRecords);
            }
        }
        // Setting the adapter on every response is what first attaches it. Later calls set the
        // same adapter again.
        rvRouteRecordList.setAdapter(redPackageObtainAdapter);
    }

    @Override
    public void showRedpacUseRecords(RetUseRedpacRecord retUseRedpacRecord) {
        // Same sequence as showRedpacObtainRecords, applied to redPackageUseAdapter.
        List<RetUseRedpacRecord.UseRedpacRecord> data = retUseRedpacRecord.getData();

        if (data != null && data.size() == 20) {
            mSrlRefresh.c(true);
        } else {
            mSrlRefresh.c(false);
        }

        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }
        if (mSrlRefresh.e()) {    // 若上拉控件处于加载状态，把状态关闭
            mSrlRefresh.b();
        }

        if (redPackageUseAdapter == null) {
            redPackageUseAdapter = new RedPackageUseDetailAdapter(getContext());
            rvRouteRecordList.setAdapter(redPackageUseAdapter);
        } else {
            if (refreshType == 1) {
                redPackageUseAdapter.replaceData(data);
            } else {
                redPackageUseAdapter.appendAll(data);
            }
        }
        rvRouteRecordList.setAdapter(redPackageUseAdapter);
    }

    @Override
    public void showPointsRecords(RetMemberPointsRecord retMemberPointsRecord) {
        // Same sequence again for pointsRecordAdapter. All three adapters target the same
        // RecyclerView, so the list shows whichever kind of record was delivered last.
        List<RetMemberPointsRecord.PointsRecord> data = retMemberPointsRecord.getData();
        if (data != null && data.size() == 20) {
            mSrlRefresh.c(true);
        } else {
            mSrlRefresh.c(false);
        }
        if (mSrlRefresh.f()) {
            mSrlRefresh.c();
        }
        if (mSrlRefresh.e()) {    // 若上拉控件处于加载状态，把状态关闭
            mSrlRefresh.b();
        }
        if (pointsRecordAdapter == null) {
            pointsRecordAdapter = new PointsRecordDetailAdapter(getContext());
            rvRouteRecordList.setAdapter(pointsRecordAdapter);
        } else {
            if (refreshType == 1) {
                pointsRecordAdapter.replaceData(data);
            } else {
                pointsRecordAdapter.appendAll(data);
            }
        }
        rvRouteRecordList.setAdapter(pointsRecordAdapter);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id that DetailFragment_ViewBinding looks up, or binding
        // fails.
        return R.layout.fragment_detail;
    }
}
