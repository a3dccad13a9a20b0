/*
 * Shared, stateless click listener that dismisses whatever dialog CodebookAddDialogKt currently
 * stores, and does nothing when none is stored.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class CodebookAddDismissListener implements View.OnClickListener {
    public static final CodebookAddDismissListener instance = new CodebookAddDismissListener();

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = CodebookAddDialogKt.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
