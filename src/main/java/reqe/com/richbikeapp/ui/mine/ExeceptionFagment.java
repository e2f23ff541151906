/*
 * Shows a pull-to-refresh list built from the records in errData, which reach the fragment through
 * setErrData rather than through a request made here. initParams sets up the list, attaches the
 * adapter and registers this fragment as the refresh listener, then loads once through
 * requestData. Both pull directions call requestData again. requestData copies each record into a
 * new entity whose type depends on its state and hands the list to the adapter. showResult then
 * ends the refresh, stamps the refresh time and shows or hides the no-record view.
 */
package reqe.com.richbikeapp.ui.mine;

import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.adapter.AdapterExeception;
import reqe.com.richbikeapp.base.BaseFragment;
import reqe.com.richbikeapp.entity.entity.HireRestoreEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.pulltorefesh.PullToRefreshBase;
import reqe.com.richbikeapp.pulltorefesh.PullToRefreshListView;

public class ExeceptionFagment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.exeception_list)
    PullToRefreshListView list;
    @Bind(R.id.err_no_record)
    LinearLayout noRecord;

    private AdapterExeception adapter;

    private int page = 1;
    private int type;
    private List<HireRestoreEntity> errData;
    private String err;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exeception;
    }

    @Override
    protected void initParams() {
        // BOTH enables pull-down and pull-up; setUpRefreshState can narrow this to
        // PULL_FROM_START, and onPullDownToRefresh sets BOTH again.
        list.setMode(PullToRefreshBase.Mode.BOTH);// pull down or up
        Typeface tf = Typeface.DEFAULT;
        list.getLoadingLayoutProxy().setTextTypeface(tf);

        list.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.listview_footer_hint_normal));
        list.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.listview_header_hint_loading));
        list.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.listview_footer_hint_ready));
        adapter = new AdapterExeception(getActivity());
        list.setAdapter(adapter);

        list.setOnRefreshListener(this);
        // setRefreshing(true) shows the loading state, and the requestData call below ends it
        // through showResult, which calls onRefreshComplete.
        list.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        List<HireRestoreEntity> mlist = new ArrayList<HireRestoreEntity>();//需要显示数据的临时list
        List<HireRestoreEntity> data = getErrData();

        // When errData is null, the adapter is not touched, so showResult decides on the empty
        // view from whatever the adapter already holds.
        if (data != null) {
            for (HireRestoreEntity datas : data) {
                HireRestoreEntity entity = new HireRestoreEntity();
                // Only records whose state exactly equals one of the two literals are kept, and
                // any other state is dropped. Type 1 copies carry hire and return times and
                // addresses plus hire time and money, while type 0 copies carry only state, hire
                // time and hire address.
                if (datas.getUnNormalState().equals("还车异常")) {
                    entity.setType(1);//设置type显示不同的listview样式
                    entity.setUnNormalState(datas.getUnNormalState());
                    entity.setHireTimeStr(datas.getHireTimeStr());
                    entity.setRestoreTimeStr(datas.getRestoreTimeStr());
                    entity.setHireAddress(datas.getHireAddress());
                    entity.setRestoreAddress(datas.getRestoreAddress());
                    entity.setHireTime(datas.getHireTime());
                    entity.setTradeMoney(datas.getTradeMoney());
                    mlist.add(entity);
                } else if (datas.getUnNormalState().equals("已完成")) {
                    entity.setType(0);
                    entity.setUnNormalState(datas.getUnNormalState());
                    entity.setHireTimeStr(datas.getHireTimeStr());
                    entity.setHireAddress(datas.getHireAddress());
                    mlist.add(entity);
                }
            }

            // The entities are fresh copies, so the adapter never holds the objects in errData.
            adapter.setList(mlist);
            showResult();
        } else {
            showResult();
        }
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;//重置page
        list.setMode(PullToRefreshBase.Mode.BOTH);// pull down or up
        // Clearing first means that if errData is null, the reload leaves the adapter empty and
        // the no-record view appears.
        adapter.clear();
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        // Pull-up goes through the same requestData path as pull-down, but without clearing the
        // adapter first.
        requestData();
    }

    private void showNoData() {
        noRecord.setVisibility(View.VISIBLE);
        // Registering noRecord as the list's empty view lets the list show it whenever the adapter
        // is empty; showData only hides it while rows exist.
        list.setEmptyView(noRecord);
    }

    private void showData() {
        noRecord.setVisibility(View.GONE);
    }

    private void showResult() {
        // The refresh is finished before the empty check, so the loading indicator stops whether
        // or not any records were found.
        setUpRefreshState();
        updateRefreshTime();
        if (adapter.isEmpty()) {
            showNoData();
        } else {
            showData();
        }
    }

    private void updateRefreshTime() {
        System.out.println("怎么会调用这个破玩意...");
        // getString and formatDateTime below need a live, attached activity, and showResult can
        // run from a refresh callback after the activity has started finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        list.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(getString(R.string.listview_header_last_time) + label);
    }

    private void setUpRefreshState() {
        list.onRefreshComplete();
        // With no rows, pull-up is switched off so only pull-down remains; the next pull-down
        // restores BOTH.
        if (adapter.getCount() == 0)
            list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    public List<HireRestoreEntity> getErrData() {
        return errData;
    }

    public void setErrData(List<HireRestoreEntity> errData) {
        this.errData = errData;
    }
}
