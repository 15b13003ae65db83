/*
 * Stand-in for the Hyphenate chat SDK's HyphenateException (com.hyphenate.exceptions): the error
 * of an operation of the in-process chat service.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
