/*
 * Reads the two location-permission flags from Compose state and then either starts a permission
 * request or queries courses by coordinates; hasLocBasedResp is set to true only when a location
 * query is made.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.LocationManager

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewModel

// Asks for location permission if none is granted, otherwise loads courses near the last known location.
internal fun fetchNearbyCourses(
    locationManager: LocationManager,
    viewModel: SubmitScorecardViewModel,
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    hasFineLocation: MutableState<Boolean>,
    hasCoarseLocation: MutableState<Boolean>,
    hasLocBasedResp: MutableState<Boolean>
) {
    val hasFine = getHasFineLocation(hasFineLocation)
    val hasCoarse = getHasCoarseLocation(hasCoarseLocation)

    // Either permission is enough. Only when both are missing is an event sent and both
    // permissions requested together, and the call returns without a query.
    if (!hasFine && !hasCoarse) {
        viewModel.sendPermissionEvent("View Permission")
        launcher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
        return
    }

    val location = getLastKnownLocation(locationManager)
    // A null last known location ends the call with no flag change and no request.
    location?.let {
        setHasLocBasedResp(hasLocBasedResp, true)
        // Coordinates go out as decimal strings, for example 51.5 becomes "51.5".
        viewModel.getCourseList(
            lat = it.latitude.toString(),
            lon = it.longitude.toString()
        )
    }
}
