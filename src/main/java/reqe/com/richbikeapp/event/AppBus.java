/*
 * One process-wide event stream: post pushes any object in, and toObservable filters it by class.
 */
package reqe.com.richbikeapp.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The bus on which the push receiver posts what a push brought (the payload objects of package
 * push); a screen that wants one type subscribes to it.
 */
public class AppBus {
    private static final AppBus INSTANCE = new AppBus();
    /**
     * PublishSubject delivers only events posted after a subscription starts; toSerialized lets
     * post be called from several threads at once.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static AppBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }
}
