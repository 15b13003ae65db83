/*
 * Stand-in for the engine settings of com.easemob.fastlive (FastLiveHelper.getEngineConfig()):
 * the channel that joinRtcChannel joins, and the low-latency switch, which the plain live-video
 * stand-in keeps without acting on.
 */
package com.easemob.fastlive.rtc;

public class EngineConfig {

    private volatile String channelName;
    private volatile boolean lowLatency;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setLowLatency(boolean lowLatency) {
        this.lowLatency = lowLatency;
    }
}
