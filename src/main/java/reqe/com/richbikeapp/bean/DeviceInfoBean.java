/*
 * Gathers device and network details as plain fields: ipAddress, mac, wifiMac, wifiSsid, a
 * networkType code, appVersion, sn, androidId, modle and systemModle. Each accessor reads or
 * writes its field directly, with no formatting or validation. Values are therefore stored exactly
 * as the caller collected them.
 */
package reqe.com.richbikeapp.bean;

public class DeviceInfoBean {
    private String ipAddress;
    private String mac;
    private String wifiMac;
    private String wifiSsid;
    /**
     * 2G、3G、4G
     */
    private int networkType;
    private String appVersion;
    private String sn;
    private String androidId;
    private String modle;
    private String systemModle;

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getModle() {
        return modle;
    }

    public void setModle(String modle) {
        this.modle = modle;
    }

    public int getNetworkType() {
        return networkType;
    }

    /**
     * networkType is a bare int with no range check. It reads 0 until set, while every String
     * field in this class reads null until set.
     */
    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSystemModle() {
        return systemModle;
    }

    public void setSystemModle(String systemModle) {
        this.systemModle = systemModle;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }
}
