package com.elvonex.todo.ui.function.codebook;

import androidx.fragment.app.Fragment;

import f.v.c.a;
import f.v.d.j;

public final class OwnerFragmentProducer extends j implements a<Fragment> {
    public final Fragment fragment;

    @Override
    public final Fragment b() {
        return fragment;
    }

    public OwnerFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
