package app.ui.goal;

import android.net.Uri;

import com.elvonex.todo.bean.Child;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.ui.goal.GoalFragment;

import d.o.r;
import d.o.y;

import f.v.d.i;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import base.util.DateUtil;

/**
 * 目标的viewmodel
 */
public final class GoalViewModel extends y {
    public final r<TodoBean> todoData = new r<>();
    public final r<ArrayList<Child>> childrenData = new r<>();
    public r<Integer> needNumData = new r<>();
    public r<GoalFragment.Type> typeData = new r<>();
    public long todoId;
    public TodoModel model;

    public final r<TodoBean> getTodoData() {
        return this.todoData;
    }

    public final r<ArrayList<Child>> getChildrenData() {
        return this.childrenData;
    }

    public final r<Integer> getNeedNumData() {
        return this.needNumData;
    }

    public final void setType(GoalFragment.Type type) {
        i.e(type, "type1");
        this.typeData.k(type);
    }

    public final r<GoalFragment.Type> getTypeData() {
        return this.typeData;
    }

    public final void createTodo() {
        TodoBean todo = new TodoBean(
                0L,
                null,
                null,
                0, 0L,
                0,
                false, null, null,
                0, null,
                null,
                null,
                8191,
                null);
        todo.setType(1);
        this.todoData.k(todo);
        TodoBean current = (TodoBean) this.todoData.e();
        if (current != null) {
            current.save();
        }

        this.todoId = ((TodoBean) LitePal.findLast(TodoBean.class)).getId();
        this.model = (app.ui.goal.TodoModel) (new TodoModel(this.todoId));
        this.needNumData.k(1);
    }

    public final void setBackground(Uri uri) {
        i.e(uri, "uri");
        TodoModel model = this.model;
        if (model == null) {
            i.s("model");
        }

        String uriString = uri.toString();
        i.d(uriString, "uri.toString()");
        model.updateString("bg", uriString);
        this.reloadTodo();
    }

    public final void reloadTodo() {
        LitePal d = LitePal.INSTANCE;
        Class<TodoBean> bean = TodoBean.class;
        long id = this.todoId;
        TodoBean todo = LitePal.find(bean, id);
        if (todo != null) {
            this.todoData.k(todo);
            this.reloadChildren();
        }

    }

    public final void setContent(String content) {
        i.e(content, "content");
        TodoModel model = this.model;
        if (model == null) {
            i.s("model");
        }

        model.updateString("content", content);
    }

    public final void addChild(Child bean) {
        i.e(bean, "bean");
        Integer needNum = (Integer) this.needNumData.e();
        bean.setNeedNum(needNum != null ? needNum : 1);
        TodoBean current = (TodoBean) this.todoData.e();
        if (current != null) {
            TodoBean it = current;
            i.d(it, "it");
            bean.setTodoBean(it);
            bean.save();
        }

        this.needNumData.k(1);
        this.reloadChildren();
    }

    public final void increaseNeed() {
        Integer value = (Integer) this.needNumData.e();
        int need = value != null ? value : 1;
        i.d(need, "needNum.value ?: 1");
        this.needNumData.k(need + 1);
    }

    public final void increaseNeedByTen() {
        Integer value = (Integer) this.needNumData.e();
        int need = value != null ? value : 1;
        i.d(need, "needNum.value ?: 1");
        this.needNumData.k(need + 10);
    }

    public final void reloadChildren() {
        ArrayList children = new ArrayList();
        List found = LitePal.order("recycler asc,time desc").where("todobean_id=?", String.valueOf(this.todoId)).find(Child.class);
        children.addAll(found);
        this.childrenData.k(children);
    }

    public final void deleteTodoRecord() {
        TodoModel model = this.model;
        if (model == null) {
            i.s("model");
        }

        model.deleteTodo();
    }

    public final void loadTodo(long id) {
        this.todoId = id;
        this.model = (app.ui.goal.TodoModel) (new TodoModel(id));
        this.reloadTodo();
    }

    public final void completeChild(long id) {
        TodoModel model = this.model;
        if (model == null) {
            i.s("model");
        }

        model.incrementChild(id);
        this.reloadChildren();
    }

    public final void markRecycled() {
        TodoModel model = this.model;
        if (model == null) {
            i.s("model");
        }

        model.updateBoolean("recycler", true);
    }

    public final void updateChangeTime() {
        TodoModel model = this.model;
        if (model == null) {
            i.s("model");
        }

        model.updateInt("changetime", DateUtil.currentTime());
    }

    public final void deleteChild(int index) {
        ArrayList<Child> children = this.childrenData.e();
        if (children != null) {
            List<Child> list = children;
            LitePal.delete(Child.class, ((Child) list.get(index)).getId());
            this.reloadChildren();
        }

    }
}
