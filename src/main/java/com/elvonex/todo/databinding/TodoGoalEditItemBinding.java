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
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.R;

public final class TodoGoalEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ConstraintLayout todoRoot;

  @NonNull
  public final TextView tvEditNum;

  private TodoGoalEditItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull EditText etInput, @NonNull ImageView send, @NonNull ConstraintLayout todoRoot,
      @NonNull TextView tvEditNum) {
    this.rootView = rootView;
    this.add = add;
    this.etInput = etInput;
    this.send = send;
    this.todoRoot = todoRoot;
    this.tvEditNum = tvEditNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoGoalEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoGoalEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation so that bind always receives the inflated
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.todo_goal_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoGoalEditItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // On a missing view the block is left with id set to that view's id, which getResourceName
    // turns into a readable name for the exception; for example, if add and etInput exist but send
    // does not, the message names the send id.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      ConstraintLayout todoRoot = (ConstraintLayout) rootView;

      id = R.id.tvEditNum;
      TextView tvEditNum = rootView.findViewById(id);
      if (tvEditNum == null) {
        break missingId;
      }

      return new TodoGoalEditItemBinding((ConstraintLayout) rootView, add, etInput, send, todoRoot,
          tvEditNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
