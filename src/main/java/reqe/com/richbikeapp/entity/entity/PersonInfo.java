/*
 * Plain data holder for personal-information fields, all Strings, with accessors and a toString.
 * It is Serializable through ItemBase.
 */
package reqe.com.richbikeapp.entity.entity;

/**
 * 个人信息
 */

public class PersonInfo extends ItemBase {

    /**
     * The fields have package access rather than private, so classes in this package can read or
     * write them without the accessors.
     */
    String imgPath;// 图片
    String nike;            //昵称
    String phone;            //联系电话

    String sex;    //性别
    String area;    //地区
    String youxiang;    //邮箱
    /**
     * modifyPwd is stored as a plain String like the others, with no checks in its setter.
     */
    String modifyPwd;    //修改密码

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getNike() {
        return nike;
    }

    public void setNike(String nike) {
        this.nike = nike;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getYouxiang() {
        return youxiang;
    }

    public void setYouxiang(String youxiang) {
        this.youxiang = youxiang;
    }

    public String getModifyPwd() {
        return modifyPwd;
    }

    public void setModifyPwd(String modifyPwd) {
        this.modifyPwd = modifyPwd;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, each in single quotes, so an unset phone
        // prints as phone='null'.
        return "PersonInfo{" +
                "imgPath='" + imgPath + '\'' +
                ", nike='" + nike + '\'' +
                ", phone='" + phone + '\'' +
                ", sex='" + sex + '\'' +
                ", area='" + area + '\'' +
                ", youxiang='" + youxiang + '\'' +
                ", modifyPwd='" + modifyPwd + '\'' +
                '}';
    }
}
