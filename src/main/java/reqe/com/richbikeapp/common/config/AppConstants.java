/*
 * Holds shared string constants in nested classes; Channel has the channel-name marker that
 * selects how sharing works.
 */
package reqe.com.richbikeapp.common.config;

/**
 * Constants shared by the screens.
 */
public class AppConstants {

    public static class Channel {
        /** Channels whose name holds this marker share plain text instead of a QQ link. */
        public static final String TEXT_SHARE_CHANNEL = "textshare";
    }
}
