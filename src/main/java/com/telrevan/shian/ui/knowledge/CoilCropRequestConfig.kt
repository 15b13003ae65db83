/*
 * Adjusts a Coil image request to crossfade and crop to a circle, ignoring the size argument and
 * returning the chained builder.
 */
package com.telrevan.shian.ui.knowledge

import androidx.compose.ui.unit.IntSize
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

private object CoilCropRequestConfig : ((ImageRequest.Builder, IntSize) -> ImageRequest.Builder) {
    override fun invoke(request: ImageRequest.Builder, size: IntSize): ImageRequest.Builder {
        return request
            .crossfade(true)
            .transformations(CircleCropTransformation())
    }
}
