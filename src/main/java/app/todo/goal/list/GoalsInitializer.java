/*
 * Supplies the initial value for the lazy goals property: a fresh MutableLiveData already holding
 * an empty list, so observers never see null before the first load.
 */
package app.todo.goal.list;

import kotlin.jvm.functions.Function0;
import com.elvonex.todo.bean.TodoBean;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class GoalsInitializer extends Lambda<MutableLiveData<ArrayList<TodoBean>>> implements Function0<MutableLiveData<ArrayList<TodoBean>>> {
    public static final GoalsInitializer instance = new GoalsInitializer();

    public GoalsInitializer() {
        // The 0 passed to Lambda is the function's arity, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<ArrayList<TodoBean>> invoke() {
        MutableLiveData<ArrayList<TodoBean>> liveData = new MutableLiveData<>();
        liveData.setValue(new ArrayList<TodoBean>());
        return liveData;
    }
}
