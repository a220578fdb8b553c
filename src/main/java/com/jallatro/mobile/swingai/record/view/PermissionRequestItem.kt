package com.jallatro.mobile.swingai.record.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PermissionRequestItem(
    rationale: String,
    onRequestPermission: () -> Unit,
) {
    Text(
        text = rationale,
        style = MaterialTheme.typography.subtitle1,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onRequestPermission)
    )
}
