/*
 * Robolectric test of the function tab. It checks the entry texts, then taps each of the four
 * entries and confirms the navigation destination. It pops back and idles between taps, so the
 * list is looked up afresh each round.
 */
package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionPageTest {
    @Rule
    public final TestRule closing = Screens.closing();

    @Test
    public void entriesShowTheirTextAndOpenTheirScreens() {
        Screens app = Screens.start();
        click(app.activity.findViewById(R.id.functionFragment));
        RecyclerView list = app.view(R.id.rvFunction);
        assertEquals("标签", text(row(list, 0).findViewById(R.id.tvTitle)));
        assertEquals("清晰明了的查看您重要的日子", text(row(list, 3).findViewById(R.id.tvDesc)));
        // Index i matches the screen that Screens.function(i) opens in the other tests: 1 goals, 2
        // codebook, 3 days.
        int[] screens = {R.id.tagFragment, R.id.goalListFragment, R.id.codeBookFragment, R.id.dayFragment};
        for (int i = 0; i < 4; i++) {
            click(row(app.view(R.id.rvFunction), i));
            assertEquals(screens[i], app.nav().getCurrentDestination().getId());
            app.nav().popBackStack();
            Screens.idle();
        }
    }
}
