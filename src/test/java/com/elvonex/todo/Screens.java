/*
 * Starts MainActivity under Robolectric and wraps it in helpers that click, type, navigate and
 * look up fragments and list rows. Each acting helper runs the main looper afterwards, so posted
 * work has finished before a test checks the result. Every controller that start() builds goes
 * into one static list. The rule from closing() destroys those still alive after each test and
 * empties the list, while crashesAfterLeaving destroys only the newest one. Navigation goes
 * through the nav host with id fragmentHome: current() is that host's primary child, and page()
 * searches the children of current().
 */
package com.elvonex.todo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.todo.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: drives the app through MainActivity as a user would. */
public final class Screens {
    /**
     * The started activity, public so tests can reach views outside the current fragment, such as
     * the bottom bar items, ivBg and ivAlpha.
     */
    public final MainActivity activity;

    private Screens(MainActivity activity) {
        this.activity = activity;
        // Runs work that setup posted to the main looper before any view lookup.
        idle();
    }

    /**
     * Controllers in start order; crashesAfterLeaving takes the last element, and the rule from
     * closing() empties the list after each test.
     */
    private static final List<ActivityController<MainActivity>> STARTED = new ArrayList<>();

    /** Destroys the activities a test started, as leaving the app does, so a later night-mode change recreates none of them. */
    public static TestRule closing() {
        return new ExternalResource() {
            @Override
            protected void after() {
                for (ActivityController<MainActivity> controller : STARTED) {
                    // Skips a controller already destroyed, for example by crashesAfterLeaving, so
                    // it is not taken through pause, stop and destroy a second time.
                    if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
                }
                STARTED.clear();
            }
        };
    }

    public static Screens start() {
        return start(new Intent());
    }

    public static Screens start(Intent intent) {
        intent.setClassName("com.elvonex.todo", MainActivity.class.getName());
        // setup() takes the activity through create, start, post-create, resume and visible before
        // it is recorded.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        STARTED.add(controller);
        return new Screens(controller.get());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the app (destroys the latest activity); returns what background threads threw in the ms after. */
    public static List<Throwable> crashesAfterLeaving(long ms) throws InterruptedException {
        // Copy-on-write, because the handler adds from background threads while the test thread
        // may read the list.
        List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Only exceptions that reach the default handler are recorded; a thread with its own
        // handler is not seen here.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // Throws IndexOutOfBoundsException if nothing was started in this test, since the list
            // is then empty.
            STARTED.get(STARTED.size() - 1).pause().stop().destroy();
            Thread.sleep(ms);
            // Idling after the wait also runs main-looper tasks posted during it, so crashes they
            // cause fall inside the window.
            idle();
        } finally {
            // Restored in finally so that a failing destroy does not leave later tests with this
            // handler.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        return crashes;
    }

    public NavController nav() {
        return Navigation.findNavController(activity, R.id.fragmentHome);
    }

    public Screens go(int destination, Bundle args) {
        nav().navigate(destination, args);
        idle();
        return this;
    }

    public Fragment current() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHome);
        // The primary navigation fragment of the host is the destination currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A page of the home pager (search, todo list, done list). */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T page(Class<T> type) {
        // Pages are children of the current destination, so this only finds them while home is
        // shown. The first fragment of the type wins, and AssertionError means none was found.
        for (Fragment f : current().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no page " + type);
    }

    /** Picks entry index of the latest popup list. */
    public static void pick(int index) {
        // Takes the latest popup of the whole application; index is the adapter position in that
        // popup's recyclerView.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(popup.getContentView().findViewById(R.id.recyclerView), index));
    }

    public <T extends View> T view(int id) {
        // requireView throws IllegalStateException if the current fragment has no view yet.
        return current().requireView().findViewById(id);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void longClick(View view) {
        view.performLongClick();
        idle();
    }

    public static void type(EditText input, String text) {
        input.setText(text);
        idle();
    }

    /** The row view at position in a RecyclerView, laid out first. */
    public static View row(RecyclerView list, int position) {
        // Measures and lays out at 720×2000 px so that holders exist for the rows that fit. A
        // position outside them gives a null holder, and reading itemView then throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Dialog dialog() {
        // The latest dialog shown in the run, whichever activity showed it; null if there is none.
        return ShadowDialog.getLatestDialog();
    }

    public static String text(View view) {
        // Throws ClassCastException for a view that is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** Opens entry index of the function page through the bottom bar (tags, goals, codebook, days). */
    public Screens function(int index) {
        // functionFragment is the bottom bar item; rvFunction is the list on the page it opens,
        // and index picks its row.
        click(activity.findViewById(R.id.functionFragment));
        click(row(view(R.id.rvFunction), index));
        return this;
    }
}
