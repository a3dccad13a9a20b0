// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served here),
// written from how app.binding.ItemTextBinding and app.ui.adapter.BeanAdapter use it.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    static final WeakHashMap<View, ViewDataBinding> BOUND = new WeakHashMap<>();
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Index 0 is the root; a view tagged "binding_N" goes to index N. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Ignores viewsWithIds and includes: unlike the library, it places views only by a
        // binding_N tag, never by id.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings);
        return bindings;
    }

    private static void collect(View view, Object[] bindings) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring(8))] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), bindings);
        }
    }

    protected void setRootTag(View view) {
        BOUND.put(view, this);
    }

    /**
     * Runs the bindings at once; the library's ViewDataBinding schedules them for the next frame
     * instead.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    protected void notifyPropertyChanged(int fieldId) {
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public static class IncludedLayouts {
    }
}
