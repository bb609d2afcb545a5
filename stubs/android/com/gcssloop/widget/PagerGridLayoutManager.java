// Stand-in for gcssloop's PagerGridLayoutManager (com.gcssloop.widget): lays items out in pages of
// rows x columns cells, pages side by side (HORIZONTAL) or stacked (VERTICAL), scrolled by offset,
// and reports the page count and the current page to a PageListener.
package com.gcssloop.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOnePageSize;
    private final int mOrientation;
    private int mOffsetX;
    private int mOffsetY;
    private int mPageCount = -1;
    private int mPageIndex = -1;
    private int mLastPageLength = -1;
    private PageListener mPageListener;
    private final Rect mInsets = new Rect();

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOnePageSize = mRows * mColumns;
        mOrientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getPageLength() {
        return mOrientation == HORIZONTAL ? getUsableWidth() : getUsableHeight();
    }

    /** Measures a child to exactly the cell width; its height is at most cellHeight (unbounded if < 0). */
    private void measureCell(View child, int cellWidth, int cellHeight) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        calculateItemDecorationsForChild(child, mInsets);
        int horizontal = mInsets.left + mInsets.right + lp.leftMargin + lp.rightMargin;
        int vertical = mInsets.top + mInsets.bottom + lp.topMargin + lp.bottomMargin;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - horizontal), View.MeasureSpec.EXACTLY);
        int heightSpec = cellHeight < 0
                ? getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, vertical, lp.height, true)
                : getChildMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY, vertical, lp.height, false);
        child.measure(widthSpec, heightSpec);
    }

    /** A wrap_content height becomes one cell row per grid row, measured from the first item. */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        if (mOrientation != HORIZONTAL || heightMode == View.MeasureSpec.EXACTLY || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        View first = recycler.getViewForPosition(0);
        measureCell(first, (width - getPaddingLeft() - getPaddingRight()) / mColumns, -1);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) first.getLayoutParams();
        int cellHeight = getDecoratedMeasuredHeight(first) + lp.topMargin + lp.bottomMargin;
        recycler.recycleView(first);
        int height = mRows * cellHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        int count = getItemCount();
        int pageCount = (count + mOnePageSize - 1) / mOnePageSize;
        int pageLength = getPageLength();
        if (pageLength != mLastPageLength) {
            // Keep the current page when the size changes.
            setOffset(Math.max(0, mPageIndex) * Math.max(0, pageLength));
            mLastPageLength = pageLength;
        }
        setOffset(Math.min(getOffset(), Math.max(0, (pageCount - 1) * pageLength)));
        fill(recycler);
        if (pageCount != mPageCount) {
            mPageCount = pageCount;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
            }
        }
        updatePageIndex();
    }

    private int getOffset() {
        return mOrientation == HORIZONTAL ? mOffsetX : mOffsetY;
    }

    private void setOffset(int offset) {
        if (mOrientation == HORIZONTAL) {
            mOffsetX = offset;
        } else {
            mOffsetY = offset;
        }
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int pageWidth = getUsableWidth();
        int pageHeight = getUsableHeight();
        int cellWidth = pageWidth / mColumns;
        int cellHeight = pageHeight / mRows;
        int pageLength = getPageLength();
        if (count > 0 && cellWidth > 0 && cellHeight > 0) {
            int offset = getOffset();
            int firstPage = offset / pageLength;
            int lastPage = (offset + pageLength - 1) / pageLength;
            int end = Math.min(count, (lastPage + 1) * mOnePageSize);
            for (int position = firstPage * mOnePageSize; position < end; position++) {
                int page = position / mOnePageSize;
                int indexInPage = position % mOnePageSize;
                int left = getPaddingLeft() + (indexInPage % mColumns) * cellWidth;
                int top = getPaddingTop() + (indexInPage / mColumns) * cellHeight;
                if (mOrientation == HORIZONTAL) {
                    left += page * pageWidth - mOffsetX;
                } else {
                    top += page * pageHeight - mOffsetY;
                }
                View child = recycler.getViewForPosition(position);
                addView(child);
                measureCell(child, cellWidth, cellHeight);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                layoutDecoratedWithMargins(child, left, top, left + cellWidth,
                        top + getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int pageLength = getPageLength();
        if (getItemCount() == 0 || delta == 0 || pageLength <= 0) {
            return 0;
        }
        int max = Math.max(0, (mPageCount - 1) * pageLength);
        int offset = Math.max(0, Math.min(max, getOffset() + delta));
        int consumed = offset - getOffset();
        if (consumed != 0) {
            setOffset(offset);
            fill(recycler);
            updatePageIndex();
        }
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    private void updatePageIndex() {
        int pageLength = getPageLength();
        if (mPageCount <= 0 || pageLength <= 0) {
            return;
        }
        int pageIndex = Math.min(mPageCount - 1, (getOffset() + pageLength / 2) / pageLength);
        if (pageIndex != mPageIndex) {
            mPageIndex = pageIndex;
            if (mPageListener != null) {
                mPageListener.onPageSelect(pageIndex);
            }
        }
    }

    /** Moves straight to the page (no animation) and reports it. */
    public void smoothScrollToPage(int pageIndex) {
        // The library animates this scroll with a smooth scroller, while this stub jumps the
        // offset at once and reports the new page before the relayout.
        if (mPageCount <= 0) {
            return;
        }
        pageIndex = Math.max(0, Math.min(mPageCount - 1, pageIndex));
        setOffset(pageIndex * Math.max(0, getPageLength()));
        if (pageIndex != mPageIndex) {
            mPageIndex = pageIndex;
            if (mPageListener != null) {
                mPageListener.onPageSelect(pageIndex);
            }
        }
        requestLayout();
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
