package app.todo.detail;

import android.content.ContentValues;

import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.bean.TodoBean;

import d.o.r;
import d.o.y;

import f.v.d.i;

import java.util.ArrayList;

import org.litepal.LitePal;

import app.ui.layout.DateUtil;

public final class TodoDetailViewModel extends y {
    public final r<TodoBean> todoLiveData = new r<>();

    public final ArrayList<Tag> tags = new ArrayList<>();
    public long todoId;

    public final r<TodoBean> getTodoLiveData() {
        return todoLiveData;
    }

    public final TodoBean loadTodo() {
        TodoBean todo = LitePal.find(TodoBean.class, todoId, true);
        tags.clear();
        tags.addAll(todo.getTags());
        i.d(todo, "todo");
        return todo;
    }

    public final void setTodoId(long id) {
        todoId = id;
    }

    public final void updateContent(String string) {
        i.e(string, "string");
        ContentValues value = new ContentValues();
        value.put("content", string);
        value.put("changeTime", DateUtil.INSTANCE.currentTime());
        LitePal.update(TodoBean.class, value, todoId);
        todoLiveData.k(LitePal.find(TodoBean.class, todoId));
    }

    public final void updateTitle(String string) {
        i.e(string, "string");
        ContentValues value = new ContentValues();
        value.put("title", string);
        value.put("changeTime", DateUtil.INSTANCE.currentTime());
        LitePal.update(TodoBean.class, value, todoId);
        todoLiveData.k(LitePal.find(TodoBean.class, todoId));
    }

    public final void addTag(Tag tag) {
        i.e(tag, "tag");
        tags.add(tag);
        TodoBean todo = todoLiveData.e();
        if (todo != null) {
            todo.setTags(tags);
            todo.save();
        }
    }

    public final void removeTag(Tag tag) {
        i.e(tag, "tag");
        tags.remove(tag);
        TodoBean todo = todoLiveData.e();
        if (todo != null) {
            todo.setTags(tags);
            todo.save();
        }
    }

    public final void deleteTodo(long id) {
        LitePal.delete(TodoBean.class, id);
    }
}
