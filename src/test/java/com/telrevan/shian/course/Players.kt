package com.telrevan.shian.course

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource

/**
 * The device is on Wi-Fi (the player asks before playing over mobile data) and the media player
 * can play the course videos of the stand-in, one minute each.
 */
fun videosPlayable(vararg files: String) {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    for (file in files) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BackendServer.baseUrl() + "files/" + file), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }
}
