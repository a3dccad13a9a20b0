package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.pick;
import static com.elvonex.todo.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.ui.recycler.RecyclerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoneListTest {
    @Rule
    public final TestRule closing = Screens.closing();

    private static TodoBean done(String content) {
        TodoBean todo = HomeTest.todo(content, 0);
        todo.setRecycler(true);
        todo.save();
        return todo;
    }

    private static View page(Screens app) {
        return app.page(RecyclerFragment.class).requireView();
    }

    private static RecyclerView list(Screens app) {
        return page(app).findViewById(R.id.rvRecycler);
    }

    @Test
    public void itemMenuDeletesOrPutsBackToTodo() {
        done("a");
        done("b");
        Screens app = Screens.start();
        assertEquals(2, list(app).getAdapter().getItemCount());
        click(row(list(app), 0));
        pick(1);
        // Put back clears the flag: one row now matches recycler = 0, and the done list drops from
        // two items to one.
        assertEquals(1, LitePal.where("recycler = ?", "0").find(TodoBean.class).size());
        assertEquals(1, list(app).getAdapter().getItemCount());

        click(row(list(app), 0));
        pick(0);
        // Delete leaves no recycled row and an empty list.
        assertEquals(0, LitePal.where("recycler = ?", "1").find(TodoBean.class).size());
        assertEquals(0, list(app).getAdapter().getItemCount());
    }

    @Test
    public void chooseModeDeletesTheCheckedOrCancels() {
        done("a");
        done("b");
        Screens app = Screens.start();
        click(page(app).findViewById(R.id.ivSort));
        pick(0);
        assertEquals(View.VISIBLE, page(app).findViewById(R.id.llBottom).getVisibility());
        View box = row(list(app), 0).findViewById(R.id.checkBox);
        assertEquals(View.VISIBLE, box.getVisibility());
        click(page(app).findViewById(R.id.btCancel));
        assertEquals(View.GONE, page(app).findViewById(R.id.llBottom).getVisibility());
        assertEquals(2, LitePal.findAll(TodoBean.class).size());

        click(page(app).findViewById(R.id.ivSort));
        pick(0);
        click(row(list(app), 0).findViewById(R.id.checkBox));
        click(page(app).findViewById(R.id.btDelete));
        assertEquals(1, LitePal.findAll(TodoBean.class).size());
        assertEquals(1, list(app).getAdapter().getItemCount());
        assertEquals(View.GONE, page(app).findViewById(R.id.llBottom).getVisibility());
        click(row(list(app), 0));
        pick(0);
        assertEquals(0, LitePal.findAll(TodoBean.class).size());
    }

    @Test
    public void aCheckedRowStaysWithItsTodoWhenTheListScrolls() {
        for (int i = 0; i < 80; i++) done("t" + i);
        Screens app = Screens.start();
        click(page(app).findViewById(R.id.ivSort));
        pick(0);
        click(row(list(app), 0).findViewById(R.id.checkBox));
        list(app).scrollBy(0, 6000);
        for (int i = 0; i < list(app).getChildCount(); i++) {
            assertFalse(((CheckBox) list(app).getChildAt(i).findViewById(R.id.checkBox)).isChecked());
        }
        list(app).scrollBy(0, -6000);
        assertTrue(((CheckBox) row(list(app), 0).findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void deleteAllKeepsOpenTodos() {
        done("a");
        done("b");
        HomeTest.todo("open", 0);
        Screens app = Screens.start();
        click(page(app).findViewById(R.id.ivSort));
        pick(1);
        assertEquals(1, LitePal.findAll(TodoBean.class).size());
        assertFalse(LitePal.findAll(TodoBean.class).get(0).getRecycler());
        assertEquals(0, list(app).getAdapter().getItemCount());
    }
}
