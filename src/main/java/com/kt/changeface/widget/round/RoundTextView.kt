package com.kt.changeface.widget.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView with a rounded background (a plain android:background colour is drawn rounded).
 */
class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    val delegate = RoundViewDelegate(this)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        delegate.drawStroke(canvas)
    }
}
