/*
 * Renders a list of FunctionItem entries in data-bound item views. Each view gets a binding when
 * its holder is created, and each convert call hands that row's item to the binding.
 */
package com.elvonex.todo.ui.function;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.databinding.ItemFunctionBinding;

import app.core.data.function.FunctionItem;

import java.util.ArrayList;

public final class FunctionAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> {

    public FunctionAdapter(int layoutResId, ArrayList<FunctionItem> beans) {
        super(layoutResId, beans);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        // Attach a data binding to each newly created item view
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, FunctionItem functionItem) {
        ItemFunctionBinding itemFunctionBinding = (ItemFunctionBinding) baseViewHolder.getBinding();
        // A null binding, when none is attached to the view, leaves the row unfilled instead of
        // throwing.
        if (itemFunctionBinding != null) {
            itemFunctionBinding.setItem(functionItem);
        }
    }
}
