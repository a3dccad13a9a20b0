/*
 * Robolectric UI tests for the about page and the donate page. The first test goes from the
 * settings tab into the about page and checks the version. It then opens the first and second list
 * entries in turn, going back between them. The second test opens the donate page directly and
 * long-presses each of the four images. For each image it checks the toast and the media insert
 * that was recorded.
 */
package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.longClick;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.todo.ui.about.AboutFragment;
import com.elvonex.todo.ui.donate.DonateFragment;
import com.elvonex.todo.ui.update.logs.UpdateLogsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Rule
    public final TestRule closing = Screens.closing();

    @Test
    public void aboutShowsVersionAndOpensDonateAndUpdateLogs() {
        Screens app = Screens.start();
        click(app.activity.findViewById(R.id.settingFragment));
        click(app.view(R.id.tvAbout));
        assertTrue(app.current() instanceof AboutFragment);
        assertEquals("1.2.4", text(app.view(R.id.tvVersion)));
        RecyclerView entries = app.view(R.id.rvAbout);
        assertEquals("打赏", text(row(entries, 0).findViewById(android.R.id.text1)));

        click(row(entries, 0));
        assertTrue(app.current() instanceof DonateFragment);
        app.activity.onBackPressed();
        Screens.idle();
        // The about list is looked up again after going back rather than reusing the earlier
        // reference.
        click(row(app.view(R.id.rvAbout), 1));
        assertTrue(app.current() instanceof UpdateLogsFragment);
        View first = row(app.view(R.id.rvLogs), 0);
        assertEquals("1.2.4", text(first.findViewById(R.id.tvVersion)));
        assertTrue(text(first.findViewById(R.id.tvLogs)).startsWith("新增纪念日功能(alpha)"));
    }

    @Test
    public void longPressOnEachDonateImageSavesIt() {
        Screens app = Screens.start().go(R.id.donateFragment, null);
        ShadowContentResolver media = shadowOf(app.activity.getContentResolver());
        int[] images = {R.id.ivAliPay, R.id.ivWxPay, R.id.ivWxCode, R.id.ivQQCode};
        String[] names = {"alipay.png", "wxpay.png", "wxcode.png", "qqcode.png"};
        for (int i = 0; i < images.length; i++) {
            // Clearing toasts each round means the latest toast can only come from this image's
            // long press.
            ShadowToast.reset();
            longClick(app.view(images[i]));
            assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
            // Inserts accumulate in the shadow resolver, so insert i belongs to the i-th image
            // pressed.
            assertEquals(names[i], media.getInsertStatements().get(i).getContentValues().get(MediaStore.MediaColumns.DISPLAY_NAME));
        }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.getInsertStatements().get(0).getUri());
        // Saving to the album must insert only and never remove an existing media entry.
        assertTrue(media.getDeletedUris().isEmpty());
    }
}
