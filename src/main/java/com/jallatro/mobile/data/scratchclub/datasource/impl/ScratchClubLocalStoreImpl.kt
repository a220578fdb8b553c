package com.jallatro.mobile.data.scratchclub.datasource.impl

import androidx.lifecycle.LiveData
import com.jallatro.mobile.data.scratchclub.api.ScratchClubCourse
import com.jallatro.mobile.data.scratchclub.api.ScratchClubDrill
import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubCoursesDao
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubDrillsDao
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubSectionDao
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubDrillEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.asEntity
import com.jallatro.mobile.db.AppDatabase
import javax.inject.Inject

/**
 * @class-name      [ScratchClubLocalStoreImpl]
 *
 * @description     This class interacts with the datastore via the [ScratchClubSectionDao],
 *                  [ScratchClubDrillsDao] and [ScratchClubCoursesDao]
 */
class ScratchClubLocalStoreImpl @Inject constructor(db: AppDatabase) : ScratchClubLocalStore{

    private val scratchClubDao: ScratchClubSectionDao = db.ScratchClubSectionDao()
    private val scratchClubDrillsDao: ScratchClubDrillsDao=db.ScratchClubDrillsDao()
    private val scratchClubCoursesDao: ScratchClubCoursesDao=db.ScratchClubCoursesDao()

    /**
     * @method-name: storeScratchClubSections()
     *
     * @param scratchClubSections   -- List<[ScratchClubSection]>
     *
     * This method replaces the scratch club sections in the DB with the given list
     */
    override fun storeScratchClubSections(scratchClubSections: List<ScratchClubSection>) {
        // Clears every section before inserting, so sections absent from the new list are dropped;
        // an empty list leaves the table empty.
        scratchClubDao.deleteAll()
        scratchClubSections.forEach { section ->
            scratchClubDao.insert(section.asEntity())
        }
    }

    /**
     *
     * @method-name: getLiveScratchClubSections()
     *
     * @return      LiveData<List<[ScratchClubSectionEntity]>
     *
     * This methods return live data of the scratch club sections in the DB
     */
    override fun getLiveScratchClubSections(): LiveData<List<ScratchClubSectionEntity>> {
        return scratchClubDao.getLiveScratchClubSections()
    }

    /**
     * @method-name: deleteScratchClubSections()
     *
     * This methods deletes the list of Scratch Club sections
     */
    override fun deleteScratchClubSections() {
        scratchClubDao.deleteAll()
    }

    /**
     * @method-name: storeScratchClubDrills()
     *
     * @param drills -- List<[ScratchClubDrill]>
     *
     * This method inserts the list of scratch club drills in the DB
     */
    override fun storeScratchClubDrills(drills: List<ScratchClubDrill>) {
        // Unlike sections and courses, drills are inserted without deleting first, so drills not
        // in this list stay in the table.
        drills.forEach { section ->
            scratchClubDrillsDao.insert(section.asEntity())
        }
    }

    /**
     * This method inserts the  scratch club drill in the DB
     *
     * @param drill -- ScratchClubDrillEntity
     *
     */

    override fun storeScratchClubDrill(drill: ScratchClubDrillEntity) {
        scratchClubDrillsDao.insert(drill)
    }



    /**
     *
     * @method-name: getLiveScratchClubDrills()
     *
     * @return      LiveData<List<[ScratchClubDrillEntity]>
     *
     * This methods return live data of the scratch club drills of a section in the DB
     */

    override fun getLiveScratchClubDrills(sectionId: Int): LiveData<List<ScratchClubDrillEntity>> {
        return scratchClubDrillsDao.getLiveScratchClubDrills(sectionId)
    }

    override fun getLiveScratchClubDrill(drillId: Int): LiveData<ScratchClubDrillEntity> {
        return scratchClubDrillsDao.getLiveScratchClubDrill(drillId)
    }

    /**
     * Reads the drill directly on the calling thread, unlike the LiveData variants, which deliver
     * updates to observers.
     */
    override fun getScratchClubDrill(drillId: Int): ScratchClubDrillEntity? {
       return scratchClubDrillsDao.getScratchClubDrill(drillId)
    }

    override fun deleteScratchClubDrills() {
        scratchClubDrillsDao.deleteAll()
    }


    /**
     *
     * @method-name: getScratchClubCourses()
     *
     * @return      List<[ScratchClubCourseEntity]>
     *
     * This methods return the scratch club courses of a section in the DB
     */

    override fun getScratchClubCourses(sectionId: Int): List<ScratchClubCourseEntity> {
        return scratchClubCoursesDao.getScratchClubCourses(sectionId)
    }

    override fun getLiveScratchClubCourses(sectionId: Int): LiveData<List<ScratchClubCourseEntity>> {
        return scratchClubCoursesDao.getLiveScratchClubCourses(sectionId)
    }

    override fun storeScratchClubCourses(sectionId: Int, courses: List<ScratchClubCourse>) {
        // Only the courses of this section are removed before inserting, so other sections keep
        // their courses.
        scratchClubCoursesDao.delete(sectionId)
        // The given courses are inserted as they are; nothing here checks that they belong to
        // sectionId.
        courses.forEach { section->
            scratchClubCoursesDao.insert(section.asEntity())
        }
    }

    override fun getLiveScratchClubCourse(courseId: Int): LiveData<ScratchClubCourseEntity> {
        return scratchClubCoursesDao.getLiveScratchClubCourse(courseId)
    }

    override fun storeScratchClubCourse(scracthClubEntity: ScratchClubCourseEntity) {
        scratchClubCoursesDao.insert(scracthClubEntity)
    }

    /**
     * Removes courses of every section, unlike storeScratchClubCourses, which clears only one
     * section.
     */
    override fun deleteAllScratchClubCourses() {
        scratchClubCoursesDao.deleteAll()
    }

    /**
     * Looks up a drill by its name rather than its id, so two drills sharing a name cannot be told
     * apart here.
     */
    override fun getDrillByName(name: String): ScratchClubDrillEntity? {
        return scratchClubDrillsDao.getScratchClubDrillByName(name)
    }

    override fun getScCourseByName(name: String): ScratchClubCourseEntity? {
        return scratchClubCoursesDao.getScCourseByName(name)
    }
}
