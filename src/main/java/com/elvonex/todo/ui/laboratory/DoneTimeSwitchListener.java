/*
 * Click callback for the done-time switch that flips the stored done-time setting, shows the new
 * value on the switch, then saves it.
 */
package com.elvonex.todo.ui.laboratory;

import com.elvonex.todo.view.SwitchView;

import app.settings.AppSettings;
import app.binding.LaboratoryFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoneTimeSwitchListener implements Function1<SwitchView.ClickScope, Unit> {
    private final LaboratoryFragmentBinding binding;

    public DoneTimeSwitchListener(LaboratoryFragmentBinding binding) {
        this.binding = binding;
    }

    public final void onSwitchToggled(SwitchView.ClickScope scope) {
        // The new state is the inverse of the stored setting, not of the switch, so stored false
        // becomes checked and true.
        boolean state = !AppSettings.INSTANCE.getDoneTime();
        binding.svDoneTime.setChecked(state);
        AppSettings.INSTANCE.setDoneTime(state);
    }

    @Override
    public Unit invoke(SwitchView.ClickScope scope) {
        onSwitchToggled(scope);
        return Unit.INSTANCE;
    }
}
