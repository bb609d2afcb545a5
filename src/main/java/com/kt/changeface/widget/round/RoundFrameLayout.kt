/*
 * Draws the delegate's stroke in dispatchDraw after the children, so the rounded border lies over
 * them; the delegate, built during construction, rounds a plain colour background.
 */
package com.kt.changeface.widget.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * FrameLayout with a rounded background; delegate.setStrokeColor draws a rounded border.
 */
class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val delegate = RoundViewDelegate(this)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        delegate.drawStroke(canvas)
    }
}
