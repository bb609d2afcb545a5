/*
 * Callback that hands a tapped hot-search keyword to its implementer, SearchViewModel.
 */
package com.kt.changeface.view.search

interface OnSearchHotClickListener {
    fun onSearchHotClickListener(item: String)
}
