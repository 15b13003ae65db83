/*
 * Shows a three-page swipeable introduction, then records that it was seen and opens MainActivity.
 * The adapter builds one page per position from three parallel arrays, so the image, title and
 * subtitle arrays must stay the same length and in matching order. A page-change callback keeps
 * the indicator dots and the two buttons in step with the current page. Both buttons end in
 * jumpToNext, which writes the flag that SplashActivity reads to skip this screen.
 */
package com.telrevan.shian.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityGuideBinding
import com.telrevan.shian.databinding.LayoutGuidePageBinding
import com.telrevan.shian.ui.main.MainActivity
import com.telrevan.shian.utils.KVSet
import com.telrevan.shian.utils.UI
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible

/**
 * Preference key read and written through KVSet; a stored true means the guide has already been
 * left once.
 */
const val KEY_ALREADY_SHOW_GUIDE = "shouldShowGuide"

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    var imageResArray = arrayOf(
        R.drawable.guide_image01, R.drawable.guide_image02, R.drawable.guide_image03
    )
    var titleArray = arrayOf("线上直播课程", "月嫂上门护理", "线下门店服务")
    var subTitleArray = arrayOf(
        "孕产妇及新生儿护理知识快速Get", "线上预约月嫂业务，线下上门贴心服务", "做好一月子，健康一辈子"
    )
    override fun getViewBinding(): ActivityGuideBinding =
        ActivityGuideBinding.inflate(layoutInflater)

    var pageAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class ItemViewHolder(val binding: LayoutGuidePageBinding) :
            RecyclerView.ViewHolder(binding.root)

        // The page count comes from the image array alone, while titleArray and subTitleArray are
        // indexed by the same position, so they need at least as many entries.
        override fun getItemCount(): Int = imageResArray.size

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = LayoutGuidePageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                imageResArray.run {
                    val drawable = UI.getDrawable(this[position])!!
                    holder.binding.ivIllustration.setImageDrawable(drawable)
                    holder.binding.tvTitle.text = titleArray[position]
                    holder.binding.tvSubTitle.text = subTitleArray[position]
                    // 按屏幕宽度缩放插图并贴底显示
                    holder.binding.ivIllustration.post {
                        // Posted so the view has been measured. The scale fits the drawable's
                        // width to the window width, and the translation moves the scaled image
                        // down so its bottom meets the view's bottom. Example: a window 1080 wide
                        // and a drawable 540×600 give scale 2, and a view 1500 high gives a shift
                        // of 1500 − 1200 = 300.
                        val scale = window.decorView.width * 1.0f / drawable.intrinsicWidth
                        val scaleMatrix = holder.binding.ivIllustration.imageMatrix.apply {
                            setScale(scale, scale)
                            postTranslate(
                                0f,
                                holder.binding.ivIllustration.measuredHeight.toFloat() - holder.binding.ivIllustration.drawable.intrinsicHeight.times(
                                    scale
                                )
                            )
                        }
                        holder.binding.ivIllustration.imageMatrix = scaleMatrix

                    }
                }


            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.viewpager.adapter = pageAdapter
        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selects only the child whose index equals the page, so llIndicator's children
                // must be in page order.
                binding.llIndicator.forEach { it.isSelected = position == binding.llIndicator.indexOfChild(it) }
                // Position 2 is the last of the three pages; there the next button replaces the
                // skip button.
                binding.btnNext.visible(position == 2)
                binding.btnJumpOver.visible(position < 2)
            }
        })
        binding.btnNext.setOnClickListener { jumpToNext() }
        binding.btnJumpOver.setOnClickListener { jumpToNext() }
    }


    /**
     * The flag is written before navigating, then finish() removes the guide from the back stack.
     */
    private fun jumpToNext() {
        KVSet.set(KEY_ALREADY_SHOW_GUIDE, true)
        navigateTo(MainActivity::class.java)
        finish()

    }


}
