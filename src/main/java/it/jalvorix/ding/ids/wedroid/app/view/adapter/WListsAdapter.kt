/*
 * Binds WList entities to rows inflated from wlist_recycle_item, writing each title into the row's
 * wListTitle view. One field holds the data and setWLists swaps it whole, so the count and the
 * binding always read the last list given.
 */
package it.jalvorix.ding.ids.wedroid.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.jalvorix.ding.ids.wedroid.app.R
import it.jalvorix.ding.ids.wedroid.app.data.entity.WList

/**
 * Shows the title of each list of a board.
 */
class WListsAdapter(context: Context) : RecyclerView.Adapter<WListsAdapter.WListViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Starts empty, so no rows show until the first list arrives.
     */
    private var wLists: List<WList> = emptyList()

    inner class WListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val wListTitle: TextView = view.findViewById(R.id.wListTitle)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WListViewHolder =
        WListViewHolder(inflater.inflate(R.layout.wlist_recycle_item, parent, false))

    override fun getItemCount(): Int = wLists.size

    override fun onBindViewHolder(holder: WListViewHolder, position: Int) {
        holder.wListTitle.text = wLists[position].title
    }

    /**
     * The whole list is replaced and every row rebound.
     */
    fun setWLists(wLists: List<WList>) {
        this.wLists = wLists
        notifyDataSetChanged()
    }
}
