/*
 * Handles the string returned by the key dialog. It stores the string as the AES key in
 * AppSettings and then calls updateFab, so a non-empty key switches the button into add mode.
 */
package com.elvonex.todo.ui.function.codebook;

import app.settings.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyVerifyCallback extends Lambda implements Function1 {

    public final UnlockClickListener listener;

    @Override
    public Object invoke(Object value) {
        savePassword((String) value);
        return Unit.INSTANCE;
    }

    public final void savePassword(String pwd) {
        Intrinsics.checkNotNullParameter(pwd, "$receiver");
        // The key is stored exactly as received, and updateFab reads it back on the next line.
        AppSettings.INSTANCE.setAesKey(pwd);
        listener.fragment.updateFab(listener.binding);
    }

    public KeyVerifyCallback(UnlockClickListener listener) {
        // Arity 1 matches Function1.
        super(1);
        this.listener = listener;
    }
}
