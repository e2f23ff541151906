/*
 * Plain data holder for one hire-and-restore record, filled through setters and read through
 * getters with no validation. Lists of it are carried in ParentHireRestoreEntity's normalData and
 * errorData. Its type field uses the TYPE_NOR and TYPE_EXE codes declared here, and being an
 * ItemBase it is Serializable.
 */
package reqe.com.richbikeapp.entity.entity;

public class HireRestoreEntity extends ItemBase {

    /**
     * TYPE_NOR (0) and TYPE_EXE (1) are the two codes for type, and TYPE_COUNT, 2, equals how many
     * codes there are.
     */
    public static final int TYPE_NOR = 0;
    public static final int TYPE_EXE = 1;
    public static final int TYPE_COUNT = 2;

    /**
     * type is a boxed Integer that nothing here defaults or limits to 0 or 1, so code comparing it
     * with the constants must allow for null.
     */
    private Integer type; //类型:0 normal 1 error
    private Integer hireRestoreType;
    /**
     * hireTimeStr and hireTime are independent String fields, and neither setter derives or
     * updates the other.
     */
    private String hireTimeStr;
    private String restoreTimeStr;
    /**
     * Money values here are Double, unlike the Integer amounts in OrderEntity, so they can carry
     * fractions along with binary rounding.
     */
    private Double tradeMoney;
    private Double balanceMoney;
    private String hireAddress;
    private String restoreAddress;
    private String hireTime;
    private String hireState;
    private String unNormalState;
    /**
     * unNoramlDoState is an Integer code, while unNormalState is kept as a String.
     */
    private Integer unNoramlDoState;
    private String bikeNo;


    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getHireRestoreType() {
        return hireRestoreType;
    }

    public void setHireRestoreType(Integer hireRestoreType) {
        this.hireRestoreType = hireRestoreType;
    }

    public String getHireTimeStr() {
        return hireTimeStr;
    }

    public void setHireTimeStr(String hireTimeStr) {
        this.hireTimeStr = hireTimeStr;
    }

    public String getRestoreTimeStr() {
        return restoreTimeStr;
    }

    public void setRestoreTimeStr(String restoreTimeStr) {
        this.restoreTimeStr = restoreTimeStr;
    }

    public Double getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(Double tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public Double getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(Double balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public String getHireAddress() {
        return hireAddress;
    }

    public void setHireAddress(String hireAddress) {
        this.hireAddress = hireAddress;
    }

    public String getRestoreAddress() {
        return restoreAddress;
    }

    public void setRestoreAddress(String restoreAddress) {
        this.restoreAddress = restoreAddress;
    }

    public String getHireTime() {
        return hireTime;
    }

    public void setHireTime(String hireTime) {
        this.hireTime = hireTime;
    }

    public String getHireState() {
        return hireState;
    }

    public void setHireState(String hireState) {
        this.hireState = hireState;
    }

    public String getUnNormalState() {
        return unNormalState;
    }

    public void setUnNormalState(String unNormalState) {
        this.unNormalState = unNormalState;
    }

    public Integer getUnNoramlDoState() {
        return unNoramlDoState;
    }

    public void setUnNoramlDoState(Integer unNoramlDoState) {
        this.unNoramlDoState = unNoramlDoState;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, with String fields in single quotes and
        // unset fields as null.
        return "HireRestoreEntity{" +
                "type=" + type +
                ", hireRestoreType=" + hireRestoreType +
                ", hireTimeStr='" + hireTimeStr + '\'' +
                ", restoreTimeStr='" + restoreTimeStr + '\'' +
                ", tradeMoney=" + tradeMoney +
                ", balanceMoney=" + balanceMoney +
                ", hireAddress='" + hireAddress + '\'' +
                ", restoreAddress='" + restoreAddress + '\'' +
                ", hireTime='" + hireTime + '\'' +
                ", hireState='" + hireState + '\'' +
                ", unNormalState='" + unNormalState + '\'' +
                ", unNoramlDoState=" + unNoramlDoState +
                ", bikeNo='" + bikeNo + '\'' +
                '}';
    }
}
