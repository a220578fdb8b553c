/*
 * Converts a JSON object to a HasScBuyHistoryResponse and back, mapping the key "result" to the
 * result property. fromJson walks the object's keys, keeps the value of "result", skips every
 * other key, and fails if "result" never appeared.
 */
package com.jallatro.mobile.data.gateway.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HasScBuyHistoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HasScBuyHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "result")

  /**
   * The capacity of 45 is the exact output length: 21 for "GeneratedJsonAdapter(", 23 for the
   * class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HasScBuyHistoryResponse").append(')') }

  public override fun fromJson(reader: JsonReader): HasScBuyHistoryResponse {
    var result: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here because result is non-null. A repeated "result" key overwrites
          // the earlier value.
          result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "result", such as {}, throws here instead of defaulting to false.
    return HasScBuyHistoryResponse(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: HasScBuyHistoryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    booleanAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
