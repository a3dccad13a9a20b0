/*
 * Generated-style data binding for a list row that shows a FunctionItem's text and description in
 * two TextViews. setItem and markAllDirty record pending work as bits in dirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits, then pushes the item's
 * strings into the views. The constructor reads the three views from the mapped bindings array and
 * starts with everything marked dirty, so the first binding pass always writes the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.item.FunctionItem;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTextBinding extends FunctionItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 1 is set by setItem and 2 by markAllDirty, and 0 means nothing is
     * pending. Every read and write of this field happens inside synchronized (this).
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public final TextView tvDesc;
    public final TextView tvTitle;

    public ItemTextBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views by index, which the other constructor reads as
        // bindings[0] root, [1] title and [2] description.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ItemTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Every bit is set here, but markAllDirty below immediately replaces the value with 2.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvDesc = (TextView) bindings[2];
        this.tvDesc.setTag(null);
        setRootTag(view);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized (this) {
            // This assigns instead of ORing, so it replaces any pending bits with 2. That is still
            // enough, because executeBindings only checks whether (flags & 3) is nonzero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 belongs to this layout, and returning false tells the caller the
        // variable was not applied. A value that is not a FunctionItem throws ClassCastException
        // at the cast below.
        if (variableId != 1) {
            return false;
        }
        setItem((FunctionItem) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind on its
        // own.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void setItem(FunctionItem functionItem) {
        this.item = functionItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setItem that arrives during
            // binding therefore sets bit 1 again and causes another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FunctionItem functionItem = this.item;
        String text = null;
        String desc = null;
        // flag 1: item changed, flag 2: everything invalidated
        if ((flags & 3) != 0 && functionItem != null) {
            text = functionItem.getText();
            desc = functionItem.getDesc();
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, text);
            TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
