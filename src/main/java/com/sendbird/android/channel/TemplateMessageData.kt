package com.sendbird.android.channel

/**
 * Holds a template key with plain string variables and per-name lists of view data.
 */
data class TemplateMessageData(
    val type: String,
    val key: String,
    val variables: Map<String, String>,
    val viewVariables: Map<String, List<SimpleTemplateData>>
)
