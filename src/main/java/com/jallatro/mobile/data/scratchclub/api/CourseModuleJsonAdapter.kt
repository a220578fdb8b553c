/*
 * Converts CourseModule to and from a JSON object. The string and lesson-list adapters are
 * obtained from Moshi once, in the constructor, and reused on every call. fromJson gathers keys in
 * any order into nullable locals and builds the object only after the closing brace. toJson writes
 * both fields under their JSON names.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.jallatro.mobile.data.lessons.response.LessonModuleResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
class CourseModuleJsonAdapter(moshi: Moshi) : JsonAdapter<CourseModule>() {
    /**
     * selectName returns the index in this list, so in fromJson 0 means "module" and 1 means
     * "lessons".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("module", "lessons")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfLessonModuleResponseAdapter:
            JsonAdapter<List<LessonModuleResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        LessonModuleResponse::class.java), emptySet(), "lessons")


    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CourseModule").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseModule {
        var name: String? = null
        var lessons: List<LessonModuleResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once; a repeated key just overwrites the earlier
                // value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "module", reader)

                1 -> lessons =
                        listOfLessonModuleResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lessons", "lessons", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, once the whole object is read, and raise
        // missingProperty instead.
        return CourseModule(
            name = name ?: throw Util.missingProperty("name", "module", reader),
            lessons = lessons ?: throw Util.missingProperty("lessons", "lessons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseModule?) {
        // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("module")
        stringAdapter.toJson(writer, value_.name)
        writer.name("lessons")
        listOfLessonModuleResponseAdapter.toJson(writer, value_.lessons)
        writer.endObject()
    }
}
