package com.elvonex.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.todo.R;

public final class RecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ArcButton littleGoal;

  @NonNull
  public final TextView text;

  /**
   * Same view as rootView; bind takes it from the root, not from an ID.
   */
  @NonNull
  public final ConstraintLayout todoRoot;

  @NonNull
  public final TextView tvCreateTime;

  private RecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ArcButton littleGoal, @NonNull TextView text, @NonNull ConstraintLayout todoRoot,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.littleGoal = littleGoal;
    this.text = text;
    this.todoRoot = todoRoot;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break leaves id at the ID just searched; e.g. if checkBox and littleGoal are found but
    // text is not, id holds text's ID and tvCreateTime is never looked up.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.littleGoal;
      ArcButton littleGoal = rootView.findViewById(id);
      if (littleGoal == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // No search is made here: the root itself is used, so this step cannot fail.
      ConstraintLayout todoRoot = (ConstraintLayout) rootView;

      id = com.elvonex.todo.debug.R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // All four looked-up children are non-null here; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new RecyclerItemBinding((ConstraintLayout) rootView, checkBox, littleGoal, text,
          todoRoot, tvCreateTime);
    }
    // Reached only through a break; the resource name of the missing view's ID goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
