/*
 * Holds seven parameterless composable lambdas, created once with the object: four draw a single
 * Icon, from a drawable resource or the Material Clear vector, and three draw nothing.
 */
package com.jallatro.mobile.common.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.revisedGray

internal object `ComposableSingletons$TextFieldKt` {
    internal val lambda_1: @Composable ()->Unit = @Composable {
    }

    internal val lambda_2: @Composable ()->Unit = @Composable {
        // Color.Unspecified applies no tint, so the drawable keeps its own colours, and the null
        // description leaves it unlabelled for accessibility.
        Icon(ImageVector.vectorResource(id = R.drawable.attatch_file_to_msg), contentDescription = null, tint =  Color.Unspecified)
    }

    internal val lambda_3: @Composable ()->Unit = @Composable {
        Icon(ImageVector.vectorResource(id = R.drawable.send_msg), contentDescription = null, tint =  Color.Unspecified)
    }

    internal val lambda_4: @Composable ()->Unit = @Composable {
        Icon(ImageVector.vectorResource(id = R.drawable.ic_search_bar_glass), contentDescription = null, tint = revisedGray)
    }

    internal val lambda_5: @Composable ()->Unit = {}

    internal val lambda_6: @Composable ()->Unit = {}

    internal val lambda_7: @Composable ()->Unit = @Composable {
        // This is the only icon here with a text description, so accessibility services can
        // announce it.
        Icon(
            imageVector = Icons.Default.Clear,
            contentDescription = "Clear Search Icon",
            tint = Color.Gray
        )
    }
}
