package app.todo.goal.list;

import com.elvonex.todo.bean.TodoBean;

import d.o.r;

import f.v.d.j;

import java.util.ArrayList;

public final class GoalsInitializer extends j<r<ArrayList<TodoBean>>> implements f.v.c.a<r<ArrayList<TodoBean>>> {
    public static final GoalsInitializer instance = new GoalsInitializer();

    public GoalsInitializer() {
        super(0);
    }

    @Override
    public final r<ArrayList<TodoBean>> b() {
        r<ArrayList<TodoBean>> liveData = new r<>();
        liveData.k(new ArrayList<TodoBean>());
        return liveData;
    }
}
