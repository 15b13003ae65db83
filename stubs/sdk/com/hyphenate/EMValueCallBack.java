/*
 * Stand-in for the Hyphenate chat SDK's EMValueCallBack (com.hyphenate): the callback of an
 * operation of the in-process chat service that yields a value.
 */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
