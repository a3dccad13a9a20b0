/*
 * Supplies the ViewModelStore on demand. Each invoke asks the owner producer for its owner and
 * returns that owner's store, so the owner is resolved only when the view model lazy first needs
 * it.
 */
package com.elvonex.todo.ui.function.codebook;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        // The cast requires the producer to return a ViewModelStoreOwner; a Fragment, as
        // OwnerFragmentProducer returns, qualifies.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // A null store fails here with a NullPointerException rather than later inside the view
        // model machinery.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
