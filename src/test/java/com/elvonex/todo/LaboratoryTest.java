/*
 * Robolectric tests of the laboratory settings page and of three effects of its switches. The
 * first test checks each of the six rows' label and switch against the stored default. It taps
 * each row, checks that the switch flips, then reads all six settings back. The other tests set
 * AppSettings before each Screens.start. They check where the add button leads, the quick-add
 * dialog at start, the created-time line and the tag chip colour.
 */
package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.settings.AppSettings;
import app.todo.home.MainFragment;
import app.ui.layout.DateUtil;

import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.ui.laboratory.LaboratoryFragment;
import com.elvonex.todo.ui.main.tododetail.TodoDetailFragment;
import com.elvonex.todo.ui.recycler.RecyclerFragment;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaboratoryTest {
    @Rule
    public final TestRule closing = Screens.closing();

    private static final AppSettings SETTINGS = AppSettings.INSTANCE;

    @Test
    public void laboratorySwitchesShowAndFlipTheirSettings() {
        Screens app = Screens.start();
        click(app.activity.findViewById(R.id.settingFragment));
        click(app.view(R.id.tvLaboratory));
        assertTrue(app.current() instanceof LaboratoryFragment);

        int[] rows = {R.id.svGoalDel, R.id.svFastTodo, R.id.svDoneTime, R.id.svRandomColorTag, R.id.svSimpleTodo, R.id.svHasTitle};
        String[] labels = {"删除小目标", "快速记录", "显示创建时间", "彩色标签", "简单记录", "待办标题"};
        boolean[] stored = {false, false, false, false, true, false};
        for (int i = 0; i < rows.length; i++) {
            View row = app.view(rows[i]);
            assertEquals(labels[i], text(row.findViewById(R.id.text)));
            assertEquals(stored[i], ((CompoundButton) row.findViewById(R.id.stState)).isChecked());
            click(row);
            assertEquals(!stored[i], ((CompoundButton) row.findViewById(R.id.stState)).isChecked());
        }
        // After one tap on each row, every setting is the opposite of its default.
        assertEquals(Arrays.asList(true, true, true, true, false, true), Arrays.asList(SETTINGS.getGoalDelete(),
                SETTINGS.getFastTodo(), SETTINGS.getDoneTime(), SETTINGS.getTagColorRandom(), SETTINGS.getSimpleTodo(), SETTINGS.getTodoTitle()));
    }

    @Test
    public void switchesChangeHowTodosAreAdded() throws Exception {
        SETTINGS.setTodoTitle(true);
        Screens app = Screens.start();
        click(app.page(MainFragment.class).requireView().findViewById(R.id.fabAdd));
        assertTrue(app.current() instanceof TodoDetailFragment);
        assertEquals(View.VISIBLE, app.view(R.id.etTitle).getVisibility());

        SETTINGS.setTodoTitle(false);
        // Simple mode is on by default and sends the add button to the quick dialog, so it is
        // turned off here to reach the detail page.
        SETTINGS.setSimpleTodo(false);
        app = Screens.start();
        click(app.page(MainFragment.class).requireView().findViewById(R.id.fabAdd));
        assertTrue(app.current() instanceof TodoDetailFragment);
        assertEquals(View.GONE, app.view(R.id.etTitle).getVisibility());

        SETTINGS.setFastTodo(true);
        Screens.start();
        // Polls up to 30 times at 50 ms intervals, about 1.5 s, until the quick-add dialog with
        // its input appears.
        for (int i = 0; i < 30 && (Screens.dialog() == null || Screens.dialog().findViewById(R.id.etInput) == null); i++) {
            Thread.sleep(50);
            Screens.idle();
        }
        assertTrue(Screens.dialog().isShowing());
        assertNotNull(Screens.dialog().findViewById(R.id.etInput));
    }

    @Test
    public void switchesChangeDoneTimeAndTagColour() {
        TodoBean done = new TodoBean();
        done.setContent("交作业");
        done.setRecycler(true);
        done.setTime(1_600_000_000);
        // Creation and change times differ, so the check below shows which one the row displays.
        done.setChangeTime(1_700_000_000);
        Tag tag = new Tag(1, "学习");
        tag.save();
        done.getTags().add(tag);
        done.save();

        SETTINGS.setDoneTime(true);
        SETTINGS.setTagColorRandom(true);
        Screens app = Screens.start();
        TextView time = row(app.page(RecyclerFragment.class).requireView().findViewById(R.id.rvRecycler), 0)
                .findViewById(R.id.tvCreateTime);
        // With done time on, the done row shows the creation time, formatted as
        // DateUtil.formatTime does.
        assertEquals("创建于  " + DateUtil.formatTime(1_600_000_000), text(time));

        Bundle args = new Bundle();
        args.putLong("id", done.getId());
        TextView chip = row(app.go(R.id.todoDetailFragment, args).view(R.id.rvTags), 0).findViewById(R.id.tvTag);
        // With random tag colour on, the chip's background tint is compared with colorAccent.
        assertEquals(ContextCompat.getColor(app.activity, R.color.colorAccent), chip.getBackgroundTintList().getDefaultColor());
    }
}
