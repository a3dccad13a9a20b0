package com.elvonex.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.R;

public final class TodoGoalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout todoRoot;

  @NonNull
  public final TextView tvNum;

  private TodoGoalItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull TextView text, @NonNull ConstraintLayout todoRoot, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.add = add;
    this.text = text;
    this.todoRoot = todoRoot;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout parameters and stays detached, for a caller that
    // adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.todo_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoGoalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      ConstraintLayout todoRoot = (ConstraintLayout) rootView;

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new TodoGoalItemBinding((ConstraintLayout) rootView, add, text, todoRoot, tvNum);
    }
    // This point is reached only through a break, so id holds the first of add, text and tvNum
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
