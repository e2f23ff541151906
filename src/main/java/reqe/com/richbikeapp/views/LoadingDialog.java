/*
 * A dialog that shows a spinning image and a hint line and can't be dismissed by touching outside
 * it. Every constructor ends in the themed one. Constructors that take a hint store it in a field,
 * and onCreate uses that field after inflating the layout and binding the views.
 */
package reqe.com.richbikeapp.views;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import reqe.com.richbikeapp.R;
import reqe.com.richbikeapp.views.dialog.BaseDialog;

public class LoadingDialog extends BaseDialog {
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_hint)
    TextView loadingHint;
    String hint;
    Context context;

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.LoadingDialog);

    }

    public LoadingDialog(@StringRes int resId, @NonNull Context context) {
        this(context, R.style.LoadingDialog);
        // The string is resolved at construction time, so a missing resource id fails here rather
        // than when the dialog is shown.
        this.hint = context.getString(resId);

    }

    public LoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadingDialog(@NonNull Context context, String hint) {
        this(context, R.style.LoadingDialog);
        this.hint = hint;
    }

    public void setHint(String str) {
        // loadingHint is assigned only by ButterKnife.bind in onCreate, so this works only after
        // the dialog has been created.
        loadingHint.setText(str);
    }


    private void updateView() {
        if (TextUtils.isEmpty(hint)) {
            loadingHint.setText(context.getString(R.string.loading_hint));
        } else {
            loadingHint.setText(hint);
        }

        ((Animatable) loadingImg.getDrawable()).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Binding must follow setContentView so the ids can be found. updateView needs both bound
        // fields.
        ButterKnife.bind(this);
        updateView();
        setCanceledOnTouchOutside(false);
    }
}
