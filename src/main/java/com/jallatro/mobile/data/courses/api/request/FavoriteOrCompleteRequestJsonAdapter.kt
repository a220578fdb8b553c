/*
 * Converts FavoriteOrCompleteRequest to and from JSON with Moshi. fromJson matches keys against
 * options and records in a bit mask which fields appeared, then picks either the plain constructor
 * or the one that applies defaults. toJson writes both fields in a fixed order.
 */
package com.jallatro.mobile.data.courses.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FavoriteOrCompleteRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoriteOrCompleteRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favorite", "complete")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "favorite")

  @Volatile
  private var constructorRef: Constructor<FavoriteOrCompleteRequest>? = null

  override fun toString(): String =
      buildString(47) {
        append("GeneratedJsonAdapter(").append("FavoriteOrCompleteRequest").append(')') } 

  public override fun fromJson(reader: JsonReader): FavoriteOrCompleteRequest {
    var favorite: Boolean? = null
    var complete: Boolean? = null
    // Each set bit marks a parameter not yet read: bit 0 is favorite and bit 1 is complete.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          favorite = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          complete = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc, meaning every value came from JSON. If only favorite
    // was read, the mask is 0xfffffffe and the other branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      FavoriteOrCompleteRequest(
        favorite = favorite,
        complete = complete
      )
    } else {
      // The constructor that takes the mask applies Kotlin defaults for every parameter whose bit
      // is still set. It is looked up once and kept in the volatile field.
      val localConstructor: Constructor<FavoriteOrCompleteRequest> = this.constructorRef ?:
          FavoriteOrCompleteRequest::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
        favorite,
        complete,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: FavoriteOrCompleteRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favorite")
    nullableBooleanAdapter.toJson(writer, value.favorite)
    writer.name("complete")
    nullableBooleanAdapter.toJson(writer, value.complete)
    writer.endObject()
  }
}
