/*
 * Converts CommunicationSmsRequest to and from JSON with Moshi, using one shared String adapter
 * for the four keys email, phone, name and surname. fromJson gathers the values into nullable
 * locals and builds the object after the JSON object is closed. toJson writes the keys in a fixed
 * order.
 */
package com.jallatro.mobile.data.gateway.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunicationSmsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommunicationSmsRequest>() {
  /**
   * The indices returned by selectName follow this order: 0 email, 1 phone, 2 name, 3 surname, and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phone", "name",
      "surname")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * The capacity 45 is the exact length: 21 prefix characters, 23 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CommunicationSmsRequest").append(')') }

  override fun fromJson(reader: JsonReader): CommunicationSmsRequest {
    var email: String? = null
    var phone: String? = null
    var name: String? = null
    var surname: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws immediately. When a key repeats, the last value wins.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname",
            "surname", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject, and the first absent field in this
    // order is the one reported.
    @Suppress("DEPRECATION")
    return CommunicationSmsRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        surname = surname ?: throw Util.missingProperty("surname", "surname", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommunicationSmsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.surname)
    writer.endObject()
  }
}
