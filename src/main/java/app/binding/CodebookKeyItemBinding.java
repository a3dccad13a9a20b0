/*
 * Binds the codebook_key_item layout, exposing its text input and its send TextView under a
 * ConstraintLayout root. bind looks up etInput, send and tvTips in that order and throws with the
 * first absent id. All three must therefore be present, even though only input and send end up as
 * fields. CodebookFragmentBinding uses it for its included key row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.debug.R;

public final class CodebookKeyItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText input;

    public final TextView send;

    public CodebookKeyItemBinding(ConstraintLayout rootView, EditText etInput, TextView send,
            ConstraintLayout todoRoot, TextView tvTips) {
        this.rootView = rootView;
        this.input = etInput;
        this.send = send;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CodebookKeyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CodebookKeyItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the parent can supply layout parameters. The view is added
        // with addView only when attachToParent is true.
        View root = inflater.inflate(R.layout.codebook_key_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CodebookKeyItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etInput;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.send;
            TextView send = rootView.findViewById(id);
            if (send == null) {
                break missingId;
            }

            // The root itself is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException before tvTips is checked.
            ConstraintLayout todoRoot = (ConstraintLayout) rootView;

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded.
            return new CodebookKeyItemBinding((ConstraintLayout) rootView, etInput, send, todoRoot,
                    tvTips);
        }
        // id now names the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
