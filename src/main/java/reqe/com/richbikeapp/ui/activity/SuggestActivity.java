/*
 * Lets the user type feedback and submit it. A non-blank text goes to the presenter's
 * createActivity. The presenter answers through the ChargeView callbacks: success toasts the
 * server's message and closes the screen, and failure only toasts so the user can try again.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.EditText;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.c.b.contract.ChargeView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.BizomInjectorComponent;
import reqe.com.richbikeapp.di.SuggestModule;
import reqe.com.richbikeapp.presenter2.ActivityPresenter;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity;

/**
 * Feedback ("意见反馈"), opened from the settings: the text the user writes is sent to the server
 * as an activity; the server's message is shown and the screen closes.
 */
public class SuggestActivity extends BaseConstrainActivity<ActivityPresenter> implements ChargeView {

    /**
     * Set by BizomInjectorComponent in onEvent2 before initListener wires the submit button that
     * uses it.
     */
    ActivityPresenter presenter6;
    private EditText etSuggestContent;

    @Override
    public int count() {
        return R.layout.activity_suggest;
    }

    @Override
    public void onEvent2(AppComponent appComponent) {
        BizomInjectorComponent.newBuilder()
                .setSuggestModule(new SuggestModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.suggest_title;
    }

    @Override
    public void initListener() {
        // Looked up by hand here because the field has no BindView. The base onCreate has already
        // set the content view, so the view exists.
        etSuggestContent = findViewById(R.id.et_suggest_content);
        findViewById(R.id.txt_suggest_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etSuggestContent.getText().toString().trim();
                // Text that is empty or only whitespace shows the prompt and sends nothing.
                if (content.isEmpty()) {
                    showToast(R.string.feedbackactivity_cue);
                    return;
                }
                presenter6.createActivity(content);
            }
        });
    }

    @Override
    public void onChargeSuccess(String message) {
        showToast(message);
        finish();
    }

    /**
     * The screen stays open with the user's text intact after an error.
     */
    @Override
    public void showChargeError(String msg) {
        showToast(msg);
    }
}
