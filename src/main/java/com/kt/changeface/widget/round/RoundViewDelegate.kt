package com.kt.changeface.widget.round

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Rounded look shared by the Round* views: a plain colour background (android:background="#..")
 * becomes a rounded one, and a stroke border in the same radius is drawn over the view once a
 * stroke colour is set.
 */
class RoundViewDelegate(private val view: View) {
    private val density = view.resources.displayMetrics.density
    private val cornerRadius = 10 * density
    private val strokeWidth = 2 * density
    private var strokeColor = Color.TRANSPARENT
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val strokeRect = RectF()

    init {
        val bg = view.background
        if (bg is ColorDrawable) {
            val rounded = GradientDrawable()
            rounded.setColor(bg.color)
            rounded.setCornerRadius(cornerRadius)
            view.background = rounded
        }
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        view.invalidate()
    }

    /** Called by the owning view after its content is drawn. */
    fun drawStroke(canvas: Canvas) {
        if (Color.alpha(strokeColor) == 0) return
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        val half = strokeWidth / 2
        strokeRect.set(half, half, view.width - half, view.height - half)
        // Like GradientDrawable, the radius is capped at half the shorter side.
        val r = minOf(cornerRadius, minOf(view.width, view.height) / 2f)
        canvas.drawRoundRect(strokeRect, r, r, strokePaint)
    }
}
