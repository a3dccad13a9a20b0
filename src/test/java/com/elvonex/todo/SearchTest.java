package com.elvonex.todo;

import static com.elvonex.todo.HomeTest.clipboard;
import static com.elvonex.todo.HomeTest.todo;
import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static com.elvonex.todo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.todo.home2.SearchFragment;
import app.ui.layout.DateUtil;

import com.elvonex.todo.bean.TodoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final TestRule closing = Screens.closing();

    /**
     * Looks the page up anew on every call instead of keeping a view.
     */
    private static View page(Screens app) {
        return app.page(SearchFragment.class).requireView();
    }

    private static RecyclerView results(Screens app, String text) {
        // type idles after setText, so the list already shows results for the text when it is
        // read.
        type(page(app).findViewById(R.id.etSearch), text);
        return page(app).findViewById(R.id.rvSearch);
    }

    @Test
    public void findsByContentOrTitleAndOpensTheTodo() {
        todo("买苹果", 0);
        TodoBean titled = todo("x", 0);
        titled.setTitle("苹果派");
        titled.save();
        todo("洗衣服", 0);
        Screens app = Screens.start();
        RecyclerView list = results(app, "苹果");
        // 买苹果 matches by content and 苹果派 by title, while 洗衣服 matches neither: 2 items.
        assertEquals(2, list.getAdapter().getItemCount());

        list = results(app, "洗衣");
        click(row(list, 0));
        assertEquals(R.id.todoDetailFragment, app.nav().getCurrentDestination().getId());
    }

    @Test
    public void tickAndUntickAndOpenGoal() throws InterruptedException {
        todo("跑步", 0);
        todo("读完三本书", 1);
        Screens app = Screens.start();
        RecyclerView list = results(app, "跑步");
        click(row(list, 0).findViewById(R.id.checkBox));
        assertTrue(LitePal.where("content = ?", "跑步").find(TodoBean.class).get(0).getRecycler());
        click(row(list, 0).findViewById(R.id.checkBox));
        assertEquals(false, LitePal.where("content = ?", "跑步").find(TodoBean.class).get(0).getRecycler());
        Thread.sleep(300); // the page refreshes its results 200 ms after a tick
        Screens.idle();

        // The list is fetched again after the refresh so that its rows are current.
        list = results(app, "三本书");
        click(row(list, 0));
        assertEquals(R.id.addGoalFragment, app.nav().getCurrentDestination().getId());
    }

    @Test
    public void tickedRowNoLongerOpensAndLeavingBeforeTheRefreshCrashesNothing() throws InterruptedException {
        todo("跑步", 0);
        Screens app = Screens.start();
        RecyclerView list = results(app, "跑步");
        click(row(list, 0).findViewById(R.id.checkBox));
        // Waits past the 200 ms refresh. The ticked row is still listed, so row 0 exists, but
        // clicking it leaves the destination at homeFragment.
        Thread.sleep(300);
        Screens.idle();
        click(row(list, 0));
        assertEquals(R.id.homeFragment, app.nav().getCurrentDestination().getId());

        // Unticking schedules another delayed refresh, and the activity is destroyed at once. The
        // wait of 300 ms outlasts the 200 ms delay, and no uncaught exception may appear.
        click(row(list, 0).findViewById(R.id.checkBox));
        assertEquals(List.of(), Screens.crashesAfterLeaving(300));
    }

    @Test
    public void filterPicksOpenOrDoneAndTheQueryStaysAfterPaging() {
        todo("跑步", 0);
        // 跑鞋 and 洗衣服 are saved as done; 洗衣服 has no 跑 in it, so 跑 matches only 跑步 (open) and 跑鞋
        // (done).
        for (String content : new String[]{"跑鞋", "洗衣服"}) {
            TodoBean done = todo(content, 0);
            done.setRecycler(true);
            done.save();
        }
        Screens app = Screens.start();
        RecyclerView list = results(app, "跑");
        // With no filter chosen, both open and done matches are listed: 2 items.
        assertEquals(2, list.getAdapter().getItemCount());
        click(page(app).findViewById(R.id.ivSort));
        Screens.pick(1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("跑步", text(row(list, 0).findViewById(R.id.text)));
        click(page(app).findViewById(R.id.ivSort));
        Screens.pick(2);
        assertEquals("跑鞋", text(row(list, 0).findViewById(R.id.text)));

        // vpHome is found in the view of the current destination. Moving to page 1 and back to 0
        // must keep the query and the done filter.
        ViewPager pager = app.view(R.id.vpHome);
        pager.setCurrentItem(1);
        Screens.idle();
        pager.setCurrentItem(0);
        Screens.idle();
        // Checks the list object taken before paging, which still holds the one result 跑鞋.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("跑鞋", text(row(list, 0).findViewById(R.id.text)));
    }

    @Test
    public void codebookRowsCopyDecodedFieldsAndDayRowsShowDaysLeft() {
        // The copy buttons of a codebook row are expected to put alice and s3cret on the
        // clipboard, which HomeTest.clipboard reads.
        HomeTest.codebookEntry("备注");
        TodoBean day = todo("", 3);
        day.setTitle("生日");
        // Adds 3 × 86400 = 259200 to the current stamp, for which the day row is expected to show
        // 3.
        day.setTime(DateUtil.currentStamp() + 3 * 86400);
        day.save();
        Screens app = Screens.start();

        View codebook = row(results(app, "备注"), 0);
        click(codebook.findViewById(R.id.tvCopyUserName));
        assertEquals("alice", clipboard());
        click(codebook.findViewById(R.id.tvCopyPassword));
        assertEquals("s3cret", clipboard());

        View dayRow = row(results(app, "生日"), 0);
        assertEquals("3", text(dayRow.findViewById(R.id.tvDay)));
    }
}
