/*
 * Displays a babysitter card. Assigning data runs applyData, which loads a round-cropped avatar
 * with a crossfade, fills the name and an age and years-of-experience line, then rebuilds the tag
 * row with one outlined ShapeTextView per label. A null babysitter leaves the previous content in
 * place, and an empty label list leaves the tag row empty.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import coil.transform.CircleCropTransformation
import com.telrevan.shian.data.entity.BabySitter
import com.telrevan.shian.databinding.CellHomeBabysitterBinding
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.wrapContent
import com.telrevan.shian.widgets.ShapeTextView
import kotlin.math.max

class HomeBabysitterCell@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    var binding = CellHomeBabysitterBinding.inflate(LayoutInflater.from(context), this, true)
    var data: BabySitter? = null
        set(value) {
            field = value
            applyData()
        }
    @JvmName("callSetData")
    fun setData(value: BabySitter?) { data = value }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * data is a mutable property, so Kotlin cannot smart-cast it after the null check, and the
     * later reads use !!.
     */
    private fun applyData() {
        data ?: return
        //键入头像
        binding.ivAvatar.load(data!!.cover) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        //月嫂姓名
        binding.tvName.text = data!!.fullname
        //月嫂年龄、经验年限
        binding.tvInfo.text = "${data!!.age}岁 | ${data!!.experience}年从业经验"
        // Clearing first stops tags from piling up when the same cell is bound again.
        binding.llTagGroup.removeAllViews()
        //加入标签
        data!!.labelList.forEachIndexed { index, label ->
            val shapeTextView = ShapeTextView(context).apply {
                // Styles cycle every three labels: indices 0, 3 and 6 get the first color, 1 and 4
                // the second, 2 and 5 the third, and text and stroke always share one color.
                when (index % 3) {
                    0 -> {
                        setTextColor(0xFF973AFF.toInt())
                        // max keeps the half-dp stroke width at least 1, whatever Screen.getDp
                        // returns.
                        setShapeStrokeWidth(max(1, Screen.getDp(0.5f)))
                        setShapeStrokeColor(0xFF973AFF.toInt())
                    }
                    1 -> {
                        setTextColor(0xFFFFAB3A.toInt())
                        setShapeStrokeWidth(max(1, Screen.getDp(0.5f)))
                        setShapeStrokeColor(0xFFFFAB3A.toInt())
                    }
                    else -> {
                        setTextColor(0xFF38BBBE.toInt())
                        setShapeStrokeWidth(max(1, Screen.getDp(0.5f)))
                        setShapeStrokeColor(0xFF38BBBE.toInt())
                    }
                }
                setTextSize(10f)
                setPadding(Screen.getDp(6), Screen.getDp(1), Screen.getDp(6), Screen.getDp(1))
                setShapeCornerRadius(Screen.getDpf(2))
                buildView()
                text=label.dicName
            }
            // Each tag wraps its content and gets a 4dp right margin as spacing from the next tag.
            binding.llTagGroup.addView(shapeTextView, ViewGroup.MarginLayoutParams(wrapContent, wrapContent).apply {
                rightMargin=Screen.getDp(4)
            })
        }
    }
}
