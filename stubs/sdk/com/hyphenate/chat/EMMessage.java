/*
 * Stand-in for the Hyphenate chat SDK's EMMessage (com.hyphenate.chat): a message of the
 * in-process chat service, from the user logged in when it was created, to a chat room, with a
 * body and string attributes. Sent with EMClient.getInstance().chatManager().sendMessage.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    private final String from;
    private final String to;
    private final EMMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(String from, String to, EMMessageBody body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    /** A text message from the logged-in user to the chat room `to`. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), to, new EMTextMessageBody(content));
    }

    public synchronized void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /** Throws when the message has no such attribute. */
    public synchronized String getStringAttribute(String name) throws HyphenateException {
        if (!attributes.containsKey(name)) {
            throw new HyphenateException(EMClient.ERROR_ATTRIBUTE_NOT_FOUND, "attribute " + name + " not found");
        }
        return attributes.get(name);
    }

    /** The attribute, or defaultValue when the message has no such attribute. */
    public synchronized String getStringAttribute(String name, String defaultValue) {
        return attributes.containsKey(name) ? attributes.get(name) : defaultValue;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "EMMessage{from=" + from + ", to=" + to + ", body=" + body + "}";
    }
}
