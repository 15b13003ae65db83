/*
 * Draws five star outlines side by side with one stroked paint. onMeasure asks for room for all
 * five stars plus padding, and onDraw traces each star into a single shared Path and strokes it.
 */
package com.telrevan.shian.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.telrevan.shian.utils.Screen
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A row of five star outlines, for a rating.
 */
class RatingStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val starSize = Screen.getDp(12)
    private val starGap = Screen.getDp(4)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = Screen.getDpf(1)
        color = 0xFFFFAB3A.toInt()
    }
    private val path = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(STARS * starSize + (STARS - 1) * starGap + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(starSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The outer radius is half the smaller of the star size and the view height, minus the
        // whole stroke width, so the outline stays inside the star's box even when the view is
        // shorter than a star; e.g. size 36 px, height 36, stroke 3 gives outer 15 and inner 6.
        val outer = min(starSize, height) / 2f - paint.strokeWidth
        val inner = outer * 0.4f
        val cy = height / 2f
        for (star in 0 until STARS) {
            // Stars start at paddingLeft and are not centred in extra width; star i's centre is
            // paddingLeft + i·(size + gap) + size/2, e.g. 0 + 2·48 + 18 = 114 for size 36, gap 12.
            val cx = paddingLeft + star * (starSize + starGap) + starSize / 2f
            // The one Path is reused for each star, so it must be cleared first.
            path.reset()
            // Ten vertices 36° apart alternate outer (even) and inner (odd) radius, starting at
            // −90°, which is straight up because screen y grows downward.
            for (point in 0 until 10) {
                val radius = if (point % 2 == 0) outer else inner
                val angle = Math.toRadians(-90.0 + point * 36.0)
                val x = cx + (radius * cos(angle)).toFloat()
                val y = cy + (radius * sin(angle)).toFloat()
                if (point == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    private companion object {
        const val STARS = 5
    }
}
