// Stand-in for the Pgyer SDK (com.pgyersdk.javabean.AppBean): the new version's download address.
package com.pgyersdk.javabean;

public class AppBean {
    private String downloadURL;

    public String getDownloadURL() {
        return downloadURL;
    }
}
