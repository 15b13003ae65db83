/*
 * Binds one live-streaming item to a card: setting data, directly or through setData, draws the
 * first cover image, the title, the category, the time range and the label chips. Taps on the card
 * or its inner clall view pass the same gate. Nothing happens without data, an empty
 * DataSync.token sends the user to sign-in, and otherwise camera and microphone permissions are
 * requested first. In the permission callback, liveType "2" or buyState 1 opens LiveDetailActivity
 * at once, and any other item goes through loadData, which fetches the course details.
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
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.databinding.CellLiveStreamingBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.ui.main.home.live.LiveNoDetailsActivity
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.activity
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.widgets.ShapeTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class HomeLiveStreamingCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope by MainScope() {
    /**
     * Every assignment, null included, calls applyData; null leaves the previously drawn content
     * in place because applyData returns early.
     */
    var data: LiveStreaming? = null
        set(value) {
            field = value
            applyData()
        }
    /**
     * The JVM name keeps this from clashing with the property's generated setter, so Kotlin
     * callers write setData while Java sees callSetData.
     */
    @JvmName("callSetData")
    fun setData(value: LiveStreaming?) { data = value }
    var binding = CellLiveStreamingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, with a 16dp top margin and
        // 13dp side margins.
        layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
            topMargin = Screen.getDp(16)
            leftMargin = Screen.getDp(13)
            rightMargin = Screen.getDp(13)
        }
        setOnClickListener {
            if (data == null) return@setOnClickListener
            if (DataSync.token == "") {
                activity?.navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            // Navigation waits for the permission callback, which reads data again at that time,
            // so an item bound during the request is the one opened.
            activity?.askForPermissions(
                Permission.CAMERA,
                Permission.RECORD_AUDIO
            ) {
                val vData = data!!
                // For example, liveType "2" opens the detail screen whatever buyState is, while
                // liveType "1" with buyState 0 goes to loadData.
                if (vData.liveType == "2") {
                    activity?.navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to vData))
                } else {
                    if (vData.buyState == 1){
                        activity?.navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to vData))
                    }else {
                        loadData(vData.couId, vData)
                    }
                }
            }
        }
    }

    /**
     * Launches in the host activity when it is a CoroutineScope, otherwise in the view's own
     * MainScope; any response other than NetworkResponse.Success is ignored.
     */
    fun loadData(id: String, otherData: LiveStreaming) {
        ((activity as? CoroutineScope) ?: this).launch {
            val result = appApi.getCourseDetails(id)
            if (result is NetworkResponse.Success) {
                // The cast is unchecked because of generic erasure, and a body without data does
                // nothing.
                val details = (result.body as HttpResult<CourseDetails>).data ?: return@launch
                // Only an unpurchased course navigates, carrying the fetched details as pageData
                // and the original list item as oldData; any other buyState does nothing.
                if (details.buyState == 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("pageData", details)
                    bundle.putSerializable("oldData", otherData)
                    activity?.navigateTo(LiveNoDetailsActivity::class.java, bundle)
                }
            }
        }
    }

    private fun applyData() {
        val vData = data ?: return
        // The cover is a comma-separated list; the first image is the preview
        val images = vData.cover!!.split(",")
        binding.ivPreview.load(images[0]){
            crossfade(true)
            // Coil takes these four equal radii in pixels, not dp.
            transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
        }
        // Repeats the root view's click gate on the inner view; the listener is attached again on
        // each bind but reads data at click time.
        binding.clall.setOnClickListener {
            if (data == null) return@setOnClickListener
            if (DataSync.token == "") {
                activity?.navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            activity?.askForPermissions(
                Permission.CAMERA,
                Permission.RECORD_AUDIO
            ) {
                val vData = data!!
                if (vData.liveType == "2") {
                    activity?.navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to vData))
                } else {
                    if (vData.buyState == 1){
                        activity?.navigateTo(LiveDetailActivity::class.java, bundleOf("pageData" to vData))
                    }else {
                        loadData(vData.couId, vData)
                    }
                }
            }
        }
        binding.tvTitle.text = vData.couName
        binding.tvLiveType.text = vData.couSortName
        // For example, a start of 19:00 and an end of 20:30 show as "19:00-20:30", with the times
        // as received.
        binding.tvSubTitle.text = "${vData.liveStarttime}-${vData.liveEndtime}"
        // Chips from the previous bind are cleared so a reused cell does not pile up labels.
        binding.llTagGroup.removeAllViews()
        vData.labelList?.forEach {
            val tag = ShapeTextView(context).apply {
                text = it.dicName
                setShapeCornerRadius(Screen.getDpf(2))
                setTextSize(10f)
                setShapeSolidColor(0x3338BBBE)
                setTextColor(0xFF38BBBE.toInt())
                setPadding(Screen.getDp(5), Screen.getDp(2), Screen.getDp(5), Screen.getDp(2))
                // Called last, after every shape and text setting above has been applied.
                buildView()
            }
            binding.llTagGroup.addView(tag)
        }
    }
}
