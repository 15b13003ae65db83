/*
 * Stand-in for the Hyphenate chat SDK's EMConnectionListener (com.hyphenate). The in-process
 * chat service reports onConnected when a login succeeds; it has no connection to lose.
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
