/*
 * Stand-in for the Hyphenate chat SDK's EMGroupManager (com.hyphenate.chat). The in-process chat
 * service has chat rooms but no groups, so there are none to load.
 */
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
