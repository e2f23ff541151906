/*
 * Transformer that passes upstream items until stopSignal emits, then disposes the upstream and
 * completes downstream.
 */
package reqe.com.richbikeapp.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;

/**
 * 监听生命周期
 */
public class LifecycleObservable<T> implements ObservableTransformer<T, T> {

    /**
     * Any emission ends the stream; its value is ignored.
     */
    final Observable<?> stopSignal;

    public LifecycleObservable(Observable<?> stopSignal) {
        this.stopSignal = stopSignal;
    }

    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        return upstream.takeUntil(stopSignal);
    }
}
