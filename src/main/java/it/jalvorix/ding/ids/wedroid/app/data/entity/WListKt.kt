@file:JvmName("WListKt")

package it.jalvorix.ding.ids.wedroid.app.data.entity

import it.jalvorix.ding.ids.wedroid.wrapper.entity.WList as WrapperList

/**
 * Estensione di WList per la conversione tra wrapper e WList risiedente nel database interno
 * */
fun WrapperList.convert() = WList(id = id, title = title)
