/*
 * Reads, adds and deletes Tag rows through LitePal and publishes the full list as live data. Every
 * add or delete reloads the whole table into tags, so observers get the new list after each
 * change. A name that already exists is refused with a toast instead of being saved.
 */
package com.elvonex.todo.ui.tag

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elvonex.todo.R
import com.elvonex.todo.bean.Tag
import org.litepal.LitePal

class TagViewModel(application: Application) : AndroidViewModel(application) {

    val app = getApplication<Application>()
    val tags: MutableLiveData<ArrayList<Tag>> by lazy {
        MutableLiveData<ArrayList<Tag>>()
    }

    /**
     * Queries on the calling thread, with associations loaded, and sets a new list object on every
     * call, so observers fire each time.
     */
    fun getAllTags(): MutableLiveData<ArrayList<Tag>> {
        val beans = arrayListOf<Tag>()
        beans.addAll(LitePal.findAll(Tag::class.java, true))
        tags.value = beans
        return tags
    }

    fun addTags(string: String) {
        if (isNameAvailable(string)) {
            Tag(text = string).save()
            getAllTags()
        } else {
            val toast = Toast.makeText(app, app.getString(R.string.tag_repeat), Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    private fun isNameAvailable(string: String): Boolean {
        // Matches the text exactly, and any existing row with that text makes the name
        // unavailable.
        val tag = LitePal.where("text=?", string).find(Tag::class.java)
        return tag.isEmpty()
    }

    fun deleteTag(id: Long) {
        LitePal.delete(Tag::class.java, id)
        getAllTags()
    }
}
