/*
 * Wires a WListRepository over the list DAO, the list service and the stored preferences, as
 * BoardsListViewModel does for boards.
 */
package it.jalvorix.ding.ids.wedroid.app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import it.jalvorix.ding.ids.wedroid.app.data.AppDatabase
import it.jalvorix.ding.ids.wedroid.app.data.entity.WList
import it.jalvorix.ding.ids.wedroid.app.data.repository.WListRepository
import it.jalvorix.ding.ids.wedroid.app.util.ServicesFactory
import it.jalvorix.ding.ids.wedroid.app.util.SharedPreferenceHelper

/**
 * Gives WListsListActivity the lists of the stored board; building it synchronizes them.
 */
class WListsListViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: WListRepository

    val allWLists: LiveData<List<WList>>

    init {
        val preferences = SharedPreferenceHelper(application)
        repository = WListRepository(AppDatabase.open(application).wListDao(),
            ServicesFactory(preferences).getListService(), preferences)
        allWLists = repository.allWLists
    }

    /**
     * Runs the repository's synchronization again on demand, beyond the one done at build time.
     */
    fun refresh() = repository.synchronize()

    /**
     * Deletes the list shown at that position.
     */
    fun deleteWList(position: Int, idBoard: String) {
        // Only the list id comes from the position; the board id comes from the caller, and a null
        // value or an out-of-range position does nothing.
        allWLists.value?.getOrNull(position)?.let { repository.deleteWList(idBoard, it.id) }
    }
}
