/*
 * Keeps the local list table in step with the server's lists for the board id that the preference
 * reader returns. Construction starts synchronize, which queues a Retrofit request. Its response
 * is handled on an IO coroutine, which inserts the converted lists and then deletes stored entries
 * the server no longer returned. deleteWList asks the server first and removes the local row only
 * after a successful reply.
 */
package it.jalvorix.ding.ids.wedroid.app.data.repository

import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import it.jalvorix.ding.ids.wedroid.app.data.dao.WListDao
import it.jalvorix.ding.ids.wedroid.app.data.entity.WList
import it.jalvorix.ding.ids.wedroid.app.data.entity.convert
import it.jalvorix.ding.ids.wedroid.app.util.PreferenceReader
import it.jalvorix.ding.ids.wedroid.wrapper.api.ListService
import it.jalvorix.ding.ids.wedroid.wrapper.entity.WList as WrapperList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Classe per scaricare da remoto tutte le liste, salvarle nel database interno e interscambiare con la UI
 * */
class WListRepository(private val dao: WListDao, private val service: ListService, private val reader: PreferenceReader) {

    /**
     * Created on first access; pruning reads its current value, so while that is still null no
     * stored rows are removed.
     */
    val allWLists: LiveData<List<WList>> by lazy { dao.getAllWList() }

    /**
     * Runs during construction, so the request is queued as soon as a repository exists.
     */
    init {
        //Carica tutte le liste da remoto e le salva in locale,
        //rimuovendo dal database interno quelle non più presenti
        synchronize()
    }

    fun synchronize() {
        service.getAllList(reader.getBoardId()).enqueue(object : Callback<List<WrapperList>> {
            override fun onFailure(call: Call<List<WrapperList>>, t: Throwable) {
                logNetworkError(t.message)
            }
            override fun onResponse(call: Call<List<WrapperList>>, response: Response<List<WrapperList>>) {
                // Retrofit delivers Android callbacks on the main thread, so the database writes
                // move to an IO coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    synchronizeCallback(response)
                }
            }
        })
    }
    @WorkerThread
    internal fun synchronizeCallback(response: Response<List<WrapperList>>)  {
        // Error statuses still arrive in onResponse, so they are logged here and the table is left
        // unchanged.
        if (!response.isSuccessful) {
            logNetworkError("${response.code()} ${response.message()}")
            return
        }
        // A null body does nothing; with lists a and b downloaded and a and c stored, a and b are
        // inserted, then c is deleted.
        response.body()?.map { it.convert() }?.also {
            addNewWListToDb(it)
            removeOldWListsFromDb(it)
        }
    }

    @WorkerThread
    fun deleteWList(idBoard: String, idWList: String) {
        service.deleteList(idBoard, idWList).enqueue(object : Callback<WrapperList> {
            override fun onFailure(call: Call<WrapperList>, t: Throwable) {
                logNetworkError(t.message)
            }
            override fun onResponse(call: Call<WrapperList>, response: Response<WrapperList>) {
                CoroutineScope(Dispatchers.IO).launch {
                    deleteWListCallBack(response, idWList)
                }
            }
        })
    }
    internal fun deleteWListCallBack(response: Response<WrapperList>, id: String) {
        if (!response.isSuccessful) {
            logNetworkError("${response.code()} ${response.message()}")
            return
        }
        dao.delete(WList(id))
    }

    @WorkerThread
    private fun addNewWListToDb(wLists: Collection<WList>) {
        for (wList in wLists) dao.insert(wList)
    }

    @WorkerThread
    private fun removeOldWListsFromDb(wLists: Collection<WList>) {
        // Data-class equality compares id and title, so an entry is deleted only if no downloaded
        // list matches it in both.
        val wListsToDelete = allWLists.value?.minus(wLists)
        wListsToDelete?.let {
            for (wList in it) dao.delete(wList)
        }
    }
    @VisibleForTesting
    internal fun logNetworkError(message: String?) {
        Log.e("RETROFIT", message)
    }
}
