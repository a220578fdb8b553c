/*
 * Converts UpdateAccountRequest to and from JSON by hand. Reading matches each name against a
 * fixed option list and hands the nested fields object and the avatar string to adapters taken
 * from the Moshi instance at construction. Writing always emits both keys, fields first.
 */
package com.jallatro.mobile.data.account.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
class UpdateAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAccountRequest>() {
    /**
     * The order of names here sets the indexes selectName returns: 0 for fields, 1 for avatar.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "avatar")

    private val updateAccountRequestFieldsAdapter: JsonAdapter<UpdateAccountRequestFields> =
        moshi.adapter(UpdateAccountRequestFields::class.java, emptySet(), "fields")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateAccountRequest)"

    override fun fromJson(reader: JsonReader): UpdateAccountRequest {
        reader.beginObject()
        var fields: UpdateAccountRequestFields? = null
        var avatar: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for fields fails at once rather than being stored.
                0 -> fields = updateAccountRequestFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fields",
                    "fields",
                    reader
                )
                // An explicit null and an absent avatar key both end as null.
                1 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: ignore it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required check runs only after the whole object is read, so a body like
        // {"avatar":"x"} arrives here with fields still null and throws missingProperty.
        return UpdateAccountRequest(
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateAccountRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fields")
        updateAccountRequestFieldsAdapter.toJson(writer, value.fields)
        // Whether a null avatar still produces this key depends on the writer's serializeNulls
        // setting.
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.endObject()
    }
}
