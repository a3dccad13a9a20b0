package app.todo.checklist;

import android.content.ContentValues;

import com.elvonex.todo.bean.TodoBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.litepal.LitePal;

import app.settings.AppSettings;
import app.ui.layout.DateUtil;

public final class TodoListViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<TodoBean>> todoListLiveData = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<TodoBean>> getTodoListLiveData() {
        return todoListLiveData;
    }

    public final void loadTodos() {
        ArrayList<TodoBean> todos = new ArrayList<>();
        final int sortType = AppSettings.INSTANCE.getSortType();
        // Sort type 0 and any value outside 1 to 5 keep this newest-created-first order; e.g. type
        // 3 gives changetime ascending.
        String s = "time desc";
        switch (sortType) {
            case 1: {
                s = "time";
                break;
            }
            case 2: {
                s = "changetime desc";
                break;
            }
            case 3: {
                s = "changetime";
                break;
            }
            case 4: {
                s = "content desc";
                break;
            }
            case 5: {
                s = "content";
                break;
            }
            default: {
                break;
            }
        }
        todos.addAll(LitePal.order(s).find(TodoBean.class));
        ArrayList<TodoBean> doneTodos = new ArrayList<>();
        for (TodoBean todo : todos) {
            // Filtering happens in memory after every row has been loaded.
            if (todo.getRecycler()) doneTodos.add(todo);
        }
        todoListLiveData.setValue(doneTodos);
    }

    public final void updateRecycler(int position, boolean check) {
        ArrayList<TodoBean> it = todoListLiveData.getValue();
        if (it != null) {
            ContentValues map = new ContentValues();
            map.put("recycler", check);
            // Only the database row changes; the published list keeps the old flag until the next
            // loadTodos.
            LitePal.update(TodoBean.class, map, it.get(position).getId());
        }
    }

    public final void deleteAt(int position) {
        ArrayList<TodoBean> it = todoListLiveData.getValue();
        if (it != null) {
            LitePal.delete(TodoBean.class, it.get(position).getId());
            // Setting the same mutated list again makes observers see the removal without a
            // reload.
            it.remove(position);
            todoListLiveData.setValue(it);
        }
    }

    public final void updateChangeTime(long id) {
        ContentValues values = new ContentValues();
        values.put("changetime", DateUtil.INSTANCE.currentTime());
        LitePal.update(TodoBean.class, values, id);
    }

    public final void deleteTodos(ArrayList<Long> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        for (long i : bean) {
            LitePal.delete(TodoBean.class, i);
        }
        loadTodos();
    }

    public final void deleteAllTodos() {
        ArrayList<TodoBean> it = todoListLiveData.getValue();
        if (it != null) {
            for (TodoBean i : it) {
                LitePal.delete(TodoBean.class, i.getId());
            }
        }
        loadTodos();
    }
}
