/*
 * Static helpers for short toasts, dp-to-pixel conversion, keyboard focus and scale animations.
 * Each acts only on the text, fragment or view it is given and keeps no state.
 */
package app.ui.util;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elvonex.todo.App;

/**
 * 提示, 尺寸与输入法工具
 */
public final class ToastUtil {
    public static void show(CharSequence text) {
        Toast.makeText(App.Companion.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static int dpToPx(Fragment fragment, int dp) {
        // The cast truncates: 10 dp at density 2.75 gives 27.5, which is returned as 27.
        return (int) (dp * fragment.getResources().getDisplayMetrics().density);
    }

    public static void focusInput(EditText editText) {
        editText.requestFocus();
        // Moves the cursor after the last character, so typing appends to the existing text.
        editText.setSelection(editText.getText().length());
    }

    public static void showSoftInput(Fragment fragment) {
        // Asks for the keyboard through the window's soft-input mode rather than through the input
        // method manager, so it is not tied to one view.
        fragment.requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public static void hideSoftInput(Fragment fragment, View view) {
        InputMethodManager manager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showAnimated(View view, long duration) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(duration).start();
    }

    public static void hideAnimated(View view, long duration) {
        view.animate().scaleX(0f).scaleY(0f).setDuration(duration).start();
    }
}
