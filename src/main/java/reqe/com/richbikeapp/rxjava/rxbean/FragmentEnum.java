package reqe.com.richbikeapp.rxjava.rxbean;

/** Fragment lifecycle events that a request can be bound to. */
public enum FragmentEnum {
    onDestroy
}
