package com.kt.changeface.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import kotlin.math.abs

/**
 * Page indicator for MagicIndicator drawn as a row of rounded bars, one per page (circleCount):
 * the selected bar in selectColor, the others in unSelectColor. A tap on a bar reports its index
 * to circleClickListener; with isFollowTouch the selection also moves to it at once.
 */
class RectNavigator(context: Context) : View(context), IPagerNavigator {
    var selectColor: Int = Color.WHITE
    var unSelectColor: Int = Color.GRAY
    var circleCount: Int = 0
    /** Corner radius of a bar. */
    var radius: Float = 0f
    /** Width of a bar. */
    var lineWith: Float = 0f
    var lineHeight: Float = 0f
    var isFollowTouch: Boolean = true
    var circleClickListener: ((Int) -> Unit)? = null

    private var currentIndex = 0
    private val spacing = 5 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (paddingLeft + paddingRight + totalWidth()).toInt()
        val height = (paddingTop + paddingBottom + lineHeight).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    private fun totalWidth(): Float =
        if (circleCount <= 0) 0f else circleCount * lineWith + (circleCount - 1) * spacing

    /** Left edge of the first bar: the row is centred in the view. */
    private fun startX(): Float = paddingLeft + (width - paddingLeft - paddingRight - totalWidth()) / 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop + (height - paddingTop - paddingBottom - lineHeight) / 2
        var left = startX()
        for (i in 0 until circleCount) {
            paint.color = if (i == currentIndex) selectColor else unSelectColor
            rect.set(left, top, left + lineWith, top + lineHeight)
            canvas.drawRoundRect(rect, radius, radius, paint)
            left += lineWith + spacing
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (circleClickListener != null) {
                downX = event.x
                downY = event.y
                return true
            }
            MotionEvent.ACTION_UP -> if (circleClickListener != null &&
                abs(event.x - downX) <= touchSlop && abs(event.y - downY) <= touchSlop
            ) {
                val index = indexAt(event.x)
                if (index >= 0) {
                    if (isFollowTouch) {
                        currentIndex = index
                        invalidate()
                    }
                    circleClickListener?.invoke(index)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** The bar nearest to x, or -1 when there are none. */
    private fun indexAt(x: Float): Int {
        if (circleCount <= 0) return -1
        val step = lineWith + spacing
        val index = ((x - startX() + spacing / 2) / step).toInt()
        return index.coerceIn(0, circleCount - 1)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentIndex = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun onDetachFromMagicIndicator() {
    }

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }
}
