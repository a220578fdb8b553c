/*
 * Converts CommunicationEmailRequest to and from JSON with Moshi, using one shared String adapter
 * for the three keys email, name and surname. fromJson collects the values into nullable locals
 * and builds the object only after the whole JSON object is read. toJson writes the keys in a
 * fixed order.
 */
package com.jallatro.mobile.data.gateway.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationEmailRequest>() {
  /**
   * The key order here sets the indices selectName returns: 0 email, 1 name, 2 surname, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "name", "surname")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * The capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CommunicationEmailRequest").append(')') }

  override fun fromJson(reader: JsonReader): CommunicationEmailRequest {
    var email: String? = null
    var name: String? = null
    var surname: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. When a key repeats, the later value overwrites the
        // earlier one.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
            "surname", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are found only here, after the object is closed, and the first missing field in
    // this order is reported.
    @Suppress("DEPRECATION")
    return CommunicationEmailRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        surname = surname ?: throw Util.missingProperty("surname", "surname", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommunicationEmailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.surname)
    writer.endObject()
  }
}
