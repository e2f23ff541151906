package reqe.com.richbikeapp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of ChangeEnvDialog and sends the clicks of eight views to one handler; unbind()
 * undoes all of it and may run only once.
 */
public class ChangeEnvDialog_ViewBinding implements Unbinder {
    private ChangeEnvDialog target;

    private View firstEnvView;

    private View secondEnvView;

    private View thirdEnvView;

    private View fourthEnvView;

    private View fifthEnvView;

    private View sixthEnvView;

    private View seventhEnvView;

    private View eighthEnvView;

    /**
     * Every lookup is required, so a layout that lacks any of these ids fails here rather than at
     * a later click.
     */
    @UiThread
    public ChangeEnvDialog_ViewBinding(final ChangeEnvDialog target, View source) {
        this.target = target;

        View view;
        // The numeric ids are taken as they stand; each must match the dialog's layout, or the
        // lookup throws.
        target.tvDialogCurrentEnv = Utils.findRequiredViewAsType(source, 2131231446,
                "field 'tvDialogCurrentEnv'", TextView.class);
        // All eight views share onViewClicked(View), so the handler must tell them apart by the id
        // of the view it gets.
        view = Utils.findRequiredView(source, 2131231453, "method 'onViewClicked'");
        firstEnvView = view;
        // Each view gets its own DebouncingOnClickListener, which drops taps that arrive right
        // after one it has just handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231450, "method 'onViewClicked'");
        secondEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231452, "method 'onViewClicked'");
        thirdEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231451, "method 'onViewClicked'");
        fourthEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231447, "method 'onViewClicked'");
        fifthEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231449, "method 'onViewClicked'");
        sixthEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231454, "method 'onViewClicked'");
        seventhEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231448, "method 'onViewClicked'");
        eighthEnvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because target is set to null on the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangeEnvDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field keeps the dialog from holding a view that has been dropped.
        target.tvDialogCurrentEnv = null;

        // The listeners hold the dialog, so each one is removed before its view reference is
        // cleared.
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
