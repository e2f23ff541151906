/*
 * Builds LifecycleObservable transformers, optionally filtering a lifecycle event stream so that
 * only chosen events stop the subscription.
 */
package reqe.com.richbikeapp.rx;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * 生命周期转换
 */
public class LifecycleTransformers {
    /**
     * 转化生命周期
     *
     * @param lifecycle 生命周期被监视的对象，类似是activity，fragment等
     * @param until     哪些生命周期告知此wrapper要断开订阅了
     * @return Wrapper to listen to lifecycle.
     */
    public static <T, R> LifecycleObservable<T> takeUntilAny(Observable<R> lifecycle, final R... until) {
        // Only events identical to one of until stop the stream; an empty until never stops it.
        return takeUntil(filterIdentity(lifecycle, until));
    }

    /**
     * 查找相同的对象
     */
    public static <R> Observable<R> filterIdentity(Observable<R> source, final R... expectedObjects) {
        return source.filter(new Predicate<R>() {
            @Override
            public boolean test(@NonNull R r) {
                for (R expected : expectedObjects) {
                    // Compares by reference, not equals, which fits enum or singleton events;
                    // equal but distinct objects don't match.
                    if (r == expected) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 转化生命周期
     *
     * @param lifecycle 生命周期被监视的对象
     */
    public static <T, R> LifecycleObservable<T> takeUntil(Observable<R> lifecycle) {
        // Any item from lifecycle stops the stream, with no filtering.
        return new LifecycleObservable<>(lifecycle);
    }
}
