/*
 * Adapts a page-and-limit API call to Paging 3. pagedFlow builds a Pager whose factory creates a
 * new ApiPagingSource whenever Paging needs one, and keys are page numbers.
 */
package com.belnetra.mobile.base.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import arrow.core.Either
import com.belnetra.mobile.base.data.remote.response.PageResponse
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.flow.Flow

/**
 * The request limit and PagingConfig.pageSize both use this value, which keeps nextKey's
 * arithmetic valid.
 */
internal const val PAGE_SIZE = 20

/** Pages of an API list, numbered from 1; an [ApiError] ends the load with an error. */
internal class ApiPagingSource<R : Any, T : Any>(
    private val loadPage: suspend (page: Int, limit: Int) -> Either<ApiError, PageResponse<R>>,
    private val map: (R) -> T,
) : PagingSource<Int, T>() {
    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    /**
     * Always asks for PAGE_SIZE items. With totalCount 45, page 1 goes to 2 (20 < 45), page 2 to 3
     * (40 < 45), and page 3 ends the list (60 ≥ 45).
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // The first load has no key.
        val page = params.key ?: 1
        return loadPage(page, PAGE_SIZE).fold(
            { LoadResult.Error(ApiErrorException(it)) },
            { response ->
                LoadResult.Page(
                    data = response.items.map(map),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (page * PAGE_SIZE < response.totalCount) page + 1 else null,
                )
            },
        )
    }
}

/** An [ApiError] carried through Paging's error state. */
class ApiErrorException(val error: ApiError) : Exception(error.toString())

internal fun <R : Any, T : Any> pagedFlow(
    loadPage: suspend (page: Int, limit: Int) -> Either<ApiError, PageResponse<R>>,
    map: (R) -> T,
): Flow<PagingData<T>> =
    Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ApiPagingSource(loadPage, map) }.flow
