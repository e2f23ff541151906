/*
 * Holds three strings, isNew, pKey and dSecret, each with a plain getter and setter. isNew is
 * text, not a boolean, so it has to be tested by string comparison.
 */
package reqe.com.richbikeapp.bean;

public class BaseExtraBean {

    private String isNew;
    private String pKey;
    private String dSecret;

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getPKey() {
        return pKey;
    }

    public void setPKey(String pKey) {
        this.pKey = pKey;
    }

    public String getDSecret() {
        return dSecret;
    }

    public void setDSecret(String dSecret) {
        this.dSecret = dSecret;
    }
}
