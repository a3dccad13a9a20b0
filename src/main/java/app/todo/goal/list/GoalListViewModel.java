/*
 * Holds the goal list for a screen. The live data is created lazily by GoalsInitializer on first
 * access, and loadGoals refills it from the database.
 */
package app.todo.goal.list;

import com.elvonex.todo.bean.TodoBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import org.litepal.LitePal;

public final class GoalListViewModel extends ViewModel {
    public final Lazy goals$delegate = LazyKt.lazy(GoalsInitializer.instance);

    public final MutableLiveData<ArrayList<TodoBean>> loadGoals() {
        ArrayList<TodoBean> goals = new ArrayList<>();
        // The query keeps rows whose type column equals 1, the same value the list adapters use as
        // the goal view type.
        goals.addAll(LitePal.where("type = ?", "1").find(TodoBean.class));
        // setValue must run on the main thread; it replaces the list, so observers receive a new
        // instance on each load.
        getGoals().setValue(goals);
        return getGoals();
    }

    public final MutableLiveData<ArrayList<TodoBean>> getGoals() {
        return (MutableLiveData) this.goals$delegate.getValue();
    }
}
