/*
 * Compares a return code with "0" by equals, so a null code, or one padded like " 0", counts as
 * failure.
 */
package com.meldaza.webapi;

/**
 * Return codes of the web API: "0" is success.
 */
public class WebAPIConstant {
    public static final String SUCCESS = "0";

    public static boolean isSucessful(String retcode) {
        return SUCCESS.equals(retcode);
    }
}
