/*
 * A zero-argument function that returns the fragment it was built with. CodeBookFragment wraps it
 * in ViewModelStoreProducer, so the view model store is taken from that fragment.
 */
package com.elvonex.todo.ui.function.codebook;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return fragment;
    }

    public OwnerFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
