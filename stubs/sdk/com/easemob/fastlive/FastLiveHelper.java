/*
 * Stand-in for com.easemob.fastlive.FastLiveHelper (live video over Agora). Live video is a
 * device and a renderer, so this is a plain stand-in that lets the app's live screens run:
 * joinRtcChannel reports onRtcJoinChannelSuccess to the registered handlers on the main thread,
 * startBroadcast and setupRemoteVideo put a plain dark view for that user into the container,
 * and onDestroy unregisters a handler (the channel is left when none is left).
 */
package com.easemob.fastlive;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.easemob.fastlive.rtc.EngineConfig;
import com.easemob.fastlive.rtc.RtcEventHandler;
import com.easemob.fastlive.stats.StatsManager;
import com.easemob.fastlive.widgets.VideoGridContainer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FastLiveHelper {

    /** Error code of this stand-in (its own numbering) for a join with no channel name. */
    public static final int ERROR_NO_CHANNEL = 1;

    private static final FastLiveHelper INSTANCE = new FastLiveHelper();

    private final EngineConfig engineConfig = new EngineConfig();
    private final StatsManager statsManager = new StatsManager();
    private final List<RtcEventHandler> handlers = new CopyOnWriteArrayList<>();
    private Handler mainHandler;
    private Context context;
    private String appId;
    private volatile int localUid;

    private FastLiveHelper() {
    }

    public static FastLiveHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    public EngineConfig getEngineConfig() {
        return engineConfig;
    }

    public StatsManager getStatsManager() {
        return statsManager;
    }

    public void registerRtcHandler(RtcEventHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * Joins the channel named in the engine config as `uid` (role 1 host, 2 audience; the token is
     * not checked) and reports the result to the handlers registered when it is delivered.
     */
    public void joinRtcChannel(int role, String token, int uid) {
        final String channel = engineConfig.getChannelName();
        final long started = SystemClock.elapsedRealtime();
        if (channel == null || channel.isEmpty()) {
            post(() -> {
                for (RtcEventHandler handler : handlers) {
                    handler.onRtcError(ERROR_NO_CHANNEL);
                }
            });
            return;
        }
        localUid = uid;
        statsManager.addLocalStats(uid);
        post(() -> {
            int elapsed = (int) (SystemClock.elapsedRealtime() - started);
            for (RtcEventHandler handler : handlers) {
                handler.onRtcJoinChannelSuccess(channel, uid, elapsed);
            }
        });
    }

    /** Shows the local user's (plain) video in the container. */
    public void startBroadcast(VideoGridContainer container) {
        showVideo(container, localUid, Color.DKGRAY);
    }

    /** Shows user `uid`'s (plain) video in the container; the plain view fills it whatever `fill` says. */
    public void setupRemoteVideo(int uid, VideoGridContainer container, boolean fill) {
        showVideo(container, uid, Color.BLACK);
    }

    /** Unregisters the handler; with no handler left, the channel is left. */
    public void onDestroy(RtcEventHandler handler) {
        handlers.remove(handler);
        if (handlers.isEmpty()) {
            localUid = 0;
            statsManager.clearAllData();
        }
    }

    private void showVideo(VideoGridContainer container, int uid, int color) {
        String tag = "video:" + uid;
        View old = container.findViewWithTag(tag);
        if (old != null) {
            container.removeView(old);
        }
        View video = new View(container.getContext());
        video.setTag(tag);
        video.setBackgroundColor(color);
        container.addView(video, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
