/*
 * Holds four strings, IxnorioWX, DingdaiOS, IxnorioAli and IxnorioAndroid, each with a plain
 * getter and setter.
 */
package reqe.com.richbikeapp.bean;

public class DynamicAdsJumpBean {

    private String IxnorioWX;
    private String DingdaiOS;
    private String IxnorioAli;
    private String IxnorioAndroid;

    public String getIxnorioAli() {
        return IxnorioAli;
    }

    public void setIxnorioAli(String ixnorioAli) {
        // The field name starts with a capital letter and the parameter does not, so the
        // assignment needs no this qualifier. Renaming one to match the other would silently turn
        // it into a self-assignment.
        IxnorioAli = ixnorioAli;
    }

    public String getIxnorioAndroid() {
        return IxnorioAndroid;
    }

    public void setIxnorioAndroid(String ixnorioAndroid) {
        IxnorioAndroid = ixnorioAndroid;
    }

    public String getIxnorioWX() {
        return IxnorioWX;
    }

    public void setIxnorioWX(String ixnorioWX) {
        IxnorioWX = ixnorioWX;
    }

    public String getDingdaiOS() {
        return DingdaiOS;
    }

    public void setDingdaiOS(String dingdaiOS) {
        DingdaiOS = dingdaiOS;
    }
}
