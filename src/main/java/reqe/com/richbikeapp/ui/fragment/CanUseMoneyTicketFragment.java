/*
 * Lists coupons of the given "type" in pages of 20 and returns the tapped one to the host activity
 * with result code 123, then finishes it. Types "1", "1,11" and "11" use CouponListAdapter and
 * return the money value, and every other type uses CouponAdapter and returns the discount.
 * pageIndex is shared by the two refresh-layout callbacks, showCoupons2 and finishRefresh: page 0
 * replaces the rows and any later page appends them. The first load runs from onActivityCreated,
 * and results come back through showCoupons or showCouponError.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j_2;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import io.reactivex.annotations.NonNull;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.ToastUtils;
import reqe.com.richbikeapp.bean.PageModel;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.CanUseMoneyTicketInjectorComponent;
import reqe.com.richbikeapp.di.GatewayModule;
import reqe.com.richbikeapp.presenter2.CouponPresenter;
import reqe.com.richbikeapp.c.b.contract.CouponListView;
import reqe.com.richbikeapp.ui.adapter.CouponAdapter;
import reqe.com.richbikeapp.ui.adapter.CouponListAdapter;
import reqe.com.richbikeapp.ui.baseui.MvpFragment;

public class CanUseMoneyTicketFragment extends MvpFragment<CouponPresenter> implements CouponListView {

    @BindView(R.id.txt_empty_desc)
    TextView mTxtEmptyDesc;
    @BindView(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @BindView(R.id.lv_list)
    ListView mLvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * Passed unchanged to every load request, and it selects the adapter branch; if no arguments
     * were given it stays null and falls to the ticket branch.
     */
    private String type;
    private boolean needFinish;
    /**
     * Zero-based page number sent as text; 0 replaces the adapter's rows and any other value
     * appends.
     */
    private int pageIndex;
    private CouponAdapter ticketAdapter;
    private CouponListAdapter moneyAdapter;
    /**
     * Called only for non-money types, and only when a loaded page has at least one row.
     */
    private OnTicketsLoadedListener ticketListener;


    public interface OnTicketsLoadedListener {
        void onTicketsLoaded();
    }

    public CanUseMoneyTicketFragment() {
        new PageModel<>();
    }

    /**
     * Arguments are stored under "type" and "need finish", the keys onCreate reads.
     */
    public static CanUseMoneyTicketFragment newInstance(String type, boolean needFinish) {
        CanUseMoneyTicketFragment fragment = new CanUseMoneyTicketFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("need finish", needFinish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            needFinish = getArguments().getBoolean("need finish");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ticket_fragment;
    }

    /**
     * Builds the coupon injector with a GatewayModule bound to this fragment as the coupon view
     * and injects this fragment.
     */
    @Override
    public void onEvent(AppComponent appComponent) {
        CanUseMoneyTicketInjectorComponent.CouponComponentBuilder couponComponent = CanUseMoneyTicketInjectorComponent.newBuilder();
        couponComponent.setAppComponent(appComponent);
        couponComponent.setGatewayModule(new GatewayModule(this));
        couponComponent.build().inject(this);
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The empty layout replaces the list whenever the adapter has no rows.
        mLvList.setEmptyView(mLlEmptyView);
        mSrlRefresh.c(false);
        // Callback a moves to the next page and callback b restarts at page 0. For example, after
        // the first load of "0", two calls of a request "1" and then "2", and b goes back to "0".
        mSrlRefresh.a(new com.scwang.smartrefresh.layout.d.d() {
            @Override
            public void a(j_2 refreshLayout) {
                pageIndex = pageIndex + 1;
                // Every request sends the type, the constant "1", the page as a string and a page
                // size of "20".
                presenter.loadCouponList(type, "1", "" + pageIndex, "20");

            }

            @Override
            public void b(j_2 refreshLayout) {
                pageIndex = 0;
                presenter.loadCouponList(type, "1", "" + pageIndex, "20");

            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mLvList.setDividerHeight(0);
        // Money rows apply to types "1", "1,11" and "11". All other
        // types read from the ticket adapter.
        if ("1".equalsIgnoreCase(type) || "1,11".equalsIgnoreCase(type) || "11".equalsIgnoreCase(type)) {
            mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    RetPerCouponList.PerCouponRecord item = moneyAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("ticket_id", item.getId());
                    intent.putExtra("ticket_money", item.getMoney());
                    // The host reads result code 123 with "ticket_id" plus "ticket_money" here, or
                    // with "ticketDiscount" in the other branch; the activity is finished right
                    // after.
                    getActivity().setResult(123, intent);
                    getActivity().finish();
                }
            });

        } else {
            mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    RetPerCouponList.PerCouponRecord item = ticketAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("ticket_id", item.getId());
                    intent.putExtra("ticketDiscount", item.getDiscount());
                    //设置返回数据
                    getActivity().setResult(123, intent);
                    //关闭Activity
                    getActivity().finish();
                }
            });
        }

        // pageIndex is still 0 on this first request, so the result creates the adapter.
        presenter.loadCouponList(type, "1", "" + pageIndex, "20");

    }

    /**
     * c is passed true only when exactly 20 rows came back, matching the requested page size. For
     * example, 20 rows give true, while 7 rows or no data give false.
     */
    @Override
    public void showCoupons(@NonNull RetPerCouponList result) {
        if (result != null && result.getData() != null && result.getData().size() == 20) {
            mSrlRefresh.c(true);
        } else {
            mSrlRefresh.c(false);
        }
        finishRefresh();
        showCoupons2(result);

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessageRes(@StringRes int resId) {

    }

    /**
     * Ends the refresh state and shows a fixed failure toast; errMsg is not displayed.
     */
    @Override
    public void showCouponError(String errMsg) {
        finishRefresh();
        ToastUtils.showToast(getContext(), "获取数据失败");

    }

    /**
     * The first result for each branch creates and sets the adapter whatever pageIndex is. After
     * that, page 0 replaces the rows and later pages append. In the ticket branch the listener is
     * called before the adapter is updated.
     */
    private void showCoupons2(@NonNull RetPerCouponList result) {
        if (("1".equalsIgnoreCase(type) || "1,11".equalsIgnoreCase(type) || "11".equalsIgnoreCase(type))) {
            if (moneyAdapter == null) {
                moneyAdapter = new CouponListAdapter(result.getData());
                mLvList.setAdapter(moneyAdapter);
            } else {
                if (pageIndex == 0) {
                    moneyAdapter.replaceCoupons(result.getData());
                } else {
                    moneyAdapter.appendCoupons(result.getData());
                }
            }
        } else {
            if (result.getData() != null && result.getData().size() > 0 && ticketListener != null) {
                ticketListener.onTicketsLoaded();
            }
            if (ticketAdapter != null) {
                if (pageIndex == 0) {
                    ticketAdapter.replaceCoupons(result.getData());
                } else {
                    ticketAdapter.appendCoupons(result.getData());
                }
            } else {
                ticketAdapter = new CouponAdapter(result.getData(), getContext());
                mLvList.setAdapter(ticketAdapter);
            }
        }


    }


    public void setOnTicketsLoadedListener(OnTicketsLoadedListener listener) {
        ticketListener = listener;
    }

    /**
     * On page 0 only c() is called, when f() is true. On later pages, b() is also called when e()
     * is true.
     */
    private void finishRefresh() {
        if (0 == pageIndex) {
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
