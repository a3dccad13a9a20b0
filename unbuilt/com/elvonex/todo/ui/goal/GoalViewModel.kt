package com.elvonex.todo.ui.goal

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elvonex.atools.util.ADate
import com.elvonex.todo.bean.Child
import com.elvonex.todo.bean.TodoBean

import org.litepal.LitePal

class GoalViewModel:ViewModel(){

    private lateinit var model: GoalModel
    private var id:Long = 0L
    val todo = MutableLiveData<TodoBean>()
    val child = MutableLiveData<ArrayList<Child>>()
    var num = MutableLiveData<Int>()
    var needNum = MutableLiveData<Int>()
    val type = MutableLiveData<GoalFragment.GoalType>()

    fun setType(type1:GoalFragment.GoalType){
        type.value = type1
    }
    fun init(){
        val bean = TodoBean().apply {
            this.type = 1
        }
        todo.value = bean
        todo.value?.save()
        this.id = LitePal.findLast(TodoBean::class.java).id
        this.model = GoalModel(this.id)
        needNum.value = 1
    }
    fun setBgImage(uri:Uri){
        model.updateValue("bg",uri.toString())
        refreshTodo()
    }

    fun refreshTodo(){
        todo.value = model.getTodo()
    }

    fun setContent(content:String){
        model.updateValue("content",content)
    }

    fun addChild(bean: Child){
        // Falls back to 1 when needNum is unset, for example after setId without init.
        bean.needNum = needNum.value ?: 1
        model.addChild(bean)
        needNum.value = 1
        refreshChilds()
    }

    fun addNeedNum(){
        val need = needNum.value ?: 1
        // For example, 1 becomes 2 here, and addNeedNum10 turns 1 into 11.
        needNum.value = need+1
    }
    fun addNeedNum10(){
        val need = needNum.value ?: 1
        needNum.value = need+10
    }

    fun refreshChilds(){
        child.value = model.getChilds()
    }

    fun unSave(){
        model.unSave()
    }

    fun setId(id:Long){
        this.id=id
        this.model = GoalModel(this.id)
        refreshChilds()
        refreshTodo()
    }

    fun getId() = this.id


    fun save(){
        model.save()
    }

    fun addNum(id: Long){
        model.addNum(id)
        refreshChilds()
    }

    fun isRecycler(){
        model.updateValue("recycler",true)
    }

    fun changeTime(){
        model.updateValue("changetime",ADate.getStamp())
    }

    fun deleteChild(position:Int){
        // Deletes the row by the child's id, then removes it from the held list in place. No new
        // value is posted, so observers of child are not notified.
        child.value?.let {
            model.deleteChild(it[position].id)
            it.removeAt(position)
        }
    }
}
