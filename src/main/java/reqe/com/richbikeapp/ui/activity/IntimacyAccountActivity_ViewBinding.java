/*
 * Connects IntimacyAccountActivity's annotated fields to views in the given source view and routes
 * taps on its five clickable views to onViewClick. The constructor runs the base binding first,
 * then looks up each view by id. A missing view or one of the wrong type throws, with the quoted
 * field description in the message. The clickable views are also kept here so unbind can detach
 * their listeners. unbind clears every activity field and listener, then calls the base unbind; a
 * second call throws IllegalStateException.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.ui.baseui.BaseConstrainActivity_ViewBinding;
import reqe.com.richbikeapp.views.shadow.TopRoundLinerLayoutNormal;

public class IntimacyAccountActivity_ViewBinding extends BaseConstrainActivity_ViewBinding {
    /**
     * The activity bound here; unbind sets it to null, and a second call detects that.
     */
    private IntimacyAccountActivity target2;
    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View tvIntimacyCommitView;
    private View tvUseGuideView;
    private View tvIntimacyOpenBusinessView;
    private View tvNotPayUseGuideView;
    private View tvReleaseIntimacyBindView;

    @UiThread public IntimacyAccountActivity_ViewBinding(final IntimacyAccountActivity target, View source) {
        // The base binding runs first, so inherited views are bound before this class's own
        // fields.
        super(target, source);
        this.target2 = target;
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.etInvitationPhone = Utils.findRequiredViewAsType(source, R.id.et_invitation_phone, "field 'etInvitationPhone'", EditText.class);
        // Uses findRequiredView followed by castView because the raw view is also needed to attach
        // the listener and to keep for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_intimacy_commit, "field 'tvIntimacyCommit' and method 'onViewClick'");
        target.tvIntimacyCommit = Utils.castView(view, R.id.tv_intimacy_commit, "field 'tvIntimacyCommit'", TextView.class);
        this.tvIntimacyCommitView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap forwards only one onViewClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClick(source);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_use_guide, "field 'tvUseGuide' and method 'onViewClick'");
        target.tvUseGuide = Utils.castView(view2, R.id.tv_use_guide, "field 'tvUseGuide'", TextView.class);
        this.tvUseGuideView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClick(source);
            }
        });
        // Panels that onIntimateBind shows and hides; they are bound without listeners.
        target.llInvitationPhone = Utils.findRequiredViewAsType(source, R.id.ll_invitation_phone, "field 'llInvitationPhone'", LinearLayout.class);
        target.llNotPayBusiness = Utils.findRequiredViewAsType(source, R.id.ll_not_pay_business, "field 'llNotPayBusiness'", LinearLayout.class);
        target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_intimacy_open_business, "field 'tvIntimacyOpenBusiness' and method 'onViewClick'");
        target.tvIntimacyOpenBusiness = Utils.castView(view3, R.id.tv_intimacy_open_business, "field 'tvIntimacyOpenBusiness'", TextView.class);
        this.tvIntimacyOpenBusinessView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClick(source);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_not_pay_use_guide, "field 'tvNotPayUseGuide' and method 'onViewClick'");
        target.tvNotPayUseGuide = Utils.castView(view4, R.id.tv_not_pay_use_guide, "field 'tvNotPayUseGuide'", TextView.class);
        this.tvNotPayUseGuideView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClick(source);
            }
        });
        // Avatar and phone views of the bound-accounts panel.
        target.rivMainAccount = Utils.findRequiredViewAsType(source, R.id.riv_main_account, "field 'rivMainAccount'", RoundedImageView.class);
        target.txtMainAccountPhone = Utils.findRequiredViewAsType(source, R.id.txt_main_account_phone, "field 'txtMainAccountPhone'", TextView.class);
        target.rivAccount = Utils.findRequiredViewAsType(source, R.id.riv_account, "field 'rivAccount'", RoundedImageView.class);
        target.txtAccountPhone = Utils.findRequiredViewAsType(source, R.id.txt_account_phone, "field 'txtAccountPhone'", TextView.class);
        target.txtBindPhone = Utils.findRequiredViewAsType(source, R.id.txt_bind_phone, "field 'txtBindPhone'", TextView.class);
        target.txtBindTime = Utils.findRequiredViewAsType(source, R.id.txt_bind_time, "field 'txtBindTime'", TextView.class);
        target.llIntimacyBind = Utils.findRequiredViewAsType(source, R.id.ll_intimacy_bind, "field 'llIntimacyBind'", TopRoundLinerLayoutNormal.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_release_intimacy_bind, "field 'tvReleaseIntimacyBind' and method 'onViewClick'");
        target.tvReleaseIntimacyBind = Utils.castView(view5, R.id.tv_release_intimacy_bind, "field 'tvReleaseIntimacyBind'", TextView.class);
        this.tvReleaseIntimacyBindView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClick(source);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        IntimacyAccountActivity target = this.target2;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target2 = null;
            target.linearLayout = null;
            target.etInvitationPhone = null;
            target.tvIntimacyCommit = null;
            target.tvUseGuide = null;
            target.llInvitationPhone = null;
            target.llNotPayBusiness = null;
            target.txtError = null;
            target.tvIntimacyOpenBusiness = null;
            target.tvNotPayUseGuide = null;
            target.rivMainAccount = null;
            target.txtMainAccountPhone = null;
            target.rivAccount = null;
            target.txtAccountPhone = null;
            target.txtBindPhone = null;
            target.txtBindTime = null;
            target.llIntimacyBind = null;
            target.tvReleaseIntimacyBind = null;
            target.toolbar = null;
            // Removing the listeners drops the anonymous classes that capture the activity.
            this.tvIntimacyCommitView.setOnClickListener(null);
            this.tvIntimacyCommitView = null;
            this.tvUseGuideView.setOnClickListener(null);
            this.tvUseGuideView = null;
            this.tvIntimacyOpenBusinessView.setOnClickListener(null);
            this.tvIntimacyOpenBusinessView = null;
            this.tvNotPayUseGuideView.setOnClickListener(null);
            this.tvNotPayUseGuideView = null;
            this.tvReleaseIntimacyBindView.setOnClickListener(null);
            this.tvReleaseIntimacyBindView = null;
            // The base unbind runs last, after this class's fields are cleared.
            super.unbind();
        }
    }
}
