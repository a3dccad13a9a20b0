// Stand-in for LitePal's org.litepal.LitePal entry object, written from how this project calls it
// (initialize, where/order, find, findLast, findAll, update, delete); the data lives in Android's SQLite
// ("litepal.db" through a SQLiteOpenHelper on the application context), see org.litepal.crud.SQLiteStore.
package org.litepal

import android.content.ContentValues
import android.content.Context
import org.litepal.crud.SQLiteStore

object LitePal {

    /** Opens (or reopens, for another application context) the database; tables are made on first use of a class. */
    @JvmStatic
    fun initialize(context: Context) = SQLiteStore.initialize(context)

    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery().where(*conditions)

    @JvmStatic
    fun order(column: String): FluentQuery = FluentQuery().order(column)

    @JvmStatic
    fun <T> find(modelClass: Class<T>, id: Long): T? = SQLiteStore.findById(modelClass, id, false)

    /** With [isEager] the associations (many-to-one, one-to-many, many-to-many) are filled too. */
    @JvmStatic
    fun <T> find(modelClass: Class<T>, id: Long, isEager: Boolean): T? =
        SQLiteStore.findById(modelClass, id, isEager)

    /** The row with the highest id, or null. */
    @JvmStatic
    fun <T> findLast(modelClass: Class<T>): T? = SQLiteStore.findLast(modelClass)

    /** The rows with the given ids, or every row when no id is given. */
    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, vararg ids: Long): List<T> =
        SQLiteStore.findAll(modelClass, false, *ids)

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, isEager: Boolean, vararg ids: Long): List<T> =
        SQLiteStore.findAll(modelClass, isEager, *ids)

    /** Sets the given columns (keys are column names, any case) of one row; returns the rows changed. */
    @JvmStatic
    fun update(modelClass: Class<*>, values: ContentValues, id: Long): Int =
        SQLiteStore.update(modelClass, values, id)

    /** Deletes one row, its many-to-many links and the rows whose foreign key points at it; returns the rows deleted. */
    @JvmStatic
    fun delete(modelClass: Class<*>, id: Long): Int = SQLiteStore.delete(modelClass, id)
}
