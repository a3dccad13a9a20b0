package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.idle;
import static com.elvonex.todo.Screens.pick;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static com.elvonex.todo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.settings.AppSettings;
import app.todo.home.MainFragment;
import app.ui.util.TextCodec;

import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.ui.home.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final TestRule closing = Screens.closing();

    static TodoBean todo(String content, int type) {
        TodoBean bean = new TodoBean();
        bean.setContent(content);
        bean.setType(type);
        bean.save();
        return bean;
    }

    /** A codebook row as the codebook screen stores it: user name and password encoded with the key. */
    static TodoBean codebookEntry(String content) {
        // The key is stored before encoding, because TextCodec reads it from the settings on each
        // call.
        AppSettings.INSTANCE.setAesKey("0123456789abcdef");
        TodoBean entry = todo(content, 2);
        entry.setUserName(TextCodec.encode("alice"));
        entry.setPassword(TextCodec.encode("s3cret"));
        entry.save();
        return entry;
    }

    private static RecyclerView list(Screens app) {
        return app.page(MainFragment.class).requireView().findViewById(R.id.rvMain);
    }

    private static String rowText(Screens app, int position) {
        return text(row(list(app), position).findViewById(R.id.text));
    }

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
        click(app.page(MainFragment.class).requireView().findViewById(R.id.fabAdd));
        View dialog = Screens.dialog().findViewById(R.id.etInput).getRootView();
        // Empty input is refused with a toast, and nothing is saved.
        click(dialog.findViewById(R.id.send));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(TodoBean.class).size());

        type(dialog.findViewById(R.id.etInput), "买牛奶");
        click(dialog.findViewById(R.id.send));
        assertEquals("买牛奶", rowText(app, 0));
    }

    @Test
    public void tickingMovesTodoOutOfTheList() {
        todo("洗碗", 0);
        Screens app = Screens.start();
        click(row(list(app), 0).findViewById(R.id.checkBox));
        assertTrue(LitePal.findAll(TodoBean.class).get(0).getRecycler());
        assertEquals(0, list(app).getAdapter().getItemCount());
    }

    @Test
    public void sortOrdersTheListAndTheSeventhIsNotOpen() {
        todo("b", 0);
        todo("a", 0);
        todo("c", 0);
        Screens app = Screens.start();
        click(app.page(MainFragment.class).requireView().findViewById(R.id.ivSort));
        // Option 5 is stored as sortType 5 and lists the seeded b, a, c as a, b, c.
        pick(5);
        assertEquals(5, AppSettings.INSTANCE.getSortType());
        assertEquals("a", rowText(app, 0));
        assertEquals("c", rowText(app, 2));

        click(app.page(MainFragment.class).requireView().findViewById(R.id.ivSort));
        pick(6);
        // Option 6 is refused with a toast, and the stored sort stays 5.
        assertEquals("暂未开放\n将使用默认排序", ShadowToast.getTextOfLatestToast());
        assertEquals(5, AppSettings.INSTANCE.getSortType());
    }

    @Test
    public void itemMenuPinsCopiesAndDeletes() {
        todo("first", 0);
        todo("second", 0);
        Screens app = Screens.start();
        // The content at row 1 is captured, not assumed; menu item 3 pins it, so it moves to row 0
        // with a positive sticky value.
        String pinned = rowText(app, 1);
        Screens.longClick(row(list(app), 1));
        pick(3);
        assertEquals(pinned, rowText(app, 0));
        assertTrue(LitePal.where("content = ?", pinned).find(TodoBean.class).get(0).getSticky() > 0);

        Screens.longClick(row(list(app), 0));
        // Item 3 on the pinned row unpins it and resets sticky to 0.
        pick(3);
        assertEquals(0L, LitePal.where("content = ?", pinned).find(TodoBean.class).get(0).getSticky());

        String first = rowText(app, 0);
        Screens.longClick(row(list(app), 0));
        // Item 2 copies the row's content to the clipboard.
        pick(2);
        assertEquals(first, clipboard());

        Screens.longClick(row(list(app), 0));
        pick(4);
        assertEquals(1, LitePal.findAll(TodoBean.class).size());

        Screens.longClick(row(list(app), 0));
        pick(0);
        assertEquals(R.id.todoDetailFragment, app.nav().getCurrentDestination().getId());
    }

    @Test
    public void codebookRowMenuCopiesDecodedUserName() {
        codebookEntry("");
        Screens app = Screens.start();
        Screens.longClick(row(list(app), 0));
        // For a codebook row, menu item 1 copies the user name decoded from its stored value.
        pick(1);
        assertEquals("alice", clipboard());
    }

    @Test
    public void headerLongPressEditsItsText() {
        Screens app = Screens.start();
        TextView header = app.page(MainFragment.class).requireView().findViewById(R.id.tv1);
        Screens.longClick(header);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = findEdit(dialog.getWindow().getDecorView());
        // The dialog starts with the header's default text and saves the edit both to the header
        // and to the preview setting.
        assertEquals("今天要做些什么呢？", edit.getText().toString());
        edit.setText("周末计划");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("周末计划", text(header));
        assertEquals("周末计划", AppSettings.INSTANCE.getPreview());
    }

    @Test
    public void firstUseNoticeSecondButtonTurnsItOff() {
        Screens.start();
        View notice = ShadowDialog.getLatestDialog().findViewById(R.id.btNo);
        // The notice is shown at first start; its second button turns useInfo off, so a later
        // start shows no dialog.
        click(notice);
        assertFalse(AppSettings.INSTANCE.getUseInfo());
        // Clearing recorded dialogs means the check below sees only dialogs from the second start.
        ShadowDialog.reset();
        Screens.start();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void quickAddOpensAtStartWithExtraA() throws InterruptedException {
        // The notice is turned off so the latest dialog can only be the quick-add one.
        AppSettings.INSTANCE.setUseInfo(false);
        Screens.start(new Intent().putExtra("a", true));
        // The quick-add dialog is expected only after a real-time wait, so the test sleeps before
        // running posted work.
        Thread.sleep(400);
        idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.etInput));
    }

    @Test
    public void leavingRightAfterPagingCrashesNothingLater() throws InterruptedException {
        Screens app = Screens.start();
        ((ViewPager) app.view(R.id.vpHome)).setCurrentItem(0);
        // Switching to page 0 and then leaving must give an empty crash list over the next 700 ms.
        assertEquals(List.of(), Screens.crashesAfterLeaving(700));
    }

    static String clipboard() {
        // This uses the application context, so it works without a Screens instance.
        ClipboardManager manager = (ClipboardManager) App.Companion.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        return manager.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Depth-first search that returns the first EditText in the view tree, or null if there is
     * none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
