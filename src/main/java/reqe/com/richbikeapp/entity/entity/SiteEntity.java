/*
 * Serializable holder for one site's values. Identifiers, rates and states are strings, three
 * counts are boxed Integers, a distance is a primitive long, the coordinates are floats, and the
 * alarm flag is a boolean. Each field has a getter and setter with no validation, and toString
 * prints them all. Object fields start as null, while the primitives start as 0, 0.0f or false.
 * The fixed serialVersionUID lets serialized copies keep loading while the fields stay compatible.
 */
package reqe.com.richbikeapp.entity.entity;

import java.io.Serializable;

/**
 * 站点信息实体类
 */
public class SiteEntity implements Serializable {
    /**
     * Fixed serialization id. Changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1010711775392052966L;

    private String id;
    private String no;
    private String name;
    private String filledWithRate;
    private String stall;
    /**
     * rentCount and emptyStall are numeric-looking strings. posCount, emptyCount and bikeCount are
     * Integers, so similar values come in two types and nothing here converts between them.
     */
    private String rentCount;
    private String emptyStall;
    private String cabinetTemperature;
    private String voltage;
    private String ipcState;
    private String posState;
    private String updateTime;
    private Integer posCount;
    private Integer emptyCount;
    private Integer bikeCount;
    /**
     * A primitive long, so an unset distance reads as 0 and cannot be told apart from a real zero.
     */
    private long DetailDistance;
    /**
     * Float holds about seven significant digits, so a longitude such as 120.123456 can lose its
     * last digit. An unset coordinate reads as 0.0.
     */
    private float lon;
    private float lat;
    private boolean alarmState;

    /**
     * Static accessor that just returns the constant above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public long getDetailDistance() {
        return DetailDistance;
    }

    public void setDetailDistance(long detailDistance) {
        // No this prefix is needed here. The parameter is detailDistance and the field is
        // DetailDistance, and Java names are case-sensitive.
        DetailDistance = detailDistance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilledWithRate() {
        return filledWithRate;
    }

    public void setFilledWithRate(String filledWithRate) {
        this.filledWithRate = filledWithRate;
    }

    public String getStall() {
        return stall;
    }

    public void setStall(String stall) {
        this.stall = stall;
    }

    public String getRentCount() {
        return rentCount;
    }

    public void setRentCount(String rentCount) {
        this.rentCount = rentCount;
    }

    public String getEmptyStall() {
        return emptyStall;
    }

    public void setEmptyStall(String emptyStall) {
        this.emptyStall = emptyStall;
    }

    public String getCabinetTemperature() {
        return cabinetTemperature;
    }

    public void setCabinetTemperature(String cabinetTemperature) {
        this.cabinetTemperature = cabinetTemperature;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getIpcState() {
        return ipcState;
    }

    public void setIpcState(String ipcState) {
        this.ipcState = ipcState;
    }

    public String getPosState() {
        return posState;
    }

    public void setPosState(String posState) {
        this.posState = posState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getPosCount() {
        return posCount;
    }

    public void setPosCount(Integer posCount) {
        this.posCount = posCount;
    }

    public Integer getEmptyCount() {
        return emptyCount;
    }

    public void setEmptyCount(Integer emptyCount) {
        this.emptyCount = emptyCount;
    }

    public Integer getBikeCount() {
        return bikeCount;
    }

    public void setBikeCount(Integer bikeCount) {
        this.bikeCount = bikeCount;
    }

    public float getLon() {
        return lon;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    /**
     * The boolean getter uses the is prefix, the JavaBeans form for a primitive boolean.
     */
    public boolean isAlarmState() {
        return alarmState;
    }

    public void setAlarmState(boolean alarmState) {
        this.alarmState = alarmState;
    }

    @Override
    public String toString() {
        // String fields are quoted and numeric and boolean fields are printed bare. Null object
        // fields appear as null.
        return "SiteEntity{" +
                "id='" + id + '\'' +
                ", no='" + no + '\'' +
                ", name='" + name + '\'' +
                ", filledWithRate='" + filledWithRate + '\'' +
                ", stall='" + stall + '\'' +
                ", rentCount='" + rentCount + '\'' +
                ", emptyStall='" + emptyStall + '\'' +
                ", cabinetTemperature='" + cabinetTemperature + '\'' +
                ", voltage='" + voltage + '\'' +
                ", ipcState='" + ipcState + '\'' +
                ", posState='" + posState + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", posCount=" + posCount +
                ", emptyCount=" + emptyCount +
                ", bikeCount=" + bikeCount +
                ", DetailDistance=" + DetailDistance +
                ", lon=" + lon +
                ", lat=" + lat +
                ", alarmState=" + alarmState +
                '}';
    }
}
