/*
 * Holds a member profile (nickname, signStr, sex flag, ageTag, jobTag, avatar URL and a first-edit
 * flag) and can be written to and rebuilt from an Android Parcel. An instance is built empty, from
 * a RetGetMemberInfo response, or from a Parcel through CREATOR. The Parcel constructor reads
 * fields in the same order that writeToParcel writes them, and that shared order is what brings a
 * parcelled copy back intact.
 */
package reqe.com.richbikeapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldaza.webapi.uum.v1.RetGetMemberInfo;

public class UserInfo implements Parcelable {
    /**
     * Android reads this static CREATOR field to rebuild UserInfo objects; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
    private boolean firstCompile;
    private String nickName;
    private String signStr;
    private boolean isMan;
    private String ageTag;
    private String jobTag;
    private String url;

    /**
     * Leaves both booleans false and all strings null until the setters run.
     */
    public UserInfo() {

    }

    public String getAgeTag() {
        return ageTag;
    }

    public String getJobTag() {
        return jobTag;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSignStr() {
        return signStr;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFirstCompile() {
        return firstCompile;
    }

    public boolean isMan() {
        return isMan;
    }

    public void setAgeTag(String ageTag) {
        this.ageTag = ageTag;
    }

    public void setFirstCompile(boolean firstCompile) {
        this.firstCompile = firstCompile;
    }

    public void setJobTag(String jobTag) {
        this.jobTag = jobTag;
    }

    public void setMan(boolean man) {
        isMan = man;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "firstCompile=" + firstCompile +
                ", nickName='" + nickName + '\'' +
                ", signStr='" + signStr + '\'' +
                ", isMan=" + isMan +
                ", ageTag='" + ageTag + '\'' +
                ", jobTag='" + jobTag + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is stored as a byte, 1 for true and 0 for false; the order of these seven
        // writes must match the reads in the Parcel constructor exactly, or values land in the
        // wrong fields.
        dest.writeByte(this.firstCompile ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeString(this.signStr);
        dest.writeByte(this.isMan ? (byte) 1 : (byte) 0);
        dest.writeString(this.ageTag);
        dest.writeString(this.jobTag);
        dest.writeString(this.url);
    }

    /**
     * A null response leaves the defaults of the no-argument constructor; otherwise signStr comes
     * from the member tags, ageTag from the birthday and jobTag from the industry.
     */
    public UserInfo(RetGetMemberInfo retGetMemberInfo) {
        if (retGetMemberInfo == null) {
            return;
        }
        // firstCompile is true only when the first-edit flag is "0"; isMan is true only for a sex
        // value of exactly "1", so null or any other value gives false.
        firstCompile = "0".equalsIgnoreCase(retGetMemberInfo.getFirstEditFlag());
        nickName = retGetMemberInfo.getMemberAlias();
        signStr = retGetMemberInfo.getMemberTags();
        isMan = "1".equals(retGetMemberInfo.getMemberSex());
        ageTag = retGetMemberInfo.getMemberBirthday();
        jobTag = retGetMemberInfo.getMemberIndustry();
        url = retGetMemberInfo.getAvatarURL();
    }

    protected UserInfo(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.firstCompile = in.readByte() != 0;
        this.nickName = in.readString();
        this.signStr = in.readString();
        this.isMan = in.readByte() != 0;
        this.ageTag = in.readString();
        this.jobTag = in.readString();
        this.url = in.readString();
    }
}
