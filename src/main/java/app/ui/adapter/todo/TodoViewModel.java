package app.ui.adapter.todo;

import kotlin.jvm.functions.Function0;
import com.elvonex.todo.bean.TodoBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.TextCodec;
import app.ui.layout.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 密码的viewmodel
 */
public final class TodoViewModel extends ViewModel {
    public final Lazy todosData = LazyKt.lazy(new Function0<MutableLiveData<ArrayList<TodoBean>>>() {
        @Override
        public final MutableLiveData<ArrayList<TodoBean>> invoke() {
            MutableLiveData todo = new MutableLiveData();
            todo.setValue(TodoViewModel.this.loadTodos());
            return todo;
        }
    });

    public TodoViewModel() {
    }

    public final ArrayList<TodoBean> loadTodos() {
        ArrayList passwordBeans = new ArrayList();
        List beans = LitePal.order("time desc").where("type = ?", "2").find(TodoBean.class);
        Intrinsics.checkNotNullExpressionValue(beans, "find(T::class.java)");
        passwordBeans.addAll(beans);
        return passwordBeans;
    }

    public final void addTodo(String title, String userName, String password, String desc) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(desc, "desc");
        TodoBean newTodo = new TodoBean(1L,
                title,
                desc,
                DateUtil.currentTime(), 0L,
                2,
                false, new ArrayList<>(),
                "",
                DateUtil.currentTime(), new ArrayList<>(),
                TextCodec.encode(userName),
                TextCodec.encode(password));
        newTodo.save();
        ArrayList passwordBeans = this.getTodosData().getValue();
        if (passwordBeans == null) {
            passwordBeans = new ArrayList();
        }

        // Inserting at index 0 keeps the newest entry on top, matching the time desc order of the
        // initial query.
        passwordBeans.add(0, newTodo);
        this.getTodosData().setValue(passwordBeans);
    }

    public final void removeTodo(int index) {
        ArrayList list = this.getTodosData().getValue();
        if (list == null) {
            list = new ArrayList();
        }

        // An empty list makes removal a no-op. Otherwise index must be within the list, or get
        // throws.
        if (!list.isEmpty()) {
            Object element = list.get(index);
            Intrinsics.checkNotNullExpressionValue(element, "items[position]");
            TodoBean item = (TodoBean) element;
            // The row is deleted from the database before the list entry is removed. The same list
            // instance is then set again so observers are notified.
            item.delete();
            list.remove(item);
            this.getTodosData().setValue(list);
        }
    }

    public final MutableLiveData<ArrayList<TodoBean>> getTodosData() {
        return (MutableLiveData) this.todosData.getValue();
    }
}
