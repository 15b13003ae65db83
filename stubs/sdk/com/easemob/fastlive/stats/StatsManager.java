/*
 * Stand-in for the stats manager of com.easemob.fastlive (FastLiveHelper.getStatsManager()): one
 * LocalStatsData for the user in the channel (slot 0). The plain live-video stand-in measures
 * nothing, so statistics are off.
 */
package com.easemob.fastlive.stats;

import java.util.ArrayList;
import java.util.List;

public class StatsManager {

    private final List<LocalStatsData> statsData = new ArrayList<>();

    /** Always false: there is no engine to measure. */
    public boolean isEnabled() {
        return false;
    }

    /** Null when there is no such slot. */
    public synchronized LocalStatsData getStatsData(int index) {
        return index >= 0 && index < statsData.size() ? statsData.get(index) : null;
    }

    public synchronized void addLocalStats(int uid) {
        statsData.clear();
        statsData.add(new LocalStatsData(uid));
    }

    public synchronized void clearAllData() {
        statsData.clear();
    }
}
