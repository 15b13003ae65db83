/*
 * Stand-in for accompanist's GlideImage (com.google.accompanist.glide), which no registry serves:
 * loads `data` with Glide, after `requestBuilder` has adjusted the request (e.g. a placeholder),
 * and draws the placeholder and then the image with accompanist's drawable painter.
 */
package com.google.accompanist.glide

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.accompanist.drawablepainter.rememberDrawablePainter

@Composable
fun GlideImage(
    data: Any,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    requestBuilder: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this },
) {
    val context = LocalContext.current.applicationContext
    var drawable by remember(data) { mutableStateOf<Drawable?>(null) }
    DisposableEffect(data) {
        val target = object : CustomTarget<Drawable>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                drawable = placeholder
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (errorDrawable != null) drawable = errorDrawable
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                drawable = placeholder
            }
        }
        Glide.with(context).load(data).requestBuilder().into(target)
        onDispose { Glide.with(context).clear(target) }
    }
    // The scale is fixed at Crop and cannot be passed in, unlike accompanist's GlideImage, which
    // takes a contentScale parameter that defaults to Fit.
    Image(
        painter = rememberDrawablePainter(drawable),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
