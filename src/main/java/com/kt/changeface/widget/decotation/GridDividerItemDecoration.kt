/*
 * Spaces out RecyclerView items and can paint the gaps. getItemOffsets splits each spacing between
 * neighbouring items. For a GridLayoutManager, it swaps the outer half-gap of first- and
 * last-column items for edgeSpacing. onDraw fills the four strips between each child's edges and
 * its decorated bounds, which include those offsets and its margins.
 */
package com.kt.changeface.widget.decotation

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around grid items: horizontalSpacing between columns and verticalSpacing between rows
 * (each item takes half on either side), edgeSpacing on the outer left and right of a
 * GridLayoutManager's first and last column. The gaps are painted in dividerColor unless it is 0
 * (transparent).
 */
class GridDividerItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val edgeSpacing: Int,
    private val dividerColor: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = dividerColor }
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var left = horizontalSpacing / 2
        // right takes the remainder, so an odd spacing still adds up: 9 gives left 4 and right 5.
        var right = horizontalSpacing - left
        val top = verticalSpacing / 2
        val bottom = verticalSpacing - top
        val manager = parent.layoutManager
        val position = parent.getChildAdapterPosition(view)
        // With other layout managers, and for a view with no adapter position yet, the plain
        // half-gaps stay on both sides.
        if (manager is GridLayoutManager && position != RecyclerView.NO_POSITION) {
            val spanCount = manager.spanCount
            val column = manager.spanSizeLookup.getSpanIndex(position, spanCount)
            if (column == 0) left = edgeSpacing
            // An item reaching the last span also gets the edge on its right. For example, span
            // index 1 with span size 2 of 3 spans qualifies, and a full-width item gets
            // edgeSpacing on both sides.
            if (column + manager.spanSizeLookup.getSpanSize(position) == spanCount) right = edgeSpacing
        }
        outRect.set(left, top, right, bottom)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A colour of 0 is fully transparent, so nothing is painted and the gaps stay empty.
        if (dividerColor == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), bounds.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
