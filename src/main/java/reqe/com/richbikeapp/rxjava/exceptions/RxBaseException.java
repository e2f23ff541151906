package reqe.com.richbikeapp.rxjava.exceptions;

/** A failure met inside a request stream, with the message to show. */
public class RxBaseException extends RuntimeException {
    public RxBaseException(String message) {
        super(message);
    }

    public String getRxMessage() {
        return getMessage();
    }
}
