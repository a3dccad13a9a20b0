package app.todo.detail;

import android.content.ContentValues;

import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.bean.TodoBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.litepal.LitePal;

import app.ui.layout.DateUtil;

public final class TodoDetailViewModel extends ViewModel {
    public final MutableLiveData<TodoBean> todoLiveData = new MutableLiveData<>();

    public final ArrayList<Tag> tags = new ArrayList<>();
    public long todoId;

    public final MutableLiveData<TodoBean> getTodoLiveData() {
        return todoLiveData;
    }

    public final TodoBean loadTodo() {
        // The true flag asks LitePal for eager loading, so getTags below returns the associated
        // tags.
        TodoBean todo = LitePal.find(TodoBean.class, todoId, true);
        tags.clear();
        tags.addAll(todo.getTags());
        todoLiveData.setValue(todo);
        Intrinsics.checkNotNullExpressionValue(todo, "todo");
        return todo;
    }

    public final void setTodoId(long id) {
        todoId = id;
    }

    public final void updateContent(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        ContentValues value = new ContentValues();
        value.put("content", string);
        value.put("changeTime", DateUtil.INSTANCE.currentTime());
        LitePal.update(TodoBean.class, value, todoId);
        // The republished copy is read without eager loading; the tag methods still set tags from
        // the cached list before saving.
        todoLiveData.setValue(LitePal.find(TodoBean.class, todoId));
    }

    public final void updateTitle(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        ContentValues value = new ContentValues();
        value.put("title", string);
        value.put("changeTime", DateUtil.INSTANCE.currentTime());
        LitePal.update(TodoBean.class, value, todoId);
        todoLiveData.setValue(LitePal.find(TodoBean.class, todoId));
    }

    public final void addTag(Tag tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        tags.add(tag);
        TodoBean todo = todoLiveData.getValue();
        if (todo != null) {
            todo.setTags(tags);
            todo.save();
        }
    }

    public final void removeTag(Tag tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        tags.remove(tag);
        TodoBean todo = todoLiveData.getValue();
        if (todo != null) {
            todo.setTags(tags);
            todo.save();
        }
    }

    public final void deleteTodo(long id) {
        LitePal.delete(TodoBean.class, id);
    }
}
