// Stand-in backend's content (read from stubs/server/backend-data.json) and the accounts it keeps in memory.
package com.jallatro.stub

import java.io.File

/**
 * The stand-in backend's content, read from `stubs/server/backend-data.json`: courses with their
 * lessons (also what search finds), Scratch Club sections, iGolf courses, the swing flaws the
 * stand-in analysis measures, and the account navigation links.
 */
internal class BackendData(val root: Map<String, Any?>) {

    class Lesson(val raw: Map<String, Any?>, val module: String, val courseId: Int) {
        val id: Int = raw.int("ID")!!
        val name: String = raw.str("name").orEmpty()
        val isVideo: Boolean get() = raw.str("lesson_type") == "video"
    }

    class Course(val raw: Map<String, Any?>, val scratchClubSection: Int?) {
        val id: Int = raw.int("ID")!!
        val name: String = raw.str("name").orEmpty()
        val lessons: List<Lesson> = raw.list("modules").flatMap { m ->
            m.list("lessons").map { Lesson(it, m.str("module").orEmpty(), id) }
        }
        val instructor: String = raw.str("instructor") ?: raw.str("filters")?.removePrefix("instructor:").orEmpty()
        @Suppress("UNCHECKED_CAST")
        val unlockedBy: List<String> = (raw["unlocked_by"] as? List<Any?>)?.map { it.toString() } ?: emptyList()
        val free: Boolean = raw["free"] == true
        val offer: Boolean = raw["offer"] == true
    }

    val instructors: Map<String, String> = root.obj("instructors").mapValues { it.value.toString() }
    val categories: Map<String, String> = root.obj("categories").mapValues { it.value.toString() }
    val scratchClubSections: List<Map<String, Any?>> = root.list("scratch_club")
    val courses: List<Course> =
        root.list("sections").flatMap { s -> s.list("courses").map { Course(it, null) } } +
            scratchClubSections.flatMap { s -> s.list("courses").map { Course(it, s.int("ID")) } }
    val lessons: Map<Int, Lesson> = courses.flatMap { it.lessons }.associateBy { it.id }
    val drills: List<Map<String, Any?>> = scratchClubSections.flatMap { it.list("drills") }
    val igolfCourses: List<Map<String, Any?>> = root.list("igolf_courses")
    val flaws: List<Map<String, Any?>> = root.list("swing_flaws")
    val swingType: String = root.str("swing_type") ?: "Driver"

    fun course(id: Int) = courses.firstOrNull { it.id == id }

    companion object {
        private const val PATH = "stubs/server/backend-data.json"

        /** Reads the data file found from the working directory (the repo root) or a parent of it. */
        fun load(): BackendData {
            val text = findUpwards()?.readText() ?: error("$PATH not found from ${System.getProperty("user.dir")}")
            @Suppress("UNCHECKED_CAST")
            return BackendData(BackendServer.normalize(BackendServer.jsonAdapter.fromJson(text)) as Map<String, Any?>)
        }

        private fun findUpwards(): File? {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                File(dir, PATH).takeIf { it.isFile }?.let { return it }
                dir = dir.parentFile
            }
            return null
        }
    }
}

/** One account and everything the server keeps for it. */
internal class User(val id: Int, var username: String, var email: String, var firstName: String, var lastName: String) {
    private var salt = ByteArray(0)
    private var passwordHash: ByteArray? = null
    var verified = false
    var gender = ""
    var height = ""
    var dob = ""
    var hand = ""
    var avatar = ""
    var avatarBytes: ByteArray? = null

    var scratchClub = false
    var vipCoaching = false
    var swingfixAi = false
    val purchases = LinkedHashSet<String>()
    val freeCourses = LinkedHashSet<Int>()

    val completed = HashSet<Int>()
    val favorites = LinkedHashMap<Int, String>()
    var survey: List<String>? = null
    val drillRecords = LinkedHashMap<Int, DrillRecord>()
    val scorecards = LinkedHashMap<Int, Map<String, Any?>>()
    val questionnaire = LinkedHashMap<String, Int>()

    var coach = false
    var vipBoarded = false
    var claimedChannels = LinkedHashSet<String>()
    var topFlawVideo: String? = null
    val fixedFlaws = LinkedHashSet<String>()

    /** Keys mailed for setting a password, each valid once. */
    val passwordKeys = HashMap<String, Long>()

    fun setPassword(password: String) {
        salt = ByteArray(16).also { java.security.SecureRandom().nextBytes(it) }
        passwordHash = BackendServer.sha256(salt + password.toByteArray())
    }

    fun checkPassword(password: String): Boolean =
        passwordHash?.contentEquals(BackendServer.sha256(salt + password.toByteArray())) == true

    val sendbirdUserId get() = if (coach) "coaching-$id" else "user-$id"
    val channelUrl get() = "sendbird_group_channel_vip_$id"
}

internal class DrillRecord(val id: Int, val drillId: Int, var date: String, var score: Int)
