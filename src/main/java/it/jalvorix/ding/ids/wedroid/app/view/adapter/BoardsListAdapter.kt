/*
 * Shows boards in a RecyclerView, one title row per board, and opens BoardViewActivity for a
 * tapped board. The list starts empty until setBoards replaces it. onBindViewHolder reads that
 * list by position and passes the board id as the "idBoard" intent extra.
 */
package it.jalvorix.ding.ids.wedroid.app.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.jalvorix.ding.ids.wedroid.app.R
import it.jalvorix.ding.ids.wedroid.app.data.entity.Board
import it.jalvorix.ding.ids.wedroid.app.view.BoardViewActivity

class BoardsListAdapter(context: Context) : RecyclerView.Adapter<BoardsListAdapter.BoardViewHolder>() {

    companion object {
        const val BOARD_ID = "BOARD_ID"
    }

    private val inflater: LayoutInflater =
        LayoutInflater.from(context);

    /**
     * Starts empty, so getItemCount is zero and no rows show before setBoards is called.
     */
    private var boards: List<Board> = emptyList()

    inner class BoardViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val boardTitle: TextView = view.findViewById(R.id.boardTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
       val view = inflater.inflate(R.layout.board_recycle_item, parent, false)
        return BoardViewHolder(view)
    }

    override fun getItemCount(): Int = boards.size

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val board = boards[position]
        holder.boardTitle.setText(board.title)
        // Opens the selected board
        holder.itemView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val intent = Intent(holder.itemView.context, BoardViewActivity::class.java);
                    intent.putExtra("idBoard", board.id);
                    holder.itemView.context.startActivity(intent);
                }
            }
        )
    }

    internal fun setBoards(boards: List<Board>) {
        this.boards = boards;
        // Redraws every row because the whole list is swapped, with no per-item change tracking.
        notifyDataSetChanged();
    }
}
