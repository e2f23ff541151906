/*
 * Mutable holder pairing a title string with a cbFunc string; both stay null until their setters
 * are called.
 */
package reqe.com.richbikeapp.bean;

public class SetTitleBean {

    private String title;
    private String cbFunc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCbFunc() {
        return cbFunc;
    }

    public void setCbFunc(String cbFunc) {
        this.cbFunc = cbFunc;
    }
}
