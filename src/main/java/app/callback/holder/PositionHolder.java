package app.callback.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 位置的回调
 */
public final class PositionHolder {
    public Function1<? super Integer, q> positionListener;

    public final void setPositionListener(Function1<? super Integer, q> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.positionListener = listener;
    }

    public void notifyPosition(int position) {
        Function1<? super Integer, q> listener = this.positionListener;
        if (listener != null) {
            listener.l(position);
        }
    }

    public void clear() {

    }
}
