/*
 * Stand-in for the Hyphenate chat SDK's EMMessageBody (com.hyphenate.chat): the content of an
 * EMMessage. The in-process chat service only has text bodies (EMTextMessageBody).
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
