/*
 * Shows a scheduled live course card and, on tap, decides whether to open LiveDetailActivity or
 * LiveNoDetailsActivity. Assigning data runs applyData, which binds the cover, title, type label
 * and start time and installs the click handler on clall. The handler goes through the sign-in
 * check and a camera/audio permission request. The detail page opens directly for liveType "2" or
 * buyState 1; otherwise loadData fetches the course and opens LiveNoDetailsActivity only if it
 * reports buyState 0. The cell is its own MainScope-backed CoroutineScope, which is used only when
 * its activity is not one.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import coil.load
import coil.transform.RoundedCornersTransformation
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.CellLivingReservationBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.main.home.live.LiveNoDetailsActivity
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.getActivity
import com.telrevan.shian.utils.navigateTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HomeLiveReservationCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope by MainScope() {

    var data: LiveStreaming? = null
        set(value) {
            field = value
            applyData()
        }
    @JvmName("callSetData")
    fun setData(value: LiveStreaming?) { data = value }

    val binding = CellLivingReservationBinding.inflate(LayoutInflater.from(context), this)

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the cell spans the parent's width with
        // 16dp above it and 15dp on each side, converted to pixels by Screen.getDp.
        layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
            topMargin = Screen.getDp(16)
            leftMargin = Screen.getDp(15)
            rightMargin = Screen.getDp(15)
        }
    }

    private fun applyData() {
        data?.apply {
            // Only the first comma-separated cover entry is loaded, so "a.jpg,b.jpg" shows a.jpg.
            val list = cover?.split(",")!!
            binding.ivPreview.load(list[0]) {
                crossfade(true)
                transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
            }
            binding.clall.setOnClickListener {
                if (data == null) return@setOnClickListener
                if (DataSync.token == "") {
                    getActivity()?.navigateTo(SignInActivity::class.java)
                    return@setOnClickListener
                }
                getActivity()?.askForPermissions(Permission.CAMERA, Permission.RECORD_AUDIO) {
                    // Live type "2" skips the purchase check and opens the detail page straight
                    // away.
                    if (data!!.liveType == "2") {
                        getActivity()?.navigateTo(
                            LiveDetailActivity::class.java, bundleOf(
                                "pageData" to data,
                            )
                        )
                    } else {
                        if (data!!.buyState == 1) {
                            getActivity()?.navigateTo(
                                LiveDetailActivity::class.java, bundleOf(
                                    "pageData" to data,
                                )
                            )
                        } else {
                            // Every other case is settled by the course details fetched for couId.
                            loadData(data!!.couId)
                        }
                    }
                }
            }
            binding.tvTitle.text = couName

            binding.tvLiveType.text = couSortName
            binding.tvStartTime.text = liveStarttime
        }
    }

    fun loadData(id: String) {
        ((getActivity() as? CoroutineScope) ?: this).launch {
            val response = getAppApi().getCourseDetails(id)
            if (response is NetworkResponse.Success) {
                // This local data shadows the cell's property, and a null data in the response
                // ends the coroutine without navigating.
                val data = (response.body as HttpResult<*>).data as CourseDetails? ?: return@launch

                // Only buyState 0 navigates; a failed response or any other state leaves the user
                // on the current screen with no feedback.
                if (data.buyState == 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("pageData", data)
                    // The qualified reference is needed to pass the cell's LiveStreaming alongside
                    // the fetched CourseDetails.
                    bundle.putSerializable("oldData", this@HomeLiveReservationCell.data)

                    getActivity()?.navigateTo(LiveNoDetailsActivity::class.java, bundle)
                }
            }
        }
    }

}
