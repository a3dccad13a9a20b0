package app.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvonex.todo.debug.R;

import app.callback.ActionCallback;
import app.callback.holder.CallbackHolder;

import f.q;
import f.v.d.r;

public final class AlertDialogHelper {
  public static final d.b.k.b showAlertDialog(Fragment fragment, String title, String message, String yesText, String noText, f.v.c.l<? super CallbackHolder, q> listener) {
    f.v.d.i.e(fragment, "$this$alert");
    f.v.d.i.e(listener, "listener");
    CallbackHolder callbackHolder = new CallbackHolder();
    listener.l(callbackHolder);
    d.m.d.e_2 activity = fragment.g1();
    f.v.d.i.d(activity, "requireActivity()");
    return buildAlertDialog(activity, title, message, yesText, noText, callbackHolder);
  }

  public static final d.b.k.b buildAlertDialog(Activity activity, String title, String message, String yesText, String noText, ActionCallback actionCallback) {
    // Holds the dialog so the button listeners can dismiss it once it has been created
    r dialogRef = new r();
    dialogRef.e = null;
    View inflate = View.inflate(activity, R.layout.alert_dialog, null);
    TextView textView = (TextView) inflate.findViewById(R.id.tvTitle);
    TextView textView2 = (TextView) inflate.findViewById(R.id.tvContent);
    Button button = (Button) inflate.findViewById(R.id.btYes);
    Button button2 = (Button) inflate.findViewById(R.id.btNo);
    if (title == null) {
      f.v.d.i.d(textView, "tvTitle");
      textView.setVisibility(8);
    } else {
      f.v.d.i.d(textView, "tvTitle");
      textView.setVisibility(0);
      textView.setText(title);
    }
    if (message == null) {
      f.v.d.i.d(textView2, "tvContent");
      textView2.setVisibility(8);
    } else {
      f.v.d.i.d(textView2, "tvContent");
      textView2.setVisibility(0);
      textView2.setText(message);
    }
    if (yesText == null) {
      f.v.d.i.d(button, "yes");
      button.setVisibility(8);
    } else {
      f.v.d.i.d(button, "yes");
      button.setVisibility(0);
      button.setText(yesText);
    }
    if (noText == null) {
      f.v.d.i.d(button2, "no");
      button2.setVisibility(8);
    } else {
      f.v.d.i.d(button2, "no");
      button2.setVisibility(0);
      button2.setText(noText);
    }
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        d.b.k.b dialog = (d.b.k.b) dialogRef.e;
        if (dialog != null) {
          dialog.dismiss();
        }
        actionCallback.onConfirm();
      }
    });
    button2.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        d.b.k.b dialog = (d.b.k.b) dialogRef.e;
        if (dialog != null) {
          dialog.dismiss();
        }
        actionCallback.onCancel();
      }
    });
    d.b.k.b.a builder = new d.b.k.b.a(activity, R.style.BaseAlertDialog);
    builder.j(inflate);
    Dialog dialog = builder.a();
    dialogRef.e = dialog;
    dialog.show();
    return (d.b.k.b) dialogRef.e;
  }
}
