/*
 * Binds the setting_fragment layout: a ConstraintLayout root with a seek bar, a custom TitleView
 * and six text views. The two inflate overloads inflate the layout detached, attach it to parent
 * only when asked, and hand the root to bind. bind searches for the eight children in the order of
 * the constructor parameters and throws on the first one that is absent, so a returned binding has
 * every field set. The IDs are read from two R classes, and the class named on each line must
 * define that ID.
 */
package com.elvonex.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvonex.todo.R;
import com.elvonex.todo.view.TitleView;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar sbBgAlpha;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBgAlpha;

  @NonNull
  public final TextView tvChooseBg;

  @NonNull
  public final TextView tvLaboratory;

  @NonNull
  public final TextView tvNightMode;

  /**
   * Private, so a binding can only come from bind, which has already checked that each argument is
   * non-null.
   */
  private SettingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar sbBgAlpha,
      @NonNull TitleView titleView, @NonNull TextView tv1, @NonNull TextView tvAbout,
      @NonNull TextView tvBgAlpha, @NonNull TextView tvChooseBg, @NonNull TextView tvLaboratory,
      @NonNull TextView tvNightMode) {
    this.rootView = rootView;
    this.sbBgAlpha = sbBgAlpha;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvAbout = tvAbout;
    this.tvBgAlpha = tvBgAlpha;
    this.tvChooseBg = tvChooseBg;
    this.tvLaboratory = tvLaboratory;
    this.tvNightMode = tvNightMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; parent, if given, only shapes its layout parameters until
    // the optional addView below.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break jumps past the return with id still holding the ID of the view just searched; e.g.
    // if sbBgAlpha, titleView and tv1 are found but tvAbout is not, id is tvAbout's ID and the
    // five later lookups are skipped.
    missingId: {
      id = com.elvonex.todo.debug.R.id.sbBgAlpha;
      SeekBar sbBgAlpha = rootView.findViewById(id);
      if (sbBgAlpha == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      // This lookup reads its ID from the app's R class, while its neighbours use the debug R
      // class; the search itself works the same way.
      id = R.id.tvBgAlpha;
      TextView tvBgAlpha = rootView.findViewById(id);
      if (tvBgAlpha == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.tvChooseBg;
      TextView tvChooseBg = rootView.findViewById(id);
      if (tvChooseBg == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.tvLaboratory;
      TextView tvLaboratory = rootView.findViewById(id);
      if (tvLaboratory == null) {
        break missingId;
      }

      id = com.elvonex.todo.debug.R.id.tvNightMode;
      TextView tvNightMode = rootView.findViewById(id);
      if (tvNightMode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of the
      // wrong type throws ClassCastException here rather than a missing-view error.
      return new SettingFragmentBinding((ConstraintLayout) rootView, sbBgAlpha, titleView, tv1,
          tvAbout, tvBgAlpha, tvChooseBg, tvLaboratory, tvNightMode);
    }
    // Reached only through a break; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
