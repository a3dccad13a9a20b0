package app.dialog;

import android.app.Dialog;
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

import d.b.k.g_2;
import d.o.s;

import app.binding.TodoGoalEditItemBinding;
import app.ui.goal.GoalViewModel;
import app.ui.util.ToastUtil;

import f.v.d.i;

public final class GoalAddDialogKt {
    public static d.b.k.b dialog;

    public static final d.b.k.b getDialog() {
        return dialog;
    }

    public static final void showGoalAddDialog(Fragment fragment, TodoBean todoBean, GoalViewModel goalViewModel) {
        i.e(fragment, "$this$showGoalAddDialog");
        i.e(todoBean, "goal");
        i.e(goalViewModel, "viewModel");
        d.b.k.b.a builder = new d.b.k.b.a(fragment.g1(), R.style.dialogSoftInput);
        builder.j(createView(fragment, todoBean, goalViewModel));
        d.b.k.b created = builder.a();
        dialog = created;
        if (created != null) {
            Window window = created.getWindow();
            if (window != null) {
                // full-width dialog at the bottom of the screen
                window.setGravity(80);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                i.d(attributes, "attributes");
                attributes.width = -1;
                attributes.height = -2;
                window.setAttributes(attributes);
            }
        }
        Dialog current = dialog;
        if (current != null) {
            current.show();
        }
    }

    public static final View createView(Fragment fragment, TodoBean todoBean, GoalViewModel goalViewModel) {
        TodoGoalEditItemBinding view = TodoGoalEditItemBinding.inflate(LayoutInflater.from(fragment.h1()));
        i.d(view, "TodoGoalEditItemBinding.\u2026r.from(requireContext()))");
        TodoGoalEditItemBinding todoGoalEditItemBinding = view;
        ToastUtil.showSoftInput(fragment);
        EditText editText = todoGoalEditItemBinding.etInput;
        i.d(editText, "etInput");
        ToastUtil.requestFocus(editText);
        goalViewModel.getNeedNumData().f(fragment, new s<Integer>() {
            @Override
            public final void a(Integer it) {
                TextView tvEditNum = todoGoalEditItemBinding.tvEditNum;
                i.d(tvEditNum, "tvEditNum");
                tvEditNum.setText("0/" + it);
            }
        });
        todoGoalEditItemBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                goalViewModel.onAddClicked();
            }
        });
        todoGoalEditItemBinding.add.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View it) {
                goalViewModel.onAddLongClicked();
                return true;
            }
        });
        todoGoalEditItemBinding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Kotlin default-argument constructor: the mask tells which arguments are given
                Child item = new Child(todoBean, 0L, null, 0, 0, 0, false, 126, null);
                EditText input = todoGoalEditItemBinding.etInput;
                i.d(input, "etInput");
                if (input.getText().toString().length() > 0) {
                    EditText contentInput = todoGoalEditItemBinding.etInput;
                    i.d(contentInput, "etInput");
                    item.setContent(contentInput.getText().toString());
                    goalViewModel.addChild(item);
                    EditText focusedInput = todoGoalEditItemBinding.etInput;
                    i.d(focusedInput, "etInput");
                    ToastUtil.hideSoftInput(fragment, focusedInput);
                    g_2 current = GoalAddDialogKt.getDialog();
                    if (current != null) {
                        current.dismiss();
                    }
                } else {
                    ToastUtil.toast("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                }
            }
        });
        ConstraintLayout root = view.a();
        i.d(root, "view.root");
        return root;
    }
}
