/*
 * Stand-in for the Hyphenate chat SDK's EMTextMessageBody (com.hyphenate.chat): the text of a
 * message of the in-process chat service.
 */
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
