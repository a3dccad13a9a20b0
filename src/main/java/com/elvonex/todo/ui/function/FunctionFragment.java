/*
 * Shows a fixed menu of four feature entries in a vertical staggered grid with three columns and
 * sends taps on them to other screens. onCreateView inflates the binding, and onViewCreated then
 * calls setupViews, which pads the title, sets the layout manager and adapter, and installs the
 * shared click listener. That listener picks a navigation action from the tapped position, so the
 * order of functionItems must match its position checks.
 */
package com.elvonex.todo.ui.function;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elvonex.todo.debug.R;
import com.elvonex.todo.ui.main.MainActivity;
import com.elvonex.todo.view.TitleView;

import app.binding.FunctionFragmentBinding;
import app.model.item.FunctionItem;
import app.ui.adapter.BeanAdapter;
import app.ui.fragment.DetailFragment;
import app.ui.util.PopupWindowHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FunctionFragment extends DetailFragment {
    public FunctionFragmentBinding binding;
    public MainActivity activity;

    /**
     * Index order is significant: positions 0 to 3 are mapped to the tag, goal list, code book and
     * day navigation actions in FunctionItemClickListener, so reordering or inserting items means
     * updating that mapping too.
     */
    public final ArrayList<FunctionItem> functionItems = CollectionsKt.arrayListOf(new FunctionItem[]{
            new FunctionItem("标签", "为Todo增加更多标签以便于更好的分类", 0, 4),
            new FunctionItem("小目标", "罗列更多子任务来细分当前Todo", 0, 4),
            new FunctionItem("密码本(Alpha)", "便捷安全的记录您的密码", 0, 4),
            new FunctionItem("纪念日(Alpha)", "清晰明了的查看您重要的日子", 0, 4)
    });

    /**
     * The adapter is built when the fragment is constructed and is handed this same list instance.
     */
    public final BeanAdapter functionAdapter = new BeanAdapter(R.layout.item_function, functionItems);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireActivity throws if the fragment is not attached, and the cast throws
        // ClassCastException unless the host is a MainActivity.
        activity = (MainActivity) requireActivity();
        // Inflates with an inflater taken from the activity rather than the given one, and with no
        // parent, so the root is returned unattached for the fragment manager to add.
        FunctionFragmentBinding inflate = FunctionFragmentBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "FunctionFragmentBinding.…utInflater.from(context))");
        binding = inflate;
        // inflate was checked non-null just above, so the throw below is reached only if binding
        // is null.
        if (inflate != null) {
            return inflate.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Must run after onCreateView has set binding, otherwise it throws
     * UninitializedPropertyAccessException.
     */
    public final void setupViews() {
        FunctionFragmentBinding functionFragmentBinding = binding;
        if (functionFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TitleView titleView = functionFragmentBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
        PopupWindowHelper.fitSystemWindowPadding(titleView);

        RecyclerView rvFunction = functionFragmentBinding.rvFunction;
        Intrinsics.checkNotNullExpressionValue(rvFunction, "rvFunction");
        // Three spans stacked vertically, so the four items fill one row of three and the fourth
        // starts a second row.
        rvFunction.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rvFunction.setAdapter(functionAdapter);
        // The listener holds no state, so the single shared instance serves this adapter.
        functionAdapter.setOnItemClickListener(FunctionItemClickListener.INSTANCE);
    }

    /**
     * Nothing to release; onDestroyView still calls this after the superclass has torn down the
     * view.
     */
    @Override
    public void releaseResources() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }
}
