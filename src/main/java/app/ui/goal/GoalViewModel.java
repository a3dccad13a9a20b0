package app.ui.goal;

import android.net.Uri;

import com.elvonex.todo.bean.Child;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.ui.goal.GoalFragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import app.ui.layout.DateUtil;

/**
 * 目标的viewmodel
 */
public final class GoalViewModel extends ViewModel {
    public final MutableLiveData<TodoBean> todoData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Child>> childrenData = new MutableLiveData<>();
    /**
     * Need count for the next child added. createTodo and addChild reset it to 1, and the increase
     * methods step it up.
     */
    public MutableLiveData<Integer> needNumData = new MutableLiveData<>();
    public MutableLiveData<GoalFragment.Type> typeData = new MutableLiveData<>();
    /**
     * Database id of the goal in use, which reloadTodo and reloadChildren query by.
     */
    public long todoId;
    public TodoModel model;

    public final MutableLiveData<TodoBean> getTodoData() {
        return this.todoData;
    }

    public final MutableLiveData<ArrayList<Child>> getChildrenData() {
        return this.childrenData;
    }

    public final MutableLiveData<Integer> getNeedNumData() {
        return this.needNumData;
    }

    public final void setType(GoalFragment.Type type) {
        Intrinsics.checkNotNullParameter(type, "type1");
        this.typeData.setValue(type);
    }

    public final MutableLiveData<GoalFragment.Type> getTypeData() {
        return this.typeData;
    }

    public final void createTodo() {
        TodoBean todo = new TodoBean();
        todo.setType(1);
        this.todoData.setValue(todo);
        TodoBean current = this.todoData.getValue();
        if (current != null) {
            current.save();
        }

        this.todoId = LitePal.findLast(TodoBean.class).getId();
        this.model = new TodoModel(this.todoId);
        this.needNumData.setValue(1);
    }

    public final void setBackground(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        TodoModel model = this.model;
        if (model == null) {
            // Kotlin lateinit check: throws when neither createTodo nor loadTodo has run.
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
        model.updateString("bg", uriString);
        this.reloadTodo();
    }

    public final void reloadTodo() {
        TodoBean todo = LitePal.find(TodoBean.class, this.todoId);
        if (todo != null) {
            this.todoData.setValue(todo);
            this.reloadChildren();
        }

    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        TodoModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        model.updateString("content", content);
    }

    public final void addChild(Child bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Integer needNum = this.needNumData.getValue();
        bean.setNeedNum(needNum != null ? needNum : 1);
        TodoBean current = this.todoData.getValue();
        if (current != null) {
            Intrinsics.checkNotNullExpressionValue(current, "it");
            bean.setTodoBean(current);
            bean.save();
        }

        this.needNumData.setValue(1);
        this.reloadChildren();
    }

    public final void increaseNeed() {
        Integer value = this.needNumData.getValue();
        // An unset value counts as 1, so the first call yields 2, and a value of 3 becomes 4.
        int need = value != null ? value : 1;
        Intrinsics.checkNotNullExpressionValue(need, "needNum.value ?: 1");
        this.needNumData.setValue(need + 1);
    }

    public final void increaseNeedByTen() {
        Integer value = this.needNumData.getValue();
        // Uses the same fallback, so an unset value yields 11 and a value of 3 becomes 13.
        int need = value != null ? value : 1;
        Intrinsics.checkNotNullExpressionValue(need, "needNum.value ?: 1");
        this.needNumData.setValue(need + 10);
    }

    public final void reloadChildren() {
        ArrayList children = new ArrayList();
        // Returns the children of the current goal ordered by ascending recycler value, then
        // newest time first within each group.
        List found = LitePal.order("recycler asc,time desc").where("todobean_id=?", String.valueOf(this.todoId)).find(Child.class);
        children.addAll(found);
        this.childrenData.setValue(children);
    }

    public final void deleteTodoRecord() {
        TodoModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        // The LiveData values are left as they were.
        model.deleteTodo();
    }

    public final void loadTodo(long id) {
        this.todoId = id;
        this.model = new TodoModel(id);
        this.reloadTodo();
    }

    public final void completeChild(long id) {
        TodoModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        // The database increment may flip the child's recycler flag, so the list is re-queried to
        // pick up both the new count and the new order.
        model.incrementChild(id);
        this.reloadChildren();
    }

    public final void markRecycled() {
        TodoModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        model.updateBoolean("recycler", true);
    }

    public final void updateChangeTime() {
        TodoModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        model.updateInt("changetime", DateUtil.currentTime());
    }

    public final void deleteChild(int index) {
        ArrayList<Child> children = this.childrenData.getValue();
        if (children != null) {
            // index refers to the current children list and must be in range. The row is deleted
            // by its id, and the list is then re-queried.
            LitePal.delete(Child.class, children.get(index).getId());
            this.reloadChildren();
        }

    }
}
