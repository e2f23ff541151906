package reqe.com.richbikeapp.rxjava.exceptions;

/** The server's reply had no body. */
public class NullJavaBeanException extends RxBaseException {
    public NullJavaBeanException() {
        super("null reply");
    }
}
