/*
 * Binds the search_fragment layout: a ConstraintLayout root holding a text field, a sort image, a
 * result list and two text views. inflate creates the tree detached, optionally adds it to parent,
 * and calls bind. bind looks up the five children in field order and either returns a binding that
 * holds all of them or throws, naming the first ID it could not find. Callers therefore get either
 * a fully populated binding or an exception, never a binding with some fields null.
 */
package com.elvonex.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private SearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSort, @NonNull RecyclerView rvSearch, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSort = ivSort;
    this.rvSearch = rvSearch;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout parameters; it is added by
    // hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's ID; e.g. if
    // etSearch, ivSort and rvSearch exist but tv1 does not, the block exits with tv1's ID and tv2
    // is never searched.
    missingId: {
      id = com.elvonex.todo.debug.R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.ivSort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.rvSearch;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all five children were found.
      return new SearchFragmentBinding((ConstraintLayout) rootView, etSearch, ivSort, rvSearch, tv1,
          tv2);
    }
    // The resource name of the ID that failed goes into the message, in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
