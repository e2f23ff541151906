/*
 * Holds a single string, isEnable, kept as text rather than as a boolean flag.
 */
package reqe.com.richbikeapp.bean;

public class CheckEnableBean {

    private String isEnable;

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }
}
