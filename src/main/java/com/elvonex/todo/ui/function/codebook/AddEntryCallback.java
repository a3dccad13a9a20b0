package com.elvonex.todo.ui.function.codebook;

import f.q;
import f.v.c.r;
import f.v.d.i;
import f.v.d.j;

public final class AddEntryCallback extends j implements r {

    public final AddClickListener listener;

    @Override
    public Object g(Object o, Object o1, Object o2, Object o3) {
        addEntry((String) o, (String) o1, (String) o2, (String) o3);
        return q.a;
    }

    public final void addEntry(String title, String userName, String password, String desc) {
        i.e(title, "title");
        i.e(userName, "userName");
        i.e(password, "password");
        i.e(desc, "desc");
        listener.fragment.getViewModel().addTodo(title, userName, password, desc);
        listener.fragment.updateFab(listener.binding);
    }

    public AddEntryCallback(AddClickListener listener) {
        super(4);
        this.listener = listener;
    }
}
