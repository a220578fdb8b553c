/*
 * Implements GetFavoritesUseCase with a cold flow that asks the search repository for favorites on
 * each collection and emits that single result.
 */
package com.jallatro.mobile.usecase.favorites

import com.jallatro.mobile.data.search.repository.SearchRepository
import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFavoritesUseCaseImpl @Inject constructor(
    val repository: SearchRepository,
) : GetFavoritesUseCase {
    /**
     * No Loading value comes first here, unlike the gateway use cases.
     */
    override operator fun invoke(): Flow<SearchRepositoryResult> = flow {
        emit(repository.getFavoritesResult())
    }
}
