/*
 * Draws a vertical index of 27 entries ("热", then A to Z) in equal slices of the view's height and
 * maps each touch's y to one slice. Each move onto a new slice reports that entry to the listener
 * once and shows it in the overlay. Lifting or cancelling clears the choice and hides the overlay.
 * The overlay and listener are both optional and may be set at any time.
 */
package com.telrevan.shian.ui.location

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telrevan.shian.R
import com.telrevan.shian.utils.Screen

/**
 * The letter index at the side of the city picker: touching or sliding over a letter reports it to
 * the listener and shows it large in the overlay view until the finger lifts.
 */
class SideLetterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnLetterChangedListener {
        fun onLetterChanged(letter: String)
    }

    /** "热" stands for the hot cities at the top of the list. */
    val letters = listOf(HOT) + ('A'..'Z').map { it.toString() }

    /**
     * -1 matches no index, so the first touch of each gesture always reports.
     */
    private var chosen = -1
    private var overlay: TextView? = null
    private var listener: OnLetterChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = Screen.getDpf(11)
        textAlign = Paint.Align.CENTER
    }

    fun setOverlay(overlay: TextView) {
        this.overlay = overlay
    }

    fun setOnLetterChangedListener(listener: OnLetterChangedListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no height limit each entry gets 18dp, so 27 × 18 = 486dp.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            letters.size * Screen.getDp(18)
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(Screen.getDp(24), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { index, letter ->
            paint.color = ContextCompat.getColor(
                context, if (index == chosen) R.color.color_44296e else R.color.color_6a6a6f
            )
            // Centers the text in its slice: with itemHeight 20 and textSize 11, entry 2 sits at
            // 40 + 15.5 = 55.5.
            canvas.drawText(letter, width / 2f, itemHeight * index + (itemHeight + paint.textSize) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Clamping makes a finger above or below the bar pick the first or last entry; y = 300 on
        // a 540-tall bar gives 300 / 540 × 27 = 15.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                chosen = -1
                overlay?.visibility = GONE
            }
            else -> if (index != chosen) {
                chosen = index
                listener?.onLetterChanged(letters[index])
                overlay?.text = letters[index]
                overlay?.visibility = VISIBLE
            }
        }
        invalidate()
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    companion object {
        const val HOT = "热"
    }
}
