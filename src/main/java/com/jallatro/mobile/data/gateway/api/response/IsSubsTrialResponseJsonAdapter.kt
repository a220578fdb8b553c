/*
 * Converts a JSON object to an IsSubsTrialResponse and back, mapping the key "is_trial" to
 * isTrial. fromJson reads the keys in any order, skips unknown ones, and requires "is_trial" to be
 * present and non-null.
 */
package com.jallatro.mobile.data.gateway.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsSubsTrialResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IsSubsTrialResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_trial")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isTrial")

  /**
   * The capacity of 41 is the exact output length: 21 for "GeneratedJsonAdapter(", 19 for the
   * class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("IsSubsTrialResponse").append(')') }

  public override fun fromJson(reader: JsonReader): IsSubsTrialResponse {
    var isTrial: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here because isTrial is non-null. A later duplicate "is_trial" key
          // replaces an earlier one.
          isTrial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrial",
              "is_trial", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "is_trial" never appeared, such as in {"other":1}, this throws instead of assuming false.
    return IsSubsTrialResponse(
        isTrial = isTrial ?: throw Util.missingProperty("isTrial", "is_trial", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: IsSubsTrialResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_trial")
    booleanAdapter.toJson(writer, value.isTrial)
    writer.endObject()
  }
}
