package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvonex.todo.debug.R;

import androidx.viewbinding.ViewBinding;

public final class TodoEditSimpleItemBinding implements ViewBinding {
    public final EditText etInput;
    public final ImageView send;
    public final ConstraintLayout root;

    public TodoEditSimpleItemBinding(ConstraintLayout rootView, EditText etInput, ImageView send, ConstraintLayout todoRoot) {
        this.root = rootView;
        this.etInput = etInput;
        this.send = send;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static TodoEditSimpleItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TodoEditSimpleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The layout is not attached during inflation, so bind gets the layout root. A true
        // attachToParent needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.todo_edit_simple_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TodoEditSimpleItemBinding bind(View view) {
        // id holds the id being checked, and it feeds the error message if that view is absent.
        int id = R.id.etInput;
        EditText etInput = view.findViewById(id);
        if (etInput != null) {
            id = R.id.send;
            ImageView send = view.findViewById(id);
            if (send != null) {
                return new TodoEditSimpleItemBinding((ConstraintLayout) view, etInput, send, (ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
