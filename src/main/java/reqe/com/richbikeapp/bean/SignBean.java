/*
 * Mutable holder for signFlag, signDay and coinNum, all kept as strings, so callers parse any
 * numbers themselves and must expect null before a setter runs.
 */
package reqe.com.richbikeapp.bean;

public class SignBean {

    private String signFlag;
    private String signDay;
    private String coinNum;

    public String getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public String getSignDay() {
        return signDay;
    }

    public void setSignDay(String signDay) {
        this.signDay = signDay;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }
}
