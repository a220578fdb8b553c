/*
 * Converts CoachingUserInfoResponse to and from a JSON object whose snake_case keys map to its
 * eight properties. Each key is decoded by a per-type adapter taken from the Moshi instance given
 * to the constructor. Every field may be null except status, which is rejected when present as
 * null. fromJson records in a bit mask whether status was read, then calls either the plain
 * constructor or a reflective default-argument constructor that it caches in constructorRef.
 * toJson writes the same keys back in a fixed order.
 */
package com.jallatro.mobile.data.coachingmessenger.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CoachingUserInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachingUserInfoResponse>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so reordering names
   * must be matched in the when branches and in the status mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "access_token", "channel_url",
      "boarding", "was_member", "unassigned_channels", "flags", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "boarding")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "wasMember")

  private val nullableListOfVIPChannelAdapter: JsonAdapter<List<VIPChannel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VIPChannel::class.java), emptySet(),
      "unassignedChannels")

  private val nullableVIPFlagsAdapter: JsonAdapter<VIPFlags?> = moshi.adapter(VIPFlags::class.java,
      emptySet(), "flags")

  /**
   * This adapter is not nullable, unlike the other field adapters here, and fromJson throws if
   * status is an explicit JSON null.
   */
  private val vIPStatusAdapter: JsonAdapter<VIPStatus> = moshi.adapter(VIPStatus::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<CoachingUserInfoResponse>? = null


  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CoachingUserInfoResponse").append(')')
  }


  override fun fromJson(reader: JsonReader): CoachingUserInfoResponse {
    var userId: String? = null
    var accessToken: String? = null
    var channelURL: String? = null
    var boarding: Boolean? = null
    var wasMember: Int? = null
    var unassignedChannels: List<VIPChannel>? = null
    var flags: VIPFlags? = null
    var status: VIPStatus? = null
    // Bit n stands for constructor parameter n, and a cleared bit means its value was read.
    // Starting at -1 sets all bits, and only status, parameter 7, ever clears one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = nullableStringAdapter.fromJson(reader)
        1 -> accessToken = nullableStringAdapter.fromJson(reader)
        2 -> channelURL = nullableStringAdapter.fromJson(reader)
        3 -> boarding = nullableBooleanAdapter.fromJson(reader)
        4 -> wasMember = nullableIntAdapter.fromJson(reader)
        5 -> unassignedChannels = nullableListOfVIPChannelAdapter.fromJson(reader)

        6 -> flags = nullableVIPFlagsAdapter.fromJson(reader)

        7 -> {
          status = vIPStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
          reader)
          // 0x80 is bit 7, so clearing it turns -1 into 0xffffff7f, the value checked after the
          // loop.
          mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when status was read, so every argument is in hand and the ordinary constructor is
    // called. The cast cannot fail because a null status throws inside the loop.
    if (mask0 == 0xffffff7f.toInt()) {
      return CoachingUserInfoResponse(
        userId = userId,
        accessToken = accessToken,
        channelURL = channelURL,
        boarding = boarding,
        wasMember = wasMember,
        unassignedChannels = unassignedChannels,
        flags = flags,
        status = status as VIPStatus
      )
    } else {
      // Status was absent, so this constructor takes the eight values plus the int mask and a
      // marker. Under Kotlin's default-argument convention, bit 7 still being set makes it use the
      // default for status instead of the null passed.
      val localConstructor: Constructor<CoachingUserInfoResponse> = this.constructorRef ?:
          CoachingUserInfoResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, List::class.java,
          VIPFlags::class.java, VIPStatus::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(userId, accessToken, channelURL, boarding, wasMember,
          unassignedChannels, flags, status, mask0, null)
    }
  }


  /**
   * Every key is written, including those whose value is null; the writer's serializeNulls setting
   * decides whether a null key appears in the output.
   */
  override fun toJson(writer: JsonWriter, value_: CoachingUserInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("channel_url")
    nullableStringAdapter.toJson(writer, value_.channelURL)
    writer.name("boarding")
    nullableBooleanAdapter.toJson(writer, value_.boarding)
    writer.name("was_member")
    nullableIntAdapter.toJson(writer, value_.wasMember)
    writer.name("unassigned_channels")
    nullableListOfVIPChannelAdapter.toJson(writer, value_.unassignedChannels)
    writer.name("flags")
    nullableVIPFlagsAdapter.toJson(writer, value_.flags)
    writer.name("status")
    vIPStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
