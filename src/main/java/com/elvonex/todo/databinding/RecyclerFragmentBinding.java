/*
 * Wraps the views of the recycler_fragment layout in one object, so callers reach each child
 * through a typed final field instead of repeating lookups. Both inflate overloads build the
 * layout without attaching it, add it to parent only when asked, then pass the root to bind. bind
 * looks up each required child by ID, stops at the first one that is absent, and otherwise builds
 * the binding. The root must be a ConstraintLayout, and it fills both rootView and main.
 */
package com.elvonex.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.R;

public final class RecyclerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup, so this field
   * can never be the cause of a missing-view failure.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private RecyclerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btDelete, @NonNull ImageView ivSort, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvRecycler, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.ivSort = ivSort;
    this.llBottom = llBottom;
    this.main = main;
    this.rvRecycler = rvRecycler;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while parent still supplies
    // layout parameters for the root; attaching happens only below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.recycler_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found; e.g. if btCancel and btDelete are found but ivSort is not, id holds
    // the ivSort ID and no later lookup runs.
    missingId: {
      id = com.elvonex.todo.debug.R.id.btCancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.btDelete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.ivSort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // No search here: the root itself fills main, so this step cannot fail and leaves id
      // unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = com.elvonex.todo.debug.R.id.rvRecycler;
      RecyclerView rvRecycler = rootView.findViewById(id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new RecyclerFragmentBinding((ConstraintLayout) rootView, btCancel, btDelete, ivSort,
          llBottom, main, rvRecycler, tv1);
    }
    // Converts the numeric ID into its full resource name, so the exception says which layout
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
