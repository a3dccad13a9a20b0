package app.callback.holder;

import f.q;
import f.v.c.l;
import f.v.d.i;

/**
 * 位置的回调
 */
public final class PositionHolder {
    public l<? super Integer, q> positionListener;

    public final void setPositionListener(l<? super Integer, q> listener) {
        i.e(listener, "listener");
        this.positionListener = listener;
    }

    public void notifyPosition(int position) {
        l<? super Integer, q> listener = this.positionListener;
        if (listener != null) {
            listener.l(position);
        }
    }

    public void clear() {

    }
}
