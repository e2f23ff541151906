/*
 * Holds three strings named in capitals, MSC, CP and YJ, with plain accessors. None of them is
 * checked or converted, and each reads null until set.
 */
package reqe.com.richbikeapp.bean;

public class BizAgreeBean {
    private String MSC;
    private String CP;
    private String YJ;

    public String getCP() {
        return CP;
    }

    public String getMSC() {
        return MSC;
    }

    public String getYJ() {
        return YJ;
    }

    public void setCP(String CP) {
        this.CP = CP;
    }

    public void setMSC(String MSC) {
        this.MSC = MSC;
    }

    public void setYJ(String YJ) {
        this.YJ = YJ;
    }
}
