/*
 * Builds and shows an AlertDialog from a custom layout, where the title, message and each of the
 * two buttons are hidden when their text is null. The Fragment entry point first lets the caller
 * fill a CallbackHolder through the listener lambda. It then passes that holder as the
 * ActionCallback to the Activity-level builder. Each button dismisses the dialog and then calls
 * onConfirm or onCancel, and the dialog is already showing when it is returned.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvonex.todo.debug.R;

import app.callback.ActionCallback;
import app.callback.holder.CallbackHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class AlertDialogHelper {
  /**
   * The listener runs synchronously before the dialog exists, so it can only register handlers on
   * the holder. requireActivity throws if the fragment is not attached.
   */
  public static final AlertDialog showAlertDialog(Fragment fragment, String title, String message, String yesText, String noText, Function1<? super CallbackHolder, Unit> listener) {
    Intrinsics.checkNotNullParameter(fragment, "$this$alert");
    Intrinsics.checkNotNullParameter(listener, "listener");
    CallbackHolder callbackHolder = new CallbackHolder();
    listener.invoke(callbackHolder);
    FragmentActivity activity = fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    return buildAlertDialog(activity, title, message, yesText, noText, callbackHolder);
  }

  /**
   * Inflates R.layout.alert_dialog, fills it and returns the dialog after calling show(), so
   * callers must not show it again. Passing null for both button texts leaves neither button
   * visible, so onConfirm and onCancel cannot fire.
   */
  public static final AlertDialog buildAlertDialog(Activity activity, String title, String message, String yesText, String noText, ActionCallback actionCallback) {
    // Holds the dialog so the button listeners can dismiss it once it has been created
    Ref.ObjectRef dialogRef = new Ref.ObjectRef();
    dialogRef.element = null;
    View inflate = View.inflate(activity, R.layout.alert_dialog, null);
    TextView titleView = inflate.findViewById(R.id.tvTitle);
    TextView contentView = inflate.findViewById(R.id.tvContent);
    Button yesButton = inflate.findViewById(R.id.btYes);
    Button noButton = inflate.findViewById(R.id.btNo);
    // All four parts follow the same rule: null removes the view with GONE so the layout
    // collapses, and any other text shows it.
    if (title == null) {
      Intrinsics.checkNotNullExpressionValue(titleView, "tvTitle");
      titleView.setVisibility(View.GONE);
    } else {
      Intrinsics.checkNotNullExpressionValue(titleView, "tvTitle");
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(title);
    }
    if (message == null) {
      Intrinsics.checkNotNullExpressionValue(contentView, "tvContent");
      contentView.setVisibility(View.GONE);
    } else {
      Intrinsics.checkNotNullExpressionValue(contentView, "tvContent");
      contentView.setVisibility(View.VISIBLE);
      contentView.setText(message);
    }
    if (yesText == null) {
      Intrinsics.checkNotNullExpressionValue(yesButton, "yes");
      yesButton.setVisibility(View.GONE);
    } else {
      Intrinsics.checkNotNullExpressionValue(yesButton, "yes");
      yesButton.setVisibility(View.VISIBLE);
      yesButton.setText(yesText);
    }
    if (noText == null) {
      Intrinsics.checkNotNullExpressionValue(noButton, "no");
      noButton.setVisibility(View.GONE);
    } else {
      Intrinsics.checkNotNullExpressionValue(noButton, "no");
      noButton.setVisibility(View.VISIBLE);
      noButton.setText(noText);
    }
    // The dialog is dismissed before onConfirm runs; the no button keeps the same order with
    // onCancel.
    yesButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        AlertDialog dialog = (AlertDialog) dialogRef.element;
        if (dialog != null) {
          dialog.dismiss();
        }
        actionCallback.onConfirm();
      }
    });
    noButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        AlertDialog dialog = (AlertDialog) dialogRef.element;
        if (dialog != null) {
          dialog.dismiss();
        }
        actionCallback.onCancel();
      }
    });
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BaseAlertDialog);
    builder.setView(inflate);
    // The ref is filled after create() and before show(), so by the time a button can be tapped
    // the listeners can find the dialog to dismiss.
    Dialog dialog = builder.create();
    dialogRef.element = dialog;
    dialog.show();
    return (AlertDialog) dialogRef.element;
  }
}
