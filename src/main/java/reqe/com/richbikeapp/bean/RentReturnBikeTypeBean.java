/*
 * Mutable holder of one configuration record: a type, its settings as an unparsed JSON string, a
 * remark and a creation time; nothing here parses or checks the JSON.
 */
package reqe.com.richbikeapp.bean;

public class RentReturnBikeTypeBean {
    private String type;	//配置类型
    private String jsonStr;	//配置json
    private String remark;	//备注
    /**
     * A primitive long, so it reads 0 until set, while the string fields read null.
     */
    private long createTime;
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
