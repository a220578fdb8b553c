package com.jallatro.mobile.searchscreen.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.nav.topnav.viewmodel.TopBarViewModel

/**
 * Shown while the search field in the top bar is open: the user's recent searches and the course
 * categories as ready-made searches. Tapping one runs the search.
 */
@Composable
fun SearchScreen(navController: NavController, topBarViewModel: TopBarViewModel) {
    // remember has no key, so the history is read once per composition entry. A new search appears
    // only after the screen is composed again.
    val recentSearches = remember { topBarViewModel.getSearchHistory() }
    // Blank category names are dropped. The categories, too, are read only once.
    val popularSearches = remember { MainActivity.globalSearchCourses.map { it.value }.filter { it.isNotBlank() } }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(padding16),
        verticalArrangement = Arrangement.spacedBy(padding8)
    ) {
        // The headings and the closing item are added only when there are recent searches, so an
        // empty history shows no section.
        if (recentSearches.isNotEmpty()) {
            item(content = SearchScreenComposableSingletons.lambda_1)
            items(recentSearches) { term ->
                SearchTerm(term) { topBarViewModel.onSearchTermClicked(term, navController) }
            }
            item(content = SearchScreenComposableSingletons.lambda_2)
        }
        if (popularSearches.isNotEmpty()) {
            item(content = SearchScreenComposableSingletons.lambda_3)
            items(popularSearches) { term ->
                SearchTerm(term) {
                    // Category terms are passed with isPrePopulated = true, unlike the user's
                    // recent searches.
                    topBarViewModel.onSearchTermClicked(term, navController, isPrePopulated = true)
                }
            }
        }
    }
}

@Composable
private fun SearchTerm(term: String, onClick: () -> Unit) {
    Text(
        text = term,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = padding8),
        style = MaterialTheme.typography.subtitle1.copy(color = jumbo)
    )
}
