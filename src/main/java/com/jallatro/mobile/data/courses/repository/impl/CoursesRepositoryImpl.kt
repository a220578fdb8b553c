/*
 * Serves course data to the app by keeping a local course store in sync with the remote courses
 * service. fetchCourses either returns what the store already holds or, when forced, calls the
 * service, rebuilds every stored course from the response, copies instructor, category and
 * purchase filter entries into static fields on MainActivity, and returns the store's contents.
 * Network calls go through makeCallWithTryCatch with sendViewAlertUseCase as the alert callback,
 * and their outcomes become CoursesRepositoryResult values. Suspend methods switch to ioDispatcher
 * before touching the store or the network.
 */
package com.jallatro.mobile.data.courses.repository.impl

import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.courses.api.CoursesService
import com.jallatro.mobile.data.courses.api.request.GetFreeCourseRequest
import com.jallatro.mobile.data.courses.api.response.CoursesResponse
import com.jallatro.mobile.data.courses.datasource.CourseLocalStore
import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.courses.datasource.entities.toCourseEntity
import com.jallatro.mobile.data.courses.repository.CoursesRepository
import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendViewAlertUseCase
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class CoursesRepositoryImpl @Inject constructor(
    val api: CoursesService,
    val db: CourseLocalStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val sendViewAlertUseCase: SendViewAlertUseCase,
    private val accountLocalStore: AccountLocalStore,
) : CoursesRepository {
    /**
     * Wall-clock time in milliseconds of the last successful forced refresh; 0 until one
     * completes.
     */
    private val lastFetch = AtomicLong(0L)

    override suspend fun fetchCourses(forceFetch: Boolean): CoursesRepositoryResult =
        withContext(ioDispatcher) {
            // Return cached data unless force fetch is requested
            if (!forceFetch) {
                return@withContext CoursesRepositoryResult.SuccessFetchingCourses(
                    db.getAllCourses(),
                )
            }

            // Only a forced fetch reaches the network; success rebuilds the cache, while an error
            // leaves the stored courses untouched.
            when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, { api.fetchCourses() })) {
                is NetworkResponse.Success -> {
                    // Resolves to false when the account flow emits nothing or any link in the
                    // chain is null, so only an explicit true flag marks courses this way; only
                    // the first emission is read.
                    val isScratchClub =
                        accountLocalStore.account().firstOrNull()?.memberships?.scratchClub == true
                    val coursesResponse = response.data as CoursesResponse

                    // Produces one list per section, each course stamped with its section's name
                    // and type; these lists are flattened when stored.
                    val newCourses =
                        coursesResponse.data.sections.map { section ->
                            section.courses.toCourseEntity(
                                section.name,
                                section.type,
                                isScratchClub,
                            )
                        }

                    val allCourses = coursesResponse.data.sections.flatMap { it.courses }
                    // Collects every filter key that any course carries, without duplicates, to
                    // prune the category list below.
                    val allTopics = allCourses.flatMap { it.filters }.distinct()

                    val instructors =
                        coursesResponse.data.filters
                            .find { it.slug == "instructor" }
                            ?.filtersData
                            ?.entries
                            ?.toList()
                    // Keeps only categories that at least one course uses; for example, category
                    // keys a, b and c with courses tagged only a and c leave entries for a and c.
                    val categories =
                        coursesResponse.data.filters
                            .find { it.slug == "category" }
                            ?.filtersData
                            ?.filterKeys { it in allTopics }
                            ?.entries
                            ?.toList()
                    val purchases =
                        coursesResponse.data.filters
                            .find { it.slug == "purchased" }
                            ?.filtersData
                            ?.entries
                            ?.toList()

                    // A filter group missing from the response leaves the earlier global value in
                    // place rather than clearing it.
                    instructors?.let { MainActivity.globalSearchInstructors = it }
                    categories?.let { MainActivity.globalSearchCourses = it }
                    purchases?.let { MainActivity.globalPurchases = it }

                    // Replace all cached courses with the fresh set
                    db.deleteAllCourse()
                    // Because deletion runs first, courses the server no longer returns disappear
                    // from the store.
                    db.storeCourses(newCourses.flatten())
                    lastFetch.set(System.currentTimeMillis())
                    // The result is re-read from the store, so callers see courses as persisted
                    // rather than the freshly mapped objects.
                    CoursesRepositoryResult.SuccessFetchingCourses(
                        db.getAllCourses(),
                    )
                }

                is NetworkResponse.Error -> {
                    // Uses toString, so the text includes the exception's class name, and a null
                    // exception yields the text "null".
                    CoursesRepositoryResult.Failed(response.e.toString())
                }
            }
        }

    /**
     * Sends the user's answer to the service and reports only success or failure; the store is not
     * changed here.
     */
    override suspend fun getFreeCourse(answer: String): CoursesRepositoryResult =
        withContext(ioDispatcher) {
            val getFreeCourseRequest =
                GetFreeCourseRequest(
                    answer = answer,
                )
            // On failure the exception's message is passed on, which may be null.
            when (val response =
                makeCallWithTryCatch(
                    { sendViewAlertUseCase(it) },
                    { api.getFreeCourse(getFreeCourseRequest) },
                    false,
                )
            ) {
                is NetworkResponse.Success -> CoursesRepositoryResult.SuccessGettingFreeCourse
                is NetworkResponse.Error -> CoursesRepositoryResult.Failed(response.e?.message)
            }
        }

    /**
     * Saves one course through the same write path used for bulk storage.
     */
    override suspend fun updateCourse(course: Course) {
        withContext(ioDispatcher) { db.storeCourses(listOf(course)) }
    }

    /**
     * Reads only the local store; a missing course gives CourseNotFound rather than Failed.
     */
    override suspend fun getCourseByRemoteId(
        remoteId: String,
        forceFetch: Boolean?,
    ): CoursesRepositoryResult =
        withContext(ioDispatcher) {
            val course = db.getCourseByRemoteId(remoteId)
            if (course == null) {
                CoursesRepositoryResult.CourseNotFound
            } else {
                CoursesRepositoryResult.SuccessGettingCourse(course)
            }
        }

    /**
     * Writes on the caller's thread, unlike updateCourse, which switches to ioDispatcher first.
     */
    override fun storeCourses(courses: List<Course>) {
        db.storeCourses(courses)
    }

    companion object {
        const val FETCH_THRESHOLD = 10000

        const val rootUrlForProducts = "https://www.shop.example/"
        /**
         * associateBy keeps each whole pair as the value, so a lookup by numeric id returns the
         * pair and its second element is the path string; the keys here are unique.
         */
        val physicalProducts = listOf(
            133136 to "anylie-hybrid/hybrid-sc",
            94953 to "the-straight-stick",
            99792 to "ez3-fairway-wood",
            104530 to "the-straightaway",
            133038 to "one-wedge/shopping-sc",
            119966 to "sf1",
            133992 to "click-stick/shopping-sc",
            98055 to "the-launch-deck?srsltid=AfmBOoqoQdSZFCBdrphXqthbnHPouzwze9828IUnStq08rmc5mt2tUfH",
        ).associateBy{it.first}

        const val BRIAN_MOGG = "brian-mogg"
        const val JT_THOMAS = "jt-thomas"
        const val MARTIN_CHUCK = "martin-chuck"
        const val ERIKA_LARKIN = "erika-larkin"
        const val RICK_SMITH = "rick-smith"
    }
}
