/*
 * Stand-in for Tencent QQ's com.tencent.tauth.UiError: why a share through the QQ stand-in
 * (Tencent) failed.
 */
package com.tencent.tauth;

public class UiError {

    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
