/*
 * Handles the floating button while no key is stored by opening the key dialog. KeyVerifyCallback
 * reads the fragment and binding from this listener to save the key and refresh the button.
 */
package com.elvonex.todo.ui.function.codebook;

import android.view.View;

import app.binding.CodebookFragmentBinding;
import app.dialog.CodebookAddKeyDialog;

public final class UnlockClickListener implements View.OnClickListener {

    /**
     * Kept for KeyVerifyCallback, which passes both back to updateFab.
     */
    public final CodeBookFragment fragment;
    public final CodebookFragmentBinding binding;

    public UnlockClickListener(CodeBookFragment fragment, CodebookFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CodebookAddKeyDialog.showCodebookAddKeyDialog(fragment, new KeyVerifyCallback(this));
    }

}
