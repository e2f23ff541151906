/*
 * Lets the user choose a city and returns it to the calling screen. When the listeners are set up,
 * the presenter is asked for the city list, and showCityList fills a ListView and wires a letter
 * index that jumps the list. Tapping a row stores the city in selectedCity and asks the presenter
 * for that city's service info. handleServiceInfo then either returns the city name and service id
 * with result code 123 or shows a toast. Errors from either request are shown as toasts.
 */
package reqe.com.richbikeapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo;
import com.meldaza.webapi.mt.v1.retCityListInfo.CityList;

import java.util.List;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.SelectCityComponent;
import reqe.com.richbikeapp.di.OrderModule;
import reqe.com.richbikeapp.presenter2.CityPresenter;
import reqe.com.richbikeapp.c.b.contract.ServiceInfoView;
import reqe.com.richbikeapp.ui.adapter.CityListAdapter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;
import reqe.com.richbikeapp.views.QuickView;

public class SelectCityActivity extends PrimaryToolbarActivity<CityPresenter> implements ServiceInfoView {

    @BindView(R.id.mLvCityList)
    ListView mLvCityList;
    @BindView(R.id.mQvScroll)
    QuickView mQvScroll;
    private CityListAdapter cityAdapter;
    /**
     * Set on every row tap and read later in handleServiceInfo, so the reply is always matched
     * with the most recent tap.
     */
    private CityList selectedCity;

    @Override
    public void showServiceError(String msg) {
        showToast4(msg);
    }

    @Override
    public void showCityError(String msg) {
        showToast4(msg);
    }

    @Override
    public int count() {
        return R.layout.activity_select_city;
    }

    @Override
    public void refresh() {
        setSubtitle("城市选择");
    }

    @Override
    public void initListener() {
        super.initListener();
        // The city list request starts here, after the base listener setup has run.
        presenter.loadCityList();

        mLvCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item only shows the error toast, and no service request is made.
                selectedCity = cityAdapter.getItem(position);
                if(selectedCity != null){
                    presenter.loadServiceInfo(selectedCity.getCityid());

                }else{
                    showToast4("出错误了，请重试");
                }
            }
        });

    }

    @Override
    public void showCityList(final retCityListInfo cityListInfo) {
        final List<CityList> cityList = cityListInfo.getCityList();
        // The adapter is built and attached only on the first call. Later calls only notify the
        // existing adapter.
        if (cityAdapter == null) {
            cityAdapter = new CityListAdapter(cityList);
            mLvCityList.setAdapter(cityAdapter);

        } else {
            cityAdapter.notifyDataSetChanged();
        }
        mQvScroll.setOnTextChangeListener(new QuickView.OnTextChangeListener() {


            @Override
            public void onTextChanged(String text) {
                for (CityList city : cityList) {
                    // Compares the first character of each city name with the index text, ignoring
                    // case. For example, the text b matches a name starting with B. An empty city
                    // name makes substring throw.
                    if (city.getCityname().substring(0, 1).equalsIgnoreCase(text)) {
                        // indexOf gives the position of the first equal element, and the break
                        // stops at the first matching city.
                        mLvCityList.setSelection(cityList.indexOf(city));
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void handleServiceInfo(RetGetServiceInfo info) {
        // contains is a substring test, so service types of 9, 19 or 9,3 all pass. A null type
        // goes to the toast.
        if(info.getServiceType() != null && info.getServiceType().contains("9")){
            Intent intent = new Intent();
            // Drops the first character of the name. For example, xCity is returned as City. This
            // relies on selectedCity still being set from the tap.
            intent.putExtra("city_name", selectedCity.getCityname().substring(1, selectedCity.getCityname().length()));
            intent.putExtra("cityCode", info.getServiceId());
            // Callers must check for result code 123 to read the city_name and cityCode extras.
            setResult(123, intent);
            finish();
        }else{
            showToast4("当前城市未开通IC卡绑卡功能！");
        }
    }
    @Override
    public void onEvent2(AppComponent appComponent) {
        super.onEvent2(appComponent);
        // The DI component is built after the base class has handled the component, and it injects
        // this activity.
        SelectCityComponent.builder().appComponent(appComponent).orderModule(new OrderModule(this)).build().inject(this);
    }
}
