package com.elvonex.todo.ui.main

import android.content.ContentValues
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.atools.util.ADate
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.dao.SpConsts
import org.litepal.LitePal

class MainViewModel : ViewModel() {

    val data = MutableLiveData<ArrayList<TodoBean>>()

    fun refresh() {
        val b = ArrayList<TodoBean>()

        val lp = LitePal.where("recycler=?", "0")

        // Codes 0–5 select time, changetime or content, descending for even codes. For example, 3
        // puts the earliest change first, and unknown codes fall back to newest created first.
        val s = when (SpConsts.sortType) {
            0 -> "time desc"
            1 -> "time"
            2 -> "changetime desc"
            3 -> "changetime"
            4 -> "content desc"
            5 -> "content"
            else -> "time desc"
        }

        b.addAll(lp.order(s).find(TodoBean::class.java))
        var f = ArrayList<TodoBean>()
        b.forEach {
            if (it.content.length > 0)
                f.add(it)
        }
        // Assigning value must happen on the main thread.
        data.value = f
    }

    fun add(todoBean: TodoBean) {
        todoBean.save()
    }

    fun setRecycler(position: Int, check: Boolean) {
        val t = data.value
        t?.let {
            val value = ContentValues()
            value.put("recycler", check)
            LitePal.update(TodoBean::class.java, value, it[position].id)
        }


    }

    fun changeTime(id: Long) {
        val value = ContentValues()
        value.put("changetime", ADate.stamp)
        LitePal.update(TodoBean::class.java, value, id)
    }

    fun getLastId(): Long {
        val last = LitePal.findLast(TodoBean::class.java)
        return last.id
    }

    fun deleteThis(id: Long) {
        LitePal.delete(TodoBean::class.java, id)
    }

}
