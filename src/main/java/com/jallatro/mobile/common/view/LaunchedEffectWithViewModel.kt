package com.jallatro.mobile.common.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.jallatro.mobile.common.viewmodel.BaseViewModel

/**
 * Hands each view effect of [model] (also passed as [viewModel]) to [collector] while the caller is
 * composed. A null effect only says the last one was handled, so it is not passed on.
 */
@Composable
fun <S, E> LaunchedEffectWithViewModel(
    model: BaseViewModel<S, E>? = null,
    viewModel: BaseViewModel<S, E> = requireNotNull(model),
    collector: suspend (E) -> Unit,
) {
    // Restarts only for a different view model. When neither model nor viewModel is passed, the
    // requireNotNull default throws IllegalArgumentException at the call.
    LaunchedEffect(viewModel) {
        viewModel.viewEffects.collect { effect ->
            if (effect != null) collector(effect)
        }
    }
}

/**
 * As above, with the view state current when each effect arrives.
 */
@Composable
fun <S, E> LaunchedEffectWithViewModel(
    model: BaseViewModel<S, E>,
    collector: suspend (S, E) -> Unit,
) {
    // The state is read as each effect arrives, so the collector sees the state current then, not
    // at start.
    LaunchedEffect(model) {
        model.viewEffects.collect { effect ->
            if (effect != null) collector(model.currentViewState, effect)
        }
    }
}
