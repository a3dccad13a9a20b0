package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static com.elvonex.todo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.bean.TodoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagTest {
    @Rule
    public final TestRule closing = Screens.closing();

    private static View addTag(Screens app, String text) {
        click(app.view(R.id.fabAddTag));
        // Going to the root of etInput's view tree lets the send button be found in the same
        // dialog.
        View dialog = Screens.dialog().findViewById(R.id.etInput).getRootView();
        type(dialog.findViewById(R.id.etInput), text);
        click(dialog.findViewById(R.id.send));
        return dialog;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void addOpenTickAndDeleteTag() {
        Screens app = Screens.start().function(0);
        addTag(app, "工作");
        RecyclerView tags = app.view(R.id.rvTags);
        assertEquals("工作", text(row(tags, 0).findViewById(R.id.tvTag)));
        // getTextSize is in px. At xhdpi (density 2), 10 px is 5 sp, and the qualifier pins that
        // density.
        assertEquals(10f, ((TextView) row(tags, 0).findViewById(R.id.tvTag)).getTextSize(), 0.01f);

        Tag tag = LitePal.findAll(Tag.class).get(0);
        TodoBean todo = new TodoBean();
        todo.setContent("写周报");
        todo.setTags(new ArrayList<>(List.of(tag)));
        todo.save();
        app.nav().popBackStack();
        app.function(0);
        click(row(app.view(R.id.rvTags), 0));
        assertEquals(R.id.tagDetailFragment, app.nav().getCurrentDestination().getId());
        View item = row(app.view(R.id.rvTags), 0);
        assertEquals("写周报", text(item.findViewById(R.id.text)));
        click(item.findViewById(R.id.checkBox));
        assertTrue(LitePal.find(TodoBean.class, todo.getId()).getRecycler());

        app.nav().popBackStack();
        Screens.idle();
        Screens.longClick(row(app.view(R.id.rvTags), 0));
        // Entry 0 of the long-press popup deletes the tag from both the database and the list.
        Screens.pick(0);
        assertEquals(0, LitePal.findAll(Tag.class).size());
        assertEquals(0, ((RecyclerView) app.view(R.id.rvTags)).getAdapter().getItemCount());
    }

    @Test
    public void emptyAndRepeatedTagsAreRefused() {
        Screens app = Screens.start().function(0);
        // Text with only spaces counts as empty.
        addTag(app, "  ");
        assertEquals("标签不能为空", ShadowToast.getTextOfLatestToast());
        addTag(app, "工作");
        addTag(app, "工作");
        assertEquals(app.activity.getString(R.string.tag_repeat), ShadowToast.getTextOfLatestToast());
        // Of the two equal tags, only the first is stored.
        assertEquals(1, LitePal.findAll(Tag.class).size());
    }
}
