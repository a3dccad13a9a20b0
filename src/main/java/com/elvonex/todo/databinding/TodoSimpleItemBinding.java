package com.elvonex.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.todo.R;

public final class TodoSimpleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ArcButton littleGoal;

  @NonNull
  public final TextView text;

  @NonNull
  public final CardView todoRoot;

  @NonNull
  public final TextView tvCreateTime;

  private TodoSimpleItemBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull ArcButton littleGoal, @NonNull TextView text, @NonNull CardView todoRoot,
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
  public CardView getRoot() {
    // Returns the CardView type rather than a plain View, so callers get the card without a cast.
    return rootView;
  }

  @NonNull
  public static TodoSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.todo_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoSimpleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.littleGoal;
      // The lookup is typed as ArcButton, so a view with this id but of another type fails with
      // ClassCastException rather than at the null check.
      ArcButton littleGoal = rootView.findViewById(id);
      if (littleGoal == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      CardView todoRoot = (CardView) rootView;

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      return new TodoSimpleItemBinding((CardView) rootView, checkBox, littleGoal, text, todoRoot,
          tvCreateTime);
    }
    // As with the other checks, the failure surfaces as a NullPointerException carrying the
    // resource name rather than a null return, so callers never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
