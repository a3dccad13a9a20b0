package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvonex.todo.debug.R;

import androidx.viewbinding.ViewBinding;

public final class TodoGoalEditItemBinding implements ViewBinding {
    public final ImageView add;
    public final EditText etInput;
    public final ImageView send;
    public final TextView tvEditNum;
    public final ConstraintLayout root;

    public TodoGoalEditItemBinding(ConstraintLayout rootView, ImageView add, EditText etInput, ImageView send, ConstraintLayout todoRoot, TextView tvEditNum) {
        this.root = rootView;
        this.add = add;
        this.etInput = etInput;
        this.send = send;
        this.tvEditNum = tvEditNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static TodoGoalEditItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TodoGoalEditItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes bind receive the layout root. addView needs a non-null
        // parent when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.todo_goal_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TodoGoalEditItemBinding bind(View view) {
        // id follows each lookup so the thrown message names the first missing view.
        int id = R.id.add;
        ImageView add = view.findViewById(id);
        if (add != null) {
            id = R.id.etInput;
            EditText etInput = view.findViewById(id);
            if (etInput != null) {
                id = R.id.send;
                ImageView send = view.findViewById(id);
                if (send != null) {
                    // The root is cast here before tvEditNum is looked up. A root that is not a
                    // ConstraintLayout therefore fails with ClassCastException before the
                    // tvEditNum check runs.
                    ConstraintLayout todoRoot = (ConstraintLayout) view;
                    id = R.id.tvEditNum;
                    TextView tvEditNum = view.findViewById(id);
                    if (tvEditNum != null) {
                        return new TodoGoalEditItemBinding((ConstraintLayout) view, add, etInput, send, todoRoot, tvEditNum);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
