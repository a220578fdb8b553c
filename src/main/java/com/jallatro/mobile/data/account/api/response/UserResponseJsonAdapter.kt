/*
 * Converts JSON objects to and from UserResponse using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and parses values with String and Int
 * adapters fetched once from the Moshi instance. It skips unknown keys and, once the object is
 * closed, requires all ten properties. toJson writes the same ten keys in a fixed order. A JSON
 * null for a known key fails at once, while an absent key fails only after the whole object has
 * been read.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserResponse>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson: "avatar" is 0 and "username" is 9. Matching is exact, so a key spelled "id" does not
   * match "ID" and is skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name", "ID",
      "last_name", "user_dob", "user_email", "user_gender", "user_hand", "user_height", "username")

  /**
   * This one String adapter is reused for all nine string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The capacity of 34 is the exact length of the result, "GeneratedJsonAdapter(UserResponse)": 21
   * + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')') }

  /**
   * Every local starts as null, so a null left after the loop means that key never appeared in the
   * object.
   */
  override fun fromJson(reader: JsonReader): UserResponse {
    var avatar: String? = null
    var firstName: String? = null
    var id: Int? = null
    var lastName: String? = null
    var userDob: String? = null
    var userEmail: String? = null
    var userGender: String? = null
    var userHand: String? = null
    var userHeight: String? = null
    var username: String? = null
    reader.beginObject()
    // If a key appears more than once, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here rather than stored, and the error names both the
        // Kotlin property and the JSON key.
        0 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
            reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        // A value that is not an integer fails inside the Int adapter before the null check is
        // reached.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        4 -> userDob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userDob",
            "user_dob", reader)
        5 -> userEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userEmail",
            "user_email", reader)
        6 -> userGender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userGender",
            "user_gender", reader)
        7 -> userHand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userHand",
            "user_hand", reader)
        8 -> userHeight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userHeight",
            "user_height", reader)
        9 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so an input of {"ID":5} reports avatar as the missing
    // property first.
    return UserResponse(
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        id = id ?: throw Util.missingProperty("id", "ID", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        userDob = userDob ?: throw Util.missingProperty("userDob", "user_dob", reader),
        userEmail = userEmail ?: throw Util.missingProperty("userEmail", "user_email", reader),
        userGender = userGender ?: throw Util.missingProperty("userGender", "user_gender", reader),
        userHand = userHand ?: throw Util.missingProperty("userHand", "user_hand", reader),
        userHeight = userHeight ?: throw Util.missingProperty("userHeight", "user_height", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  /**
   * The key spellings match the options table, so anything written here can be read back by
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("ID")
    intAdapter.toJson(writer, value_.id)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("user_dob")
    stringAdapter.toJson(writer, value_.userDob)
    writer.name("user_email")
    stringAdapter.toJson(writer, value_.userEmail)
    writer.name("user_gender")
    stringAdapter.toJson(writer, value_.userGender)
    writer.name("user_hand")
    stringAdapter.toJson(writer, value_.userHand)
    writer.name("user_height")
    stringAdapter.toJson(writer, value_.userHeight)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
