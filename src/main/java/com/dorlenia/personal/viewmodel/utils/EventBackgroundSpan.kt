/*
 * Acts as a line-background span for styled text, drawing one circle centred on each line it is
 * attached to, using the Paint it is handed.
 */
package com.dorlenia.personal.viewmodel.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * Draws a circle behind the line, in the given color when it is non-zero.
 */

class EventBackgroundSpan(color: Int) : LineBackgroundSpan {

    private var color: Int = color
    /**
     * This is an ordinary method, not a constructor; calling it replaces the color for later
     * draws.
     */
    fun EventBackgroundSpan(color: Int) {
        this.color = color
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        // The Paint is shared with text drawing, so its color is saved here and restored
        // afterwards.
        val old = paint.color
        if (color != 0) {
            paint.color = color
        }
        // 2.toFloat() makes the division floating-point, so left 0 and right 101 give a centre x
        // of 50.5; the radius is fixed at 30.
        canvas.drawCircle(
            (left + right) / 2.toFloat(),
            (top + bottom) / 2.toFloat(),
            30f,
            paint
        )
        paint.color = old
    }

    fun EventBackgroundSpan() {

    }

}
