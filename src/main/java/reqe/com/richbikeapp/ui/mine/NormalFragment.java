/*
 * Shows hire-and-return records from a list handed in through setNormalData, in a pull-to-refresh
 * list with an empty-state layout. initParams configures both pull directions, attaches the
 * adapter and this fragment as refresh listener, then loads. setNormalData and both pull gestures
 * reload through requestData, which fills the adapter and ends in showResult. showResult completes
 * the refresh, stamps the last-updated label and toggles the empty layout. The adapter is created
 * in initParams and shared by every loading path, so initParams has to run before any of them.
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
import reqe.com.richbikeapp.adapter.AdapterNormal;
import reqe.com.richbikeapp.base.BaseFragment;
import reqe.com.richbikeapp.entity.entity.HireRestoreEntity;
import reqe.com.richbikeapp.entity.http.ResponseObject;
import reqe.com.richbikeapp.pulltorefesh.PullToRefreshBase;
import reqe.com.richbikeapp.pulltorefesh.PullToRefreshListView;

public class NormalFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView> {
    View emptyView;
    @Bind(R.id.normal_list)
    PullToRefreshListView list;
    @Bind(R.id.normal_no_record)
    LinearLayout no_record;
    /**
     * Set back to 1 on pull-down and raised by one on each pull-up.
     */
    private int page = 1;
    private List<HireRestoreEntity>normalData;
    private AdapterNormal adapter;
    public List<HireRestoreEntity> getNormalData() {
        return normalData;
    }

    public void setNormalData(List<HireRestoreEntity> normalData) {
        this.normalData = normalData;
        // Loads at once without clearing, so the copied records are appended after whatever the
        // adapter already holds.
        requestData();
    }
    @Override
    protected void initParams() {
        // BOTH enables pull-down refresh and pull-up loading; setUpRefreshState narrows this to
        // PULL_FROM_START when a load leaves the adapter empty.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        Typeface tf = Typeface.DEFAULT;
        list.getLoadingLayoutProxy().setTextTypeface(tf);
        // The (false, true) proxy addresses only the footer end, so these three labels apply to
        // the pull-up gesture.
        list.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.listview_footer_hint_normal));
        list.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.listview_header_hint_loading));
        list.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.listview_footer_hint_ready));
        adapter = new AdapterNormal(getActivity());
        list.setAdapter(adapter);
        list.setOnRefreshListener(this);
        // Starts the refreshing indicator before the first load; onRefreshComplete in
        // setUpRefreshState stops it.
        list.setRefreshing(true);
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal;
    }

    @Override
    public void doResponse(int Action, ResponseObject responseObject) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        // Re-enables pull-up in case an earlier empty result had limited the list to
        // PULL_FROM_START.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        // Clearing first makes the reload replace the shown rows instead of adding to them.
        adapter.clear();
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        adapter.clear();
        requestData();
    }
    /**
     * Copies every entry of the list given to setNormalData into new entities and appends them to
     * the adapter. page is never read here; a pull-up clears the adapter first, so the same list is
     * shown again rather than doubled. A null list
     * appends nothing but still ends the refresh.
     */
    private void requestData() {
        List<HireRestoreEntity> mlist=new ArrayList<>();
        List<HireRestoreEntity> data = getNormalData();
       if(data!=null){
           for (HireRestoreEntity datas : data) {
               HireRestoreEntity entity=new HireRestoreEntity();
               entity.setHireState(datas.getHireState());
               entity.setHireTimeStr(datas.getHireTimeStr());
               entity.setRestoreTimeStr(datas.getRestoreTimeStr());
               entity.setHireAddress(datas.getHireAddress());
               entity.setRestoreAddress(datas.getRestoreAddress());
               entity.setHireTime(datas.getHireTime());
               entity.setTradeMoney(datas.getTradeMoney());
               entity.setBikeNo(datas.getBikeNo());
               mlist.add(entity);
           }
           adapter.appendToList(mlist);
           showResult();
       }else{
           showResult();
       }
    }
    private void showNoData() {
        no_record.setVisibility(View.VISIBLE);

    }

    private void showData() {
        no_record.setVisibility(View.GONE);

    }

    private void showResult() {
        setUpRefreshState();
        updateRefreshTime();
        // Runs after setUpRefreshState, so an empty adapter has already had pull-up turned off
        // before the empty layout is shown.
        if (adapter.isEmpty()) {
            showNoData();
        } else {
            showData();
        }
    }

    private void updateRefreshTime() {
        System.out.println("怎么会调用这个破玩意...");
        // Returns early when the fragment has no live activity, since formatting the time and
        // calling getString both need one.
        if ((getActivity() == null) || getActivity().isFinishing()) {
            return;
        }

        final String label = DateUtils.formatDateTime(getActivity(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        list.getLoadingLayoutProxy(true, false)
                .setLastUpdatedLabel(getString(R.string.listview_header_last_time) + label);
    }

    private void setUpRefreshState() {
        list.onRefreshComplete();
        // With no rows there is nothing to load further, so only pull-down stays available until
        // onPullDownToRefresh sets BOTH again.
        if (adapter.getCount() == 0) {
            list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }
}
