/*
 * Stand-in for Tencent QQ's com.tencent.tauth.IUiListener: the result of a share through the
 * QQ stand-in (Tencent), which never reports onComplete.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
