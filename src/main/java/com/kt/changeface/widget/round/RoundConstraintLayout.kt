package com.kt.changeface.widget.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout with a rounded background (a plain android:background colour is drawn rounded).
 */
class RoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val delegate = RoundViewDelegate(this)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        delegate.drawStroke(canvas)
    }
}
