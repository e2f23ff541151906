/*
 * Builds a documentation URL by putting the given document id between a fixed prefix and a fixed
 * query suffix; the id is not escaped, and a null id becomes "null".
 */
package sdk.log;

public class DocLinks {
    public static String buildDocUrl(String doc) {
        return "https://developer.umeng.com/docs/66632/detail/" + doc + "?um_channel=sdk";
    }
}
