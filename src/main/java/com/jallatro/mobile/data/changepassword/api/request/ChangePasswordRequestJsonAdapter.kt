/*
 * Reads and writes ChangePasswordRequest as a JSON object with password and current_password keys.
 * fromJson walks the object's names, stores each known value in a local variable and skips any
 * other key. It builds the request only after the object closes. toJson writes both keys in a
 * fixed order. Both properties are required, non-null strings.
 */
package com.jallatro.mobile.data.changepassword.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangePasswordRequest>() {
  /**
   * selectName returns an index into this list: 0 for password and 1 for current_password.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("password", "current_password")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newPassword")


  override fun fromJson(reader: JsonReader): ChangePasswordRequest {
    var newPassword: String? = null
    var currentPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name, skip it.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here, which is reported differently from a key that is
          // missing.
          newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword",
              "password", reader)
        }
        1 -> {
          currentPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPassword", "current_password",
              reader)
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and fails here. If a key appears twice,
    // the last value read wins.
    return ChangePasswordRequest(
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "password", reader),
        currentPassword = currentPassword ?: throw Util.missingProperty("currentPassword",
            "current_password", reader)
    )
  }


  override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("password")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.name("current_password")
    stringAdapter.toJson(writer, value_.currentPassword)
    writer.endObject()
  }


  override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordRequest)"
}
