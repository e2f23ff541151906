/*
 * Publishes this fragment's lifecycle events into a BehaviorSubject, so that streams built with
 * bindUntilFragmentEvent end once one of the chosen events arrives.
 */
package reqe.com.richbikeapp.ui.baseui;

import androidx.fragment.app.Fragment;

import io.reactivex.subjects.BehaviorSubject;

import reqe.com.richbikeapp.rx.LifecycleObservable;
import reqe.com.richbikeapp.rx.LifecycleTransformers;
import reqe.com.richbikeapp.rxjava.rxbean.FragmentEnum;

/**
 * Pushes the fragment's lifecycle into a subject so that requests stop at a chosen event.
 */
public class LifecycleFragment extends Fragment {

    /**
     * A BehaviorSubject replays its latest event to late subscribers; the code shown here emits
     * only onDestroy.
     */
    protected BehaviorSubject<FragmentEnum> lifecycleSubject = BehaviorSubject.create();

    public <T> LifecycleObservable<T> bindUntilFragmentEvent(FragmentEnum... events) {
        return LifecycleTransformers.takeUntilAny(lifecycleSubject, events);
    }

    @Override
    public void onDestroy() {
        // Emitted before super.onDestroy, so streams waiting on onDestroy receive it before the
        // base teardown runs.
        lifecycleSubject.onNext(FragmentEnum.onDestroy);
        super.onDestroy();
    }
}
