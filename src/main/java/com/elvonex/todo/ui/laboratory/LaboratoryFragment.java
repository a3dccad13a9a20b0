/*
 * Page of experimental options, each shown as a switch bound to one AppSettings flag. The view is
 * built from a generated binding in onCreateView, where bindSwitches first sets each switch from
 * its stored flag and then attaches one toggle listener per switch. Each listener inverts its
 * stored flag and updates the matching switch on the same binding, so the page and the settings
 * stay in step.
 */
package com.elvonex.todo.ui.laboratory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elvonex.todo.ui.main.MainActivity;
import com.elvonex.todo.view.TitleView;

import app.ui.fragment.HomeFragment;
import app.binding.LaboratoryFragmentBinding;
import app.todo.viewmodel.EmptyViewModel;
import app.ui.util.PopupWindowHelper;
import app.settings.AppSettings;

/**
 * 功能实验页面
 */
public final class LaboratoryFragment extends HomeFragment {

    public LaboratoryFragmentBinding binding;
    public MainActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (MainActivity) requireActivity();
        // Inflated with the activity's inflater and no parent, instead of the passed container;
        // the binding is kept for bindSwitches and is shared by every listener.
        binding = LaboratoryFragmentBinding.inflate(LayoutInflater.from(activity));

        ViewModel emptyViewModel = new ViewModelProvider(this).get(EmptyViewModel.class);
        bindSwitches();
        // Yields a null view only if the binding is null.
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Does nothing when binding is null. Each switch is set from its flag before the listeners are
     * attached, so the first click, which inverts the stored flag, lands on the state the user
     * already sees.
     */
    public final void bindSwitches() {

        LaboratoryFragmentBinding bindings = binding;
        if (bindings != null) {
            TitleView titleView = bindings.titleView;
            PopupWindowHelper.fitSystemWindowPadding(titleView);

            bindings.svGoalDel.setChecked(AppSettings.INSTANCE.getGoalDelete());
            bindings.svFastTodo.setChecked(AppSettings.INSTANCE.getFastTodo());
            bindings.svDoneTime.setChecked(AppSettings.INSTANCE.getDoneTime());
            bindings.svRandomColorTag.setChecked(AppSettings.INSTANCE.getTagColorRandom());
            bindings.svSimpleTodo.setChecked(AppSettings.INSTANCE.getSimpleTodo());
            bindings.svHasTitle.setChecked(AppSettings.INSTANCE.getTodoTitle());

            bindings.svGoalDel.onClick(new GoalDeleteSwitchListener(bindings));
            bindings.svFastTodo.onClick(new FastTodoSwitchListener(bindings));
            bindings.svDoneTime.onClick(new DoneTimeSwitchListener(bindings));
            bindings.svRandomColorTag.onClick(new TagColorRandomSwitchListener(bindings));
            bindings.svSimpleTodo.onClick(new SimpleTodoSwitchListener(bindings));
            bindings.svHasTitle.onClick(new TodoTitleSwitchListener(bindings));
        }

    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }
}
