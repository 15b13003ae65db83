/*
 * A function object that turns on crossfade for an image request builder, adds a circle-crop
 * transformation and returns the builder; it ignores the size argument.
 */
package com.telrevan.shian.ui.user.integral

import androidx.compose.ui.unit.IntSize

import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

private object CircleCropRequest : (ImageRequest.Builder, IntSize) -> ImageRequest.Builder {
    override fun invoke(request: ImageRequest.Builder, size: IntSize): ImageRequest.Builder {
        return request
            .crossfade(true)
            .transformations(CircleCropTransformation())
    }
}
