/*
 * Observer base that keeps its subscription's Disposable and calls onStart once that is accepted,
 * so subclasses can cancel from onStart.
 */
package reqe.com.richbikeapp.rx.observer;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

/**
 * 基本订阅者对象
 *
 */
public abstract class BaseObserver<T> implements Observer<T> {

    protected Disposable disposable;

    protected final void disposeCurrent() {
        Disposable current = this.disposable;
        // Only valid after onSubscribe has stored a Disposable; the field holds DISPOSED from then
        // on.
        this.disposable = DisposableHelper.DISPOSED;
        current.dispose();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // A second subscription is disposed and reported, and onStart isn't called again.
        if (EndConsumerHelper.validate(this.disposable, d, getClass())) {
            this.disposable = d;
            onStart();
        }
    }

    protected abstract void onStart();
}
