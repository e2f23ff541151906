package reqe.com.richbikeapp.ui.activity;

import android.view.View;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.StubView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.CreditExemptionComponentImpl;
import reqe.com.richbikeapp.di.AccountModule;
import reqe.com.richbikeapp.presenter2.RealNameFreeBetPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;

/**
 * Deposit-free rental for a real-name user: one tap asks the server to waive the deposit.
 */
public class CreditExemptionActivity extends BaseInjectActivity<RealNameFreeBetPresenter> implements StubView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_exemption;
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        CreditExemptionComponentImpl.builder()
                .appComponent(appComponent)
                .accountModule(new AccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {
        findViewById(R.id.txt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestFreeBet();
            }
        });
    }
}
