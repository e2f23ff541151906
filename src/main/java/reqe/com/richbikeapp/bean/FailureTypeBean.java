/*
 * Pairs two int values, selectBg and failureIcon, with a failureName string. The only constructor
 * takes all three, and the setters can change each one later.
 */
package reqe.com.richbikeapp.bean;

public class FailureTypeBean {
    private int selectBg;
    private int failureIcon;
    private String failureName;

    /**
     * There is no no-argument constructor, so every instance starts with all three values supplied
     * by the caller.
     */
    public FailureTypeBean(int selectBg, int failureIcon, String failureName) {
        this.selectBg = selectBg;
        this.failureIcon = failureIcon;
        this.failureName = failureName;
    }

    public int getFailureIcon() {
        return failureIcon;
    }

    public String getFailureName() {
        return failureName;
    }

    public int getSelectBg() {
        return selectBg;
    }

    public void setFailureIcon(int failureIcon) {
        this.failureIcon = failureIcon;
    }

    public void setFailureName(String failureName) {
        this.failureName = failureName;
    }

    public void setSelectBg(int selectBg) {
        this.selectBg = selectBg;
    }
}
