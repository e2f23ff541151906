/*
 * Web page screen that builds its own injection component in onEvent2. It can share the page as
 * plain text and can leave in a way that reopens the main screen when nothing is below it.
 * Subclasses fill the share fields before calling showShareDialog. The NoDataView callbacks show
 * messages as toasts and ignore the empty state.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.content.Intent;

import reqe.com.richbikeapp.c.b.contract.NoDataView;
import reqe.com.richbikeapp.component.AppComponent;
import reqe.com.richbikeapp.component.BaseShareWebComponent;
import reqe.com.richbikeapp.di.SessionModule2;
import reqe.com.richbikeapp.presenter2.OtherChancePresenter;
import reqe.com.richbikeapp.ui.activity.MainActivity;

/**
 * A web page screen that can share its page (shareUrl, titled shareSource) and goes back to the
 * main screen when it was opened on its own.
 */
public class BaseShareWebActivity extends BaseInjectActivity<OtherChancePresenter> implements NoDataView {

    protected String shareUrl;
    protected String shareSource;
    protected String shareTitle;
    protected String shareContent;

    @Override
    public void onEvent2(AppComponent appComponent) {
        // Builds a component from a SessionModule2 bound to this screen plus the app component,
        // then injects the presenter and toast into this instance.
        BaseShareWebComponent.newBuilder()
                .dependency(new SessionModule2(this))
                .dependency(appComponent)
                .build()
                .inject(this);
    }

    public void showShareDialog() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject falls back to shareSource when no title has been set.
        intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle != null ? shareTitle : shareSource);
        intent.putExtra(Intent.EXTRA_TEXT, shareContent != null ? shareContent + " " + shareUrl : shareUrl);
        // shareSource also serves as the title of the app chooser.
        startActivity(Intent.createChooser(intent, shareSource));
    }

    public void exitToMain() {
        // When this is the only activity in its task, finishing would leave the app, so
        // MainActivity is opened before finish.
        if (isTaskRoot()) {
            openActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showMessageRes(int resId) {
        showToast(resId);
    }
}
