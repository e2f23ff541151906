/*
 * No code here assigns the fields, so an instance not filled from outside reads result 0 with null
 * message and data.
 */
package reqe.com.richbikeapp.entity.entity;

/**
 * The servlet's "aboutUs" reply: result 0 is success, then data holds the contact details;
 * otherwise message says why.
 */
public class AboutMainEntity {
    private int result;
    private String message;
    private AboutUsDataEntity data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public AboutUsDataEntity getData() {
        return data;
    }
}
