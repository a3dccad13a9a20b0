/*
 * Holds direct references to the views of the codebook_add_item layout: two buttons and four text
 * inputs under a ConstraintLayout root. A caller either inflates the layout with inflate, which
 * ends in bind, or calls bind on a view that is already inflated. bind looks up every child by id
 * in a fixed order. It builds the holder only when all of them are found, and otherwise throws
 * with the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.debug.R;

public final class CodebookAddItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
     * type throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final Button noButton;

    public final Button yesButton;

    public final EditText descInput;

    public final EditText passwordInput;

    public final EditText titleInput;

    public final EditText userInput;

    public CodebookAddItemBinding(ConstraintLayout rootView, Button btNo, Button btYes,
                                  EditText etDesc, EditText etPassword, EditText etTitle, EditText etUser) {
        this.rootView = rootView;
        this.noButton = btNo;
        this.yesButton = btYes;
        this.descInput = etDesc;
        this.passwordInput = etPassword;
        this.titleInput = etTitle;
        this.userInput = etUser;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CodebookAddItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CodebookAddItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attachToParent false so the parent still supplies layout parameters, then
        // adds the view itself only when asked. Passing true with a null parent makes
        // parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.codebook_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CodebookAddItemBinding bind(View rootView) {
        int id;
        // Lookups run btNo, btYes, etDesc, etPassword, etTitle, etUser. If both etDesc and etUser
        // were absent, the error would name etDesc, since the first null breaks out of the block.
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

            id = R.id.etDesc;
            EditText etDesc = rootView.findViewById(id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.etPassword;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etTitle;
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.etUser;
            EditText etUser = rootView.findViewById(id);
            if (etUser == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded, so no field of the returned binding is
            // null.
            return new CodebookAddItemBinding((ConstraintLayout) rootView, btNo, btYes,
                    etDesc, etPassword, etTitle, etUser);
        }
        // id now names the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding. The message carries the full
        // resource name from getResourceName, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
