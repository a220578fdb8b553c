/*
 * Implements GetSearchUseCase with a cold flow that emits Loading first, then the repository's
 * result for the given term.
 */
package com.jallatro.mobile.usecase.search

import com.jallatro.mobile.data.search.repository.SearchRepository
import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSearchUseCaseImpl @Inject constructor(
    val repository: SearchRepository,
) : GetSearchUseCase {

    override operator fun invoke(searchTerm: String): Flow<SearchRepositoryResult> {
        return flow {
            emit(SearchRepositoryResult.Loading)
            // The term is passed unchanged, so an empty term also reaches the repository; every
            // collection repeats this call.
            emit(repository.getSearchResult(searchTerm))
        }
    }
}
