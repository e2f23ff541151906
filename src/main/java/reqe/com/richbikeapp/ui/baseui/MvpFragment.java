/*
 * Fragment base whose onCreate asks the subclass to build its injection component from the
 * application's AppComponent, which fills the @Inject presenter.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import reqe.com.richbikeapp.IxnoRioApp;
import reqe.com.richbikeapp.component.AppComponent;

/**
 * A fragment with an injected presenter: onEvent(AppComponent) builds the screen's component.
 */
public class MvpFragment<P> extends BaseFragment {

    @Inject
    protected P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, after attach, so getContext is set. The presenter stays null unless a
        // subclass's onEvent injects it.
        onEvent(IxnoRioApp.fromContext(getContext()).getComponent());
    }

    public void onEvent(AppComponent appComponent) {
    }
}
