package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.EditText;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.TradeView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.ApproveRealNameComponentImpl;
import reqe.com.richbikeapp.di.RouteModule;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.presenter2.CertifyPresenter;
import reqe.com.richbikeapp.ui.baseui.SecondaryToolbarActivity;

/**
 * Real-name verification with a name and an ID card number. The server checks the details
 * (certify); once they are taken the status is checked (checkCertifyStatus) and the screen closes.
 */
public class ApproveRealNameActivity extends SecondaryToolbarActivity<CertifyPresenter> implements TradeView {

    private EditText etRealName;
    private EditText etIdCard;

    @Override
    public int count() {
        return R.layout.activity_approve_real_name;
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        ApproveRealNameComponentImpl.builder()
                .setParentComponent(appComponent)
                .setModule(new RouteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {
        setSubtitle(getString(R.string.approve_real_name_title));
        etRealName = findViewById(R.id.et_real_name);
        etIdCard = findViewById(R.id.et_id_card);
        findViewById(R.id.txt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(etRealName.getText().toString().trim(), etIdCard.getText().toString().trim());
            }
        });
        findViewById(R.id.txt_other_way).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityByClass(ApproveRealNameForOtherActivity.class);
                finish();
            }
        });
    }

    /** Sends the name and the certificate number; both are needed. */
    protected void submit(String name, String number) {
        if (AppUtils.isNullOrEmpty(name)) {
            showToast4(getString(R.string.approve_real_name_need_name));
            return;
        }
        if (AppUtils.isNullOrEmpty(number)) {
            showToast4(getString(R.string.approve_real_name_need_number));
            return;
        }
        presenter.certify("", name, "", "", number);
    }

    /** The details were taken: check the status they left. */
    @Override
    public void showTradeLoading() {
        presenter.certifyManually();
    }

    /** The status check was refused: the details are not certified, the screen stays for another try. */
    @Override
    public void hideTradeLoading() {
        showToast4(getString(R.string.approve_real_name_failed));
    }

    @Override
    public void onTradeDone() {
        showToast4(getString(R.string.approve_real_name_done));
        setResult(RESULT_OK);
        finish();
    }
}
