package com.elvonex.todo.ui.function.codebook;

import d.o.b0;
import d.o.c0;

import f.v.c.a;
import f.v.d.i;
import f.v.d.j;

public final class ViewModelStoreProducer extends j implements a<b0> {
    public final a ownerProducer;

    @Override
    public final b0 b() {
        b0 store = ((c0) ownerProducer.b()).i();
        i.b(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProducer(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
