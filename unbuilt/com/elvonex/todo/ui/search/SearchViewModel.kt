/*
 * Queries to-do items from the LitePal database, publishes the matches through data, and writes an
 * item's done flag. search reads the filter from SpConsts.searchType on each call, so callers
 * change the filter by storing it and searching again.
 */
package com.elvonex.todo.ui.search

import android.content.ContentValues
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.dao.SpConsts
import org.litepal.LitePal

class SearchViewModel : ViewModel() {
    val data = MutableLiveData<List<TodoBean>>()

    /**
     * Sets data.value synchronously, so it must be called on the main thread. For example, type 1
     * with "milk" finds items with recycler 0 whose content contains "milk".
     */
    fun search(text: String) {
        val type = SpConsts.searchType
        val bean = when (type) {
            //0 : 所有
            0 -> {
                LitePal
                    .where("content like ?", "%$text%")
                    .find(TodoBean::class.java)
            }
            //1 : 未完成
            1 -> {
                LitePal
                    .where("recycler = ? and content like ?", "0", "%$text%")
                    .find(TodoBean::class.java)
            }
            //2 : 已完成
            2 -> {
                LitePal
                    .where("recycler = ? and content like ?", "1", "%$text%")
                    .find(TodoBean::class.java)
            }
            else -> LitePal
                .where("content like ?", "%$text%")
                .find(TodoBean::class.java)
        }
        data.value = bean
    }

    /**
     * Updates only the database; callers must re-run search to see the change.
     */
    fun setRecycler(id: Long, check: Boolean) {
        val values = ContentValues()
        values.put("recycler", check)
        LitePal.update(TodoBean::class.java, values, id)
    }
}
