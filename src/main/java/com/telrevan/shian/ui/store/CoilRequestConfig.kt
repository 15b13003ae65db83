/*
 * Adds crossfade and rounded corners, with the radius taken from Screen.getDpf(5), to a Coil image
 * request builder.
 */
package com.telrevan.shian.ui.store

import androidx.compose.ui.unit.IntSize

import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.telrevan.shian.utils.Screen

object CoilRequestConfig {
    operator fun invoke(rememberCoilPainter: ImageRequest.Builder, size: IntSize): ImageRequest.Builder {

        // apply changes the builder that was passed in and returns it, so the caller can keep
        // chaining calls on it.
        return rememberCoilPainter.apply {
            this.crossfade(true)
            transformations(
                RoundedCornersTransformation(
                    Screen.getDpf(5)
                )
            )
        }
    }
}
