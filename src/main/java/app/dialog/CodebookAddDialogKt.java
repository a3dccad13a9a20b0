/*
 * Shows a full-width bottom dialog for adding a codebook entry with title, user, password and
 * description inputs. showCodebookAddDialog builds the view first, then creates the dialog, keeps
 * it in the static dialog field, sizes its window and shows it. When confirm is tapped, the
 * handler reads the four fields and rejects a blank title with a toast. Otherwise it passes all
 * four strings to the listener, hides the keyboard and dismisses the stored dialog. The cancel
 * button goes through CodebookAddDismissListener, which also reads the shared static field.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.elvonex.todo.debug.R;

import androidx.appcompat.app.AppCompatDialog;

import app.binding.CodebookAddItemBinding;
import app.ui.util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CodebookAddDialogKt {
    /**
     * Holds the most recently created dialog. The confirm handler and CodebookAddDismissListener
     * both dismiss whatever this field holds at click time, so opening a second dialog redirects
     * both to the newer one.
     */
    public static AlertDialog dialog;

    public static final AlertDialog getDialog() {
        return dialog;
    }

    public static final void showCodebookAddDialog(Fragment fragment, Function4<? super String, ? super String, ? super String, ? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(fragment, "$this$showCodebookAddDialog");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity(), R.style.dialogSoftInput);
        // The view is built before create(), but its click handlers read the dialog field only
        // when tapped, by which point it has been assigned below.
        builder.setView(createView(fragment, listener));
        AlertDialog created = builder.create();
        dialog = created;
        if (created != null) {
            Window window = created.getWindow();
            if (window != null) {
                // full-width dialog at the bottom of the screen
                window.setGravity(Gravity.BOTTOM);
                // Removing the decor view's padding lets the MATCH_PARENT width reach the screen
                // edges.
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

    public static final View createView(Fragment fragment, Function4<? super String, ? super String, ? super String, ? super String, Unit> listener) {
        CodebookAddItemBinding view = CodebookAddItemBinding.inflate(LayoutInflater.from(fragment.requireContext()));
        Intrinsics.checkNotNullExpressionValue(view, "CodebookAddItemBinding.i\u2026r.from(requireContext()))");
        CodebookAddItemBinding codebookAddItemBinding = view;
        // The keyboard is requested and the title field focused while the view is still being
        // built, before the dialog is shown.
        ToastUtil.showSoftInput(fragment);
        EditText editText = codebookAddItemBinding.titleInput;
        Intrinsics.checkNotNullExpressionValue(editText, "etTitle");
        ToastUtil.focusInput(editText);
        codebookAddItemBinding.noButton.setOnClickListener(CodebookAddDismissListener.instance);
        codebookAddItemBinding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText titleInput = codebookAddItemBinding.titleInput;
                Intrinsics.checkNotNullExpressionValue(titleInput, "etTitle");
                String title = titleInput.getText().toString();
                EditText userInput = codebookAddItemBinding.userInput;
                Intrinsics.checkNotNullExpressionValue(userInput, "etUser");
                String userName = userInput.getText().toString();
                EditText passwordInput = codebookAddItemBinding.passwordInput;
                Intrinsics.checkNotNullExpressionValue(passwordInput, "etPassword");
                String password = passwordInput.getText().toString();
                EditText descInput = codebookAddItemBinding.descInput;
                Intrinsics.checkNotNullExpressionValue(descInput, "etDesc");
                String desc = descInput.getText().toString();
                // A whitespace-only title such as "   " trims to length 0. It gets a toast and the
                // dialog stays open, while the other three fields may be empty.
                if (title.trim().length() == 0) {
                    ToastUtil.show("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a");
                } else {
                    // The listener receives the raw, untrimmed text in the order title, user,
                    // password, description.
                    listener.invoke(title, userName, password, desc);
                    ToastUtil.show("\u4fdd\u5b58\u6210\u529f");
                    EditText focusedInput = codebookAddItemBinding.titleInput;
                    Intrinsics.checkNotNullExpressionValue(focusedInput, "etTitle");
                    // The keyboard is hidden before dismissing, using the title field as the
                    // focused input.
                    ToastUtil.hideSoftInput(fragment, focusedInput);
                    AppCompatDialog current = CodebookAddDialogKt.getDialog();
                    if (current != null) {
                        current.dismiss();
                    }
                }
            }
        });
        ConstraintLayout root = view.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "view.root");
        return root;
    }
}
