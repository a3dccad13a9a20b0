package com.elvonex.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.R;
import com.elvonex.todo.view.TitleView;

public final class TodoDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageButton ibTag;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvCreateTime;

  private TodoDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull ImageButton ibTag, @NonNull RecyclerView rvTags, @NonNull TitleView titleView,
      @NonNull TextView tvChangeTime, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ibTag = ibTag;
    this.rvTags = rvTags;
    this.titleView = titleView;
    this.tvChangeTime = tvChangeTime;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still lets the parent supply layout
    // parameters for the root; the root is attached below only when asked.
    View root = inflater.inflate(R.layout.todo_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Ids are checked in the order etContent, ibTag, rvTags, titleView, tvChangeTime,
    // tvCreateTime. Because id is set before each lookup, a break leaves it holding the id of the
    // first view not found.
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ibTag;
      ImageButton ibTag = rootView.findViewById(id);
      if (ibTag == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvChangeTime;
      TextView tvChangeTime = rootView.findViewById(id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      return new TodoDetailFragmentBinding((ConstraintLayout) rootView, etContent, ibTag, rvTags,
          titleView, tvChangeTime, tvCreateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
