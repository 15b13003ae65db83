/*
 * Lets data-binding layouts set url on an ImageView. With requireAll = false, either attribute may
 * appear alone, and a missing circle arrives as false.
 */
package com.telrevan.shian.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.load
import coil.transform.CircleCropTransformation

object BindingAdapters {

    /**
     * 加载圆形图片（circle 参数目前未使用，总是裁剪为圆形）
     */
    @JvmStatic
    @BindingAdapter(value = ["url", "circle"], requireAll = false)
    fun loadCircleImage(imageView: ImageView, url: String?, circle: Boolean) {
        imageView.load(url) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
    }

}
