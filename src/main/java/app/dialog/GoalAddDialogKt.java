/*
 * Shows a full-width bottom dialog for adding a child entry to a goal through GoalViewModel. The
 * count label follows the view model's need-number LiveData. The add button raises that number by
 * one on a tap and by ten on a long press. Send builds a Child from the goal, sets its content
 * from the input and passes it to the view model. It then hides the keyboard and dismisses the
 * dialog held in the static dialog field, and empty input gets a toast instead.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.elvonex.todo.bean.Child;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import app.binding.TodoGoalEditItemBinding;
import app.ui.goal.GoalViewModel;
import app.ui.util.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class GoalAddDialogKt {
    /**
     * The most recently created dialog, read by the send handler at click time to dismiss it.
     */
    public static AlertDialog dialog;

    public static final AlertDialog getDialog() {
        return dialog;
    }

    public static final void showGoalAddDialog(Fragment fragment, TodoBean todoBean, GoalViewModel goalViewModel) {
        Intrinsics.checkNotNullParameter(fragment, "$this$showGoalAddDialog");
        Intrinsics.checkNotNullParameter(todoBean, "goal");
        Intrinsics.checkNotNullParameter(goalViewModel, "viewModel");
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), R.style.dialogSoftInput);
        builder.setView(createView(fragment, todoBean, goalViewModel));
        AlertDialog created = builder.create();
        dialog = created;
        if (created != null) {
            Window window = created.getWindow();
            if (window != null) {
                // full-width dialog at the bottom of the screen
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
        }
        Dialog current = dialog;
        if (current != null) {
            current.show();
        }
    }

    /**
     * Views and listeners are wired before the dialog exists. The send handler still finds the
     * dialog because it reads the static field only when tapped.
     */
    public static final View createView(Fragment fragment, TodoBean todoBean, GoalViewModel goalViewModel) {
        TodoGoalEditItemBinding view = TodoGoalEditItemBinding.inflate(LayoutInflater.from(fragment.requireContext()));
        Intrinsics.checkNotNullExpressionValue(view, "TodoGoalEditItemBinding.\u2026r.from(requireContext()))");
        TodoGoalEditItemBinding todoGoalEditItemBinding = view;
        ToastUtil.showSoftInput(fragment);
        EditText editText = todoGoalEditItemBinding.etInput;
        Intrinsics.checkNotNullExpressionValue(editText, "etInput");
        ToastUtil.focusInput(editText);
        // All observers this fragment owns on the need-number LiveData are removed first. Repeated
        // dialog openings therefore do not keep updating labels from earlier dialogs.
        goalViewModel.getNeedNumData().removeObservers(fragment);
        goalViewModel.getNeedNumData().observe(fragment, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                TextView tvEditNum = todoGoalEditItemBinding.tvEditNum;
                Intrinsics.checkNotNullExpressionValue(tvEditNum, "tvEditNum");
                // The label always starts with "0/": a need of 5 shows "0/5", and a null value
                // shows "0/null" through string concatenation.
                tvEditNum.setText("0/" + it);
            }
        });
        todoGoalEditItemBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                goalViewModel.increaseNeed();
            }
        });
        todoGoalEditItemBinding.add.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View it) {
                goalViewModel.increaseNeedByTen();
                // Returning true consumes the long press, so the ordinary click handler does not
                // also add one.
                return true;
            }
        });
        todoGoalEditItemBinding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The Child is built before the input is validated and is simply dropped when the
                // input is empty.
                Child item = new Child(todoBean);
                EditText input = todoGoalEditItemBinding.etInput;
                Intrinsics.checkNotNullExpressionValue(input, "etInput");
                // There is no trim here, so input made only of spaces passes this check and is
                // saved.
                if (input.getText().toString().length() > 0) {
                    EditText contentInput = todoGoalEditItemBinding.etInput;
                    Intrinsics.checkNotNullExpressionValue(contentInput, "etInput");
                    item.setContent(contentInput.getText().toString());
                    goalViewModel.addChild(item);
                    EditText focusedInput = todoGoalEditItemBinding.etInput;
                    Intrinsics.checkNotNullExpressionValue(focusedInput, "etInput");
                    ToastUtil.hideSoftInput(fragment, focusedInput);
                    AppCompatDialog current = GoalAddDialogKt.getDialog();
                    if (current != null) {
                        current.dismiss();
                    }
                } else {
                    // Empty input shows a toast and leaves the dialog open with the keyboard still
                    // up.
                    ToastUtil.show("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                }
            }
        });
        ConstraintLayout root = view.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "view.root");
        return root;
    }
}
