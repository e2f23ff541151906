/*
 * Summarises one parking site: its name, its electronic code, dock counts grouped by condition, a
 * flag string and the list of individual docks. It is Serializable, and so is PileDataBean. The
 * whole object can therefore be Java-serialised, provided the List implementation assigned to list
 * is serializable too. The int counts read 0 and the object fields read null until they are set.
 */
package reqe.com.richbikeapp.bean;

import java.io.Serializable;
import java.util.List;

public class PileAllDataBean implements Serializable {
    /**
     * 停车点名称
     */
    private String deviceName;
    /**
     * 网点的电子码
     */
    private String siteNum;
    /**
     * 总车桩数目
     */
    private int allPileNum;
    /**
     * 正常可用可返车的车桩
     */
    private int canRetNum;
    /**
     * 正常可用可借车的个数
     */
    private int canBackNum;
    /**
     * 有故障的单车个数
     */
    private int waitRepairNum;
    /**
     * 是否有可使用才红包车去车标志
     * True:有车；False:无车
     */
    private String redpacPileFlag;

    /**
     * This list of PileDataBean holds the individual docks. Sorting it with Collections.sort
     * orders the docks by pidId, through PileDataBean.compareTo.
     */
    private List<PileDataBean> list;

    public int getAllPileNum() {
        return allPileNum;
    }

    public void setAllPileNum(int allPileNum) {
        this.allPileNum = allPileNum;
    }

    public int getCanRetNum() {
        return canRetNum;
    }

    public void setCanRetNum(int canRetNum) {
        this.canRetNum = canRetNum;
    }

    public int getCanBackNum() {
        return canBackNum;
    }

    public void setCanBackNum(int canBackNum) {
        this.canBackNum = canBackNum;
    }

    public int getWaitRepairNum() {
        return waitRepairNum;
    }

    public void setWaitRepairNum(int waitRepairNum) {
        this.waitRepairNum = waitRepairNum;
    }

    public List<PileDataBean> getList() {
        return list;
    }

    public void setList(List<PileDataBean> list) {
        this.list = list;
    }

    /**
     * redpacPileFlag is a String, not a boolean, so its True or False values must be compared as
     * text.
     */
    public String getRedpacPileFlag() {
        return redpacPileFlag;
    }

    public void setRedpacPileFlag(String redpacPileFlag) {
        this.redpacPileFlag = redpacPileFlag;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(String siteNum) {
        this.siteNum = siteNum;
    }
}
