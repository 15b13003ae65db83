/*
 * Works like BannerImageStringAdapter in binding: each URL string is loaded through Coil with a
 * crossfade and a corner radius that defaults to 0f. It also overrides onCreateHolder to build its
 * own ImageView, which fills the page and is stretched with FIT_XY.
 */
package com.telrevan.shian.utils

import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.youth.banner.holder.BannerImageHolder

class BannerImageStringAdapter1(datalist: List<String>, val radius: Float = 0f) :
    com.youth.banner.adapter.BannerImageAdapter<String>(datalist) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        holder.imageView.load(data) {
            crossfade(true)
            transformations(
                RoundedCornersTransformation(radius)
            )
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        // parent!! throws a NullPointerException if the banner passes a null parent.
        val imageView = ImageView(parent!!.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY scales width and height separately, so an image whose aspect ratio differs from
        // the banner's is distorted rather than cropped.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerImageHolder(imageView)
    }
}
