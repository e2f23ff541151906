/*
 * Fixed set of result outcomes, each pairing a numeric code string with a Chinese message; SUCCESS
 * has code "0", the value Return.isSuccessful treats as success.
 */
package com.meldaza.webapi.device.result;

public enum ResultMessage {
	SUCCESS("0","操作成功"),
	PARAM_VER_ERR("104","参数校验失败"),
	DEVICE_MAPPING_ONT_FOUND("107","bikeId-deviceId 无对照信息"),
    DATA_CONVERT_ERR("1001","数据转换异常"),
    DEVICE_NOT_FOUND("1002","设备未找到"),
    DATA_SAVE_ERR("1003","更新数据异常"),
    POS_INFO_INVALID("2001","无效墩位信息");
	
	private String code;
	private String msg;
	
	private ResultMessage(String code, String msg){
		this.code = code;
		this.msg = msg;
	}
	
	public String getCode() {
		return code;
	}
	public String getMsg() {
		return msg;
	}
	
	
}
