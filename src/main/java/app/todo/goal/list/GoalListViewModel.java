package app.todo.goal.list;

import com.elvonex.todo.bean.TodoBean;

import d.o.r;
import d.o.y;

import f.d_2;
import f.e_2;

import java.util.ArrayList;

import org.litepal.LitePal;

public final class GoalListViewModel extends y {
    public final d_2 goals$delegate = e_2.b(GoalsInitializer.instance);

    public final r<ArrayList<TodoBean>> loadGoals() {
        ArrayList<TodoBean> goals = new ArrayList<>();
        goals.addAll(LitePal.where("type = ?", "1").find(TodoBean.class));
        getGoals().k(goals);
        return getGoals();
    }

    public final r<ArrayList<TodoBean>> getGoals() {
        return (r) this.goals$delegate.getValue();
    }
}
