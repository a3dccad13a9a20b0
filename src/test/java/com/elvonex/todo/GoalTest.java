package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static com.elvonex.todo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppSettings;

import com.elvonex.todo.bean.Child;
import com.elvonex.todo.bean.TodoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoalTest {
    @Rule
    public final TestRule closing = Screens.closing();

    /** Opens the add dialog of the goal screen and returns its view. */
    private static View addDialog(Screens app) {
        // On the add/edit page the same fabAdd id opens the sub-item dialog, found by its etInput
        // field.
        click(app.view(R.id.fabAdd));
        return Screens.dialog().findViewById(R.id.etInput).getRootView();
    }

    @Test
    public void newGoalWithSubItemIsListedOpenedAndTicked() {
        Screens app = Screens.start().function(1);
        click(app.view(R.id.fabAdd));
        // The list's add button navigates to the add page, which hides the bottom navigation.
        assertEquals(R.id.addGoalFragment, app.nav().getCurrentDestination().getId());
        assertEquals(View.GONE, app.activity.findViewById(R.id.bnvBottom).getVisibility());
        type(app.view(R.id.etContent), "跑步计划");
        View dialog = addDialog(app);
        type(dialog.findViewById(R.id.etInput), "跑5公里");
        click(dialog.findViewById(R.id.add));
        // The dialog target starts at 1, so one tap on add gives 2, shown as 0 done of 2.
        assertEquals("0/2", text(dialog.findViewById(R.id.tvEditNum)));
        click(dialog.findViewById(R.id.send));
        View child = row(app.view(R.id.rvChild), 0);
        assertEquals("跑5公里", text(child.findViewById(R.id.text)));
        click(child.findViewById(R.id.add));
        // One tap on the sub-item's add raises its done count from 0 to 1 of 2.
        assertEquals("1/2", text(row(app.view(R.id.rvChild), 0).findViewById(R.id.tvNum)));

        app.nav().popBackStack();
        Screens.idle();
        View goal = row(app.view(R.id.rvGoalList), 0);
        assertEquals("跑步计划", text(goal.findViewById(R.id.text)));
        click(goal);
        // Reopening the goal restores its title and sub-item counts from storage.
        assertEquals("跑步计划", text(app.view(R.id.etContent)));
        assertEquals("1/2", text(row(app.view(R.id.rvChild), 0).findViewById(R.id.tvNum)));

        app.nav().popBackStack();
        Screens.idle();
        click(row(app.view(R.id.rvGoalList), 0).findViewById(R.id.checkBox));
        assertTrue(LitePal.findAll(TodoBean.class).get(0).getRecycler());
    }

    @Test
    public void doneGoalRowsOpenNothingWhenScrolledIntoReusedRows() {
        for (int i = 0; i < 80; i++) {
            TodoBean goal = HomeTest.todo("目标" + i, 1);
            goal.setRecycler(i >= 40);
            goal.save();
        }
        Screens app = Screens.start().function(1);
        RecyclerView list = app.view(R.id.rvGoalList);
        row(list, 0);
        list.scrollBy(0, 6000);
        for (int i = 0; i < list.getChildCount(); i++) click(list.getChildAt(i));
        assertEquals(R.id.goalListFragment, app.nav().getCurrentDestination().getId());
    }

    @Test
    public void subItemsStayDoneFromTheirCountAreDeletedOnlyWhenAllowedAndTheDialogCountsByOneOrTen() {
        Screens app = Screens.start().function(1);
        click(app.view(R.id.fabAdd));
        View dialog = addDialog(app);
        click(dialog.findViewById(R.id.send));
        // Sending with an empty input is refused with a toast and adds no sub-item.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(dialog.findViewById(R.id.etInput), "早起");
        click(dialog.findViewById(R.id.send));
        click(row(app.view(R.id.rvChild), 0).findViewById(R.id.add));
        // With the default target of 1, one tap reaches 1/1 and marks the Child done.
        assertEquals("1/1", text(row(app.view(R.id.rvChild), 0).findViewById(R.id.tvNum)));
        assertTrue(LitePal.findAll(Child.class).get(0).getRecycler());
        click(row(app.view(R.id.rvChild), 0).findViewById(R.id.add));
        // A second tap goes past the target to 2/1, and the Child stays done.
        assertEquals("2/1", text(row(app.view(R.id.rvChild), 0).findViewById(R.id.tvNum)));
        assertTrue(LitePal.findAll(Child.class).get(0).getRecycler());
        Screens.longClick(row(app.view(R.id.rvChild), 0));
        // While goal deletion is off, a long press keeps the sub-item; after it is turned on, the
        // same press deletes it.
        assertEquals(1, LitePal.findAll(Child.class).size());
        AppSettings.INSTANCE.setGoalDelete(true);
        Screens.longClick(row(app.view(R.id.rvChild), 0));
        assertEquals(0, LitePal.findAll(Child.class).size());

        dialog = addDialog(app);
        Screens.longClick(dialog.findViewById(R.id.add));
        // A long press on add raises the target by ten: the default 1 becomes 11.
        assertEquals("0/11", text(dialog.findViewById(R.id.tvEditNum)));
        type(dialog.findViewById(R.id.etInput), "俯卧撑");
        click(dialog.findViewById(R.id.send));
        assertEquals("0/11", text(row(app.view(R.id.rvChild), 0).findViewById(R.id.tvNum)));

        app.nav().popBackStack();
        Screens.idle();
        // A new add page left untouched must not store an empty goal, so only the earlier goal
        // remains.
        click(app.view(R.id.fabAdd));
        app.nav().popBackStack();
        Screens.idle();
        assertEquals(1, LitePal.findAll(TodoBean.class).size());
        assertEquals(1, ((RecyclerView) app.view(R.id.rvGoalList)).getAdapter().getItemCount());
    }

    @Test
    public void longPressOnTitlePicksBackgroundImage() {
        Screens app = Screens.start().function(1);
        click(app.view(R.id.fabAdd));
        type(app.view(R.id.etContent), "读书");
        Screens.longClick(app.view(R.id.titleView));
        ShadowActivity activity = shadowOf(app.activity);
        // The long press starts a content-picker intent for a result, and that intent is captured
        // here.
        Intent pick = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The returned URI is stored as the goal's background once the result is delivered and
        // posted work runs.
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images/1")));
        Screens.idle();
        assertEquals("content://images/1", LitePal.findAll(TodoBean.class).get(0).getBg());
    }
}
