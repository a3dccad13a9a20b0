/*
 * Declares the data-binding holder for one FunctionItem row. It has a public item field and an
 * abstract setItem left to a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.item.FunctionItem;

public abstract class FunctionItemBinding extends ViewDataBinding {
    public FunctionItem item;

    public FunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the binding component, root view and local field count straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(FunctionItem item);
}
