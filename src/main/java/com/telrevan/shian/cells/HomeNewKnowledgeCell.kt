/*
 * Shows one knowledge article as a card: setting data loads the first cover image with 2dp rounded
 * corners, sets the title and fills a row of gray tags written as #label#. A tap anywhere opens
 * KnowledgeDetailsActivity with the item's klId under "klid".
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import coil.load
import coil.transform.RoundedCornersTransformation
import com.telrevan.shian.R
import com.telrevan.shian.data.entity.Knowledge
import com.telrevan.shian.databinding.CellHomeNewKnowledgeBinding
import com.telrevan.shian.ui.knowledge.KnowledgeDetailsActivity
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.activity
import com.telrevan.shian.utils.navigateTo

class HomeNewKnowledgeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = CellHomeNewKnowledgeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning null keeps the previous content, because applyData returns early.
     */
    var data: Knowledge? = null
        set(value) {
            field = value
            applyData()
        }
    @JvmName("callSetData")
    fun setData(value: Knowledge?) { data = value }

    init {
        setOnClickListener {
            // With no data bound, a tap still opens the details screen and passes a null klid.
            activity?.navigateTo(
                KnowledgeDetailsActivity::class.java,
                bundleOf("klid" to data?.klId)
            )
        }
    }

    private fun applyData() {
        val vData = data ?: return
        // The cover is a comma-separated list; the first image is the preview
        val images = vData.cover!!.split(",")
        binding.ivPreview.load(images[0]){
            crossfade(true)
            // The one-argument form uses the same radius on all four corners, converted from 2dp
            // to pixels.
            transformations(RoundedCornersTransformation(Screen.getDpf(2)))
        }
        binding.tvTitle.text = vData.klTitle
        // Tags from a previously bound item are dropped; removing them requests the
        // relayout.
        binding.llTagGroup.removeAllViews()
        vData.labelList?.forEach {
            val tag = TextView(context).apply {
                setTextColor(UI.getColor(R.color.textGrayLight))
                textSize = 12f
                // For example, a label named Health shows as #Health#.
                text = "#" + it.dicName + "#"
            }
            binding.llTagGroup.addView(tag)
        }
    }
}
