/*
 * Inflates the layout a subclass supplies, binds its views with ButterKnife, then hands the view
 * to initViews, and unbinds when the view is destroyed. A subclass picks its layout by overriding
 * getContentView or getLayoutId. Returning zero falls back to Fragment's own onCreateView, and
 * nothing is bound. navigateTo starts another activity and copies an optional Bundle into the
 * Intent.
 */
package reqe.com.richbikeapp.ui.baseui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment that lays out getLayoutId() and binds its views.
 */
public class BaseFragment extends LifecycleFragment {
    /**
     * Set only when a layout was inflated and stays null on the zero-layout path, which is why
     * onDestroyView checks it.
     */
    private Unbinder unbinder;
    /** The host activity, for the fragments that read it as a field. */
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Defaults to getContentView, so overriding either one chooses the layout.
     */
    public int getLayoutId() {
        return getContentView();
    }

    public int getContentView() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists and is bound, so subclasses can use their bound fields here.
        initViews(view, savedInstanceState);
    }

    public void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void navigateTo(Class<?> cls) {
        navigateTo(cls, null);
    }

    public void navigateTo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
