package com.elvonex.todo.ui.recycler

import android.content.ContentValues

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elvonex.atools.util.ADate
import com.elvonex.todo.bean.TodoBean
import com.elvonex.todo.dao.SpConsts

import org.litepal.LitePal
import org.litepal.extension.delete
import org.litepal.extension.find
import org.litepal.extension.update

class RecyclerViewModel : ViewModel() {
    val data = MutableLiveData<ArrayList<TodoBean>>()

    fun refresh(){
        val list = arrayListOf<TodoBean>()
        val listAll = arrayListOf<TodoBean>()
        listAll.addAll(
            when(SpConsts.sortType){
                0->{
                    LitePal.order("time desc").find<TodoBean>()
                }
                1->{
                    LitePal.order("time").find<TodoBean>()
                }
                2->{
                    LitePal.order("changetime desc").find<TodoBean>()
                }
                3->{
                    LitePal.order("changetime").find<TodoBean>()
                }
                4->{
                    LitePal.order("content desc").find<TodoBean>()
                }
                5->{
                    LitePal.order("content").find<TodoBean>()
                }
                else -> LitePal.order("time desc").find<TodoBean>()
            }
        )
        listAll.forEach {
            // Rows whose recycler is not true are dropped.
            if (it.recycler == true) list.add(it)
        }
        data.value = list

    }

    fun load(p:Int){
        val list = arrayListOf<TodoBean>().apply{ data.value?.run { addAll(this) } }
        // Page p skips p*20 rows, so p = 2 reads rows 41 to 60 by newest time. Pages use this
        // order whatever sortType is.
        list.addAll(LitePal.order("time desc").limit(20).offset(p*20).find<TodoBean>())
        val result = arrayListOf<TodoBean>()
        list.forEach {
            if (it.recycler == true) result.add(it)
        }
        data.value = result
    }

    fun setRecycler(position: Int, check: Boolean){
        data.value?.run {
            val map = ContentValues()
            map.put("recycler", check)
            // position indexes the filtered list in data, so it must match the row the adapter
            // showed.
            LitePal.update<TodoBean>(map,this[position].id)
        }
    }

    fun delete(position: Int){
        data.value?.run {
            LitePal.delete<TodoBean>(this[position].id)
            // This local removal is replaced at once, since refresh rebuilds data from the
            // database.
            removeAt(position)
        }
        refresh()
    }

    fun changeTime(id:Long){
        val values = ContentValues().apply {
            put("changetime", ADate.getStamp())
        }
        LitePal.update<TodoBean>(values,id)
    }

    fun delete(bean: ArrayList<Long>) {
        bean.forEach {
            LitePal.delete<TodoBean>(it)
        }
        refresh()
    }

    fun deleteAll() {
        // Deletes only the rows currently in data, that is the filtered ones, not the whole table.
        data.value?.run {
            forEach {
                LitePal.delete<TodoBean>(it.id)
            }
        }
        refresh()
    }
}
