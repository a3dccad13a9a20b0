/*
 * Implements the confirm/cancel callback by forwarding each event to a Kotlin function set through
 * its setter. Either listener may stay unset, and events that arrive before a setter call are
 * ignored. A later setter call replaces the earlier listener, and the setters reject null.
 */
package app.callback.holder;

import kotlin.jvm.functions.Function0;
import app.callback.ActionCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 回调的holder
 */
public final class CallbackHolder implements ActionCallback {
    public Function0<Unit> confirmListener;
    public Function0<Unit> cancelListener;

    public final void setConfirmListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.confirmListener = listener;
    }

    @Override
    public void onConfirm() {
        // Reads the field once into a local so the null check and the call see the same listener.
        // With none set, the event is simply dropped.
        Function0<Unit> listener = this.confirmListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    public final void setCancelListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.cancelListener = listener;
    }

    @Override
    public void onCancel() {
        Function0<Unit> listener = this.cancelListener;
        if (listener != null) {
            listener.invoke();
        }
    }

}
