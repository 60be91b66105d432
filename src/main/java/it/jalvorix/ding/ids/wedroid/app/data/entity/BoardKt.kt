@file:JvmName("BoardKt")

package it.jalvorix.ding.ids.wedroid.app.data.entity

import it.jalvorix.ding.ids.wedroid.wrapper.entity.Board as WBoard

/**
 * Estensione di Board per la conversione tra wrapper Board e il database Board
 * */
fun WBoard.convert() = Board(id = id, title = title)
