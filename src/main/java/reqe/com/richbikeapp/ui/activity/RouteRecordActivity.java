/*
 * Shows one of three record lists in a single content container. initData picks the first list
 * from the launching intent, and the three tab views swap it for another. Injection runs from the
 * base screen's onCreate before initData. The presenter's messages come back as toasts through the
 * NoOpView callbacks.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.NoOpView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.RouteRecordComponentImpl;
import reqe.com.richbikeapp.di.SessionModule;
import reqe.com.richbikeapp.presenter2.ViewPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity;
import reqe.com.richbikeapp.ui.fragment.BikeStrokeRouteFragment;
import reqe.com.richbikeapp.ui.fragment.BusOrderFragment;

/**
 * The user's rides ("我的行程"), opened from the menu and after a ride ends.
 */
public class RouteRecordActivity extends BaseConstrainActivity<ViewPresenter> implements NoOpView {

    /**
     * The layout the base screen inflates before injection. It must hold the three tab views and
     * the container that showRecords fills.
     */
    @Override
    public int count() {
        return R.layout.activity_route_record;
    }

    /**
     * Builds this screen's component with a SessionModule bound to this screen, then injects the
     * screen. The base onCreate calls this after the views are bound and before initData, so the
     * presenter is set before any list is shown.
     */
    @Override
    public void onEvent2(AppComponent appComponent) {
        RouteRecordComponentImpl.builder()
                .sessionModule(new SessionModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /** Rides first (the bus orders for recordType "3"); the tabs switch to the charging records and the bus orders. */
    @Override
    public void initData() {
        showRecords("3".equals(getIntent().getStringExtra("recordType")) ? new BusOrderFragment() : new BikeStrokeRouteFragment());
    }

    @Override
    public void initListener() {
        // Every tap builds a new fragment, so tapping the tab already on screen reloads its list
        // from scratch and keeps no scroll or page state.
        findViewById(R.id.txt_record_tab_trip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecords(new BikeStrokeRouteFragment());
            }
        });
        findViewById(R.id.txt_record_tab_charge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecords(new MaElectricFragment());
            }
        });
        findViewById(R.id.txt_record_tab_bus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecords(new BusOrderFragment());
            }
        });
    }

    /**
     * replace removes whatever fragment the container held. commitNow runs the transaction at once
     * instead of queueing it, so the new list is attached when this returns.
     */
    void showRecords(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_route_record_content, fragment).commitNow();
    }

    @Override
    protected int getTitleResId() {
        return R.string.main_menu_route;
    }

    /**
     * Presenter messages appear as short toasts; the resource-id variant resolves the string
     * through the base screen.
     */
    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showMessageRes(int resId) {
        showToast(resId);
    }
}
