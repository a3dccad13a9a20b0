/*
 * Shared do-nothing checked-change listener, installed before a CheckBox is set from code so that
 * the change triggers no action.
 */
package app.todo.checklist;

import android.widget.CompoundButton;

public final class NoOpCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public static final NoOpCheckedChangeListener instance = new NoOpCheckedChangeListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
