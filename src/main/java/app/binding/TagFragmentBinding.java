/*
 * View binding for the tag_fragment layout with a ConstraintLayout root. It keeps the root, the
 * add-tag button and the tag list. bind requires four children, editItem, fabAddTag, rvTags and
 * titleView, checked in that order. The first missing child causes a NullPointerException naming
 * its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvonex.todo.debug.R;
import com.elvonex.todo.view.TitleView;

import androidx.viewbinding.ViewBinding;

public final class TagFragmentBinding implements ViewBinding {
    public final FloatingActionButton fabAddTag;
    public final RecyclerView rvTags;
    public final ConstraintLayout root;

    public TagFragmentBinding(ConstraintLayout rootView, TodoEditSimpleItemBinding editItem, FloatingActionButton fabAddTag, RecyclerView rvTags, TitleView titleView) {
        this.root = rootView;
        this.fabAddTag = fabAddTag;
        this.rvTags = rvTags;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static TagFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TagFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself. When attachToParent is true,
        // parent must be non-null.
        View root = layoutInflater.inflate(R.layout.tag_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TagFragmentBinding bind(View view) {
        // id follows each lookup so the exception reports exactly the first id that was not found.
        int id = R.id.editItem;
        View editItem = view.findViewById(id);
        if (editItem != null) {
            // The included editItem layout is bound through its own bind, which throws its own
            // missing-view exception if etInput or send is absent inside it.
            TodoEditSimpleItemBinding editItemBinding = TodoEditSimpleItemBinding.bind(editItem);
            id = R.id.fabAddTag;
            FloatingActionButton fabAddTag = view.findViewById(id);
            if (fabAddTag != null) {
                id = R.id.rvTags;
                RecyclerView rvTags = view.findViewById(id);
                if (rvTags != null) {
                    id = R.id.titleView;
                    TitleView titleView = view.findViewById(id);
                    if (titleView != null) {
                        // The root view must be a ConstraintLayout for this cast to succeed.
                        return new TagFragmentBinding((ConstraintLayout) view, editItemBinding, fabAddTag, rvTags, titleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
