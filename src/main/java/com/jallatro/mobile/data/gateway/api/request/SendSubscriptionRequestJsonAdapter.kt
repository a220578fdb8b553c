/*
 * Converts a SendSubscriptionRequest to and from a JSON object with snake_case keys using Moshi.
 * fromJson matches each key by its index in options, reads it with the adapter for its type, and
 * collects the values in local variables. If both optional booleans were present, it calls the
 * class's constructor directly; otherwise it calls a defaults-aware constructor found once by
 * reflection and cached in constructorRef. toJson writes all thirteen keys in the same order as
 * options.
 */
package com.jallatro.mobile.data.gateway.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SendSubscriptionRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<SendSubscriptionRequest>() {
  /**
   * The index of each name here is the branch that selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "members_token", "name",
      "surname", "user_id", "transaction_id", "transaction_date", "transaction_token",
      "distinct_id", "is_one_time", "is_trial", "price", "product_id")

  /**
   * Used for the six required strings, so a JSON null for any of them ends in unexpectedNull, not
   * a null field.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Shared by transaction_date, transaction_token and distinct_id, which accept an explicit JSON
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "transactionDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOneTime")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "price")

  /**
   * Holds the reflective constructor after its first lookup. If two threads race, both may look it
   * up and one write wins; both get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SendSubscriptionRequest>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SendSubscriptionRequest").append(')')
    }

  /**
   * A repeated key overwrites the earlier value. Required fields are checked only after endObject,
   * so the object is read to its end before any missing one is reported.
   */
  override fun fromJson(reader: JsonReader): SendSubscriptionRequest {
    var email: String? = null
    var membersToken: String? = null
    var name: String? = null
    var surname: String? = null
    var userId: String? = null
    var transactionId: String? = null
    var transactionDate: String? = null
    var transactionToken: String? = null
    var distinctId: String? = null
    var isOneTime: Boolean? = null
    var isTrial: Boolean? = null
    var price: Int? = null
    var productId: Int? = null
    // Starts as all ones; each bit left set tells the defaults constructor to use that parameter's
    // default value. Bits 9 and 10 match the parameter positions of isOneTime and isTrial.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a key not in options, which is skipped with its value instead of failing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws unexpectedNull here, while an absent key is reported later by
          // missingProperty.
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        1 -> membersToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("membersToken",
            "members_token", reader)
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        3 -> {
          surname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surname", "surname",
              reader)
        }
        4 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
        }
        5 -> {
          transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
              "transaction_id", reader)
        }
        // An explicit JSON null and an absent key both leave null here, and neither touches mask0.
        6 -> transactionDate = nullableStringAdapter.fromJson(reader)
        7 -> transactionToken = nullableStringAdapter.fromJson(reader)
        8 -> distinctId = nullableStringAdapter.fromJson(reader)
        9 -> {
          isOneTime = nullableBooleanAdapter.fromJson(reader)
          // Present in the JSON, so the constructor must not use the default value
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isTrial = nullableBooleanAdapter.fromJson(reader)
          // Present in the JSON, so the constructor must not use the default value
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }
        12 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
        }
      }
    }
    reader.endObject()
    // Example: if is_one_time and is_trial both appear, even as null, bits 9 and 10 are cleared
    // and -1 becomes 0xfffff9ff. If only is_one_time appears, bit 10 stays set, so isTrial takes
    // its declared default.
    if (mask0 == 0xfffff9ff.toInt()) {
      return SendSubscriptionRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        membersToken = membersToken ?: throw Util.missingProperty("membersToken", "members_token",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        surname = surname ?: throw Util.missingProperty("surname", "surname", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        transactionId = transactionId ?: throw Util.missingProperty("transactionId",
            "transaction_id", reader),
        transactionDate = transactionDate,
        transactionToken = transactionToken,
        distinctId = distinctId,
        isOneTime = isOneTime,
        isTrial = isTrial,
        price = price ?: throw Util.missingProperty("price", "price", reader),
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader)
      )
    } else {
      // Reading the volatile field once into a local avoids a second read of it on this path.
      val localConstructorRef = constructorRef
      val constructor: Constructor<SendSubscriptionRequest>
      if (localConstructorRef == null) {
        // Asks for the nine strings, two nullable Booleans and two ints, plus one more int for the
        // mask and a DefaultConstructorMarker. Changing the class's parameters means changing this
        // list to match.
        @Suppress("UNCHECKED_CAST") constructor = SendSubscriptionRequest::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = constructor
      } else {
        constructor = localConstructorRef
      }
      // Arguments go in declaration order, followed by mask0 and a null marker. Required fields
      // still throw missingProperty if their key was absent.
      return constructor.newInstance(email ?: throw Util.missingProperty("email", "email", reader),
          membersToken ?: throw Util.missingProperty("membersToken", "members_token", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          surname ?: throw Util.missingProperty("surname", "surname", reader),
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          transactionId ?: throw Util.missingProperty("transactionId", "transaction_id", reader),
          transactionDate,
          transactionToken,
          distinctId,
          isOneTime,
          isTrial,
          price ?: throw Util.missingProperty("price", "price", reader),
          productId ?: throw Util.missingProperty("productId", "product_id", reader),
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value throws, so callers that need null must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SendSubscriptionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nullable adapters pass a null through to the writer. Whether the key is written with
    // null then depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("members_token")
    stringAdapter.toJson(writer, value_.membersToken)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("surname")
    stringAdapter.toJson(writer, value_.surname)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("transaction_id")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("transaction_date")
    nullableStringAdapter.toJson(writer, value_.transactionDate)
    writer.name("transaction_token")
    nullableStringAdapter.toJson(writer, value_.transactionToken)
    writer.name("distinct_id")
    nullableStringAdapter.toJson(writer, value_.distinctId)
    writer.name("is_one_time")
    nullableBooleanAdapter.toJson(writer, value_.isOneTime)
    writer.name("is_trial")
    nullableBooleanAdapter.toJson(writer, value_.isTrial)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
