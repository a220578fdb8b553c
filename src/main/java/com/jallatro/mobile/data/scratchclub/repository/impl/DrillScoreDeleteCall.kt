/*
 * Sends the repository API's deleteDrill request for one record, passing the Int id as its decimal
 * string form.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import retrofit2.Response

internal class DrillScoreDeleteCall(
    private val repository: ScratchClubRepositoryImpl,
    private val recordId: Int
) {

    suspend operator fun invoke(): Response<Unit> {
        return repository.api.deleteDrill(recordId = recordId.toString())
    }
}
