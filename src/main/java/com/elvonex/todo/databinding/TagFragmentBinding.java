package com.elvonex.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvonex.todo.R;
import com.elvonex.todo.view.TitleView;

public final class TagFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object rather than a View; it wraps the view found under the editItem ID.
   */
  @NonNull
  public final TodoEditSimpleItemBinding editItem;

  @NonNull
  public final FloatingActionButton fabAddTag;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TitleView titleView;

  private TagFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TodoEditSimpleItemBinding editItem, @NonNull FloatingActionButton fabAddTag,
      @NonNull RecyclerView rvTags, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.editItem = editItem;
    this.fabAddTag = fabAddTag;
    this.rvTags = rvTags;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = com.elvonex.todo.debug.R.id.editItem;
      View editItem = rootView.findViewById(id);
      if (editItem == null) {
        break missingId;
      }
      // Runs before fabAddTag is searched, so the nested binding is built even if a later lookup
      // in this method then breaks out.
      TodoEditSimpleItemBinding editItemBinding = TodoEditSimpleItemBinding.bind(editItem);

      id = com.elvonex.todo.debug.R.id.fabAddTag;
      FloatingActionButton fabAddTag = rootView.findViewById(id);
      if (fabAddTag == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the nested binding is stored in place of the raw
      // editItem view.
      return new TagFragmentBinding((ConstraintLayout) rootView, editItemBinding, fabAddTag, rvTags,
          titleView);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
