/*
 * Connects a RecyclerView to the boards LiveData of BoardsListViewModel, which does the storing
 * and the server calls. The screen itself only turns swipes into positions and turns the new-board
 * form's result into an insertBoard call.
 */
package it.jalvorix.ding.ids.wedroid.app.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.jalvorix.ding.ids.wedroid.app.R
import it.jalvorix.ding.ids.wedroid.app.view.adapter.BoardsListAdapter
import it.jalvorix.ding.ids.wedroid.app.viewmodel.BoardsListViewModel
import it.jalvorix.ding.ids.wedroid.wrapper.entity.BoardBackgroundColor
import java.util.Locale

/**
 * Shows the signed-in user's boards; a row opens the board, a swipe deletes it, and the button
 * creates a new one.
 */
class BoardsListActivity : AppCompatActivity() {

    companion object {
        /**
         * Request code checked in onActivityResult to pick out the new-board form's answer.
         */
        const val NEW_BOARD_REQUEST = 20
    }

    private lateinit var viewModel: BoardsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boards_list)
        setSupportActionBar(findViewById(R.id.my_toolbar))

        val adapter = BoardsListAdapter(this)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerviewBoards)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        viewModel = ViewModelProvider(this).get(BoardsListViewModel::class.java)
        // Observing with this activity as owner delivers only while it is started; each emitted
        // list goes to the adapter whole.
        viewModel.allBoards.observe(this) { boards -> adapter.setBoards(boards) }

        findViewById<Button>(R.id.newBoard).setOnClickListener {
            startActivityForResult(Intent(this, NewBoardActivity::class.java), NEW_BOARD_REQUEST)
        }

        // No drag directions and both swipe directions; onMove returning false keeps rows from
        // being reordered.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The view model maps the position onto its current boards and ignores one out of
                // range.
                viewModel.deleteBoard(viewHolder.adapterPosition)
                // The row comes back until the server confirms and the stored board goes.
                adapter.notifyItemChanged(viewHolder.adapterPosition)
            }
        }).attachToRecyclerView(recyclerView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // NewBoardActivity answers its own RESULT_OK (17), not Activity's.
        if (requestCode == NEW_BOARD_REQUEST && resultCode == NewBoardActivity.RESULT_OK && data != null) {
            // Both extras are asserted non-null, so a result missing either one throws. The color
            // is upper-cased with the root locale to meet the enum constant names, so pomegranate
            // becomes POMEGRANATE, and valueOf throws on a name the enum lacks.
            val color = data.getStringExtra(NewBoardActivity.BOARD_BACKGROUND_COLOR)!!.uppercase(Locale.ROOT)
            viewModel.insertBoard(data.getStringExtra(NewBoardActivity.BOARD_NAME)!!,
                data.getBooleanExtra(NewBoardActivity.BOARD_PRIVATE, false), BoardBackgroundColor.valueOf(color))
        }
    }
}
