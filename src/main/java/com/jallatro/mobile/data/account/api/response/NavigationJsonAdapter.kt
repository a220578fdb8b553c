/*
 * Converts Navigation to and from a JSON object that holds two arrays under hyphenated keys. Each
 * array goes to a list adapter that Moshi builds from a parameterized List type, so the adapters
 * for AccountNavigation and FooterNavigation decide how elements are parsed. fromJson collects
 * both lists into nullable locals, skipping unknown keys, and constructs Navigation only once both
 * lists were present. toJson writes account-navigation first and footer-navigation second.
 */
package com.jallatro.mobile.data.account.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NavigationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Navigation>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("account-navigation", "footer-navigation")

    /**
     * newParameterizedType keeps the element type, which a raw List class would lose, so Moshi can
     * pick the element adapter for AccountNavigation.
     */
    private val listOfAccountNavigationAdapter: JsonAdapter<List<AccountNavigation>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AccountNavigation::class.java,
            ),
            emptySet(),
            "accountNavigation",
        )

    /**
     * Footer entries use the same construction. Both list adapters are built once in the
     * constructor and reused on every call.
     */
    private val listOfFooterNavigationAdapter: JsonAdapter<List<FooterNavigation>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FooterNavigation::class.java,
            ),
            emptySet(),
            "footerNavigation",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Navigation)"

    override fun fromJson(reader: JsonReader): Navigation {
        var accountNavigation: List<AccountNavigation>? = null
        var footerNavigation: List<FooterNavigation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, or -1 for any other key. An empty
            // array is accepted, but a JSON null is rejected through unexpectedNull.
            when (reader.selectName(options)) {
                0 ->
                    accountNavigation =
                        listOfAccountNavigationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "accountNavigation",
                            "account-navigation",
                            reader,
                        )

                1 ->
                    footerNavigation =
                        listOfFooterNavigationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "footerNavigation",
                            "footer-navigation",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending, so skipName runs before skipValue,
                    // which discards the whole nested value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"account-navigation":[]} yields an empty account list, then throws here
        // because footer-navigation is absent.
        return Navigation(
            accountNavigation =
                accountNavigation ?: throw Util.missingProperty(
                    "accountNavigation",
                    "account-navigation",
                    reader,
                ),
            footerNavigation =
                footerNavigation ?: throw Util.missingProperty(
                    "footerNavigation",
                    "footer-navigation",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Navigation?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account-navigation")
        listOfAccountNavigationAdapter.toJson(writer, value_.accountNavigation)
        writer.name("footer-navigation")
        listOfFooterNavigationAdapter.toJson(writer, value_.footerNavigation)
        writer.endObject()
    }
}
