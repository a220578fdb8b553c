/*
 * Room queries over the ScratchClubDrills table: section-wide and single-drill reads as LiveData,
 * nullable direct fetches by id or name, replace-on-conflict inserts and a full clear.
 */
package com.jallatro.mobile.data.scratchclub.datasource.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubDrillEntity

@Dao
interface ScratchClubDrillsDao {

    @Query("SELECT * FROM ScratchClubDrills WHERE sectionId = :sectionId")
    fun getLiveScratchClubDrills(sectionId: Int): LiveData<List<ScratchClubDrillEntity>>

    /**
     * Emits null while no drill has this id, despite the non-null type.
     */
    @Query("SELECT * FROM ScratchClubDrills WHERE id = :drillId")
    fun getLiveScratchClubDrill(drillId: Int): LiveData<ScratchClubDrillEntity>

    @Query("SELECT * FROM ScratchClubDrills WHERE id = :drillId")
    fun getScratchClubDrill(drillId: Int): ScratchClubDrillEntity?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scoreTrackerEntity: ScratchClubDrillEntity)

    @Query("DELETE FROM ScratchClubDrills")
    fun deleteAll()

    /**
     * If several drills share the name, the first row is returned; if none match, the result is
     * null.
     */
    @Query("SELECT * FROM ScratchClubDrills WHERE name = :name")
    fun getScratchClubDrillByName(name: String): ScratchClubDrillEntity?

}
