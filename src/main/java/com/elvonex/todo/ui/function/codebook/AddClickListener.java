/*
 * Handles the floating button once a key is stored by opening the add-entry dialog. The callback
 * is given this listener so it can reach the fragment and binding afterwards.
 */
package com.elvonex.todo.ui.function.codebook;

import android.view.View;

import app.binding.CodebookFragmentBinding;
import app.dialog.CodebookAddDialogKt;

public final class AddClickListener implements View.OnClickListener {

    /**
     * Both fields are read by AddEntryCallback after the dialog returns.
     */
    public final CodeBookFragment fragment;
    public final CodebookFragmentBinding binding;

    public AddClickListener(CodeBookFragment fragment, CodebookFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CodebookAddDialogKt.showCodebookAddDialog(this.fragment, new AddEntryCallback(this));
    }

}
