/*
 * Draws the same chapter row as CourseChapterCell from the same layout, but attaches no click
 * listener to the free-trial button, so the button can only be shown or hidden. As there,
 * assigning data redraws at once while setPosition does not, so position has to be set first.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrevan.shian.data.entity.Chapter
import com.telrevan.shian.databinding.CellCourseChapterBinding
import com.telrevan.shian.utils.visible

/**
 * 不可以点击进入购买
 */
class CourseChapterCell2@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    val binding = CellCourseChapterBinding.inflate(LayoutInflater.from(context), this)
    var data: Chapter? = null
        set(value) {
            field = value
            applyData()
        }
    @JvmName("callSetData")
    fun setData(value: Chapter?) { data = value }
    var position: Int = 0
    @JvmName("callSetPosition")
    fun setPosition(value: Int) { position = value }
    var buyState: Int = 0  //是否购买，置为0
    @JvmName("callSetBuyState")
    fun setBuyState(value: Int) { buyState = value }
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun getnum(num:Int):String{
        if (num<10){
            return "0"+num;
        }else{
            return num.toString();
        }
    }
    fun applyData() {
        // position is zero-based, so adding 1 makes the first chapter show as "01" and the tenth
        // as "10".
        binding.tvChapterNum.text = getnum(position+1)
        binding.tvTitle.text = data?.catName.toString()
        binding.tvSubTitle.text = "主讲人："+data?.speakerName
        // The button appears only when whetherAudition is 1; for a null chapter or any other value
        // it is GONE and leaves no gap.
        if (data?.whetherAudition == 1) {
            binding.btnFreeTry.visible(true)
        } else {
            binding.btnFreeTry.visibility = View.GONE
        }
    }
}
