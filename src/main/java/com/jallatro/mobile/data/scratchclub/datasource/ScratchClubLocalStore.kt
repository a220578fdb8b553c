/*
 * Contract for the local cache of Scratch Club sections, courses and drills. The list store
 * methods take API models, while the single-item stores and every reader use Room entities, so an
 * implementation converts between the two. Reads come either as LiveData for observers or as plain
 * nullable lookups by id or by name.
 */
package com.jallatro.mobile.data.scratchclub.datasource

import androidx.lifecycle.LiveData
import com.jallatro.mobile.data.scratchclub.api.ScratchClubCourse
import com.jallatro.mobile.data.scratchclub.api.ScratchClubDrill
import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubDrillEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity

interface ScratchClubLocalStore {
    //sections
    fun storeScratchClubSections(scratchClubSections: List<ScratchClubSection>)
    fun getLiveScratchClubSections(): LiveData<List<ScratchClubSectionEntity>>
    fun deleteScratchClubSections()

    //courses
    fun getScratchClubCourses(sectionId: Int): List<ScratchClubCourseEntity>
    /**
     * Takes the section id apart from the course list; each stored course entity carries its own
     * sectionId column.
     */
    fun storeScratchClubCourses(sectionId: Int, courses: List<ScratchClubCourse>)
    fun storeScratchClubCourse(scracthClubEntity: ScratchClubCourseEntity)
    fun getLiveScratchClubCourse(courseId: Int): LiveData<ScratchClubCourseEntity>
    /**
     * Courses are filtered by section here, while getLiveScratchClubCourse above looks up a single
     * course by id.
     */
    fun getLiveScratchClubCourses(sectionId: Int): LiveData<List<ScratchClubCourseEntity>>

    fun deleteAllScratchClubCourses()

    //drills
    fun storeScratchClubDrills(drills: List<ScratchClubDrill>)
    /**
     * Drills are filtered by section in the same way as courses.
     */
    fun getLiveScratchClubDrills(sectionId: Int): LiveData<List<ScratchClubDrillEntity>>
    fun getLiveScratchClubDrill(drillId: Int): LiveData<ScratchClubDrillEntity>

    fun deleteScratchClubDrills()

    /**
     * Name lookups are nullable, so callers must handle a name that matches no stored course or
     * drill.
     */
    fun getScCourseByName(name: String): ScratchClubCourseEntity?
    fun getDrillByName(name: String): ScratchClubDrillEntity?

    fun getScratchClubDrill(drillId: Int): ScratchClubDrillEntity?

    fun storeScratchClubDrill(drill: ScratchClubDrillEntity)
}
