/*
 * Reads and writes VideoResponse JSON by hand, handing each field's value to the Moshi adapter for
 * its type. While reading, a bit mask records which defaulted fields were present. If both were
 * present, the primary constructor is called. Otherwise the synthetic defaults constructor is
 * called; it is looked up once by reflection and then cached. Writing always emits all three
 * fields.
 */
package com.jallatro.mobile.data.lessons.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoResponse>() {

    /**
     * The order here sets the indices that selectName returns: 0 for duration, 1 for progress, 2
     * for url, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "progress", "url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "duration"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(), "progress"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "url"
    )

    @Volatile
    private var constructorRef: Constructor<VideoResponse>? = null

    override fun toString(): String = buildString(
        capacity = 35
    ) {
        append("GeneratedJsonAdapter(").append("VideoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoResponse {
        var duration: Long? = 0L
        var progress: Float? = 0f
        var url: String? = null
        // All bits start set, meaning "use the default"; bit 0 tracks duration and bit 1 tracks
        // progress.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    duration = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                    // Clearing bit 0 marks duration as supplied; an explicit JSON null throws
                    // instead of falling back to 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    progress = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progress", "progress", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 and 1 are cleared here, so both defaulted fields were read and no default is
        // needed.
        if (mask0 == 0xfffffffc.toInt()) {
            return VideoResponse(
                duration = duration.let {
                    @Suppress("UNCHECKED_CAST")
                    it as Long
                },
                progress = progress.let {
                    @Suppress("UNCHECKED_CAST")
                    it as Float
                },
                url = url ?: throw Util.missingProperty("url", "url", reader)
            )
        }
        // In any other case, the constructor that takes the mask fills in defaults for the set
        // bits; for example, JSON with only url leaves the mask at -1, so both defaults apply.
        val localConstructor: Constructor<VideoResponse> = this.constructorRef ?: VideoResponse::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // url has no default, so its absence throws on this path as well.
        return localConstructor.newInstance(
            /* duration = */ duration,
            /* progress = */ progress,
            /* url = */ url
                ?: throw Util.missingProperty("url", "url", reader),
            /* mask0 = */ mask0,
            /* constructorMarker = */ null
        )
    }

    /**
     * Null is rejected; to write null values, wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: VideoResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("progress")
        floatAdapter.toJson(writer, value_.progress)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
