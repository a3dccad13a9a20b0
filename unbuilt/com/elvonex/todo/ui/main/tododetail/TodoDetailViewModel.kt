package com.elvonex.todo.ui.main.tododetail

import android.content.ContentValues

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elvonex.atools.util.ADate
import com.elvonex.todo.bean.Tag
import com.elvonex.todo.bean.TodoBean

import org.litepal.LitePal
import org.litepal.extension.delete
import org.litepal.extension.find
import org.litepal.extension.update

class TodoDetailViewModel : ViewModel() {
    private var id: Long = 0
    val todoBean = MutableLiveData<TodoBean>()
    val tags = arrayListOf<Tag>()


    fun setId(id:Long){
        this.id = id
    }

    fun getDetail(): TodoBean {
        // The true flag loads associations eagerly so it.tags is filled; tags is cleared first so
        // repeated calls never duplicate entries.
        return LitePal.find<TodoBean>(id, true).also {
            tags.clear()
            tags.addAll(it.tags)
        }
    }

    fun setContent(string: String){
        val values = ContentValues().apply {
            put("content",string)
            put("changeTime", ADate.getStamp())
        }
        LitePal.update<TodoBean>(values, id)
        todoBean.value= LitePal.find(id)

    }

    fun setTag(tag: Tag){
        tags.add(tag)
        todoBean.value?.apply {
            tags = this@TodoDetailViewModel.tags
            save()
        }
    }
    fun removeTag(tag: Tag){
        tags.remove(tag)
        todoBean.value?.apply {
            tags = this@TodoDetailViewModel.tags
            save()
        }
    }

    /**
     * Deletes the row for the id passed in, not the one stored by setId.
     */
    fun deleteThis(id:Long){
        LitePal.delete<TodoBean>(id)
    }
}
