/*
 * Contract for a search use case that returns a flow of search results for a term.
 */
package com.jallatro.mobile.usecase.search

import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import kotlinx.coroutines.flow.Flow

interface GetSearchUseCase {
    operator fun invoke(
        searchTerm: String
    ): Flow<SearchRepositoryResult>
}
