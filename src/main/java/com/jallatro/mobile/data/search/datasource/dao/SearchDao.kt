/*
 * Room DAO for reading and writing the favorites table.
 */
package com.jallatro.mobile.data.search.datasource.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jallatro.mobile.data.search.datasource.entities.FavoriteEntity

@Dao
interface SearchDao {
    /**
     * REPLACE overwrites any row with an existing primary key rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favoriteEntity: FavoriteEntity)

    /**
     * Room re-emits this list, newest updateAt first, whenever the table changes.
     */
    @Query("select * from favorites order by updateAt desc")
    fun getLiveFavorites(): LiveData<List<FavoriteEntity>>

    @Query("delete from favorites")
    fun deleteAll()
}
