/*
 * A ConstraintLayout card that shows a brand's cover image and opens BrandInfoActivity when that
 * image is tapped. Assigning data, directly or through setData, runs applyData, which loads the
 * first cover URL into ivPreview with rounded corners. The click handler reads data at tap time
 * and passes its brId under the "brid" key.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import coil.load
import coil.transform.RoundedCornersTransformation
import com.telrevan.shian.data.entity.Brand
import com.telrevan.shian.databinding.CellHomeBrandBinding
import com.telrevan.shian.ui.brand.BrandInfoActivity
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.activity
import com.telrevan.shian.utils.navigateTo

class HomeBrandCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each assignment stores the value and then re-renders, so setting the same brand again
     * reloads the image. Setting null keeps the previous image on screen.
     */
    var data: Brand ? = null
        set(value) {
            field = value
            applyData()
        }
    /**
     * The property setter already compiles to setData on the JVM, so this renamed function avoids
     * a signature clash.
     */
    @JvmName("callSetData")
    fun setData(value: Brand?) { data = value }
    var binding: CellHomeBrandBinding
    init {
        // Passing this as the parent puts the inflated views directly inside the cell.
        binding = CellHomeBrandBinding.inflate(LayoutInflater.from(context),this)
        elevation = 0f
        // The cell spans the parent's width with 15dp side margins and a 16dp top margin,
        // converted to pixels by Screen.getDp.
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = Screen.getDp(15)
        layoutParams.rightMargin = Screen.getDp(15)
        layoutParams.topMargin = Screen.getDp(16)
        this.layoutParams = layoutParams


        binding.ivPreview.setOnClickListener {
            try {
                activity?.navigateTo(BrandInfoActivity::class.java, bundleOf("brid" to data!!.brId))
            } catch (e: Exception) {
                // Navigation failures are ignored
            }
        }
    }
    private fun applyData(){
        data?.let { brand ->
            Log.d("",brand.cover+"")
            // The cover field holds comma-separated URLs and only the first is shown. For example,
            // "a.jpg,b.jpg" loads "a.jpg", and a value with no comma loads whole.
            val data = brand.cover!!.split(",")
            binding.ivPreview.load(data[0]) {
                crossfade(true)
                transformations(RoundedCornersTransformation(Screen.getDpf(8)))
            }
        }
    }
}
