/*
 * Shows one replay entry of a live stream, and setting data through the property or the
 * Java-facing setData immediately runs applyData to load the first cover image, fill the title and
 * rebuild the tag row. A tap on the whole cell and a tap on the preview image take the same path:
 * nothing happens without data, and an empty DataSync.token leads to SignInActivity. Otherwise
 * camera and audio permissions are requested, and LiveDetailActivity is opened from that request's
 * callback with the current data under "pageData".
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import coil.load
import coil.transform.RoundedCornersTransformation
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.telrevan.shian.R
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.databinding.CellLivingReplayBinding
import com.telrevan.shian.ui.account.SignInActivity
import com.telrevan.shian.ui.main.home.live.LiveDetailActivity
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.getActivity
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.widgets.ShapeTextView

class HomeLiveReplayCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var data: LiveStreaming? = null
        set(value) {
            field = value
            applyData()
        }
    /**
     * The JVM name avoids a clash with the property's generated setter, which already has the
     * signature setData(LiveStreaming); Kotlin callers still call it as setData.
     */
    @JvmName("callSetData")
    fun setData(value: LiveStreaming?) { data = value }

    /**
     * Inflating with this as the parent attaches the layout's views directly under the cell.
     */
    val binding = CellLivingReplayBinding.inflate(LayoutInflater.from(context), this)

    init {
        setOnClickListener {
            if (data == null) return@setOnClickListener
            if (DataSync.token == "") {
                getActivity()?.navigateTo(SignInActivity::class.java)
                return@setOnClickListener
            }
            getActivity()?.askForPermissions(Permission.CAMERA, Permission.RECORD_AUDIO) {
                getActivity()?.navigateTo(
                    LiveDetailActivity::class.java,
                    bundleOf(
                        "pageData" to data,
                    )
                )
            }
        }
    }

    private fun applyData() {
        data?.apply {
            // Only the first comma-separated entry is shown, so a cover of "a.jpg,b.jpg" loads
            // a.jpg, and a cover without commas yields a single-element list.
            val list = cover?.split(",")!!
            binding.ivPreview.load(list[0]) {
                crossfade(true)
                transformations(RoundedCornersTransformation(8f, 8f, 8f, 8f))
            }
            // The listener reads data when tapped, not when bound, so it acts on whatever value
            // was assigned last.
            binding.ivPreview.setOnClickListener {
                if (data == null) return@setOnClickListener
                if (DataSync.token == "") {
                    getActivity()?.navigateTo(SignInActivity::class.java)
                    return@setOnClickListener
                }
                getActivity()?.askForPermissions(Permission.CAMERA, Permission.RECORD_AUDIO) {
                    getActivity()?.navigateTo(
                        LiveDetailActivity::class.java, bundleOf(
                            "pageData" to data,
                        )
                    )
                }
            }
            binding.tvTitle.text = couName
            // Clearing first keeps tags from an item bound earlier from piling up when the cell is
            // reused; a null labelList leaves the row empty.
            binding.llTagGroup.removeAllViews()
            labelList?.forEach { label ->
                binding.llTagGroup.addView(ShapeTextView(context).apply {
                    // A label whose dicName is Yoga appears as "#Yoga#  ", and the trailing spaces
                    // separate neighbouring tags.
                    text = "#" + label.dicName + "#  "
                    textSize = 12f
                    setTextColor(UI.getColor(R.color.textGrayLight))
                })
            }
        }
    }
}
