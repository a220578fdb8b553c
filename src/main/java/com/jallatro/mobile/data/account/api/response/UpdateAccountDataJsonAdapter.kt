/*
 * Converts between UpdateAccountData and a JSON object with "status" and "updated_fields" keys
 * using Moshi. The constructor resolves an int adapter and a list adapter once. fromJson walks the
 * object's keys, matches each to an index in the options table, passes the value to the matching
 * adapter and skips unknown keys. It builds the result only if both fields were seen. toJson
 * writes the two keys back in that fixed order.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateAccountDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAccountData>() {
  /**
   * The when branches in fromJson depend on this order: index 0 is status and index 1 is
   * updated_fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "updated_fields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "updatedFields")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateAccountData").append(')') }

  override fun fromJson(reader: JsonReader): UpdateAccountData {
    var status: Int? = null
    var updatedFields: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        1 -> updatedFields = listOfAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedFields", "updated_fields", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, so an object holding only {"status": 1}
    // fails here on updated_fields.
    return UpdateAccountData(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        updatedFields = updatedFields ?: throw Util.missingProperty("updatedFields",
            "updated_fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateAccountData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("updated_fields")
    listOfAnyAdapter.toJson(writer, value_.updatedFields)
    writer.endObject()
  }
}
