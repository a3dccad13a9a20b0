/*
 * Binds the function_fragment screen, which has only a RecyclerView and a TitleView under a
 * ConstraintLayout root. inflate creates the layout and passes it to bind. bind returns the holder
 * when both ids resolve and throws with the first missing id otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.debug.R;
import com.elvonex.todo.view.TitleView;

public final class FunctionFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView rvFunction;

    public final TitleView titleView;

    public FunctionFragmentBinding(ConstraintLayout rootView, RecyclerView rvFunction,
            TitleView titleView) {
        this.rootView = rootView;
        this.rvFunction = rvFunction;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FunctionFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FunctionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent supplies layout parameters, then attached by addView
        // only on request.
        View root = inflater.inflate(R.layout.function_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FunctionFragmentBinding bind(View rootView) {
        int id;
        // rvFunction is checked before titleView. When both are missing, the error names
        // rvFunction.
        missingId: {
            id = R.id.rvFunction;
            RecyclerView rvFunction = rootView.findViewById(id);
            if (rvFunction == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FunctionFragmentBinding((ConstraintLayout) rootView, rvFunction, titleView);
        }
        // id now names the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
