/*
 * Loads each image URL string into a banner holder through Coil with a crossfade; radius defaults
 * to 0f, which leaves the corners square. Holders come from the parent adapter, since
 * onCreateHolder is not overridden.
 */
package com.telrevan.shian.utils

import coil.load
import coil.transform.RoundedCornersTransformation
import com.youth.banner.holder.BannerImageHolder

class BannerImageStringAdapter(datalist: List<String>, val radius: Float = 0f) :
    com.youth.banner.adapter.BannerImageAdapter<String>(datalist) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        holder.imageView.load(data) {
            crossfade(true)
            transformations(
                RoundedCornersTransformation(radius)
            )
        }
    }
}
