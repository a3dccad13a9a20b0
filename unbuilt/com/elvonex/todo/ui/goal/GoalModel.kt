package com.elvonex.todo.ui.goal

import android.content.ContentValues

import com.elvonex.todo.bean.Child
import com.elvonex.todo.bean.TodoBean

import org.litepal.LitePal

class GoalModel(val id:Long){


    fun getTodo():TodoBean{
        return LitePal.find(TodoBean::class.java,id)
    }

    fun getChilds():ArrayList<Child>{
        val childs = arrayListOf<Child>()
        // The sort uses the recycler values already stored, with false before true and the newest
        // time first; the flags are only recomputed below, after this read.
        childs.addAll(LitePal.where("todobean_id=?",id.toString()).order("recycler asc,time desc").find(Child::class.java))
        for (i in childs){
            // A child counts as finished once num reaches needNum: 3 of 3 gives true, 2 of 3 gives
            // false.
            i.recycler = i.num >= i.needNum
            i.save()
        }
        return childs
    }

    fun updateValue(key:String,value:String){
        val values = ContentValues()
        values.put(key,value)
        LitePal.update(TodoBean::class.java,values,id)
    }

    fun updateValue(key:String,value:Boolean){
        val values = ContentValues()
        values.put(key,value)
        LitePal.update(TodoBean::class.java,values,id)
    }

    fun updateValue(key:String,value:Int){
        val values = ContentValues()
        values.put(key,value)
        LitePal.update(TodoBean::class.java,values,id)
    }

    fun addChild(child: Child){
        // Links the child to a freshly loaded parent before saving it, which makes it show up in
        // getChilds.
        child.todoBean = getTodo()
        child.save()
    }

    fun unSave(){
        LitePal.delete(TodoBean::class.java,id)
    }

    fun save(){
        getTodo().save()
        getChilds().forEach {
            it.todoBean = getTodo()
            it.save()
        }
    }

    fun addNum(id:Long){
        // The child is loaded twice. For num 4 and need 5, this stores num 5 and recycler true.
        val num = LitePal.find(Child::class.java,id).num
        val need = LitePal.find(Child::class.java,id).needNum
        val values = ContentValues().apply {
            put("num",num+1)
            put("recycler",num+1 >= need)
        }
        LitePal.update(Child::class.java,values,id)

    }

    fun deleteChild(id: Long){
        LitePal.delete(Child::class.java, id)
    }
}
