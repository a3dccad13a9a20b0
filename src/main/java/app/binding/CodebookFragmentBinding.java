/*
 * Binds the codebook_fragment screen: a floating add button, a RecyclerView, a TitleView and two
 * included sub-layouts under a ConstraintLayout root. inflate creates the layout and hands it to
 * bind. bind resolves each id in turn, and for the two included layouts it delegates to
 * CodebookKeyItemBinding.bind and CodebookAddItemBinding.bind, so those children must be complete
 * as well. The first missing view ends binding with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.view.TitleView;

public final class CodebookFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fabAdd;

    public final RecyclerView rvCodeBook;

    public final TitleView titleView;

    public CodebookFragmentBinding(ConstraintLayout rootView, CodebookKeyItemBinding addKeyItem,
                                   CodebookAddItemBinding addPasswordItem,
                                   FloatingActionButton fabAdd, RecyclerView rvCodeBook,
                                   TitleView titleView) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.rvCodeBook = rvCodeBook;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CodebookFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CodebookFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is done with addView after inflation, not by the inflater. A true flag with a
        // null parent therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.codebook_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CodebookFragmentBinding bind(View rootView) {
        int id;
        // Order is addKeyItem, addPasswordItem, fabAdd, rvCodeBook, titleView. A layout missing
        // both fabAdd and titleView fails on fabAdd.
        missingId: {
            id = R.id.addKeyItem;
            View addKeyItem = rootView.findViewById(id);
            if (addKeyItem == null) {
                break missingId;
            }
            // Binding the include right away means a missing child inside it throws from
            // CodebookKeyItemBinding.bind with that child's id, before fabAdd and the rest are
            // looked up.
            CodebookKeyItemBinding binding_addKeyItem = CodebookKeyItemBinding.bind(addKeyItem);

            id = R.id.addPasswordItem;
            View addPasswordItem = rootView.findViewById(id);
            if (addPasswordItem == null) {
                break missingId;
            }
            // The same holds for the password form: all six of its views must exist, and its own
            // root must be a ConstraintLayout because its bind casts it.
            CodebookAddItemBinding binding_addPasswordItem = CodebookAddItemBinding.bind(addPasswordItem);

            id = R.id.fabAdd;
            FloatingActionButton fabAdd = rootView.findViewById(id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.rvCodeBook;
            RecyclerView rvCodeBook = rootView.findViewById(id);
            if (rvCodeBook == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the fragment's own root to be a ConstraintLayout, apart from the
            // roots of the two includes.
            return new CodebookFragmentBinding((ConstraintLayout) rootView, binding_addKeyItem,
                    binding_addPasswordItem, fabAdd, rvCodeBook, titleView);
        }
        // id now names the first view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
