/*
 * Renders one course chapter row with a two-digit chapter number, a title, a speaker line and a
 * free-trial button that opens PayListActivity. Assigning data redraws the row at once, but
 * setPosition does not, so position must be set before data for the number to be right.
 */
package com.telrevan.shian.cells

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrevan.shian.data.entity.Chapter
import com.telrevan.shian.databinding.CellCourseChapterBinding
import com.telrevan.shian.ui.main.PayListActivity
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible

class CourseChapterCell@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    val binding = CellCourseChapterBinding.inflate(LayoutInflater.from(context), this)
    var data: Chapter? = null
        set(value) {
            field = value
            applyData()
        }
    /**
     * JvmName gives this method a JVM name distinct from the setData accessor Kotlin generates for
     * the data property, so both can exist.
     */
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

    /**
     * Pads single-digit values with a leading zero: 5 gives "05", 12 gives "12".
     */
    fun getnum(num:Int):String{
        if (num<10){
            return "0"+num;
        }else{
            return num.toString();
        }
    }
    fun applyData() {
        binding.tvChapterNum.text = getnum(position+1)
        binding.tvTitle.text = data?.catName.toString()
        binding.tvSubTitle.text = "主讲人："+data?.speakerName
        // The listener reads data when tapped, so it uses whichever chapter is bound at that
        // moment; keys id and url carry couId and video.
        binding.btnFreeTry.setOnClickListener {
            val bundle = Bundle();
            bundle.putSerializable("id", data?.couId);
            bundle.putSerializable("url",data?.video);
            context.navigateTo(PayListActivity::class.java,bundle);
        }
        // Only whetherAudition equal to 1 shows the button; any other value, or a null chapter,
        // hides it with GONE so it takes no space.
        if (data?.whetherAudition == 1) {
            binding.btnFreeTry.visible(true)
        } else {
            binding.btnFreeTry.visibility = View.GONE
        }
    }
}
