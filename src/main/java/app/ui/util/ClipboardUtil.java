/*
 * Puts text on the system clipboard as a plain-text clip labelled "text", replacing the current
 * clip, through the application-wide context.
 */
package app.ui.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.elvonex.todo.App;

/**
 * 剪贴板
 */
public final class ClipboardUtil {
    public static void copy(String text) {
        ClipboardManager manager = (ClipboardManager) App.Companion.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
