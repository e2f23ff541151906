/*
 * Lists the activities the server returns in a ListView and opens a tapped one in WebActivity with
 * its link and title. initData builds an empty adapter, hooks up the item click and asks
 * ActivityListPresenter for the list. The presenter answers through showActivities, which hands
 * the items to the adapter, or through showActivityError, which turns the empty-state text into
 * the error message.
 */
package reqe.com.richbikeapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldaza.webapi.bizom.v1.RetGetActivities;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.ActivityListView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.MessageCenterComponent;
import reqe.com.richbikeapp.di.PaymentModule;
import reqe.com.richbikeapp.presenter2.ActivityListPresenter;
import reqe.com.richbikeapp.ui.adapter.MessageListAdapter;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity;

/**
 * The message centre: the activities the server publishes, each shown by its picture; a tap opens
 * its page.
 */
public class MessageCenterActivity extends BaseConstrainActivity<ActivityListPresenter> implements ActivityListView {

    private MessageListAdapter adapter;
    private TextView txtEmptyDesc;

    @Override
    public int count() {
        return R.layout.activity_message_center;
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        MessageCenterComponent.builder()
                .setModule(new PaymentModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.message_center_title;
    }

    @Override
    public void initData() {
        txtEmptyDesc = findViewById(R.id.txt_empty_desc);
        ListView lvMessage = findViewById(R.id.lv_message);
        // The adapter starts with an empty list so the ListView can be set up before any reply
        // arrives. showActivities later gives it the reply's items through replaceItems.
        adapter = new MessageListAdapter(new ArrayList<RetGetActivities.RetGetActivitiesDetail>(), this);
        lvMessage.setAdapter(adapter);
        lvMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter by the tapped position, so it is the entry
                // the list shows there. WebActivity receives it under the keys url and title.
                RetGetActivities.RetGetActivitiesDetail item = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getLinkURL());
                bundle.putString("title", item.getTitle());
                startActivityWithBundle(WebActivity.class, bundle);
            }
        });
        // The request is made once, when the screen is set up, with the values "0" and "20".
        // Nothing in this class asks again later.
        presenter.loadActivities("0", "20");
    }

    @Override
    public void showActivities(List<RetGetActivities.RetGetActivitiesDetail> activities) {
        txtEmptyDesc.setVisibility(View.GONE);
        adapter.replaceItems(activities);
    }

    @Override
    public void showActivityError(String error) {
        // The error text reuses the empty-state view; whatever items the adapter already holds are
        // left in it.
        txtEmptyDesc.setVisibility(View.VISIBLE);
        txtEmptyDesc.setText(error);
    }
}
