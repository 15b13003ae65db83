/*
 * Turns on crossfade for a Coil image request, ignores the size argument and returns the same
 * builder.
 */
package com.telrevan.shian.ui.store

import androidx.compose.ui.unit.IntSize
import coil.request.ImageRequest

object CrossfadeImageRequestLambda : (ImageRequest.Builder, IntSize) -> ImageRequest.Builder {
    override fun invoke(builder: ImageRequest.Builder, size: IntSize): ImageRequest.Builder {
        return builder.crossfade(true)
    }
}
