package com.elvonex.todo.ui.function;

import android.view.View;

import com.elvonex.todo.debug.R;

import d.r.x;

import e.b.a.c.a.b;
import e.b.a.c.a.j.d_2;

import f.v.d.i;

public final class FunctionItemClickListener implements d_2 {

    public static final FunctionItemClickListener INSTANCE = new FunctionItemClickListener();

    FunctionItemClickListener() {
    }

    @Override
    public final void a(b<?, ?> adapter, View view, int position) {
        i.e(adapter, "adapter");
        i.e(view, "view");
        if (position == 0) {
            x.a(view).n(R.id.action_functionFragment_to_tagFragment);
        } else if (position == 1) {
            x.a(view).n(R.id.action_functionFragment_to_goalListFragment);
        } else if (position == 2) {
            x.a(view).n(R.id.action_functionFragment_to_codeBookFragment);
        } else if (position == 3) {
            x.a(view).n(R.id.action_functionFragment_to_dayFragment);
        }
    }
}
