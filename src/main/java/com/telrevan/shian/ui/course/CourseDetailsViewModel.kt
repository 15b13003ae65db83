/*
 * Fetches course details by id and publishes them on a shared flow. A replay of one lets a
 * collector that subscribes after the emit still receive the latest details. Failed requests and
 * empty data emit nothing, so collectors keep whatever they had before.
 */
package com.telrevan.shian.ui.course

import android.app.Application
import com.telrevan.shian.base.BaseViewModel
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CourseDetailsViewModel(application: Application) : BaseViewModel(application) {
    private val _courseDetailsFlow = MutableSharedFlow<CourseDetails>(1)
    val courseDetailsFlow = _courseDetailsFlow.asSharedFlow()

    fun loadData(id: String) {
        launch {
            when (val response = appApi.getCourseDetails(id)) {
                is NetworkResponse.Success -> {
                    val resData = response.body.data ?: return@launch
                    _courseDetailsFlow.emit(resData)
                }
                else -> {

                }
            }
        }
    }
}
