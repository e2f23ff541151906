package reqe.com.richbikeapp.rxjava.exceptions;

/** The server refused a request; the message is its retmsg. */
public class RxHttpFailureException extends RxBaseException {
    public RxHttpFailureException(String retmsg) {
        super(retmsg);
    }
}
