/*
 * Plain data holder for a single hire record, with one getter and setter per field and no checks
 * or derived values. Extending ItemBase makes it Serializable, and every field is a String or a
 * boxed number, so an instance can be serialized whole.
 */
package reqe.com.richbikeapp.entity.entity;

/**
 * 租车信息
 */

public class HireEntity extends ItemBase {
    private String hireTime;
    private String hireStation;
    private Integer type;
    private String restoreTime;
    private String restoreStation;
    /**
     * The numeric fields are boxed and start null, so unboxing one that was never set throws
     * NullPointerException.
     */
    private Integer nowStatus;
    private Integer hasDue;
    /**
     * hireTimes and restoreTimes are Long values kept apart from the String hireTime and
     * restoreTime, and setting one form never updates the other.
     */
    private Long hireId;
    private Long hireTimes;
    private String bikeNo;


    private Long restoreTimes;
    /**
     * Amount and duration are kept as strings, so no arithmetic or formatting is applied here.
     */
    private String money;
    private String times;


    public String getHireTime() {
        return hireTime;
    }

    public void setHireTime(String hireTime) {
        this.hireTime = hireTime;
    }

    public String getHireStation() {
        return hireStation;
    }

    public void setHireStation(String hireStation) {
        this.hireStation = hireStation;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRestoreTime() {
        return restoreTime;
    }

    public void setRestoreTime(String restoreTime) {
        this.restoreTime = restoreTime;
    }

    public String getRestoreStation() {
        return restoreStation;
    }

    public void setRestoreStation(String restoreStation) {
        this.restoreStation = restoreStation;
    }

    public Integer getNowStatus() {
        return nowStatus;
    }

    public void setNowStatus(Integer nowStatus) {
        this.nowStatus = nowStatus;
    }

    public Integer getHasDue() {
        return hasDue;
    }

    public void setHasDue(Integer hasDue) {
        this.hasDue = hasDue;
    }

    public Long getHireId() {
        return hireId;
    }

    public void setHireId(Long hireId) {
        this.hireId = hireId;
    }


    public Long getHireTimes() {
        return hireTimes;
    }

    public void setHireTimes(Long hireTimes) {
        this.hireTimes = hireTimes;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public Long getRestoreTimes() {
        return restoreTimes;
    }

    public void setRestoreTimes(Long restoreTimes) {
        this.restoreTimes = restoreTimes;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields, with String fields wrapped in single quotes, so an unset
        // bikeNo prints as bikeNo='null'.
        return "HireEntity{" +
                "hireTime='" + hireTime + '\'' +
                ", hireStation='" + hireStation + '\'' +
                ", type=" + type +
                ", restoreTime='" + restoreTime + '\'' +
                ", restoreStation='" + restoreStation + '\'' +
                ", nowStatus=" + nowStatus +
                ", hasDue=" + hasDue +
                ", hireId=" + hireId +
                ", hireTimes=" + hireTimes +
                ", bikeNo='" + bikeNo + '\'' +
                ", restoreTimes=" + restoreTimes +
                ", money='" + money + '\'' +
                ", times='" + times + '\'' +
                '}';
    }
}
