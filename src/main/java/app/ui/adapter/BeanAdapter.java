package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.FunctionItemBinding;
import app.model.item.FunctionItem;

import d.k.f_2;

import e.b.a.c.a.b;

import f.v.d.i;

import java.util.ArrayList;

/**
 * 列表类型的adapter
 */
public final class BeanAdapter extends b<FunctionItem, BaseViewHolder> {
    public BeanAdapter(int layoutResId, ArrayList<FunctionItem> beans) {
        super(layoutResId, beans);
        i.e(beans, "beans");

    }

    @Override
    public void a0(BaseViewHolder viewHolder, int viewType) {
        i.e(viewHolder, "viewHolder");
        f_2.a(viewHolder.itemView);
    }

    @Override
    public void A(BaseViewHolder helper, FunctionItem item) {
        i.e(helper, "helper");
        i.e(item, "item");
        FunctionItemBinding binding = (FunctionItemBinding) helper.getBinding();
        if (binding != null)
            binding.setItem(item);
    }

}
