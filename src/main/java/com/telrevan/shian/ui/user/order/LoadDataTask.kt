/*
 * Fetches course details for an id and opens one of two course screens from the activity, chosen
 * by the returned buyState; a failed response does nothing.
 */
package com.telrevan.shian.ui.user.order

import android.os.Bundle

import androidx.core.os.bundleOf

import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.ui.course.CourseDetailsActivity
import com.telrevan.shian.ui.course.MyCourseDetailsActivity
import com.telrevan.shian.utils.navigateTo

class LoadDataTask(private val id:String, private val activity: OrderDetailsActivity) {
    suspend operator fun invoke() {
        val response = getAppApi().getCourseDetails(id)
        if (response is NetworkResponse.Success) {
            // A successful response that carries null data is ignored.
            val data = response.body.data ?: return
            // A buyState of 0 opens CourseDetailsActivity with the whole details object passed as
            // a Serializable under pageData; any other value opens MyCourseDetailsActivity with
            // only couId.
            if (data.buyState == 0) {
                var bundle = Bundle()
                bundle.putSerializable("pageData", data)
                activity.navigateTo(CourseDetailsActivity::class.java,bundle)
            } else {
                activity.navigateTo(MyCourseDetailsActivity::class.java,bundleOf("id" to data.couId))
            }
        }
    }
}
