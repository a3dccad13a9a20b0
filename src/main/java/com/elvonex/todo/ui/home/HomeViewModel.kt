/*
 * Holds one observable list of to-do beans, read from LitePal newest first by time and split by
 * the recycler flag: refresh and load keep beans with it false, while the recycler variants keep
 * beans with it true.
 */
package com.elvonex.todo.ui.home

import android.content.ContentValues
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.todo.bean.TodoBean
import org.litepal.LitePal

class HomeViewModel : ViewModel() {

    val data = MutableLiveData<ArrayList<TodoBean>>()


    fun refresh() {
        val all = ArrayList<TodoBean>()
        all.addAll(LitePal.order("time desc").find(TodoBean::class.java))
        val beans = ArrayList<TodoBean>()
        all.forEach { if (!it.recycler) beans.add(it) }
        data.value = beans
    }

    fun refreshRecycler() {
        val all = ArrayList<TodoBean>()
        all.addAll(LitePal.order("time desc").find(TodoBean::class.java))
        val beans = ArrayList<TodoBean>()
        all.forEach { if (it.recycler) beans.add(it) }
        data.value = beans
    }

    /**
     * Appends page p of 20 rows to the current list, so p = 2 adds rows 40 to 59. The flag filter
     * then runs over the old and new beans alike.
     */
    fun load(p: Int) {
        val all = ArrayList<TodoBean>()
        all.addAll(data.value ?: ArrayList())
        all.addAll(
            LitePal.order("time desc").limit(20).offset(p * 20)
                .find(TodoBean::class.java)
        )
        val beans = ArrayList<TodoBean>()
        all.forEach { if (!it.recycler) beans.add(it) }
        data.value = beans
    }

    fun loadRecycler(p: Int) {
        val all = ArrayList<TodoBean>()
        all.addAll(data.value ?: ArrayList())
        all.addAll(
            LitePal.order("time desc").limit(20).offset(p * 20)
                .find(TodoBean::class.java)
        )
        val beans = ArrayList<TodoBean>()
        all.forEach { if (it.recycler) beans.add(it) }
        data.value = beans
    }

    fun add(todoBean: TodoBean) {
        todoBean.save()
        refresh()
    }

    /**
     * Writes the flag straight to the stored row of the bean at this position in the current list,
     * without reloading data. The position must be inside that list, and nothing happens while
     * data is null.
     */
    fun setRecycler(position: Int, check: Boolean) {
        data.value?.run {
            val map = ContentValues()
            map.put("recycler", check)
            LitePal.update(TodoBean::class.java, map, this[position].id)
        }
    }

}
