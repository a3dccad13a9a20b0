package app.callback.holder;

import app.callback.ActionCallback;

import f.q;
import f.v.d.i;

/**
 * 回调的holder
 */
public final class CallbackHolder implements ActionCallback {
    public f.v.c.a<q> confirmListener;
    public f.v.c.a<q> cancelListener;

    public final void setConfirmListener(f.v.c.a<q> listener) {
        i.e(listener, "listener");
        this.confirmListener = listener;
    }

    @Override
    public void onConfirm() {
        f.v.c.a<q> listener = this.confirmListener;
        if (listener != null) {
            listener.b();
        }
    }

    public final void setCancelListener(f.v.c.a<q> listener) {
        i.e(listener, "listener");
        this.cancelListener = listener;
    }

    @Override
    public void onCancel() {
        f.v.c.a<q> listener = this.cancelListener;
        if (listener != null) {
            listener.b();
        }
    }

}
