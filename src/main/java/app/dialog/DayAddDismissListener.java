package app.dialog;

import android.view.View;

import d.b.k.g_2;

public final class DayAddDismissListener implements View.OnClickListener {
    public static final DayAddDismissListener instance = new DayAddDismissListener();

    @Override
    public final void onClick(View view) {
        g_2 dialog = DayAddDialogKt.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
