/*
 * Shared, stateless click listener that dismisses the dialog stored by DayAddDialogKt, if there is
 * one.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DayAddDismissListener implements View.OnClickListener {
    public static final DayAddDismissListener instance = new DayAddDismissListener();

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = DayAddDialogKt.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
