/*
 * Drives the practice drills screen for one section: the section id comes from saved state, a
 * fetch through the use case is started, and two local-store LiveData sources are observed until
 * the view model is cleared. The section stream sets the training name, and the drills stream sets
 * the item list and its count, each by copying the previous state. Fetch results are only logged,
 * so what the screen shows comes from the store observers.
 */
package com.jallatro.mobile.scratchclub.practice.drills

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.ResourcesProvider
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScratchClubDrill
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.logcat

class ScratchClubPracticeDrillsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  resourcesProvider: ResourcesProvider,
  private val getDrillsUseCase: FetchDrillsUseCase,
  private val scratchClubDb: ScratchClubLocalStore
) : BaseViewModel<ScratchClubPracticeDrillsViewState, ScratchClubPracticeDrillsViewEffect>() {

  /**
   * Falls back to 0 when the argument is missing, so both observers then filter and query by
   * section 0.
   */
  private val sectionId: Int = savedStateHandle.get<Int?>("practice_drills_card_uri") ?: 0

  init {
    updateData()
    setupLiveData()
  }

  private val initialViewState =
    ScratchClubPracticeDrillsViewState(
      trainingName = "",
      numberOfResults = 0,
      items = emptyList()
    )

  private fun setupLiveData() {
    val liveScratchClubSections = scratchClubDb.getLiveScratchClubSections()
    observeUntilCleared(liveScratchClubSections) {
      // If the list is null or has no section with this id, the name is left as it was.
      val section = it?.find { it.id == sectionId }
      if (section != null) {
        nextState { oldState ->
          oldState.copy(trainingName = section.name)
        }
      }
    }

    val liveScratchClubDrills = scratchClubDb.getLiveScratchClubDrills(sectionId)
    observeUntilCleared(liveScratchClubDrills) {
      // A null list becomes empty, which clears old items; numberOfResults always equals
      // items.size, so 3 drills give 3.
      val drills = it?.map { it.asScratchClubDrill() } ?: emptyList()
      nextState { oldState ->
        oldState.copy(
          items = drills,
          numberOfResults = drills.size,
        )
      }
    }
  }

  private fun updateData() {
    viewModelScope.launch {
      getDrillsUseCase(sectionId).collect { drills ->
        if (drills is ScratchClubCoursesRepositoryResult.SuccessFetchingDrills) {
          Log.d("TAG", "DRILLS: ${drills.data?.data?.data?.size ?: -1}")
          drills.data?.data?.data?.forEach {
            Log.d("TAG", "${it.name} - ${it.sectionId ?: -1}")
          }
        } else if (drills is ScratchClubCoursesRepositoryResult.Failed) {
          Log.d("YourTag", "Failed: ${drills.message}")
        } else {
          logcat { "// TODO show loading and error message" }
        }
      }
    }
  }

  override fun getInitialViewState() = initialViewState
}
