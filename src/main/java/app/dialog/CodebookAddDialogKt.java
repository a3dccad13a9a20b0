package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.elvonex.todo.debug.R;

import d.b.k.g_2;

import app.binding.CodebookAddItemBinding;
import app.ui.util.ToastUtil;

import f.q;
import f.v.c.r;
import f.v.d.i;

public final class CodebookAddDialogKt {
    public static d.b.k.b dialog;

    public static final d.b.k.b getDialog() {
        return dialog;
    }

    public static final void showCodebookAddDialog(Fragment fragment, r<? super String, ? super String, ? super String, ? super String, q> listener) {
        i.e(fragment, "$this$showCodebookAddDialog");
        i.e(listener, "listener");
        d.b.k.b.a builder = new d.b.k.b.a(fragment.g1(), R.style.dialogSoftInput);
        builder.j(createView(fragment, listener));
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

    public static final View createView(Fragment fragment, r<? super String, ? super String, ? super String, ? super String, q> listener) {
        CodebookAddItemBinding view = CodebookAddItemBinding.inflate(LayoutInflater.from(fragment.h1()));
        i.d(view, "CodebookAddItemBinding.i\u2026r.from(requireContext()))");
        CodebookAddItemBinding codebookAddItemBinding = view;
        ToastUtil.showSoftInput(fragment);
        EditText editText = codebookAddItemBinding.titleInput;
        i.d(editText, "etTitle");
        ToastUtil.requestFocus(editText);
        codebookAddItemBinding.noButton.setOnClickListener(CodebookAddDismissListener.instance);
        codebookAddItemBinding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText titleInput = codebookAddItemBinding.titleInput;
                i.d(titleInput, "etTitle");
                String title = titleInput.getText().toString();
                EditText userInput = codebookAddItemBinding.userInput;
                i.d(userInput, "etUser");
                String userName = userInput.getText().toString();
                EditText passwordInput = codebookAddItemBinding.passwordInput;
                i.d(passwordInput, "etPassword");
                String password = passwordInput.getText().toString();
                EditText descInput = codebookAddItemBinding.descInput;
                i.d(descInput, "etDesc");
                String desc = descInput.getText().toString();
                if (title.length() == 0) {
                    ToastUtil.toast("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a");
                } else {
                    listener.g(title, userName, password, desc);
                    ToastUtil.toast("\u4fdd\u5b58\u6210\u529f");
                    EditText focusedInput = codebookAddItemBinding.titleInput;
                    i.d(focusedInput, "etTitle");
                    ToastUtil.hideSoftInput(fragment, focusedInput);
                    g_2 current = CodebookAddDialogKt.getDialog();
                    if (current != null) {
                        current.dismiss();
                    }
                }
            }
        });
        ConstraintLayout root = view.a();
        i.d(root, "view.root");
        return root;
    }
}
