/*
 * A single mutable string holder with no checks; the code is null until setCode is called.
 */
package reqe.com.richbikeapp.bean;

/**
 * The authorisation code that the WeChat sign-in callback posts on the bus.
 */
public class Code {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
