package com.belnetra.mobile.common.compose.ext

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * True once the first load has finished without items; a list still loading is not empty.
 */
fun <T : Any> LazyPagingItems<T>.isEmpty(): Boolean =
    loadState.refresh is LoadState.NotLoading && itemCount == 0
