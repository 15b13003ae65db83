/*
 * Shows Banner entities in the youth banner widget. onCreateHolder builds a full-size ImageView
 * for each page, and onBindView loads that banner's cover into it through Coil, with a crossfade
 * and corners rounded by radius.
 */
package com.telrevan.shian.utils

import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.telrevan.shian.data.entity.Banner
import com.youth.banner.holder.BannerImageHolder

class BannerImageAdapter(datalist: List<Banner>, val radius: Float = Screen.getDpf(8)) :
    com.youth.banner.adapter.BannerImageAdapter<Banner>(datalist) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: Banner,
        position: Int,
        size: Int
    ) {
        holder.imageView.load(data.cover) {
            crossfade(true)
            transformations(RoundedCornersTransformation(radius))
        }

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        // parent!! throws a NullPointerException if the banner passes a null parent.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the image in both directions to fill the page, so covers with another
        // aspect ratio are distorted, not cropped.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerImageHolder(imageView)
    }
}
