/*
 * Holds one composable lambda with a RowScope receiver that shows the forgot-password string
 * resource as white text in the theme's caption style.
 */
package com.jallatro.mobile.signin.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jallatro.mobile.R

object ComposableSingletons {
    object SignInScreenKt {
        /**
         * As a val inside an object, every reference gets this same lambda instance; it can only
         * run where a RowScope is the receiver.
         */
        internal val `lambda-1`: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.forgot_password),
                color = Color.White,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
