/*
 * Maps ScBuyHistoryRequest to and from a JSON object with the keys product_id and user_id, using
 * Moshi's own Int and String adapters for the values. fromJson reads the keys in any order, skips
 * unknown keys, and fails if either field is null or missing. toJson always writes both keys in a
 * fixed order.
 */
package com.jallatro.mobile.data.gateway.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ScBuyHistoryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScBuyHistoryRequest>() {
  /**
   * The order of these names sets the indexes that selectName returns: 0 for product_id and 1 for
   * user_id, which the when branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "user_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ScBuyHistoryRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ScBuyHistoryRequest {
    var productId: Int? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, so "product_id": null and a missing product_id report
        // different errors.
        0 -> productId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "product_id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks for absent keys only after the whole object has been read, so {"user_id":"a"} fails
    // with missingProperty for productId.
    return ScBuyHistoryRequest(
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ScBuyHistoryRequest?) {
    // This adapter writes non-null values only; a nullable value needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
