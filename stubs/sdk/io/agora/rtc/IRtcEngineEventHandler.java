/*
 * Stand-in for Agora's io.agora.rtc.IRtcEngineEventHandler: only its RtcStats, the call
 * statistics that com.easemob.fastlive.rtc.RtcEventHandler.onRtcStats hands on. The live-video
 * stand-in (com.easemob.fastlive) has no engine, so it never fills one.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
        public int lastmileDelay;
        public int txVideoKBitRate;
        public int rxVideoKBitRate;
        public int txAudioKBitRate;
        public int rxAudioKBitRate;
        public double cpuAppUsage;
        public double cpuTotalUsage;
        public int txPacketLossRate;
        public int rxPacketLossRate;
    }
}
