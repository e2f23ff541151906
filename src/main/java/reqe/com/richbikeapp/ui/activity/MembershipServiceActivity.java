/*
 * Shows the user's card status and binds a card from a typed key and password, through the
 * CardBindPresenter that onEvent2 injects. initListener finds the views, wires the submit button
 * and asks for the card. Each bind reply is toasted and then followed by a new card query, so the
 * status line is re-read from the server after every bind. Errors are toasted, and refreshCard
 * puts the no-card text back.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldaza.webapi.bikeca.v1.RetIntimateBind;
import com.meldaza.webapi.bikeca.v1.RetQueryUserCard;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.IntimateBindCardView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.MembershipServiceComponent;
import reqe.com.richbikeapp.di.MembershipServiceModule;
import reqe.com.richbikeapp.presenter2.CardBindPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity;

/**
 * Member services: the user's card (queryUserCard) and binding a family card with its key and
 * password (intimateBind).
 */
public class MembershipServiceActivity extends BaseConstrainActivity<CardBindPresenter> implements IntimateBindCardView {

    private TextView txtCardStatus;
    private EditText etKey;
    private EditText etPassword;

    @Override
    public int count() {
        return R.layout.activity_membership_service;
    }

    @Override
    protected int getTitleResId() {
        return R.string.membership_service_title;
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        // Builds the component from the app component and a module that holds this view, then
        // injects the presenter field. The presenter stays null until this has run.
        MembershipServiceComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new MembershipServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {
        txtCardStatus = findViewById(R.id.txt_card_status);
        etKey = findViewById(R.id.et_intimate_key);
        etPassword = findViewById(R.id.et_intimate_password);
        findViewById(R.id.txt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so spaces around the key or password never reach the
                // presenter. Empty input is still passed on.
                presenter.bindCard(etKey.getText().toString().trim(), etPassword.getText().toString().trim());
            }
        });
        // The views are found before this request so that the card reply has a status line to
        // write to.
        presenter.loadUserCard();
    }

    @Override
    public void showIntimateBind(RetIntimateBind retIntimateBind) {
        showToast4(retIntimateBind.getRetmsg());
        presenter.loadUserCard();
    }

    @Override
    public void showUserCard(RetQueryUserCard retQueryUserCard) {
        // The server's status value is placed into the membership_card_status format string.
        txtCardStatus.setText(getString(R.string.membership_card_status, retQueryUserCard.getUserCardStatus()));
    }

    @Override
    public void showCardError(String error) {
        showToast4(error);
    }

    @Override
    public void refreshCard() {
        txtCardStatus.setText(R.string.membership_card_none);
    }
}
