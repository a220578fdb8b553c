/*
 * Holds three fixed lazy-list item contents as shared values, each created once and then reused: a
 * recent-searches heading, a divider and a popular-searches heading.
 */
package com.jallatro.mobile.searchscreen.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jallatro.mobile.R

internal object SearchScreenComposableSingletons {
  /**
   * The label comes from string resources, so it follows the device language.
   */
  val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Text(text = stringResource(R.string.search_screen_recent_searches))
  }

  val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Divider()
  }

  val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Text(text = stringResource(R.string.search_screen_popular_searches))
  }
}
