/*
 * Receives the four strings from the add-entry dialog and stores them as a new entry through the
 * fragment's view model. It then refreshes the floating button. The new row appears in the list
 * when the view model's LiveData notifies the fragment's observer.
 */
package com.elvonex.todo.ui.function.codebook;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddEntryCallback extends Lambda implements Function4 {

    public final AddClickListener listener;

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Each argument is cast to String, so a non-String value throws ClassCastException before
        // addEntry runs.
        addEntry((String) o, (String) o1, (String) o2, (String) o3);
        return Unit.INSTANCE;
    }

    public final void addEntry(String title, String userName, String password, String desc) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(desc, "desc");
        listener.fragment.getViewModel().addTodo(title, userName, password, desc);
        // updateFab checks the stored key again and attaches a fresh listener that matches it.
        listener.fragment.updateFab(listener.binding);
    }

    public AddEntryCallback(AddClickListener listener) {
        // Passes arity 4 to the Kotlin Lambda base to match Function4.
        super(4);
        this.listener = listener;
    }
}
