/*
 * Holds one string, annoceTime, with a plain getter and setter; it reads null until set.
 */
package reqe.com.richbikeapp.bean;

public class AnnounceInfoBean {

    private String annoceTime;

    public String getAnnoceTime() {
        return annoceTime;
    }

    public void setAnnoceTime(String annoceTime) {
        this.annoceTime = annoceTime;
    }
}
