/*
 * Robolectric test of the anniversary screen, opened as function entry 3. A day is added through
 * the date picker, then its countdown is checked on this screen and on the home list. The target
 * is 5 January of the next year, which always lies in the future. The expected day count is
 * computed with ChronoUnit at run time.
 */
package com.elvonex.todo;

import static com.elvonex.todo.Screens.click;
import static com.elvonex.todo.Screens.row;
import static com.elvonex.todo.Screens.text;
import static com.elvonex.todo.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.todo.home.MainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

@RunWith(RobolectricTestRunner.class)
public class DayTest {
    @Rule
    public final TestRule closing = Screens.closing();

    @Test
    public void dayAddedWithDatePickerShowsDaysLeftHereAndOnHome() {
        Screens app = Screens.start().function(3);
        // The bottom navigation is hidden on this screen and is expected visible again after
        // popping back.
        assertEquals(View.GONE, app.activity.findViewById(R.id.bnvBottom).getVisibility());
        click(app.view(R.id.fabAdd));
        View dialog = Screens.dialog().findViewById(R.id.etTitle).getRootView();
        type(dialog.findViewById(R.id.etTitle), "生日");
        click(dialog.findViewById(R.id.tvDate));
        // the picked date is written "yyyy-MM-d 00:00:00" (month padded, day not) and read back
        LocalDate day = LocalDate.now().plusYears(1).withMonth(1).withDayOfMonth(5);
        DatePickerDialog picker = (DatePickerDialog) Screens.dialog();
        // DatePickerDialog months are zero-based, so month 0 is January.
        picker.updateDate(day.getYear(), 0, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(day.getYear() + "-01-5 00:00:00", text(dialog.findViewById(R.id.tvDate)));
        click(dialog.findViewById(R.id.btYes));
        // Whole days from today to the target, e.g. 200 if today is 200 days before it; both lists
        // must show this same number.
        String left = String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), day));

        View item = row(app.view(R.id.rvDays), 0);
        // The title row puts a newline between the prefix and the day's name.
        assertEquals("距 \n生日还有", text(item.findViewById(R.id.tvTitle)));
        assertEquals(left, text(item.findViewById(R.id.tvDay)));
        // The list shows the date in ISO form with a padded day, unlike the stored text checked
        // above.
        assertEquals(day.toString(), text(item.findViewById(R.id.tvTime)));

        app.nav().popBackStack();
        Screens.idle();
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.bnvBottom).getVisibility());
        click(app.activity.findViewById(R.id.homeFragment));
        RecyclerView home = app.page(MainFragment.class).requireView().findViewById(R.id.rvMain);
        assertEquals(left, text(row(home, 0).findViewById(R.id.tvDay)));
    }
}
