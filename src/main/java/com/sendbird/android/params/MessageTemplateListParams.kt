package com.sendbird.android.params

/**
 * A params to retrieve the list of message templates.
 *
 * @property reverse Whether to get the list of message templates in reverse chronological order.
 * @property limit The maximum number of message templates to be retrieved.
 * @property keys The list of keys to retrieve the message template.
 */
public data class MessageTemplateListParams @JvmOverloads constructor(
    val reverse: Boolean = false,
    val limit: Int = 20,
    val keys: List<String>? = null,
)
