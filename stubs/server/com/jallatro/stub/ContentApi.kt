// Stand-in for the members API's content paths: courses, lessons, favorites, search, surveys, Scratch Club.
package com.jallatro.stub

import com.jallatro.stub.BackendServer.Companion.envelope
import com.jallatro.stub.BackendServer.Companion.error
import com.jallatro.stub.BackendServer.Companion.forbidden
import com.jallatro.stub.BackendServer.Companion.notFound
import com.jallatro.stub.BackendServer.Companion.ok
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The members API's content paths for the stand-in backend: courses and lessons (locked ones keep
 * their outline but not their media), progress and favorites, search, the free quiz course, the
 * Scratch Club survey, sections, courses, drills and drill scores, and the round scorecards.
 */
internal fun BackendServer.contentRoutes() {
    val v1 = "/wp-json/pgm/v1"

    route("GET", "/wp-json/pg/v2/newcourses/?") { call ->
        val user = call.me
        val sections = data.root.list("sections").map { s ->
            mapOf(
                "name" to s.str("name"),
                "type" to s.str("type"),
                "courses" to s.list("courses").map { c -> courseJson(data.course(c.int("ID")!!)!!, user) },
            )
        }
        envelope(mapOf(
            "filters" to listOf(
                mapOf("title" to "Instructor", "slug" to "instructor", "filters" to data.instructors),
                mapOf("title" to "Category", "slug" to "category", "filters" to data.categories),
                mapOf("title" to "Purchased", "slug" to "purchased", "filters" to mapOf("true" to "Purchased", "false" to "Not purchased")),
            ),
            "sections" to sections,
        ))
    }

    route("GET", "$v1/course/(\\d+)/lessons/?") { call ->
        val course = data.course(call.groups[0].toInt()) ?: return@route notFound("No such course.")
        val open = hasAccess(course, call.me)
        ok(course.lessons.groupBy { it.module }.map { (module, lessons) ->
            mapOf("module" to module, "lessons" to lessons.map { lessonJson(it, call.me, open) })
        })
    }

    route("POST", "$v1/lesson/(\\d+)/?") { call ->
        val lesson = data.lessons[call.groups[0].toInt()] ?: return@route notFound("No such lesson.")
        if (!hasAccess(data.course(lesson.courseId)!!, call.me)) return@route forbidden("This lesson is locked.")
        when (call.json["complete"]) {
            true -> call.me.completed += lesson.id
            false -> call.me.completed -= lesson.id
        }
        when (call.json["favorite"]) {
            true -> call.me.favorites[lesson.id] = Instant.now().toString()
            false -> call.me.favorites.remove(lesson.id)
        }
        ok(mapOf("status" to 200))
    }

    // The free program the quiz offers: its answer (the ball flight the app sends) picks the course.
    route("POST", "$v1/free-course/?") { call ->
        val answer = call.json.need("answer")
        val offer = data.root.obj("free_course")
        val courseId = offer.obj("answers").int(answer) ?: offer.int("default")
        val course = courseId?.let(data::course)?.takeIf { it.offer } ?: return@route notFound("No free course for this answer.")
        call.me.freeCourses += course.id
        ok(mapOf("status" to 200, "course" to course.id))
    }

    route("GET", "$v1/search/?") { call ->
        val q = call.query["q"].orEmpty().trim().lowercase(Locale.ROOT)
        val found = data.lessons.values.filter { lesson ->
            val course = data.course(lesson.courseId)!!
            q.isEmpty() || listOf(lesson.name, lesson.raw.str("content").orEmpty(), course.name, data.instructors[course.instructor].orEmpty())
                .any { it.lowercase(Locale.ROOT).contains(q) }
        }
        ok(searchJson(found, call.me))
    }

    route("GET", "$v1/user/favorites/?") { call ->
        ok(searchJson(call.me.favorites.keys.mapNotNull { data.lessons[it] }, call.me))
    }

    route("GET", "$v1/user/sawsurvey/?") { call -> ok(surveyJson(call.me)) }

    route("POST", "/wp-json/pg/v1/user/sawsurvey/?") { call ->
        val answers = (call.jsonValue as? List<*>)?.map { it.toString() }
            ?: return@route error(400, "invalid_survey", "The answers must be a list of strings.")
        call.me.survey = answers
        ok(surveyJson(call.me))
    }

    scratchClubRoutes()
}

internal fun hasAccess(course: BackendData.Course, user: User): Boolean = when {
    course.scratchClubSection != null -> user.scratchClub
    course.free -> true
    course.id in user.freeCourses -> true
    else -> course.unlockedBy.any { it in user.purchases }
}

private fun BackendServer.courseJson(course: BackendData.Course, user: User): Map<String, Any?> {
    val open = hasAccess(course, user)
    val videos = course.lessons.filter { it.isVideo }
    val progress = if (videos.isEmpty()) 0 else videos.count { it.id in user.completed } * 100 / videos.size
    // A course is tagged with its filter maps' keys (instructor first), unlike a search result's prefixed tags.
    val filters = buildList {
        add(course.instructor)
        course.raw.str("category")?.let { add(it) }
        add("purchased:$open")
        if ("124" in course.unlockedBy) add("isChampionPassCourse:true")
    }
    return mapOf(
        "ID" to course.id,
        "name" to course.name,
        "has_access" to open,
        "desc" to course.raw.str("desc").orEmpty(),
        "image" to course.raw.str("image").orEmpty(),
        "url" to course.raw.str("url"),
        "progress" to progress,
        "filters" to filters,
        "hasCpPopup" to (course.raw["hasCpPopup"] == true),
        "cover_video" to course.raw.str("cover_video").orEmpty(),
        "oneClickUrl" to course.raw.str("oneClickUrl").orEmpty(),
    )
}

/** A locked lesson keeps its name and text but loses its video, link and URL. */
private fun lessonJson(lesson: BackendData.Lesson, user: User, open: Boolean): Map<String, Any?> = mapOf(
    "ID" to lesson.id.toString(),
    "name" to lesson.name,
    "module" to lesson.module,
    "lesson_type" to lesson.raw.str("lesson_type"),
    "content" to lesson.raw.str("content"),
    "complete" to (lesson.id in user.completed),
    "is_fav" to (lesson.id in user.favorites),
    "url" to if (open) lesson.raw.obj("video").str("url") else null,
    "video" to if (open && lesson.raw["video"] != null) lesson.raw.obj("video") + ("progress" to if (lesson.id in user.completed) 1.0 else 0.0) else null,
    "link" to if (open) lesson.raw["link"] else null,
    "cta" to lesson.raw["cta"],
)

private fun BackendServer.searchJson(lessons: List<BackendData.Lesson>, user: User) = mapOf(
    "code" to "success",
    "message" to "",
    "data" to mapOf(
        "status" to 200,
        "instructors" to data.instructors,
        "category" to data.categories,
        "results" to lessons.map { lesson ->
            val course = data.course(lesson.courseId)!!
            val open = hasAccess(course, user)
            mapOf(
                "ID" to lesson.id,
                "name" to lesson.name,
                "thumbnail" to course.raw.str("image").orEmpty().ifEmpty { course.raw.str("thumbnail").orEmpty() },
                "has_access" to open,
                "course" to mapOf("ID" to course.id, "name" to course.name),
                "instructor" to course.instructor,
                "filters" to listOfNotNull("instructor:${course.instructor}", course.raw.str("category")?.let { "category:$it" }, "purchased:$open"),
                "video" to mapOf(
                    "url" to if (open) lesson.raw.obj("video").str("url").orEmpty() else "",
                    "duration" to (lesson.raw.obj("video").int("duration") ?: 0),
                    "progress" to if (lesson.id in user.completed) 1.0 else 0.0,
                ),
                "updateAt" to (user.favorites[lesson.id] ?: course.raw.str("updated") ?: "0"),
            )
        },
    ),
)

private fun surveyJson(user: User) = mapOf(
    "code" to "success",
    "message" to "",
    "data" to user.survey?.let { a ->
        mapOf("answers" to mapOf("Answer1" to a.getOrNull(0), "Answer2" to a.getOrNull(1), "Answer3" to a.getOrNull(2)))
    },
)

private val ISO_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
private val US_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

private fun day(text: String?): LocalDate? = text?.trim()?.let { t ->
    listOf(ISO_DAY, US_DAY).firstNotNullOfOrNull { f -> runCatching { LocalDate.parse(t, f) }.getOrNull() }
}

/** Scratch Club: the lists are open to every signed-in user; media and scores need the membership. */
private fun BackendServer.scratchClubRoutes() {
    val sc = "/wp-json/pgm/v1/sc"

    route("POST", "$sc/?") { call ->
        envelope(mapOf("status" to 200, "data" to data.scratchClubSections.map { s ->
            val averages = s.list("drills").mapNotNull { d -> drillAverage(call.me, d.int("ID")!!) }
            mapOf(
                "ID" to s.int("ID"),
                "name" to s.str("name"),
                "tagline" to s.str("tagline").orEmpty(),
                "avg_score" to if (averages.isEmpty()) "0" else "%.1f".format(Locale.ROOT, averages.average()),
            )
        }))
    }

    route("POST", "$sc/(\\d+)/courses/?") { call ->
        val sectionId = call.groups[0].toInt()
        if (data.scratchClubSections.none { it.int("ID") == sectionId }) return@route notFound("No such section.")
        val open = call.me.scratchClub
        envelope(mapOf("status" to 200, "data" to mapOf("courses" to data.courses.filter { it.scratchClubSection == sectionId }.map { course ->
            val videos = course.lessons.filter { it.isVideo }
            mapOf(
                "ID" to course.id,
                "name" to course.name,
                "thumbnail" to course.raw.str("thumbnail").orEmpty(),
                "progress" to if (videos.isEmpty()) 0 else videos.count { it.id in call.me.completed } * 100 / videos.size,
                "content" to course.raw.str("content").orEmpty(),
                "intro_video" to if (open) course.raw.str("intro_video").orEmpty() else "",
                "lessons" to course.lessons.groupBy { it.module }.map { (module, lessons) ->
                    mapOf("module" to module, "lessons" to lessons.map { lessonJson(it, call.me, open) })
                },
                "filters" to course.raw.str("filters").orEmpty(),
                "sectionId" to sectionId,
            )
        })))
    }

    route("POST", "$sc/(\\d+)/drills/?") { call ->
        val sectionId = call.groups[0].toInt()
        val section = data.scratchClubSections.firstOrNull { it.int("ID") == sectionId } ?: return@route notFound("No such section.")
        val open = call.me.scratchClub
        envelope(mapOf("status" to 200, "data" to section.list("drills").mapIndexed { i, d ->
            val id = d.int("ID")!!
            val records = call.me.drillRecords.values.filter { it.drillId == id }.sortedBy { it.date }
            mapOf(
                "ID" to id,
                "name" to d.str("name"),
                "thumbnail" to d.str("thumbnail").orEmpty(),
                "content" to d.str("content").orEmpty(),
                "video" to if (open) d.str("video").orEmpty() else "",
                "average" to (drillAverage(call.me, id)?.let { "%.1f".format(Locale.ROOT, it) } ?: "0"),
                "records" to records.map { mapOf("record_id" to it.id, "record_date" to it.date, "score" to it.score) },
                "tagline" to d.str("tagline").orEmpty(),
                "record_label" to d.str("record_label").orEmpty(),
                "record_step" to d.str("record_step").orEmpty(),
                "percentage" to (d["percentage"] == true),
                "proximity" to (d["proximity"] == true),
                "sectionId" to sectionId,
                "ordinal" to i,
            )
        }))
    }

    route("POST", "$sc/drill/(\\d+)/?") { call ->
        if (!call.me.scratchClub) return@route forbidden("Scratch Club membership required.")
        val drillId = call.groups[0].toInt()
        if (data.drills.none { it.int("ID") == drillId }) return@route notFound("No such drill.")
        val date = day(call.json.str("record_date"))?.format(ISO_DAY)
            ?: return@route error(400, "invalid_date", "record_date must be yyyy-MM-dd.")
        val score = call.json.int("score") ?: return@route error(400, "invalid_score", "score must be a number.")
        val recordId = call.json.int("record_id")
        val record = if (recordId != null) {
            call.me.drillRecords[recordId]?.takeIf { it.drillId == drillId } ?: return@route notFound("No such record.")
        } else {
            DrillRecord(nextRecordId++, drillId, date, score).also { call.me.drillRecords[it.id] = it }
        }
        record.date = date
        record.score = score
        envelope(mapOf("record_id" to record.id))
    }

    route("DELETE", "$sc/drill/record/(\\d+)/?") { call ->
        if (!call.me.scratchClub) return@route forbidden("Scratch Club membership required.")
        call.me.drillRecords.remove(call.groups[0].toInt()) ?: return@route notFound("No such record.")
        envelope(mapOf("status" to 200))
    }

    route("POST", "$sc/score-tracker/?") { call ->
        if (!call.me.scratchClub) return@route forbidden("Scratch Club membership required.")
        val date = day(call.json.str("record_date"))?.format(ISO_DAY)
            ?: return@route error(400, "invalid_date", "record_date must be yyyy-MM-dd.")
        val recordId = call.json.int("record_id")
        if (recordId != null && recordId !in call.me.scorecards) return@route notFound("No such scorecard.")
        val id = recordId ?: nextRecordId++
        call.me.scorecards[id] = call.json + mapOf(
            "record_id" to id,
            "record_date" to date,
            "createdAt" to (call.json["createdAt"] ?: call.me.scorecards[id]?.get("createdAt") ?: System.currentTimeMillis()),
        )
        envelope(mapOf("record_id" to id))
    }

    route("GET", "$sc/score-tracker/?") { call ->
        if (!call.me.scratchClub) return@route forbidden("Scratch Club membership required.")
        val from = day(call.query["date_from"]) ?: LocalDate.MIN
        val to = day(call.query["date_to"]) ?: LocalDate.MAX
        val records = call.me.scorecards.values
            .filter { r -> day(r.str("record_date"))!!.let { !it.isBefore(from) && !it.isAfter(to) } }
            .sortedBy { it.str("record_date") }
        envelope(mapOf("status" to 200, "data" to records))
    }

    route("DELETE", "$sc/score-tracker/(\\d+)/?") { call ->
        if (!call.me.scratchClub) return@route forbidden("Scratch Club membership required.")
        call.me.scorecards.remove(call.groups[0].toInt()) ?: return@route notFound("No such scorecard.")
        envelope(mapOf("status" to 200))
    }
}

private fun drillAverage(user: User, drillId: Int): Double? =
    user.drillRecords.values.filter { it.drillId == drillId }.map { it.score }.takeIf { it.isNotEmpty() }?.average()
