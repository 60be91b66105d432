package it.jalvorix.ding.ids.wedroid.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Dataclass per creare e interagire con liste_table nel database interno
 * */
@Entity(tableName = "liste_table")
data class WList(
    @PrimaryKey
    val id: String,
    val title: String = ""
)
