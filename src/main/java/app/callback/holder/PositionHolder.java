/*
 * Keeps one listener that takes an int position and passes each notifyPosition value to it. Until
 * setPositionListener has been called, notifications are dropped, and the setter rejects null.
 */
package app.callback.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 位置的回调
 */
public final class PositionHolder {
    public Function1<? super Integer, Unit> positionListener;

    public final void setPositionListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.positionListener = listener;
    }

    public void notifyPosition(int position) {
        Function1<? super Integer, Unit> listener = this.positionListener;
        if (listener != null) {
            listener.invoke(position);
        }
    }

    public void clear() {

    }
}
