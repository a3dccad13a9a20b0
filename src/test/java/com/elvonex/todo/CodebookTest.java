package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static com.elvonex.todo.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppSettings;

import com.elvonex.todo.bean.TodoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CodebookTest {
    @Rule
    public final TestRule closing = Screens.closing();

    private static void setKey(Screens app, String key) {
        click(app.view(R.id.fabAdd));
        // tvTips only marks this as the key dialog; its root view gives access to the input and
        // send button.
        View dialog = Screens.dialog().findViewById(R.id.tvTips).getRootView();
        type(dialog.findViewById(R.id.etInput), key);
        click(dialog.findViewById(R.id.send));
    }

    private static View addDialog(Screens app, String title) {
        click(app.view(R.id.fabAdd));
        // etTitle marks the entry dialog, and the dialog view is returned so the caller can fill
        // in more fields.
        View dialog = Screens.dialog().findViewById(R.id.etTitle).getRootView();
        type(dialog.findViewById(R.id.etTitle), title);
        return dialog;
    }

    private static String clip(Screens app) {
        ClipboardManager cm = (ClipboardManager) app.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void keySetEntryAddedListedCopiedDecodedAndDeleted() {
        Screens app = Screens.start().function(2);
        // An 18-character key is accepted; TextCodec uses only its first 16 characters.
        setKey(app, "0123456789abcdefXY");
        View dialog = addDialog(app, "邮箱");
        type(dialog.findViewById(R.id.etUser), "me@mail.cn");
        type(dialog.findViewById(R.id.etPassword), "s3cret");
        type(dialog.findViewById(R.id.etDesc), "工作邮箱");
        click(dialog.findViewById(R.id.btYes));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The stored password differs from the typed one, so it is saved encoded.
        assertNotEquals("s3cret", LitePal.findAll(TodoBean.class).get(0).getPassword());

        View item = row(app.view(R.id.rvCodeBook), 0);
        assertEquals("邮箱", text(item.findViewById(R.id.tvTitle)));
        assertEquals("工作邮箱", text(item.findViewById(R.id.tvDesc)));
        click(item.findViewById(R.id.tvCopyPassword));
        // Copying decodes the stored value back to the typed text before it reaches the clipboard.
        assertEquals("s3cret", clip(app));
        click(item.findViewById(R.id.tvCopyUserName));
        assertEquals("me@mail.cn", clip(app));

        Screens.longClick(item);
        // Menu item 0 of the long-press menu deletes the entry from both the database and the
        // adapter.
        Screens.pick(0);
        assertEquals(0, LitePal.findAll(TodoBean.class).size());
        assertEquals(0, ((RecyclerView) app.view(R.id.rvCodeBook)).getAdapter().getItemCount());

        for (String title : new String[]{"网盘", "论坛"}) {
            dialog = addDialog(app, title);
            type(dialog.findViewById(R.id.etPassword), "s3cret");
            click(dialog.findViewById(R.id.btYes));
        }
        List<TodoBean> rows = LitePal.findAll(TodoBean.class);
        // Two entries with the same password under the same key are stored differently, because
        // each encode draws a new random IV.
        assertNotEquals(rows.get(0).getPassword(), rows.get(1).getPassword());
    }

    @Test
    public void shortKeyAndEmptyTitleAreRefused() {
        Screens app = Screens.start().function(2);
        // Fifteen characters is one short of the 16 the codec needs, so the key is refused with a
        // toast and not stored.
        setKey(app, "0123456789abcde");
        assertEquals("密钥不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppSettings.INSTANCE.getAesKey());
        // The refused key dialog is still open and is dismissed before the add button is pressed
        // again.
        Screens.dialog().dismiss();
        setKey(app, "0123456789abcdef");
        // An empty title is refused with a toast, and nothing is saved.
        click(addDialog(app, "").findViewById(R.id.btYes));
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(TodoBean.class).size());
    }
}
