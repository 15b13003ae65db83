/*
 * A ConstraintLayout row that renders one CourseDetails entry: its type, title, price, lesson
 * count, cover image and a row of colored label tags. Assigning data, directly or through setData,
 * calls applyData, which fills the fixed views and then rebuilds the tag row from labelList.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.databinding.CellHomeCourseBinding
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.wrapContent
import com.telrevan.shian.widgets.ShapeTextView

class HomeCourseCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The setter stores the value first, so applyData always reads the value just assigned.
     */
    var data: CourseDetails? = null
        set(value) {
            field = value
            applyData()
        }
    /**
     * The renamed function keeps it from clashing with the property's generated setData.
     */
    @JvmName("callSetData")
    fun setData(value: CourseDetails?) { data = value }
    val binding: CellHomeCourseBinding =
        CellHomeCourseBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Returns early when data is null, leaving the previous content in place.
     */
    fun applyData() {
        if (null == data) return
        binding.tvCourseType.text = data?.couSortName
        binding.tvCourseTitle.text = data?.couName
        binding.tvPrice.text = data?.price.toString()
        binding.tvCourseNum.text = "总课时：${data?.catalogueNumber}课时"

        binding.ivPreview.load(data?.couHead)
        // 标签
        binding.llTagGroup.removeAllViews()
        // The loop runs by index because the color depends on position. An empty list gives the
        // range 0..-1, so no tags are added.
        for (i in 0..data?.labelList!!.lastIndex) {
            val label = data?.labelList!![i]
            val shapeTextView = ShapeTextView(context).apply {
                text = label.dicName
                setShapeCornerRadius(Screen.getDpf(2))
                textSize = 10f
                // Tags alternate between two color pairs. With labels A, B and C, A and C take the
                // else pair and B takes the first.
                if (i%2 != 0){
                    setShapeSolidColor(0x33FF9201)
                    setTextColor(0xFFFF9201.toInt())
                }else{
                    setShapeSolidColor(0x3338BBBE)
                    setTextColor(0xFF38BBBE.toInt())
                }
                setPadding(Screen.getDp(5), Screen.getDp(2), Screen.getDp(5), Screen.getDp(2))
                buildView()
                // The 4dp right margin separates tags that sit next to each other in llTagGroup.
                layoutParams = ViewGroup.MarginLayoutParams(
                    wrapContent,
                    wrapContent
                ).apply {
                    rightMargin = Screen.getDp(4)
                }

            }
            binding.llTagGroup.addView(shapeTextView)
        }
    }
}
