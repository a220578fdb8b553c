/*
 * Reads and writes AccountNavigation as a JSON object with title and url keys, and passes both
 * values through one String adapter taken from Moshi. fromJson keeps each value in a nullable
 * local and skips unknown keys. It builds the object only after endObject. toJson writes the keys
 * in a fixed order, title then url.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class AccountNavigationJsonAdapter(moshi: Moshi) : JsonAdapter<AccountNavigation>() {
  /**
   * selectName returns 0 for title and 1 for url, so this order must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AccountNavigation").append(')') }

  public override fun fromJson(reader: JsonReader): AccountNavigation {
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title throws here, before the check for a missing key is reached.
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null, so missingProperty throws. If a key repeats, the later
    // value wins.
    return AccountNavigation(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountNavigation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
