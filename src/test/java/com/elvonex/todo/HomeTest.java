package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static com.elvonex.todo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.todo.home.MainFragment;

import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startOpensTheTodoListPage() {
        Screens app = Screens.start();
        assertTrue(app.current() instanceof HomeFragment);
        ViewPager pager = app.view(R.id.vpHome);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(app.page(MainFragment.class).isAdded());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.bnvBottom).getVisibility());
    }

    @Test
    public void quickDialogAddsTodoAndRefusesEmptyInput() {
        Screens app = Screens.start();
        View list = app.page(MainFragment.class).requireView();
        click(list.findViewById(R.id.fabAdd));
        View dialog = Screens.dialog().findViewById(R.id.etInput).getRootView();
        click(dialog.findViewById(R.id.send));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(TodoBean.class).size());

        type(dialog.findViewById(R.id.etInput), "买牛奶");
        click(dialog.findViewById(R.id.send));
        RecyclerView rv = list.findViewById(R.id.rvMain);
        assertEquals("买牛奶", text(row(rv, 0).findViewById(R.id.text)));
    }
}
