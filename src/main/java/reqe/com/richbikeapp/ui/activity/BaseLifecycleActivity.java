/*
 * Publishes the Android lifecycle callbacks from onStart through onDestroy as ActivityEnum values
 * on one shared BehaviorSubject, so subclasses can pass bindUntilEvent's result to streams that
 * should stop at a chosen event. Each override calls super first and only then emits.
 */
package reqe.com.richbikeapp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.subjects.BehaviorSubject;

import reqe.com.richbikeapp.rx.LifecycleObservable;
import reqe.com.richbikeapp.rx.LifecycleTransformers;
import reqe.com.richbikeapp.rxjava.rxbean.ActivityEnum;

public class BaseLifecycleActivity extends AppCompatActivity {

    /**
     * A BehaviorSubject replays its latest value, so a stream bound after onResume gets ONRESUME
     * at once. No event is sent for onCreate.
     */
    protected BehaviorSubject<ActivityEnum> lifecycleSubject = BehaviorSubject.create();

    public <T> LifecycleObservable<T> bindUntilEvent(ActivityEnum... anEvent) {
        return LifecycleTransformers.takeUntilAny(lifecycleSubject, anEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onNext(ActivityEnum.ONDESTORY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycleSubject.onNext(ActivityEnum.ONPUSE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEnum.ONRESUME);

    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEnum.ONSTAR);

    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycleSubject.onNext(ActivityEnum.ONSTOP);

    }

}
