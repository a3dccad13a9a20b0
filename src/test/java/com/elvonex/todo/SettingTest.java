/*
 * Tests the setting page. Choosing a background goes through an ACTION_GET_CONTENT request whose
 * result stores the uri in AppSettings and loads the image into ivBg. The sbBgAlpha seek bar sets
 * the alpha of ivAlpha's background, and a newly started activity shows the same values. A long
 * press clears the background, and the tvNightMode item switches AppCompat's default night mode
 * both ways.
 */
package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatDelegate;

import app.settings.AppSettings;

import com.elvonex.todo.ui.setting.SettingFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public final TestRule closing = Screens.closing();

    @Test
    public void settingPageChoosesBackgroundAndItsAlpha() throws Exception {
        Screens app = Screens.start();
        // settingFragment is the bottom bar item id and also the destination id passed to go().
        click(app.activity.findViewById(R.id.settingFragment));
        assertTrue(app.current() instanceof SettingFragment);

        click(app.view(R.id.tvChooseBg));
        // The picker is not launched; the request is captured here and answered below with
        // receiveResult as if it had returned.
        Intent pick = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = File.createTempFile("background", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 4×4 PNG, so that loading it into ivBg gives a drawable.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String uri = Uri.fromFile(png).toString();
        shadowOf(app.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        Screens.idle();
        // The uri string is stored exactly as returned by the picker.
        assertEquals(uri, AppSettings.INSTANCE.getGlobalBg());
        assertNotNull(loaded(app.activity.findViewById(R.id.ivBg)));

        SeekBar alpha = app.view(R.id.sbBgAlpha);
        // setProgress from code reaches the listener with fromUser false, so these checks need the
        // page to apply changes that do not come from the user.
        alpha.setProgress(128);
        assertEquals("128", text(app.view(R.id.tvBgAlpha)));
        assertEquals(128, app.activity.findViewById(R.id.ivAlpha).getBackground().getAlpha());

        // The second activity must read the stored alpha and background on its own; the first
        // stays alive until the closing rule.
        Screens again = Screens.start();
        assertEquals(128, again.activity.findViewById(R.id.ivAlpha).getBackground().getAlpha());
        assertNotNull(loaded(again.activity.findViewById(R.id.ivBg)));
        assertEquals("128", text(again.go(R.id.settingFragment, null).view(R.id.tvBgAlpha)));
    }

    /** The image Glide puts in view, waited for. */
    private static Drawable loaded(ImageView view) throws InterruptedException {
        // Polls at most 50 times, 100 ms apart (about 5 s), idling each time so a load that
        // finishes off the main thread can post its result; returns null if nothing arrives.
        for (int i = 0; i < 50 && view.getDrawable() == null; i++) {
            Thread.sleep(100);
            Screens.idle();
        }
        return view.getDrawable();
    }

    @Test
    public void longPressClearsBackgroundAndNightModeToggles() {
        // A non-empty value makes the clearing visible; the file does not need to exist for this
        // test.
        AppSettings.INSTANCE.setGlobalBg("file:///none.png");
        Screens app = Screens.start().go(R.id.settingFragment, null);
        Screens.longClick(app.view(R.id.tvChooseBg));
        assertEquals("背景图片清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppSettings.INSTANCE.getGlobalBg());

        click(app.view(R.id.tvNightMode));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // A new activity is started to check the mode it is created with.
        Screens night = Screens.start().go(R.id.settingFragment, null);
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                night.activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        click(night.view(R.id.tvNightMode));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // The stored night mode reads 0 after night mode is turned off.
        assertEquals(0, AppSettings.INSTANCE.getNightMode());
    }
}
