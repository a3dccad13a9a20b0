/*
 * List adapter that shows FunctionItem rows through data binding. Each new view holder gets a
 * binding attached to its item view once. Every later bind then hands the current item to that
 * binding, so the layout's expressions render it.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.FunctionItemBinding;
import app.model.item.FunctionItem;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 列表类型的adapter
 */
public final class BeanAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> {
    public BeanAdapter(int layoutResId, ArrayList<FunctionItem> beans) {
        super(layoutResId, beans);
        Intrinsics.checkNotNullParameter(beans, "beans");

    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Attaching the binding here, once per holder, lets convert fetch it with getBinding on
        // every rebind instead of binding again.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, FunctionItem item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        FunctionItemBinding binding = (FunctionItemBinding) helper.getBinding();
        // A layout without data binding yields no binding, and the row is then left unfilled.
        if (binding != null)
            binding.setItem(item);
    }

}
