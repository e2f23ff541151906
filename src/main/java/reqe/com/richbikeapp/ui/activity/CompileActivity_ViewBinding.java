/*
 * Connects CompileActivity's views to its fields and sends clicks on five rows to onViewClicked.
 * The constructor looks up each view in the source view and stops with an error if a required one
 * is missing or has the wrong type. Each clickable row is also kept in a field here, so unbind can
 * detach its listener later. unbind clears every field and listener, and it can only succeed once.
 */
package reqe.com.richbikeapp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.DingEditText;
import reqe.com.richbikeapp.views.RoundImageView;

public class CompileActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a second unbind call is detected.
     */
    private CompileActivity target;
    /**
     * Held only so unbind can remove the click listener. The activity's own field for the same
     * view is cleared separately.
     */
    private View headImgClickView;
    private View nickNameClickView;
    private View sexClickView;
    private View ageClickView;
    private View tagClickView;

    @UiThread
    public CompileActivity_ViewBinding(CompileActivity target, View source) {
        this.target = target;

        // The description string goes into the error raised when the view is missing or is not a
        // RoundImageView.
        target.mRivHeadimg = Utils.findRequiredViewAsType(source, R.id.riv_headimg, "field 'mRivHeadimg'", RoundImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_compile_headImg, "field 'mLlCompileHeadImg' and method 'onViewClicked'");
        target.mLlCompileHeadImg = Utils.castView(view, R.id.ll_compile_headImg, "field 'mLlCompileHeadImg'", LinearLayout.class);
        headImgClickView = view;
        // Butterknife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a quick double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onViewClicked(v);
            }
        });
        target.mEtCompileNickName = Utils.findRequiredViewAsType(source, R.id.et_compile_nickName, "field 'mEtCompileNickName'", DingEditText.class);
        // The nickname row gets a click listener like the others, although onViewClicked has no
        // case for it.
        view = Utils.findRequiredView(source, R.id.ll_nickName, "field 'mLlNickName' and method 'onViewClicked'");
        target.mLlNickName = Utils.castView(view, R.id.ll_nickName, "field 'mLlNickName'", LinearLayout.class);
        nickNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onViewClicked(v);
            }
        });
        target.mTxtUserSex = Utils.findRequiredViewAsType(source, R.id.txt_user_sex, "field 'mTxtUserSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_sex, "field 'mLlUserSex' and method 'onViewClicked'");
        target.mLlUserSex = Utils.castView(view, R.id.ll_user_sex, "field 'mLlUserSex'", LinearLayout.class);
        sexClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onViewClicked(v);
            }
        });
        target.mTxtUserAge = Utils.findRequiredViewAsType(source, R.id.txt_user_age, "field 'mTxtUserAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_age, "field 'mLlUserAge' and method 'onViewClicked'");
        target.mLlUserAge = Utils.castView(view, R.id.ll_user_age, "field 'mLlUserAge'", LinearLayout.class);
        ageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onViewClicked(v);
            }
        });
        target.mTxtUserTag = Utils.findRequiredViewAsType(source, R.id.txt_user_tag, "field 'mTxtUserTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_tag, "field 'mLlUserTag' and method 'onViewClicked'");
        target.mLlUserTag = Utils.castView(view, R.id.ll_user_tag, "field 'mLlUserTag'", LinearLayout.class);
        tagClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.onViewClicked(v);
            }
        });
        target.mEtCompileSignatur = Utils.findRequiredViewAsType(source, R.id.et_compile_signatur, "field 'mEtCompileSignatur'", DingEditText.class);
        // The signature row is only bound as a field and gets no click listener.
        target.mLlSignatur = Utils.findRequiredViewAsType(source, R.id.ll_signatur, "field 'mLlSignatur'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompileActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRivHeadimg = null;
        target.mLlCompileHeadImg = null;
        target.mEtCompileNickName = null;
        target.mLlNickName = null;
        target.mTxtUserSex = null;
        target.mLlUserSex = null;
        target.mTxtUserAge = null;
        target.mLlUserAge = null;
        target.mTxtUserTag = null;
        target.mLlUserTag = null;
        target.mEtCompileSignatur = null;
        target.mLlSignatur = null;
        // Listeners are detached so the rows no longer call into the activity after unbinding.
        headImgClickView.setOnClickListener(null);
        headImgClickView = null;
        nickNameClickView.setOnClickListener(null);
        nickNameClickView = null;
        sexClickView.setOnClickListener(null);
        sexClickView = null;
        ageClickView.setOnClickListener(null);
        ageClickView = null;
        tagClickView.setOnClickListener(null);
        tagClickView = null;
    }
}
