/*
 * Holds one int, version_tz, exposed through getVersion and setVersion; it reads 0 until set.
 */
package reqe.com.richbikeapp.bean;

public class PrivateUserProtocol {
    /**
     * version_tz : 项目版本号
     */

    private int version_tz;

    public int getVersion() {
        return version_tz;
    }

    public void setVersion(int version) {
        this.version_tz = version;
    }
}
