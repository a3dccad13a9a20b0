// Stand-in for LitePal's Kotlin extension org.litepal.extension.findAll, written from how this project
// calls it (LitePal.findAll<CodeBookItem>()); it reads Android's SQLite through LitePal.findAll(Class, ids).
package org.litepal.extension

import org.litepal.LitePal

inline fun <reified T> LitePal.findAll(vararg ids: Long): List<T> = LitePal.findAll(T::class.java, *ids)
