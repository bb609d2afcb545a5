/*
 * Draws a rounded bar: a translucent white track across the whole view, with a horizontal gradient
 * drawn over it up to the filled share. setProgress clamps the value and invalidates,
 * onSizeChanged rebuilds the gradient for the new width, and onDraw uses a corner radius of half
 * the height for both rectangles.
 */
package com.kt.changeface.widget.colorfulprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Rounded progress bar: a grey track with a pink-to-purple gradient filled to progress / 100.
 */
class ColorfulProgressbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val max = 100L
    private var progress = 0L
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setProgress(progress: Long) {
        // Values outside 0..100 are clamped, so -5 draws no fill and 150 draws a full bar.
        this.progress = progress.coerceIn(0L, max)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        progressPaint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            Color.parseColor("#FD4A81"), Color.parseColor("#5867F6"), Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, trackPaint)
        if (progress > 0) {
            // The gradient spans the full width, so the fill shows only its start. For a 300 px
            // view at progress 40, the fill ends at 300 * 40 / 100 = 120 px.
            rect.right = width * progress / max.toFloat()
            canvas.drawRoundRect(rect, r, r, progressPaint)
        }
    }
}
