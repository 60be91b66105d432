package it.jalvorix.ding.ids.wedroid.app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *  Dataclass per creare e interagire con la tabella
 *  Board_table  nel database interno
 *  */
@Entity(tableName = "board_table")
data class Board(
    @PrimaryKey
    val id: String,
    val title: String = ""
)
