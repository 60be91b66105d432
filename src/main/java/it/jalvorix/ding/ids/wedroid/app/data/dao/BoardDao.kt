/*
 * Room access to board_table: a live query of all boards, and suspend insert and delete.
 */
package it.jalvorix.ding.ids.wedroid.app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import it.jalvorix.ding.ids.wedroid.app.data.entity.Board

/**
 * Interface per l'interazione con la tabella Board nel database
 * */
@Dao
interface BoardDao {
    @Query("SELECT * FROM board_table")
    fun getAllBoard(): LiveData<List<Board>>

    /**
     * REPLACE overwrites the row sharing the id, so reinserting a board updates its title.
     */
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(board: Board)

    @Delete
    suspend fun delete(board: Board)
}
