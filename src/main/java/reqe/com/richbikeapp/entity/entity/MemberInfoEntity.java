/*
 * Plain data holder for a member's profile and account values, with paired getters and setters and
 * no logic beyond toString. tokenValue and headPicPath are declared before the first accessor
 * pair, and the other fields after it. It is Serializable through ItemBase.
 */
package reqe.com.richbikeapp.entity.entity;

/**
 * 用户
 */

public class MemberInfoEntity extends ItemBase {

    /**
     * tokenValue is a plain String with its own accessor pair, and nothing here checks or clears
     * it.
     */
    private String tokenValue;
    private String headPicPath;

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    /**
     * The deposit and wallet amounts are Double, while depositValue below is an Integer, and the
     * class keeps no link between them.
     */
    private String nickName;
    private String memberPhone;
    private Double serviceDeposit;
    private Double burseMoney;

    private String sex;
    private String area;
    private String email;
    private String weixinAppId;
    /**
     * hasHire and depositValue are boxed Integers that stay null until set, so unboxing one while
     * unset throws NullPointerException.
     */
    private Integer hasHire;
    private Integer depositValue;

    public String getHeadPicPath() {
        return headPicPath;
    }

    public void setHeadPicPath(String headPicPath) {
        this.headPicPath = headPicPath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public Double getServiceDeposit() {
        return serviceDeposit;
    }

    public void setServiceDeposit(Double serviceDeposit) {
        this.serviceDeposit = serviceDeposit;
    }

    public Double getBurseMoney() {
        return burseMoney;
    }

    public void setBurseMoney(Double burseMoney) {
        this.burseMoney = burseMoney;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWeixinAppId() {
        return weixinAppId;
    }

    public void setWeixinAppId(String weixinAppId) {
        this.weixinAppId = weixinAppId;
    }

    public Integer getHasHire() {
        return hasHire;
    }

    public void setHasHire(Integer hasHire) {
        this.hasHire = hasHire;
    }

    public Integer getDepositValue() {
        return depositValue;
    }

    public void setDepositValue(Integer depositValue) {
        this.depositValue = depositValue;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order, quoting the String ones, so tokenValue and
        // headPicPath come first.
        return "MemberInfoEntity{" +
                "tokenValue='" + tokenValue + '\'' +
                ", headPicPath='" + headPicPath + '\'' +
                ", nickName='" + nickName + '\'' +
                ", memberPhone='" + memberPhone + '\'' +
                ", serviceDeposit=" + serviceDeposit +
                ", burseMoney=" + burseMoney +
                ", sex='" + sex + '\'' +
                ", area='" + area + '\'' +
                ", email='" + email + '\'' +
                ", weixinAppId='" + weixinAppId + '\'' +
                ", hasHire=" + hasHire +
                ", depositValue=" + depositValue +
                '}';
    }
}
