/*
 * Converts between UpdatedAccountResponse and a JSON object with "code", "data" and "message"
 * keys. fromJson matches each key against the options table and parses code and message with one
 * shared string adapter. It parses data with whatever adapter Moshi supplies for UpdateAccountData
 * and skips unknown keys. It throws if any field is null or absent. toJson writes the three keys
 * in that fixed order.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatedAccountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatedAccountResponse>() {
  /**
   * The when branches in fromJson depend on positions 0, 1 and 2 here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val updateAccountDataAdapter: JsonAdapter<UpdateAccountData> =
      moshi.adapter(UpdateAccountData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdatedAccountResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdatedAccountResponse {
    var code: String? = null
    var data_: UpdateAccountData? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        // An explicit null for data throws here, before the missing-property check below is
        // reached.
        1 -> data_ = updateAccountDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order, and all three are checked only after the object closes. A
    // reply lacking message therefore fails even when code and data parsed.
    return UpdatedAccountResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatedAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("data")
    updateAccountDataAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
