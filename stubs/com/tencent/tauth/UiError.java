// Stand-in for the Tencent QQ open SDK (com.tencent.tauth.UiError): a failed QQ call (none fails here: every share ends cancelled).
package com.tencent.tauth;

/**
 * Carries none of the SDK's error code, message or detail fields.
 */
public class UiError {
}
