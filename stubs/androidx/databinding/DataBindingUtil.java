// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served here).
// The data-binding compiler would generate the layout-to-binding mapper; bind() stands in for it
// for the one data-bound layout of this app (item_function, tag "layout/item_function_0").
package androidx.databinding;

import android.view.View;

import app.binding.ItemTextBinding;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding bound = getBinding(root);
        if (bound != null) return (T) bound;
        if ("layout/item_function_0".equals(root.getTag())) return (T) new ItemTextBinding(null, root);
        throw new IllegalArgumentException("View is not a binding layout: " + root.getTag());
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View root) {
        return (T) ViewDataBinding.BOUND.get(root);
    }
}
