/*
 * Keeps a local DAO's board table in step with a remote board service for the current user.
 * Building the repository starts a sync at once. Each public call enqueues a Retrofit request, and
 * its response is handled in a new coroutine on the IO dispatcher, where the DAO writes happen.
 * The DAO's LiveData list serves readers and is also used by the sync step to prune boards.
 * Failures and non-success codes are only logged, and the local table is left unchanged.
 */
package it.jalvorix.ding.ids.wedroid.app.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import it.jalvorix.ding.ids.wedroid.app.data.dao.BoardDao
import it.jalvorix.ding.ids.wedroid.app.data.entity.Board
import it.jalvorix.ding.ids.wedroid.app.data.entity.convert
import it.jalvorix.ding.ids.wedroid.app.util.PreferenceReader
import it.jalvorix.ding.ids.wedroid.wrapper.api.BoardService
import it.jalvorix.ding.ids.wedroid.wrapper.entity.BoardBackgroundColor
import it.jalvorix.ding.ids.wedroid.wrapper.entity.BoardPermission
import it.jalvorix.ding.ids.wedroid.wrapper.entity.BoardPrototype
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import it.jalvorix.ding.ids.wedroid.wrapper.entity.Board as WeDeployBoard

class BoardRepository(
    private val dao: BoardDao,
    private val service: BoardService,
    private val reader: PreferenceReader
) {
    /**
     * This is created on first access and then reused. It is the DAO's live query, so its value
     * follows the writes made here.
     */
    val allBoards: LiveData<List<Board>> by lazy {
        dao.getAllBoard()
    }

    /**
     * Creating the repository already fires a network request for the user id that the reader
     * returns.
     */
    init {
        synchronize()
    }

    fun synchronize() {
        service.getBoardsFromUser(reader.getUserId()).enqueue(object : Callback<List<WeDeployBoard>> {
            override fun onFailure(call: Call<List<WeDeployBoard>>, t: Throwable) {
                logNetworkError(t.message)
            }

            override fun onResponse(call: Call<List<WeDeployBoard>>, response: Response<List<WeDeployBoard>>) {
                // The suspending DAO work is moved off the callback thread into a fresh IO
                // coroutine.
                CoroutineScope(Dispatchers.IO).launch {
                    synchronizeCallback(response)
                }
            }
        })
    }

    /**
     * On success, this converts the remote boards, inserts each one, and then deletes local boards
     * absent from the response. A null body does nothing.
     */
    private suspend fun synchronizeCallback(response: Response<List<WeDeployBoard>>) {
        if (!response.isSuccessful) {
            logNetworkError(response.code().toString() + " " + response.message())
            return
        }

        response.body()?.let {
            val boards = it.map { board -> board.convert() }
            addNewBoardToDb(boards)
            removeOldBoardsFromDb(boards)
        }
    }

    fun insertBoard(title: String, isPrivate: Boolean, color: BoardBackgroundColor) {
        val permission = if (isPrivate) BoardPermission.PRIVATE else BoardPermission.PUBLIC
        service.newBoard(
            BoardPrototype.Builder().setOwner(reader.getUserId()).setTitle(title)
                .setBackgroundColor(color).setBoardPermission(permission).build()).enqueue(object : Callback<WeDeployBoard> {
            override fun onFailure(call: Call<WeDeployBoard>, t: Throwable) {
                logNetworkError(t.message)
            }

            override fun onResponse(call: Call<WeDeployBoard>, response: Response<WeDeployBoard>) {
                CoroutineScope(Dispatchers.IO).launch {
                    insertBoardCallback(response, title)
                }
            }
        })
    }

    /**
     * This stores the server-assigned id with the title the caller passed, not a title read from
     * the response.
     */
    private suspend fun insertBoardCallback(response: Response<WeDeployBoard>, title: String) {
        if (!response.isSuccessful) {
            logNetworkError(response.code().toString() + " " + response.message())
            return
        }
        val board: WeDeployBoard? = response.body()
        if (board == null) {
            logNetworkError("empty body")
            return
        }
        dao.insert(Board(board.id, title))
    }

    fun deleteBoard(id: String) {
        service.deleteBoard(id).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                logNetworkError(t.message)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                CoroutineScope(Dispatchers.IO).launch {
                    deleteBoardCallback(response, id)
                }
            }
        })
    }

    private suspend fun deleteBoardCallback(response: Response<Void>, id: String) {
        if (!response.isSuccessful) {
            logNetworkError(response.code().toString() + " " + response.message())
            return
        }
        // This builds a Board from the id alone, and only after the server accepted the delete.
        dao.delete(Board(id))
    }

    /**
     * Boards are inserted one at a time. How existing ids are treated is up to the DAO's insert.
     */
    private suspend fun addNewBoardToDb(remoteBoards: Collection<Board>) {
        for (board in remoteBoards)
            dao.insert(board)
    }

    // Deletes the local boards that the server no longer returns
    private suspend fun removeOldBoardsFromDb(remoteBoards: Collection<Board>) {
        // This is null until the LiveData holds a value, and then nothing is pruned. The
        // difference uses Board equality: local [A, B, C] minus remote [A, C] deletes only B.
        val localBoards = allBoards.value ?: return
        for (board in localBoards.minus(remoteBoards))
            dao.delete(board)
    }

    /**
     * Every failure path funnels here, under the tag RETROFIT.
     */
    private fun logNetworkError(message: String?) {
        Log.e("RETROFIT", message)
    }

}
