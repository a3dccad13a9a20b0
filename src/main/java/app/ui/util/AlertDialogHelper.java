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
  public static final AlertDialog showAlertDialog(Fragment fragment, String title, String message, String yesText, String noText, Function1<? super CallbackHolder, Unit> listener) {
    Intrinsics.checkNotNullParameter(fragment, "$this$alert");
    Intrinsics.checkNotNullParameter(listener, "listener");
    CallbackHolder callbackHolder = new CallbackHolder();
    listener.invoke(callbackHolder);
    FragmentActivity activity = fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    return buildAlertDialog(activity, title, message, yesText, noText, callbackHolder);
  }

  public static final AlertDialog buildAlertDialog(Activity activity, String title, String message, String yesText, String noText, ActionCallback actionCallback) {
    // Holds the dialog so the button listeners can dismiss it once it has been created
    Ref.ObjectRef dialogRef = new Ref.ObjectRef();
    dialogRef.element = null;
    View inflate = View.inflate(activity, R.layout.alert_dialog, null);
    TextView textView = (TextView) inflate.findViewById(R.id.tvTitle);
    TextView textView2 = (TextView) inflate.findViewById(R.id.tvContent);
    Button button = (Button) inflate.findViewById(R.id.btYes);
    Button button2 = (Button) inflate.findViewById(R.id.btNo);
    if (title == null) {
      Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
      textView.setVisibility(View.GONE);
    } else {
      Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
      textView.setVisibility(View.VISIBLE);
      textView.setText(title);
    }
    if (message == null) {
      Intrinsics.checkNotNullExpressionValue(textView2, "tvContent");
      textView2.setVisibility(View.GONE);
    } else {
      Intrinsics.checkNotNullExpressionValue(textView2, "tvContent");
      textView2.setVisibility(View.VISIBLE);
      textView2.setText(message);
    }
    if (yesText == null) {
      Intrinsics.checkNotNullExpressionValue(button, "yes");
      button.setVisibility(View.GONE);
    } else {
      Intrinsics.checkNotNullExpressionValue(button, "yes");
      button.setVisibility(View.VISIBLE);
      button.setText(yesText);
    }
    if (noText == null) {
      Intrinsics.checkNotNullExpressionValue(button2, "no");
      button2.setVisibility(View.GONE);
    } else {
      Intrinsics.checkNotNullExpressionValue(button2, "no");
      button2.setVisibility(View.VISIBLE);
      button2.setText(noText);
    }
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        AlertDialog dialog = (AlertDialog) dialogRef.element;
        if (dialog != null) {
          dialog.dismiss();
        }
        actionCallback.onConfirm();
      }
    });
    button2.setOnClickListener(new View.OnClickListener() {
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
    Dialog dialog = builder.create();
    dialogRef.element = dialog;
    dialog.show();
    return (AlertDialog) dialogRef.element;
  }
}
