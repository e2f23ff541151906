package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * getbhtlockinfo (getbhtlockinfo)
 *
 * @generated
 */
public class RetBhtLockInfo extends AbstractWebAPIBody {

    /**
     * 获取锁详细信息
     *
     * @generated
     */
    public static final String mapping_ = "/api/bikebht/device/getbhtlockinfo";

    /**
     * @generated
     */
    public static final String appId_ = "38";

    /**
     * @generated
     */
    public static final String appName_ = "bikebht";

    private static final long serialVersionUID = 1L;

    /**
     * 错误码
     *
     * @generated
     */
    private String retcode;

    /**
     * 错误信息
     *
     * @generated
     */
    private String retmsg;

    /**
     * 请求处理状态
     *
     * @generated
     */
    private String reqStatus;

    /**
     * 设备ID
     *
     * @generated
     */
    private String deviceId;

    /**
     * 设备名称
     *
     * @generated
     */
    private String devName;

    /**
     * 设备类型
     *
     * @generated
     */
    private String devType;

    /**
     * 图码
     *
     * @generated
     */
    private String qrCode;

    /**
     * 城市编码
     *
     * @generated
     */
    private String cityCode;

    /**
     * 产品序列号
     *
     * @generated
     */
    private String productSn;

    /**
     * 设备型号
     *
     * @generated
     */
    private String devSpec;

    /**
     * 设备状态
     *
     * @generated
     */
    private String devStatus;

    /**
     * 设备生命周期
     *
     * @generated
     */
    private String lifecycle;

    /**
     * 生产公司
     *
     * @generated
     */
    private String produceCom;

    /**
     * 硬件版本号
     *
     * @generated
     */
    private String hardVer;

    /**
     * 软件版本号
     *
     * @generated
     */
    private String softVer;

    /**
     * MAC地址
     *
     * @generated
     */
    private String devMac;

    /**
     * 电池容量
     *
     * @generated
     */
    private String batteryCap;

    /**
     * 创建者
     *
     * @generated
     */
    private String createor;

    /**
     * 创建时间
     *
     * @generated
     */
    private String createTime;

    /**
     * 更新时间
     *
     * @generated
     */
    private String updateTime;

    /**
     * @generated
     */
    public RetBhtLockInfo() {
    }

    /**
     * @generated
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (this.isRequestBody()) {
            return context.createResponseBody(mapping_);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * @generated
     */
    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * 电池容量
     *
     * @generated
     */

    public String getBatteryCap() {
        return batteryCap;
    }

    /**
     * 城市编码
     *
     * @generated
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * 创建时间
     *
     * @generated
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 创建者
     *
     * @generated
     */
    public String getCreateor() {
        return createor;
    }

    /**
     * MAC地址
     *
     * @generated
     */
    public String getDevMac() {
        return devMac;
    }

    /**
     * 设备名称
     *
     * @generated
     */
    public String getDevName() {
        return devName;
    }

    /**
     * 设备型号
     *
     * @generated
     */
    public String getDevSpec() {
        return devSpec;
    }

    /**
     * 设备状态
     *
     * @generated
     */
    public String getDevStatus() {
        return devStatus;
    }

    /**
     * 设备类型
     *
     * @generated
     */
    public String getDevType() {
        return devType;
    }

    /**
     * 设备ID
     *
     * @generated
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 硬件版本号
     *
     * @generated
     */
    public String getHardVer() {
        return hardVer;
    }

    /**
     * 设备生命周期
     *
     * @generated
     */
    public String getLifecycle() {
        return lifecycle;
    }

    /**
     * 生产公司
     *
     * @generated
     */
    public String getProduceCom() {
        return produceCom;
    }

    /**
     * 产品序列号
     *
     * @generated
     */
    public String getProductSn() {
        return productSn;
    }

    /**
     * 图码
     *
     * @generated
     */
    public String getQrCode() {
        return qrCode;
    }

    /**
     * 请求处理状态
     *
     * @generated
     */
    public String getReqStatus() {
        return reqStatus;
    }

    /**
     * 错误码
     *
     * @generated
     */
    @Override
    public String getRetcode() {
        return retcode;
    }

    /**
     * 错误信息
     *
     * @generated
     */
    @Override
    public String getRetmsg() {
        return retmsg;
    }

    /**
     * 软件版本号
     *
     * @generated
     */
    public String getSoftVer() {
        return softVer;
    }

    /**
     * 更新时间
     *
     * @generated
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 电池容量
     *
     * @generated
     */

    public void setBatteryCap(String batteryCap) {
        this.batteryCap = batteryCap;
    }

    /**
     * 城市编码
     *
     * @generated
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 创建时间
     *
     * @generated
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 创建者
     *
     * @generated
     */
    public void setCreateor(String createor) {
        this.createor = createor;
    }

    /**
     * MAC地址
     *
     * @generated
     */
    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    /**
     * 设备名称
     *
     * @generated
     */
    public void setDevName(String devName) {
        this.devName = devName;
    }

    /**
     * 设备型号
     *
     * @generated
     */
    public void setDevSpec(String devSpec) {
        this.devSpec = devSpec;
    }

    /**
     * 设备状态
     *
     * @generated
     */
    public void setDevStatus(String devStatus) {
        this.devStatus = devStatus;
    }

    /**
     * 设备类型
     *
     * @generated
     */
    public void setDevType(String devType) {
        this.devType = devType;
    }

    /**
     * 设备ID
     *
     * @generated
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 硬件版本号
     *
     * @generated
     */
    public void setHardVer(String hardVer) {
        this.hardVer = hardVer;
    }

    /**
     * 设备生命周期
     *
     * @generated
     */
    public void setLifecycle(String lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * 生产公司
     *
     * @generated
     */
    public void setProduceCom(String produceCom) {
        this.produceCom = produceCom;
    }

    /**
     * 产品序列号
     *
     * @generated
     */
    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    /**
     * 图码
     *
     * @generated
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * 请求处理状态
     *
     * @generated
     */
    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

    /**
     * 错误码
     *
     * @generated
     */
    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * 错误信息
     *
     * @generated
     */
    @Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    /**
     * 软件版本号
     *
     * @generated
     */
    public void setSoftVer(String softVer) {
        this.softVer = softVer;
    }

    /**
     * 更新时间
     *
     * @generated
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * @generated
     */
    @Override
    public String toString() {
        return String
                .format(
                        "{retcode:%s,retmsg:%s,reqStatus:%s,deviceId:%s,devName:%s,devType:%s,qrCode:%s,cityCode:%s,productSn:%s,devSpec:%s,devStatus:%s,lifecycle:%s,produceCom:%s,hardVer:%s,softVer:%s,devMac:%s,batteryCap:%s,createor:%s,createTime:%s,updateTime:%s}",
                        retcode, retmsg, reqStatus, deviceId, devName, devType, qrCode, cityCode, productSn, devSpec,
                        devStatus, lifecycle, produceCom, hardVer, softVer, devMac, batteryCap, createor, createTime,
                        updateTime);
    }

    /**
     * @generated
     */
    public RetBhtLockInfo(VisitSource visitSource, Map<String, SecureKey> secureMap) {

        // the sign value is read but its check result is not used
        isEmpty(visitSource.getValue("sign"));

        retcode = visitSource.getValue("retcode");
        retmsg = visitSource.getValue("retmsg");
        reqStatus = visitSource.getValue("reqStatus");
        deviceId = visitSource.getValue("deviceId");
        devName = visitSource.getValue("devName");
        devType = visitSource.getValue("devType");
        qrCode = visitSource.getValue("qrCode");
        cityCode = visitSource.getValue("cityCode");
        productSn = visitSource.getValue("productSn");
        devSpec = visitSource.getValue("devSpec");
        devStatus = visitSource.getValue("devStatus");
        lifecycle = visitSource.getValue("lifecycle");
        produceCom = visitSource.getValue("produceCom");
        hardVer = visitSource.getValue("hardVer");
        softVer = visitSource.getValue("softVer");
        devMac = visitSource.getValue("devMac");
        batteryCap = visitSource.getValue("batteryCap");
        createor = visitSource.getValue("createor");
        createTime = visitSource.getValue("createTime");
        updateTime = visitSource.getValue("updateTime");
    }

    /**
     * @generated
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String uncompatibleClass) {
        if (this.isRequestBody()) {
            return context.createResponseBody(mapping_, uncompatibleClass);
        }
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    /**
     * @generated
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
    }

    /**
     * @generated
     */
    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, context.getSecureKeys());
    }

    /**
     * @generated
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey secureKey) {
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObject, map);
    }

    /**
     * @generated
     */
    public String encode(int visible, int visibleMatrix, VisitObject visitObject, Map<String, SecureKey> secureMap) {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String reqStatus = this.reqStatus;
        String deviceId = this.deviceId;
        String devName = this.devName;
        String devType = this.devType;
        String qrCode = this.qrCode;
        String cityCode = this.cityCode;
        String productSn = this.productSn;
        String devSpec = this.devSpec;
        String devStatus = this.devStatus;
        String lifecycle = this.lifecycle;
        String produceCom = this.produceCom;
        String hardVer = this.hardVer;
        String softVer = this.softVer;
        String devMac = this.devMac;
        String batteryCap = this.batteryCap;
        String createor = this.createor;
        String createTime = this.createTime;
        String updateTime = this.updateTime;
        StringBuffer buffer = new StringBuffer();
        buffer.append(visitObject.onObjectBegin(visible, visibleMatrix, "RetBhtLockInfo", this));
        buffer.append(visitObject.onFieldBegin(1, 1, 20, "retcode", this)).append(
                visitObject.onFieldValue(1, 1, 20, retcode, this)).append(
                visitObject.onFieldEnd(1, 1, 20, "retcode", this))
                .append(visitObject.onFieldBegin(1, 2, 20, "retmsg", this)).append(
                visitObject.onFieldValue(1, 2, 20, retmsg, this)).append(visitObject.onFieldEnd(1, 2, 20, "retmsg", this))
                .append(visitObject.onFieldBegin(1, 3, 20, "reqStatus", this)).append(
                visitObject.onFieldValue(1, 3, 20, reqStatus, this)).append(
                visitObject.onFieldEnd(1, 3, 20, "reqStatus", this))
                .append(visitObject.onFieldBegin(1, 4, 20, "deviceId", this)).append(
                visitObject.onFieldValue(1, 4, 20, deviceId, this)).append(
                visitObject.onFieldEnd(1, 4, 20, "deviceId", this))
                .append(visitObject.onFieldBegin(1, 5, 20, "devName", this)).append(
                visitObject.onFieldValue(1, 5, 20, devName, this)).append(
                visitObject.onFieldEnd(1, 5, 20, "devName", this))
                .append(visitObject.onFieldBegin(1, 6, 20, "devType", this)).append(
                visitObject.onFieldValue(1, 6, 20, devType, this)).append(
                visitObject.onFieldEnd(1, 6, 20, "devType", this))
                .append(visitObject.onFieldBegin(1, 7, 20, "qrCode", this)).append(
                visitObject.onFieldValue(1, 7, 20, qrCode, this)).append(
                visitObject.onFieldEnd(1, 7, 20, "qrCode", this))
                .append(visitObject.onFieldBegin(1, 8, 20, "cityCode", this)).append(
                visitObject.onFieldValue(1, 8, 20, cityCode, this)).append(
                visitObject.onFieldEnd(1, 8, 20, "cityCode", this))
                .append(visitObject.onFieldBegin(1, 9, 20, "productSn", this)).append(
                visitObject.onFieldValue(1, 9, 20, productSn, this)).append(
                visitObject.onFieldEnd(1, 9, 20, "productSn", this))
                .append(visitObject.onFieldBegin(1, 10, 20, "devSpec", this)).append(
                visitObject.onFieldValue(1, 10, 20, devSpec, this)).append(
                visitObject.onFieldEnd(1, 10, 20, "devSpec", this))
                .append(visitObject.onFieldBegin(1, 11, 20, "devStatus", this)).append(
                visitObject.onFieldValue(1, 11, 20, devStatus, this)).append(
                visitObject.onFieldEnd(1, 11, 20, "devStatus", this))
                .append(visitObject.onFieldBegin(1, 12, 20, "lifecycle", this)).append(
                visitObject.onFieldValue(1, 12, 20, lifecycle, this)).append(
                visitObject.onFieldEnd(1, 12, 20, "lifecycle", this))
                .append(visitObject.onFieldBegin(1, 13, 20, "produceCom", this)).append(
                visitObject.onFieldValue(1, 13, 20, produceCom, this)).append(
                visitObject.onFieldEnd(1, 13, 20, "produceCom", this))
                .append(visitObject.onFieldBegin(1, 14, 20, "hardVer", this)).append(
                visitObject.onFieldValue(1, 14, 20, hardVer, this)).append(
                visitObject.onFieldEnd(1, 14, 20, "hardVer", this))
                .append(visitObject.onFieldBegin(1, 15, 20, "softVer", this)).append(
                visitObject.onFieldValue(1, 15, 20, softVer, this)).append(
                visitObject.onFieldEnd(1, 15, 20, "softVer", this))
                .append(visitObject.onFieldBegin(1, 16, 20, "devMac", this)).append(
                visitObject.onFieldValue(1, 16, 20, devMac, this)).append(
                visitObject.onFieldEnd(1, 16, 20, "devMac", this))
                .append(visitObject.onFieldBegin(1, 17, 20, "batteryCap", this)).append(
                visitObject.onFieldValue(1, 17, 20, batteryCap, this)).append(
                visitObject.onFieldEnd(1, 17, 20, "batteryCap", this))
                .append(visitObject.onFieldBegin(1, 18, 20, "createor", this)).append(
                visitObject.onFieldValue(1, 18, 20, createor, this)).append(
                visitObject.onFieldEnd(1, 18, 20, "createor", this))
                .append(visitObject.onFieldBegin(1, 19, 20, "createTime", this)).append(
                visitObject.onFieldValue(1, 19, 20, createTime, this)).append(
                visitObject.onFieldEnd(1, 19, 20, "createTime", this))
                .append(visitObject.onFieldBegin(1, 20, 20, "updateTime", this)).append(
                visitObject.onFieldValue(1, 20, 20, updateTime, this)).append(
                visitObject.onFieldEnd(1, 20, 20, "updateTime", this))
                .append(visitObject.onObjectEnd(visible, visibleMatrix, "RetBhtLockInfo", this));
        return buffer.toString();
    }

    /**
     * @generated
     */
    @Override
    public String appId() {
        return appId_;
    }

    /**
     * @generated
     */
    @Override
    public String appName() {
        return appName_;
    }

    /**
     * @generated
     */
    @Override
    public int getServerMode() {
        return 3;
    }

    /**
     * @generated
     */
    @Override
    public boolean isRequestBody() {
        return false;
    }

    /**
     * @generated
     */
    @Override
    public String mapping() {
        return mapping_;
    }

}
