/*
 * Assembles a BoardRepository from a fresh database instance, the board service and the stored
 * preferences. It then exposes the repository's board LiveData and forwards inserts and deletes to
 * it.
 */
package it.jalvorix.ding.ids.wedroid.app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import it.jalvorix.ding.ids.wedroid.app.data.AppDatabase
import it.jalvorix.ding.ids.wedroid.app.data.entity.Board
import it.jalvorix.ding.ids.wedroid.app.data.repository.BoardRepository
import it.jalvorix.ding.ids.wedroid.app.util.ServicesFactory
import it.jalvorix.ding.ids.wedroid.app.util.SharedPreferenceHelper
import it.jalvorix.ding.ids.wedroid.wrapper.entity.BoardBackgroundColor

/**
 * Gives BoardsListActivity the signed-in user's boards; building it synchronizes them.
 */
class BoardsListViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: BoardRepository

    val allBoards: LiveData<List<Board>>

    init {
        val preferences = SharedPreferenceHelper(application)
        // ServicesFactory reads the base URL here, so this view model has to be built once a base
        // URL is stored.
        repository = BoardRepository(AppDatabase.open(application).boardDao(),
            ServicesFactory(preferences).getBoardService(), preferences)
        allBoards = repository.allBoards
    }

    fun insertBoard(title: String, isPrivate: Boolean, color: BoardBackgroundColor) =
        repository.insertBoard(title, isPrivate, color)

    /**
     * Deletes the board shown at that position.
     */
    fun deleteBoard(position: Int) {
        // A null value or an out-of-range position does nothing; the repository receives the
        // board's id, not its position.
        allBoards.value?.getOrNull(position)?.let { repository.deleteBoard(it.id) }
    }
}
