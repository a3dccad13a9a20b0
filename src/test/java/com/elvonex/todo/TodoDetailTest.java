package com.elvonex.todo;

import static com.elvonex.todo.HomeTest.todo;
import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.pick;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static com.elvonex.todo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppSettings;
import app.todo.detail.TodoDetailArgs;

import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.bean.TodoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TodoDetailTest {
    @Rule
    public final TestRule closing = Screens.closing();

    private static Screens open(TodoBean todo) {
        Screens app = Screens.start();
        // Each call starts a new activity; earlier ones stay alive until the closing rule ends the
        // test.
        return app.go(R.id.action_homeFragment_to_todoDetailFragment,
                new TodoDetailArgs.Builder().setId(todo.getId()).build().toBundle());
    }

    private static TodoBean stored(TodoBean todo) {
        // Reads the row anew with eager loading, so the associated tags are loaded for getTags.
        return LitePal.find(TodoBean.class, todo.getId(), true);
    }

    @Test
    public void editsContentAndTitleAndShowsTimes() {
        // Set before opening, since etTitle is expected to be visible only with this setting on.
        AppSettings.INSTANCE.setTodoTitle(true);
        TodoBean todo = todo("旧内容", 0);
        Screens app = open(todo);
        assertTrue(text(app.view(R.id.tvCreateTime)).startsWith("创建时间 : "));
        assertTrue(text(app.view(R.id.tvChangeTime)).startsWith("修改时间 : "));
        assertEquals(View.VISIBLE, app.view(R.id.etTitle).getVisibility());
        type(app.view(R.id.etContent), "新内容");
        type(app.view(R.id.etTitle), "标题");
        // Stored by typing alone, without leaving the page.
        assertEquals("新内容", stored(todo).getContent());
        assertEquals("标题", stored(todo).getTitle());
    }

    @Test
    public void tagsAddedFromPopupRefusedWhenRepeatedRemovedByLongPress() {
        TodoBean todo = todo("内容", 0);
        Screens app = open(todo);
        click(app.view(R.id.ibTag));
        // With no Tag saved, the button shows this toast instead of a list.
        assertEquals("还没有标签，请先在 功能-标签 中添加", ShadowToast.getTextOfLatestToast());

        new Tag(1L, "工作").save();
        // Reopened after saving the tag so the page reads the tags anew.
        app = open(todo);
        click(app.view(R.id.ibTag));
        pick(0);
        assertEquals("工作", stored(todo).getTags().get(0).getText());
        RecyclerView tags = app.view(R.id.rvTags);
        assertEquals("工作", text(row(tags, 0)));

        app = open(todo);
        click(app.view(R.id.ibTag));
        pick(0);
        // Picking the same tag again is refused with a toast, and the list keeps 1 row.
        assertEquals("该标签已经添加过了", ShadowToast.getTextOfLatestToast());
        tags = app.view(R.id.rvTags);
        assertEquals(1, tags.getAdapter().getItemCount());

        Screens.longClick(row(tags, 0));
        assertEquals(0, stored(todo).getTags().size());
        assertEquals(0, tags.getAdapter().getItemCount());
    }

    @Test
    public void emptyTodoIsDeletedOnLeaving() throws InterruptedException {
        TodoBean kept = todo("留下", 0);
        TodoBean empty = todo("", 0);
        Screens app = open(empty);
        app.nav().navigateUp();
        Screens.idle();
        Thread.sleep(700); // the list page reloads 500 ms after it is shown again
        Screens.idle();
        RecyclerView home = app.page(app.todo.home.MainFragment.class).requireView().findViewById(R.id.rvMain);
        assertEquals(1, home.getAdapter().getItemCount());
        app.go(R.id.action_homeFragment_to_todoDetailFragment,
                new TodoDetailArgs.Builder().setId(kept.getId()).build().toBundle());
        app.nav().navigateUp();
        Screens.idle();
        assertEquals(1, LitePal.findAll(TodoBean.class).size());
        assertEquals("留下", LitePal.findAll(TodoBean.class).get(0).getContent());
    }
}
