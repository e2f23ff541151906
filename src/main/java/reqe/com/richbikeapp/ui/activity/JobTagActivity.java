/*
 * Shows a fixed list of industry tags and returns the tapped one to the caller. initListener fills
 * tagList and hands it to a StringListAdapter. A tap puts the chosen string under "job_tag", sets
 * result code 123 and finishes, so the calling screen reads the tag by that code and key.
 * Dependencies are injected in onEvent2 through JobTagComponent.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.JobTagComponent;
import reqe.com.richbikeapp.di.ConfigModule2;
import reqe.com.richbikeapp.c.b.contract.BalanceBaseView;
import reqe.com.richbikeapp.presenter2.ServicePresenter;
import reqe.com.richbikeapp.ui.adapter.StringListAdapter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;

public class JobTagActivity extends PrimaryToolbarActivity<ServicePresenter> implements BalanceBaseView {
    @BindView(R.id.lv_tag) ListView mLvTag;
    private StringListAdapter adapter;
    /**
     * The same list backs the adapter, so a row position indexes straight into it.
     */
    private List<String> tagList = new ArrayList<>();

    @Override
    public void refresh() {
        // Sets a fixed subtitle on the toolbar.
        setSubtitle("行业/标签");
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        super.onEvent2(appComponent);
        JobTagComponent.builder().appComponent(appComponent).configModule(new ConfigModule2(this)).build().inject(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The order of these calls is the display order of the rows.
        tagList.add("学生党");
        tagList.add("养老族");
        tagList.add("IT互联网");
        tagList.add("电子通信");
        tagList.add("房产建筑");
        tagList.add("文化传媒");
        tagList.add("金融类");
        tagList.add("消费品");
        tagList.add("机械工业");
        tagList.add("汽车");
        tagList.add("轻工贸易");
        tagList.add("教育");
        tagList.add("医疗生物");
        tagList.add("能源");
        tagList.add("政府科研");
        tagList.add("个体小商户");
        tagList.add("其他行业");

        adapter = new StringListAdapter(tagList);
        mLvTag.setAdapter(adapter);
        mLvTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // i is the tapped row; it matches the tagList index because the adapter was built
                // from this list.
                intent.putExtra("job_tag", tagList.get(i));
                // Callers must check for result code 123, not RESULT_OK, to receive the tag.
                setResult(123, intent);
                finish();
            }
        });
    }

    @Override
    public int count() {
        return R.layout.activity_job_tag;
    }
}
