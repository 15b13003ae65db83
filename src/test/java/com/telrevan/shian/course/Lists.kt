package com.telrevan.shian.course

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.getAppApi
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The row at [position] of [list], once the list has been laid out. */
fun row(list: RecyclerView, position: Int): View {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    if (list.findViewHolderForAdapterPosition(position) == null) { // a list in a dialog window is not laid out
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
    }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** A finger tap on the middle of the row at [position] of [list] (as RecyclerListView sees taps). */
fun tapItem(list: RecyclerView, position: Int) {
    val row = row(list, position)
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val time = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
}

/** The CourseDetails that the course lists hand to the details screen as "pageData". */
fun courseOf(couId: String): CourseDetails = runBlocking {
    (getAppApi().getCourseDetails(couId) as NetworkResponse.Success<HttpResult<CourseDetails?>>).body.data!!
}
