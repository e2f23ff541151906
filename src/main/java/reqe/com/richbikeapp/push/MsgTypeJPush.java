package reqe.com.richbikeapp.push;

import java.io.Serializable;

/**
 * Event posted on AppBus for message pushes; on open its type is the literal string "null", not a
 * null reference.
 */
public class MsgTypeJPush implements Serializable {
    public String alert;

    public String title;
    /**
     *  小类型值
     */
    public String type;


    public String getAlert() {
        return alert;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

}
