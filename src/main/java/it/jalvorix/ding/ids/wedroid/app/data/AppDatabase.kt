/*
 * Room database holding the board and list tables; Room supplies the bodies of the two DAO
 * accessors, and callers reach them through an instance from open.
 */
package it.jalvorix.ding.ids.wedroid.app.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import it.jalvorix.ding.ids.wedroid.app.data.dao.BoardDao
import it.jalvorix.ding.ids.wedroid.app.data.dao.WListDao
import it.jalvorix.ding.ids.wedroid.app.data.entity.Board
import it.jalvorix.ding.ids.wedroid.app.data.entity.WList

/**
 * Database interno dell'app, con le tabelle delle board e delle liste. Each view model opens its
 * own instance and uses one table of it.
 * */
@Database(entities = [Board::class, WList::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun boardDao(): BoardDao
    abstract fun wListDao(): WListDao

    companion object {
        /**
         * Each call builds a new instance over the same file wedroid_database, so separate
         * instances see the same rows.
         */
        fun open(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "wedroid_database").build()
    }
}
