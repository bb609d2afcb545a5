package com.kt.changeface.utils

/**
 * Page events of ViewPagerLayoutManager.
 */
interface OnViewPagerListener {
    /** The first page has been laid out. */
    fun onInitComplete()

    /** The page at position has left the screen; isNext is true when scrolling forward. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** A scroll settled on position; isBottom is true for the last item. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
