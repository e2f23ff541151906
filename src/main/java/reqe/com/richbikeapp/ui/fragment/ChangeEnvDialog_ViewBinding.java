/*
 * Connects a ChangeEnvDialog to its layout. The constructor copies one TextView into the dialog's
 * tvDialogCurrentEnv field and finds eight clickable views, and each of those forwards its clicks
 * to the dialog's single onViewClicked(View) handler. unbind() undoes all of this. Both methods
 * belong on the UI thread. unbind() can succeed only once per binding, because it clears target
 * first and throws on any later call. The eight view fields exist so that unbind() can detach the
 * listeners the constructor attached.
 */
package reqe.com.richbikeapp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import reqe.com.richbikeapp.R;

public class ChangeEnvDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. It becomes null after unbind(), and that null is how a repeated
     * unbind() is detected.
     */
    private ChangeEnvDialog target;

    /**
     * These eight fields pair in order with the eight layout ids in the constructor. They are read
     * only by unbind(), to remove each listener.
     */
    private View firstEnvView;

    private View secondEnvView;

    private View thirdEnvView;

    private View fourthEnvView;

    private View fifthEnvView;

    private View sixthEnvView;

    private View seventhEnvView;

    private View eighthEnvView;

    @UiThread
    public ChangeEnvDialog_ViewBinding(final ChangeEnvDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an error naming the field when source has no view with
        // this id or the view is not a TextView, so a layout without it fails the whole binding.
        target.tvDialogCurrentEnv = Utils.findRequiredViewAsType(source, R.id.tvDialogCurrentEnv,
                "field 'tvDialogCurrentEnv'", TextView.class);
        // The description string appears only in the error raised when the id is missing. Every
        // listener below passes the tapped view itself, so onViewClicked has to tell the eight
        // options apart by that view's id.
        view = Utils.findRequiredView(source, R.id.tvDialogEnv92, "method 'onViewClicked'");
        firstEnvView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until a re-enable posted to the main thread has run. A fast double tap, or tapping two
        // options at once, therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogEnv226, "method 'onViewClicked'");
        secondEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogEnv6, "method 'onViewClicked'");
        thirdEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogEnv36, "method 'onViewClicked'");
        fourthEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogEnv11, "method 'onViewClicked'");
        fifthEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogEnv163, "method 'onViewClicked'");
        sixthEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogEnvProduct, "method 'onViewClicked'");
        seventhEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogEnv121, "method 'onViewClicked'");
        eighthEnvView = view;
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
        ChangeEnvDialog target = this.target;
        // Reading target into a local and nulling the field before any other work makes a second
        // call throw IllegalStateException instead of dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the dialog's reference is cleared. The TextView itself is left as it is.
        target.tvDialogCurrentEnv = null;

        // Removing each listener drops that anonymous listener's hold on the dialog. Nulling the
        // field then leaves the binding holding no views.
        firstEnvView.setOnClickListener(null);
        firstEnvView = null;
        secondEnvView.setOnClickListener(null);
        secondEnvView = null;
        thirdEnvView.setOnClickListener(null);
        thirdEnvView = null;
        fourthEnvView.setOnClickListener(null);
        fourthEnvView = null;
        fifthEnvView.setOnClickListener(null);
        fifthEnvView = null;
        sixthEnvView.setOnClickListener(null);
        sixthEnvView = null;
        seventhEnvView.setOnClickListener(null);
        seventhEnvView = null;
        eighthEnvView.setOnClickListener(null);
        eighthEnvView = null;
    }
}
