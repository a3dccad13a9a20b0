package app.ui.adapter.todo;

import com.elvonex.todo.bean.TodoBean;

import d.o.r;
import d.o.y;

import f.d_2;
import f.e_2;
import f.v.d.i;

import app.ui.util.TextCodec;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 密码的viewmodel
 */
public final class TodoViewModel extends y {
    public final d_2 todosData = e_2.b(new f.v.c.a<r<ArrayList<TodoBean>>>() {
        @Override
        public final r<ArrayList<TodoBean>> b() {
            r todo = new r();
            todo.k(TodoViewModel.this.loadTodos());
            return todo;
        }
    });

    public TodoViewModel() {
    }

    public final ArrayList<TodoBean> loadTodos() {
        ArrayList passwordBeans = new ArrayList();
        List beans = LitePal.order("time desc").where("type = ?", "2").find(TodoBean.class);
        i.b(beans, "find(T::class.java)");
        passwordBeans.addAll(beans);
        return passwordBeans;
    }

    public final void addTodo(String title, String userName, String password, String desc) {
        i.e(title, "title");
        i.e(userName, "userName");
        i.e(password, "password");
        i.e(desc, "desc");
        TodoBean newTodo = new TodoBean(0L,
                title,
                desc,
                0, 0L,
                2,
                false, null,
                null,
                0, null,
                TextCodec.encode(userName),
                TextCodec.encode(password),
                2009,
                null);
        newTodo.save();
        ArrayList passwordBeans = this.getTodosData().e();
        if (passwordBeans == null) {
            passwordBeans = new ArrayList();
        }

        passwordBeans.add(0, newTodo);
        this.getTodosData().k(passwordBeans);
    }

    public final void removeTodo(int index) {
        ArrayList list = this.getTodosData().e();
        if (list == null) {
            list = new ArrayList();
        }

        if (!list.isEmpty()) {
            Object element = list.get(index);
            i.d(element, "items[position]");
            TodoBean item = (TodoBean) element;
            item.delete();
            list.remove(item);
            this.getTodosData().k(list);
        }
    }

    public final r<ArrayList<TodoBean>> getTodosData() {
        return (r) this.todosData.getValue();
    }
}
