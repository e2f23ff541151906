/*
 * Collects why the user is closing their deposit account before sending the request. Ten reason
 * entries map by index to the causes array and to getItemView. selectCause keeps one entry
 * selected, records its text in selectedCause and decides whether submit is enabled; the last
 * entry, 其他, needs typed text from mEtCause. Submit opens a confirmation dialog, and confirming
 * passes selectedCause to the presenter's disableTrade. Success restarts the main activity, and
 * failure shows the error message as a toast.
 */
package reqe.com.richbikeapp.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetDisableTrade;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.RefundMsgActivityComponent;
import reqe.com.richbikeapp.di.ConfigModule;
import reqe.com.richbikeapp.c.b.contract.DisableTradeView;
import reqe.com.richbikeapp.presenter2.DisableTradePresenter;
import reqe.com.richbikeapp.ui.baseui.PrimaryToolbarActivity;
import reqe.com.richbikeapp.views.dialog.ConfirmDialog;

/**
 * 退押金信息
 */

public class RefundMsgActivity extends PrimaryToolbarActivity<DisableTradePresenter> implements DisableTradeView {

    @BindView(R.id.txtCancel)
    TextView mTxtCancel;
    @BindView(R.id.txtItemOne)
    TextView mTxtItemOne;
    @BindView(R.id.txtItemTwo)
    TextView mTxtItemTwo;
    @BindView(R.id.txtItemThree)
    TextView mTxtItemThree;
    @BindView(R.id.txtItemFour)
    TextView mTxtItemFour;
    @BindView(R.id.txtItemFive)
    TextView mTxtItemFive;
    @BindView(R.id.txtItemSix)
    TextView mTxtItemSix;
    @BindView(R.id.txtItemSeven)
    TextView mTxtItemSeven;
    @BindView(R.id.txtItemEight)
    TextView mTxtItemEight;
    @BindView(R.id.txtItemNine)
    TextView mTxtItemNine;
    @BindView(R.id.txtItemTen)
    TextView mTxtItemTen;
    @BindView(R.id.etCause)
    EditText mEtCause;
    @BindView(R.id.txtSubmit)
    TextView mTxtSubmit;

    /**
     * -1 means nothing is chosen yet; otherwise it is 0 to 9, an index into causes and
     * getItemView.
     */
    private int selectedIndex = -1;
    /**
     * Text sent to disableTrade: the chosen causes entry, or for index 9 the typed text once
     * submit is pressed.
     */
    private String selectedCause;

    //原因
    private String[] causes = {"经常遭遇异常", "站点太少", "还车困难 ", "借还车麻烦", "APP体验差", "车很难骑", "试试可否退款", "坏车很多", "不常使用", "其他"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Calls super first, then injects the presenter through the component with ConfigModule
        // built around this activity.
        RefundMsgActivityComponent.builder().setAppComponent(appComponent).setModule(new ConfigModule(this))
                .build().inject(this);
    }

    @Override
    public int count() {
        return R.layout.activity_refund_msg;
    }

    @Override
    public void refresh() {
        setSubtitle("能再花十秒吗\n告诉我们您离开的原因");
    }

    @Override
    public void initListener() {
        super.initListener();
        mEtCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before any reason is picked, typing has no effect on submit.
                if (AppUtils.isNullOrEmpty(selectedCause)) return;
                // Only while the free-text reason is selected does the typed text decide whether
                // submit is enabled; for example, clearing the box disables it.
                if (selectedCause.equals("其他")) {
                    mTxtSubmit.setEnabled(!TextUtils.isEmpty(mEtCause.getText().toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.txtItemOne, R.id.txtItemTwo, R.id.txtItemThree, R.id.txtItemFour, R.id.txtItemFive, R.id.txtItemSix,
            R.id.txtItemSeven, R.id.txtItemEight, R.id.txtItemNine, R.id.txtItemTen, R.id.txtCancel, R.id.txtSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                // Logs an analytics event, then closes the screen without disabling anything.
                MobclickAgent.onEvent(this, "continueUseBtn");
                finish();
                break;
            case R.id.txt_item_one:
                // Each item case hands its index and the matching item view to selectCause; the
                // index order must match the causes array.
                selectCause(0, mTxtItemOne);
                break;
            case R.id.txt_item_two:
                selectCause(1, mTxtItemTwo);
                break;
            case R.id.txt_item_three:
                selectCause(2, mTxtItemThree);
                break;
            case R.id.txt_item_four:
                selectCause(3, mTxtItemFour);
                break;
            case R.id.txt_item_five:
                selectCause(4, mTxtItemFive);
                break;
            case R.id.txt_item_six:
                selectCause(5, mTxtItemSix);
                break;
            case R.id.txt_item_seven:
                selectCause(6, mTxtItemSeven);
                break;
            case R.id.txt_item_eight:
                selectCause(7, mTxtItemEight);
                break;
            case R.id.txt_item_nine:
                selectCause(8,mTxtItemNine);
                break;
            case R.id.txt_item_ten:
                selectCause(9, mTxtItemTen);
                // This runs after selectCause, which hides the box, so the box ends up visible;
                // swapping the two lines would leave it hidden.
                mEtCause.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_submit:
                MobclickAgent.onEvent(this, "disabletrade");
                // For the free-text reason, the typed text replaces 其他 as the cause sent; an empty
                // box leads to the toast below.
                if (selectedIndex == 9) {
                    selectedCause = mEtCause.getText().toString();
                }
                if (!AppUtils.isNullOrEmpty(selectedCause)) {
                    showCancelDialog();
                } else {
                    showToast4("请填写退款原因");
                }
                break;
        }
    }

    @Override
    public void onDisableTradeDone(RetDisableTrade trade) {
        // Restart the main activity once the presenter reports that the trade was disabled.
        IxnoRioApp.restartMainActivity();
    }

    /**
     * 展示注销对话框
     */
    private void showCancelDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle("提示！！！");
        confirmDialog.setMessageText("注销时将从钱包中收取两元手续费，请确保钱包余额充足，否则，钱包将不进行退款！");
        confirmDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // Reads selectedCause when confirm is tapped, so the text resolved by the submit
                // case is what gets sent.
                presenter.disableTrade(selectedCause);
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.showDialog();
    }

    @Override
    public void showDisableError(String msg) {
        showToast4(msg);
    }

    @Nullable
    private View getItemView(int index) {
        // Returns null for any index outside 0 to 9; selectCause only calls it with a stored index
        // in that range.
        View aView = null;
        switch (index) {
            case 0:
                aView = mTxtItemOne;
                break;
            case 1:
                aView = mTxtItemTwo;
                break;
            case 2:
                aView = mTxtItemThree;
                break;
            case 3:
                aView = mTxtItemFour;
                break;
            case 4:
                aView = mTxtItemFive;
                break;
            case 5:
                aView = mTxtItemSix;
                break;
            case 6:
                aView = mTxtItemSeven;
                break;
            case 7:
                aView = mTxtItemEight;
                break;
            case 8:
                aView = mTxtItemNine;
                break;
            case 9:
                aView = mTxtItemTen;
                break;
        }
        return aView;
    }

    private void selectCause(int causeIndex, View selectedView) {
        // Re-tapping the selected reason changes nothing, so the current selection and submit
        // state stay as they are.
        if (causeIndex == selectedIndex) return;
        if (selectedIndex != -1) {
            // Deselect the previous entry so at most one reason shows as selected.
            getItemView(selectedIndex).setSelected(false);
        }
        selectedView.setSelected(true);
        selectedIndex = causeIndex;
        selectedCause = causes[selectedIndex];
        // Hide the free-text box for every choice; the tenth-item case shows it again afterwards.
        mEtCause.setVisibility(View.GONE);
        // Every causes entry is non-empty, so only 其他 can leave submit disabled, and only while
        // the box is still empty.
        if (AppUtils.isNullOrEmpty(selectedCause)) {
            mTxtSubmit.setEnabled(false);
        } else {
            if (selectedCause.equals("其他")) {
                if (AppUtils.isNullOrEmpty(mEtCause.getText().toString())) {
                    mTxtSubmit.setEnabled(false);
                } else {
                    mTxtSubmit.setEnabled(true);
                }
            } else {
                mTxtSubmit.setEnabled(true);
            }
        }
    }
}
