/*
 * Parses and writes Data as a JSON object with five required keys, each handled by its own adapter
 * fetched from Moshi at construction. fromJson holds each value in a nullable local and checks all
 * five after endObject. toJson writes the keys in the order a, memberships, navigation, status,
 * user. Nested types are delegated, so failures inside them come from their own adapters.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * selectName indexes follow this order: a is 0, status is 3 and user is 4, matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("a", "memberships", "navigation",
      "status", "user")

  /**
   * Asks for the adapter through a parameterized type, because List::class.java alone would lose
   * the String element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "a")

  private val membershipsResponseAdapter: JsonAdapter<MembershipsResponse> =
      moshi.adapter(MembershipsResponse::class.java, emptySet(), "memberships")

  private val navigationAdapter: JsonAdapter<Navigation> = moshi.adapter(Navigation::class.java,
      emptySet(), "navigation")

  /**
   * Moshi's built-in int adapter reads JSON numbers and rejects values that are not whole ints,
   * such as 1.5.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val userResponseAdapter: JsonAdapter<UserResponse> = moshi.adapter(UserResponse::class.java,
      emptySet(), "user")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  public override fun fromJson(reader: JsonReader): Data {
    var a: List<String>? = null
    var memberships: MembershipsResponse? = null
    var navigation: Navigation? = null
    // The Int is nullable so that null means status never appeared, while a real 0 stays distinct.
    var status: Int? = null
    var user: UserResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> a = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "a", reader)
        1 -> memberships = membershipsResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberships", "memberships", reader)
        2 -> navigation = navigationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("navigation",
            "navigation", reader)
        3 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        4 -> user = userResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key, and skipValue consumes its
          // whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so if status and user are both absent, the error
    // names status.
    return Data(
        a = a ?: throw Util.missingProperty("a", "a", reader),
        memberships = memberships ?: throw Util.missingProperty("memberships", "memberships",
            reader),
        navigation = navigation ?: throw Util.missingProperty("navigation", "navigation", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("a")
    listOfStringAdapter.toJson(writer, value_.a)
    writer.name("memberships")
    membershipsResponseAdapter.toJson(writer, value_.memberships)
    writer.name("navigation")
    navigationAdapter.toJson(writer, value_.navigation)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("user")
    userResponseAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
