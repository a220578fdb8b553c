/*
 * Room access to the ScratchClubSection table: all sections as LiveData, replace-on-conflict
 * inserts and a full clear, with no section-scoped delete.
 */
package com.jallatro.mobile.data.scratchclub.datasource.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity

@Dao
interface ScratchClubSectionDao {

    /**
     * With no WHERE or ORDER BY, this emits every stored section, in no guaranteed order, whenever
     * the table changes.
     */
    @Query("SELECT * FROM ScratchClubSection")
    fun getLiveScratchClubSections(): LiveData<List<ScratchClubSectionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scratchClubSectionEntity: ScratchClubSectionEntity)

    @Query("DELETE FROM ScratchClubSection")
    fun deleteAll()


}
