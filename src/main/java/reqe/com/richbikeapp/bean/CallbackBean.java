/*
 * Holds a single string, cbFunc, with a plain getter and setter and no validation.
 */
package reqe.com.richbikeapp.bean;

public class CallbackBean {

    private String cbFunc;

    public String getCbFunc() {
        return cbFunc;
    }

    public void setCbFunc(String cbFunc) {
        this.cbFunc = cbFunc;
    }
}
