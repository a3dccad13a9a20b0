package app.dialog;

import android.view.View;

import d.b.k.g_2;

public final class CodebookAddDismissListener implements View.OnClickListener {
    public static final CodebookAddDismissListener instance = new CodebookAddDismissListener();

    @Override
    public final void onClick(View view) {
        g_2 dialog = CodebookAddDialogKt.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
