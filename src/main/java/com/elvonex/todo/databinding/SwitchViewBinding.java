/*
 * Binds the switch_view layout, a ConstraintLayout root holding a Switch and three text views.
 * inflate builds the tree detached, adds it to parent only when attachToParent is true, and passes
 * it to bind. bind finds desc, stState, text and tv1 in that order, and stops at the first one
 * missing with a NullPointerException naming its ID. Three IDs come from the app's R class and one
 * from the debug R class.
 */
package com.elvonex.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.R;

public final class SwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Switch stState;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv1;

  private SwitchViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull Switch stState, @NonNull TextView text, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.desc = desc;
    this.stState = stState;
    this.text = text;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its ID before searching, so whichever lookup returns null decides the
    // message; e.g. a layout lacking only text breaks out with text's ID after desc and stState
    // were found, and tv1 is never looked up.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.stState;
      Switch stState = rootView.findViewById(id);
      if (stState == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Every child is non-null by this point; the cast requires the root to be a
      // ConstraintLayout.
      return new SwitchViewBinding((ConstraintLayout) rootView, desc, stState, text, tv1);
    }
    // Only a break reaches here, so id always belongs to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
