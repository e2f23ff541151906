/*
 * Declares a single reporting callback that takes a type string and a content string, which the
 * four no-op reporters implement.
 */
package sdk.log;

public interface Reporter {
    public void report(String type,String content);
}
