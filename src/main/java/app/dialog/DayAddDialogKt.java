package app.dialog;

import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.layout.DateUtil;
import app.binding.DayAddItemBinding;
import app.ui.util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Calendar;

public final class DayAddDialogKt {
    /**
     * The latest created dialog. The confirm handler and DayAddDismissListener both dismiss
     * through it, so only the newest dialog is reachable.
     */
    public static AlertDialog dialog;

    public static final AlertDialog getDialog() {
        return dialog;
    }

    public static final void showAddDayDialog(Fragment fragment, Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(fragment, "$this$showAddDayDialog");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), R.style.dialogSoftInput);
        builder.setView(createView(fragment, listener));
        AlertDialog created = builder.create();
        dialog = created;
        if (created != null) {
            Window window = created.getWindow();
            if (window != null) {
                // full-width dialog at the bottom of the screen
                window.setGravity(Gravity.BOTTOM);
                // Clearing the decor padding lets the MATCH_PARENT width fill the screen
                // horizontally.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
        }
        Dialog current = dialog;
        if (current != null) {
            current.show();
        }
    }

    public static final View createView(Fragment fragment, Function0<Unit> listener) {
        // A mutable holder shared by the picker callback and the confirm handler. It starts as an
        // empty string, and that is what gets parsed if the user confirms without picking a date.
        Ref.ObjectRef<String> selectedDate = new Ref.ObjectRef<>();
        selectedDate.element = "";
        DayAddItemBinding view = DayAddItemBinding.inflate(LayoutInflater.from(fragment.requireContext()));
        Intrinsics.checkNotNullExpressionValue(view, "DayAddItemBinding.inflat\u2026r.from(requireContext()))");
        ToastUtil.showSoftInput(fragment);
        EditText editText = view.titleInput;
        Intrinsics.checkNotNullExpressionValue(editText, "etTitle");
        ToastUtil.focusInput(editText);
        view.dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The picker always opens on the current date, not on a date picked earlier.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(fragment.requireContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // month is zero-based; months before October get a leading zero
                        selectedDate.element = new StringBuilder().append(year).append('-')
                                .append(month < 9 ? (Object) ("0" + (month + 1)) : (Object) Integer.valueOf(month + 1))
                                .append('-').append(dayOfMonth).append(" 00:00:00").toString();
                        // For month index 2 and day 5, the middle part becomes "-03-5": the month
                        // is padded and the day is not. The full string then ends in " 00:00:00".
                        TextView dateView = view.dateView;
                        Intrinsics.checkNotNullExpressionValue(dateView, "tvDate");
                        dateView.setText(selectedDate.element);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        view.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText titleInput = view.titleInput;
                Intrinsics.checkNotNullExpressionValue(titleInput, "etTitle");
                // The title is not checked here, so an empty title is saved as is.
                String title = titleInput.getText().toString();
                // The parsed value is narrowed to int by the cast before it is stored.
                int date = (int) DateUtil.parse(selectedDate.element);
                // type 3: a day (the countdown list loads type 3)
                new TodoBean(1L, title, "", date, 0L, 3).save();
                // The listener runs only after save(), so a caller reloading its list sees the new
                // entry.
                listener.invoke();
                AppCompatDialog current = DayAddDialogKt.getDialog();
                if (current != null) {
                    current.dismiss();
                }
            }
        });
        view.noButton.setOnClickListener(DayAddDismissListener.instance);
        ConstraintLayout root = view.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "view.root");
        return root;
    }
}
