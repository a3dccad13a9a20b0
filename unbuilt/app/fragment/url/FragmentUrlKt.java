package app.fragment.url;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ActivityUrlOpener;

public final class FragmentUrlKt {
    public static final boolean openUrl(Fragment fragment, String url, boolean newTask) {
        // requireActivity throws IllegalStateException if the fragment isn't attached to an
        // activity, so call this only while attached.
        FragmentActivity activity = fragment.requireActivity();
        return ActivityUrlOpener.openUrl(activity, url, newTask);
    }

    // Bit 2 of the mask means newTask was left out and defaults to false.
    public static boolean openUrl$default(Fragment fragment, String url, boolean newTask, int mask) {
        // Other mask bits are ignored, so url always passes through unchanged.
        if ((mask & 2) != 0) {
            newTask = false;
        }
        return openUrl(fragment, url, newTask);
    }
}
