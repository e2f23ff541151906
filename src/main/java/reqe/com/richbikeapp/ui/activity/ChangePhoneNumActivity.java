/*
 * Collects the old and new phone numbers, a verification code, a name and an ID card number for
 * changing the account phone. Pressing submit runs validateInput, which checks the fields in a
 * fixed order and reports only the first problem as a toast.
 */
package reqe.com.richbikeapp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.mapservice.AppUtils;
import reqe.com.richbikeapp.mapservice.IdCardValidator;
import reqe.com.richbikeapp.mapservice.PhoneUtils;
import reqe.com.richbikeapp.ui.baseui.BaseInjectActivity;
import reqe.com.richbikeapp.views.DingEditText;

public class ChangePhoneNumActivity extends BaseInjectActivity<Object> {

    @BindView(R.id.et_old_phone)
    DingEditText etOldPhone;
    @BindView(R.id.et_new_phone)
    DingEditText etNewPhone;
    @BindView(R.id.et_verC)
    DingEditText etVerC;
    @BindView(R.id.et_id_card_name)
    DingEditText etIdCardName;
    @BindView(R.id.et_id_card_num)
    DingEditText etIdCardNum;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    private String oldPhone;
    private String newPhone;
    private String verCode;
    private String idCardName;
    private String idCardNumber;

    /**
     * Copies all five inputs into fields before checking them. Either phone being empty or invalid
     * gives the same message. Next come the code, the name, and the ID number, which must pass
     * IdCardValidator. Returns true only if all checks pass.
     */
    private boolean validateInput() {
        oldPhone = etOldPhone.getText().toString();
        newPhone = etNewPhone.getText().toString();
        verCode = etVerC.getText().toString();
        idCardName = etIdCardName.getText().toString();
        idCardNumber = etIdCardNum.getText().toString();
        if (AppUtils.isNullOrEmpty(oldPhone) || !PhoneUtils.isValidPhone(oldPhone) || AppUtils.isNullOrEmpty(newPhone) || !PhoneUtils.isValidPhone(newPhone)) {
            showToast4("请输入正确的手机号");
            return false;
        } else if (AppUtils.isNullOrEmpty(verCode)) {
            showToast4("请输入验证码");
            return false;
        } else if (AppUtils.isNullOrEmpty(idCardName)) {
            showToast4("请输入姓名");
            return false;
        } else if (AppUtils.isNullOrEmpty(idCardNumber) || !IdCardValidator.isValid(idCardNumber)) {
            showToastRes(R.string.IDCardErro);
            return false;
        }
        return true;
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int count() {
        return R.layout.c_activity_change_phone_num;
    }

    @Override
    public void refresh() {

    }

    /**
     * Bound to the submit button; each press re-reads the inputs and validates them again.
     */
    @OnClick(R.id.txt_submit)
    public void onViewClicked() {
        validateInput();
    }
}
