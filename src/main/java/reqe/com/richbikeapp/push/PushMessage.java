package reqe.com.richbikeapp.push;

import java.io.Serializable;

/**
 * A web/ad push: its extras JSON holds "webUrl"; the main screen shows it in the ad dialog (image,
 * title) and opens the page.
 */
public class PushMessage implements Serializable {
    public String type;
    public String title;
    public String imageUrl;
    public String webUrl;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
