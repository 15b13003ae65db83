package com.telrevan.shian.live

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.EMCallBack
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.hyphenate.chat.EMClient
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.data.getAppApi
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import com.telrevan.shian.app

/** [fragment] in a plain activity, as the main screen hosts its tabs. */
fun <T : Fragment> host(fragment: T): T = fragment.also {
    Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
}

/**
 * What the user has allowed: camera and microphone for live shows, storage for photos. The screens
 * ask (Assent) before going on; with these allowed, the answer comes on the main looper.
 */
fun grantPermissions() = shadowOf(app).grantPermissions(
    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/** The user picks a photo in the gallery that a tap on [picker] opens; it hands back the cropped photo. */
fun pickPhoto(picker: View, bytes: ByteArray) {
    // The gallery ignores an opening within 800 ms (clock time) of the last one; the user takes longer.
    Thread.sleep(850)
    picker.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(app).nextStartedActivity // the gallery
    val photo = File.createTempFile("photo", ".png").apply { writeBytes(bytes) }
    PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { cutPath = photo.path }))
}

/** The chat sign-in that MainActivity makes for a signed-in user: uid / "123456", the account made on first use. */
fun chatSignIn(uid: String) {
    runCatching { EMClient.getInstance().createAccount(uid, "123456") }
    EMClient.getInstance().login(uid, "123456", object : EMCallBack {
        override fun onSuccess() {}
        override fun onError(code: Int, error: String?) = error("chat sign-in failed: $error")
        override fun onProgress(progress: Int, status: String?) {}
    })
}

/** The live show as the lists hand it on as "pageData". */
fun liveShow(couId: String): LiveStreaming = runBlocking {
    (getAppApi().getCourseDetailsLive(couId) as NetworkResponse.Success<HttpResult<LiveStreaming?>>).body.data!!
}

/** The row view at [position] of a list: as laid out on screen, or else as its adapter binds it. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.row(position: Int): View {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    findViewHolderForAdapterPosition(position)?.let { return it.itemView }
    val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return rows.createViewHolder(this, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }.itemView
}

/** A finger's tap on the middle of the row at [position], as RecyclerListView sees taps. */
fun RecyclerView.tapRow(position: Int) {
    val row = row(position)
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val time = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
}
