/*
 * Binds the day_add_item form: cancel and confirm buttons, a title input and a date TextView under
 * a ConstraintLayout root. inflate builds the layout and passes it to bind, or bind can wrap a
 * view that already exists. bind looks up btNo, btYes, etTitle and tvDate in that order and
 * returns the holder only when all four exist. Otherwise it throws with the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.debug.R;

public final class DayAddItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button noButton;

    public final Button yesButton;

    public final EditText titleInput;

    public final TextView dateView;

    public DayAddItemBinding(ConstraintLayout rootView, Button btNo, Button btYes,
            EditText etTitle, TextView tvDate) {
        this.rootView = rootView;
        this.noButton = btNo;
        this.yesButton = btYes;
        this.titleInput = etTitle;
        this.dateView = tvDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DayAddItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DayAddItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added to the parent only when attachToParent is true. A true
        // flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.day_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DayAddItemBinding bind(View rootView) {
        int id;
        // If tvDate alone were missing, id would end as R.id.tvDate after three successful
        // lookups. The message would then carry that resource name in package:type/entry form.
        missingId: {
            id = R.id.btNo;
            Button btNo = rootView.findViewById(id);
            if (btNo == null) {
                break missingId;
            }

            id = R.id.btYes;
            Button btYes = rootView.findViewById(id);
            if (btYes == null) {
                break missingId;
            }

            id = R.id.etTitle;
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new DayAddItemBinding((ConstraintLayout) rootView, btNo, btYes,
                    etTitle, tvDate);
        }
        // id now names the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
