package app.ui.adapter.countdown;

import kotlin.jvm.functions.Function0;
import com.elvonex.todo.bean.TodoBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 倒计时的数据模型
 */
public final class CountdownViewModel extends ViewModel {
    /**
     * Lazy holder, so nothing touches the database until the first getCountdownsData call.
     */
    public final Lazy countdownsData = LazyKt.lazy(new Function0<MutableLiveData<ArrayList<TodoBean>>>() {
        @Override
        public final MutableLiveData<ArrayList<TodoBean>> invoke() {
            MutableLiveData countdown = new MutableLiveData();
            countdown.setValue(CountdownViewModel.this.loadCountdowns());
            return countdown;
        }
    });

    public CountdownViewModel() {
    }

    public final ArrayList<TodoBean> loadCountdowns() {
        ArrayList bean = new ArrayList();
        List list = LitePal.order("time desc").where("type = ?", "3").find(TodoBean.class);
        Intrinsics.checkNotNullExpressionValue(list, "find(T::class.java)");
        bean.addAll(list);
        return bean;
    }

    public final void reloadCountdowns() {
        ArrayList beans = new ArrayList();
        List countdowns = LitePal.order("time desc").where("type = ?", "3").find(TodoBean.class);
        Intrinsics.checkNotNullExpressionValue(countdowns, "find(T::class.java)");
        beans.addAll(countdowns);
        // If the lazy load has not happened yet, this call runs it first, and its result is then
        // immediately replaced.
        this.getCountdownsData().setValue(beans);
    }

    public final MutableLiveData<ArrayList<TodoBean>> getCountdownsData() {
        return (MutableLiveData) this.countdownsData.getValue();
    }
}
