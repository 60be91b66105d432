/*
 * Room access to liste_table: one observable read of every row, plus single-row insert and delete.
 */
package it.jalvorix.ding.ids.wedroid.app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import it.jalvorix.ding.ids.wedroid.app.data.entity.WList

/**
 * Interface per l'interazione con la tabella liste_table nel database.
 * Not suspending: WListRepository calls it from its IO coroutine.
 * */
@Dao
interface WListDao {
    /**
     * Room reruns this query and emits again whenever liste_table changes.
     */
    @Query("SELECT * FROM liste_table")
    fun getAllWList(): LiveData<List<WList>>

    /**
     * A row with an already stored primary key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wList: WList)

    @Delete
    fun delete(wList: WList)
}
