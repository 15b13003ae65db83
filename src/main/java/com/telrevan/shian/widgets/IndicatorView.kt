package com.telrevan.shian.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.telrevan.shian.utils.Screen

/**
 * A row of page dots: one per page, the current page's dot drawn in the accent colour.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var pageCount = 0
    private var currentPosition = 0
    private val dotSize = Screen.getDp(6)
    private val dotGap = Screen.getDp(6)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Sets how many pages there are; the first page becomes current. */
    fun setData(pageCount: Int) {
        this.pageCount = maxOf(pageCount, 0)
        currentPosition = 0
        requestLayout()
        invalidate()
    }

    /** Marks page position (zero-based) as current; positions outside the pages mark none. */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (pageCount == 0) 0 else pageCount * dotSize + (pageCount - 1) * dotGap
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount == 0) return
        val total = pageCount * dotSize + (pageCount - 1) * dotGap
        val radius = dotSize / 2f
        var cx = (width - total) / 2f + radius
        val cy = height / 2f
        for (i in 0 until pageCount) {
            paint.color = if (i == currentPosition) 0xFF44296E.toInt() else 0xFFD8D8D8.toInt()
            canvas.drawCircle(cx, cy, radius, paint)
            cx += dotSize + dotGap
        }
    }
}
