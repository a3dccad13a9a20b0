package app.ui.adapter.countdown;

import com.elvonex.todo.bean.TodoBean;

import d.o.r;
import d.o.y;

import f.d_2;
import f.e_2;
import f.v.d.i;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 倒计时的数据模型
 */
public final class CountdownViewModel extends y {
    public final d_2 countdownsData = e_2.b(new f.v.c.a<r<ArrayList<TodoBean>>>() {
        @Override
        public final r<ArrayList<TodoBean>> b() {
            r countdown = new r();
            countdown.k(CountdownViewModel.this.loadCountdowns());
            return countdown;
        }
    });

    public CountdownViewModel() {
    }

    public final ArrayList<TodoBean> loadCountdowns() {
        ArrayList bean = new ArrayList();
        List list = LitePal.order("time desc").where("type = ?", "3").find(TodoBean.class);
        i.b(list, "find(T::class.java)");
        bean.addAll(list);
        return bean;
    }

    public final void reloadCountdowns() {
        ArrayList beans = new ArrayList();
        List countdowns = LitePal.order("time desc").where("type = ?", "3").find(TodoBean.class);
        i.b(countdowns, "find(T::class.java)");
        beans.addAll(countdowns);
        this.getCountdownsData().k(beans);
    }

    public final r<ArrayList<TodoBean>> getCountdownsData() {
        return (r) this.countdownsData.getValue();
    }
}
