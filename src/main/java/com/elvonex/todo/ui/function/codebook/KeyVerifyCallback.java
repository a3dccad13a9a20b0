package com.elvonex.todo.ui.function.codebook;

import app.settings.AppSettings;

import f.q;
import f.v.c.l;
import f.v.d.i;
import f.v.d.j;

public final class KeyVerifyCallback extends j implements l {

    public final UnlockClickListener listener;

    @Override
    public Object l(Object value) {
        savePassword((String) value);
        return q.a;
    }

    public final void savePassword(String pwd) {
        i.e(pwd, "$receiver");
        AppSettings.INSTANCE.setAesKey(pwd);
        listener.fragment.updateFab(listener.binding);
    }

    public KeyVerifyCallback(UnlockClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
