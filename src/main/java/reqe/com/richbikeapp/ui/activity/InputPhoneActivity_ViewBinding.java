/*
 * Wires InputPhoneActivity's layout to its fields: each required view is looked up in the source
 * view, cast, and assigned to the activity. Clicks on the four clickable views go through
 * debouncing listeners to onViewClicked. The clickable views are kept in fields so that unbind can
 * detach their listeners; unbind also nulls the activity's view fields.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.ClearEditText;
import reqe.com.richbikeapp.views.XNumberKeyboardView;

public class InputPhoneActivity_ViewBinding implements Unbinder {
    private InputPhoneActivity target;

    /**
     * Kept only so unbind can remove the click listener; it holds the same view as
     * etPhoneFragmentPhone.
     */
    private View phoneInputView;

    private View loginView;

    private View weChatView;

    /**
     * The third-party login view has no field in the activity. It is bound only for its click.
     */
    private View thirdPartyLoginView;

    @UiThread
    public InputPhoneActivity_ViewBinding(final InputPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the message names the field and method that
        // need it.
        view = Utils.findRequiredView(source, R.id.et_phone_fragment_phone, "field 'etPhoneFragmentPhone' and method 'onViewClicked'");
        target.etPhoneFragmentPhone = Utils.castView(view, R.id.et_phone_fragment_phone, "field 'etPhoneFragmentPhone'", ClearEditText.class);
        phoneInputView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on login does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_wechat, "field 'ivLoginWeChat' and method 'onViewClicked'");
        target.ivLoginWeChat = Utils.castView(view, R.id.iv_login_wechat, "field 'ivLoginWeChat'", ImageView.class);
        weChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xNKVInputPhoneKey = Utils.findRequiredViewAsType(source, R.id.xNKV_input_phone_key, "field 'xNKVInputPhoneKey'", XNumberKeyboardView.class);
        target.llKey = Utils.findRequiredViewAsType(source, R.id.ll_key, "field 'llKey'", LinearLayout.class);
        target.llInputPhoneThird = Utils.findRequiredViewAsType(source, R.id.ll_input_phone_third, "field 'llInputPhoneThird'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_third_party_login, "method 'onViewClicked'");
        thirdPartyLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputPhoneActivity target = this.target;
        // A second unbind fails here, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneFragmentPhone = null;
        target.tvLogin = null;
        target.ivLoginWeChat = null;
        target.xNKVInputPhoneKey = null;
        target.llKey = null;
        target.llInputPhoneThird = null;

        // Detaching the listeners drops their references to the activity, so the views no longer
        // hold it once unbound.
        phoneInputView.setOnClickListener(null);
        phoneInputView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        thirdPartyLoginView.setOnClickListener(null);
        thirdPartyLoginView = null;

    }
}
