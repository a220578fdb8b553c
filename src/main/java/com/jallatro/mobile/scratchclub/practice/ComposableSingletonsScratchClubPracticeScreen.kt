@file:JvmName("ComposableSingletonsScratchClubPracticeScreenKt")

package com.jallatro.mobile.scratchclub.practice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallatro.mobile.common.theme.padding8

// Spacer item used in the practice screen's lazy list
internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
  Spacer(modifier = Modifier.height(padding8))
}
