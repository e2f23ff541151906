/*
 * Runs a keyword search for stations and lists the hits. The keyboard's search or done action
 * calls search, which asks the injected presenter to query devices. The presenter answers through
 * the DeviceListView callbacks: showDeviceDetail refills the shared stations list and refreshes
 * the adapter, and showDevices only toasts the server's message. Tapping a row ends the screen
 * with RESULT_OK and the chosen station in the result intent.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldaza.webapi.bikeca.v1.RetQueryDevices;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.DeviceListView;
import reqe.com.richbikeapp.common.config.SdkConfig;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.SearchDestinationComponent;
import reqe.com.richbikeapp.di.TokenModule;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.presenter2.QueryDevicesPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseActivity;
import reqe.com.richbikeapp.views.ClearEditText;
import reqe.com.richbikeapp.views.EmptyRecyclerView;

/**
 * Finds a destination station by keyword (querydevices, stations of type "1" in the current service);
 * tapping one returns its name and coordinate ("lng,lat") to the caller.
 */
public class SearchDestinationStationActivity extends BaseActivity implements DeviceListView {
    /**
     * Set by SearchDestinationComponent in setInject, which the base onCreate calls before
     * initListener, so search can use it.
     */
    QueryDevicesPresenter presenter;

    @BindView(R.id.editext_query)
    ClearEditText editextQuery;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.lrvSearchStation)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.ll_Empty_View)
    LinearLayout mLlEmptyView;
    @BindView(R.id.tvDeleteHistory)
    TextView tvDeleteHistory;

    /**
     * The only backing store for StationAdapter. It is cleared and refilled in place, and every
     * change is followed by notifyDataSetChanged.
     */
    private final List<RetQueryDevices.RetQueryDevicesDetail> stations = new ArrayList<>();
    private StationAdapter adapter;

    @Override
    public int count() {
        return R.layout.activity_search_destination_station;
    }

    @Override
    public void setInject(AppComponent appComponent) {
        SearchDestinationComponent.builder().appComponent(appComponent).tokenModule(new TokenModule(this)).build().inject(this);
    }

    @Override
    public void initListener() {
        // The adapter is created here rather than in a field initializer because the bound views
        // exist only after the base onCreate has run ButterKnife.
        adapter = new StationAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // When stations is empty the recycler shows mLlEmptyView instead, both at start and after
        // a clear.
        mRecyclerView.setEmptyView(mLlEmptyView);
        mRecyclerView.setAdapter(adapter);
        // Clears the current hits on screen only; nothing is sent to the server.
        tvDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stations.clear();
                adapter.notifyDataSetChanged();
            }
        });
        editextQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search and done IME actions start a query. Other actions return false,
                // so the text view keeps its default handling for them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * A blank keyword, including one that was only spaces before trim, gets a prompt toast and
     * sends no request. Otherwise the query asks for type "1" devices matching the keyword within
     * the service id from SdkConfig.
     */
    private void search(String keyword) {
        if (AppUtils.isNullOrEmpty(keyword)) {
            showToast4("请输入站点名称");
            return;
        }
        presenter.queryDevices("1", keyword, SdkConfig.getServiceId());
    }

    /**
     * tv_quit closes the screen with no result set. A tap on the query field moves the focus into
     * it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quit:
                finish();
                break;
            case R.id.editext_query:
                editextQuery.requestFocus();
                break;
        }
    }

    /**
     * This callback leaves the list as it is and only shows the server's return message.
     */
    @Override
    public void showDevices(RetQueryDevices retQueryDevices) {
        showToast4(retQueryDevices.getRetmsg());
    }

    /**
     * A response with null data still clears the list, so an empty search result shows the empty
     * view rather than the previous hits.
     */
    @Override
    public void showDeviceDetail(RetQueryDevices detail) {
        stations.clear();
        if (detail.getData() != null) {
            stations.addAll(detail.getData());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows are plain TextViews built in code, with no layout file. The anonymous ViewHolder only
     * wraps the view.
     */
    private class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // The padding values are raw pixels, not dp, so the spacing varies with screen
            // density.
            view.setPadding(32, 24, 32, 24);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row shows the name on the first line and the address on the second. validOrEmpty
            // keeps a missing address from breaking the text.
            final RetQueryDevices.RetQueryDevicesDetail station = stations.get(position);
            ((TextView) holder.itemView).setText(station.getDeviceName() + "\n" + AppUtils.validOrEmpty(station.getAddress()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller reads stationName and coordinate from this intent in its activity
                    // result. setResult must come before finish for the result to be delivered.
                    Intent intent = new Intent();
                    intent.putExtra("stationName", station.getDeviceName());
                    intent.putExtra("coordinate", station.getCoordinate());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return stations.size();
        }
    }
}
