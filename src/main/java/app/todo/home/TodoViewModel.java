package app.todo.home;

import android.content.ContentValues;

import com.elvonex.todo.bean.TodoBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.settings.AppSettings;
import app.ui.layout.DateUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

public final class TodoViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<TodoBean>> todos = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<TodoBean>> getTodos() {
        return this.todos;
    }

    public final void loadTodos() {
        ArrayList<TodoBean> todoList = new ArrayList<>();
        // Only rows whose recycler flag is 0 are loaded, so completed items are left out.
        FluentQuery query = LitePal.where("recycler=?", "0");
        StringBuilder order = new StringBuilder().append("sticky desc,");
        int sortType = AppSettings.INSTANCE.getSortType();
        // sortType values map to time desc, time, changetime desc, changetime, content desc and
        // content for 0 to 5, and any other value gives time desc. For example, sortType 3 yields
        // "sticky desc,changetime", so pinned items always come first.
        order.append(sortType != 0 ? sortType != 1 ? sortType != 2 ? sortType != 3 ? sortType != 4 ? sortType != 5 ? "time desc" : "content" : "content desc" : "changetime" : "changetime desc" : "time" : "time desc");
        todoList.addAll(query.order(order.toString()).find(TodoBean.class));
        this.todos.setValue(todoList);
    }

    public final void saveTodo(TodoBean todoBean) {
        Intrinsics.checkNotNullParameter(todoBean, "todoBean");
        // LitePal's save inserts a new row or updates an already saved one.
        todoBean.save();
    }

    public final void updateChecked(int position, boolean checked) {
        ArrayList<TodoBean> list = this.todos.getValue();
        if (list != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("recycler", checked);
            // Writes the checked state to the recycler column of the row at that position; nothing
            // is written while the list is still null.
            LitePal.update(TodoBean.class, contentValues, list.get(position).getId());
        }
    }

    public final void updateChangeTime(long id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("changetime", DateUtil.INSTANCE.now());
        LitePal.update(TodoBean.class, contentValues, id);
    }

    public final long findLastId() {
        // findLast returns the row with the highest id, which is the most recently inserted one.
        return LitePal.findLast(TodoBean.class).getId();
    }

    public final void raiseSticky(int position) {
        ArrayList<TodoBean> list = this.todos.getValue();
        if (list != null) {
            ContentValues contentValues = new ContentValues();
            // Because the list is sorted by sticky descending, the first item has the largest
            // value; one more puts the target above every item after reloading. For example, a
            // first value of 3 gives 4, and with nothing pinned the value is 1. The list must not
            // be empty.
            contentValues.put("sticky", list.get(0).getSticky() + 1L);
            LitePal.update(TodoBean.class, contentValues, list.get(position).getId());
        }
    }

    public final void clearSticky(int position) {
        ArrayList<TodoBean> list = this.todos.getValue();
        if (list != null) {
            ContentValues contentValues = new ContentValues();
            // A sticky value of 0 hides the pin icon and returns the item to the unpinned group,
            // ordered by the sort setting.
            contentValues.put("sticky", 0);
            LitePal.update(TodoBean.class, contentValues, list.get(position).getId());
        }
    }

    public final void deleteTodo(int position) {
        ArrayList<TodoBean> list = this.todos.getValue();
        if (list != null) {
            LitePal.delete(TodoBean.class, list.get(position).getId());
            // The row is deleted before the item is removed by position, so the id is read while
            // the index still points at it.
            list.remove(position);
            // Setting the same list instance again still notifies observers, which refreshes the
            // screen without a new query.
            this.todos.setValue(list);
        }
    }
}
