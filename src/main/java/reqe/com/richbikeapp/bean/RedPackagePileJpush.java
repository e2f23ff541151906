/*
 * Serializable holder of two string values, redpacPerc and type, which start as null and are read
 * and replaced only through their getters and setters.
 */
package reqe.com.richbikeapp.bean;

import java.io.Serializable;

public class RedPackagePileJpush implements Serializable{

    private String redpacPerc;
    private String type;

    public String getRedpacPerc() {
        return redpacPerc;
    }

    public void setRedpacPerc(String redpacPerc) {
        this.redpacPerc = redpacPerc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
