/*
 * Stand-in for com.easemob.fastlive.rtc.RtcEventHandler: the events of the live-video stand-in
 * (FastLiveHelper), registered with registerRtcHandler. The stand-in reports
 * onRtcJoinChannelSuccess, and onRtcError when a join has no channel name.
 */
package com.easemob.fastlive.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

public interface RtcEventHandler {

    void onRtcJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRtcUserJoined(int uid, int elapsed);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onRtcConnectionStateChanged(int state, int reason);

    void onRtcTokenPrivilegeWillExpire(String token);

    default void onRtcError(int err) {
    }

    default void onRtcWarning(int warn) {
    }

    void onRtcRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);
}
