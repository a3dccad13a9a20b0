/*
 * Draggable list adapter for Child rows. Each row shows progress as num/needNum plus the content
 * text. Taps on the add view are reported through the adapter's child-click callback.
 */
package app.ui.goal;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.Child;
import com.elvonex.todo.debug.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChildAdapter
        extends BaseQuickAdapter<Child, BaseViewHolder>
        implements DraggableModule {
    public ChildAdapter(int layoutResId,
                        ArrayList<Child> beans) {
        super(layoutResId, beans);
        Intrinsics.checkNotNullParameter(beans, "beans");
        // Registers the add view so its taps reach the adapter's child-click listener.
        addChildClickViewIds(R.id.add);
    }

    @Override
    public void convert(BaseViewHolder helper,
                     Child item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvNum = helper.getView(R.id.tvNum);
        TextView text = helper.getView(R.id.text);
        ImageView add = helper.getView(R.id.add);

        // Progress text: num 2 with needNum 5 shows 2/5.
        tvNum.setText(item.getNum() + "/" + item.getNeedNum());
        text.setText(item.getContent());
    }

}
