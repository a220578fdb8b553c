/*
 * Contract for getting favorites as a flow of search repository results.
 */
package com.jallatro.mobile.usecase.favorites

import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import kotlinx.coroutines.flow.Flow

interface GetFavoritesUseCase {
    operator fun invoke(): Flow<SearchRepositoryResult>
}
