package app.ui.adapter.todo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TodoAdapter extends BaseQuickAdapter<TodoBean, BaseViewHolder> {
    public TodoAdapter(int layoutResId, ArrayList<TodoBean> beans) {
        super(layoutResId, beans);
        Intrinsics.checkNotNullParameter(beans, "beans");

    }

    @Override
    public void convert(BaseViewHolder holder, TodoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvDesc = holder.getView(R.id.tvDesc);
        TextView tvCopyUserName = holder.getView(R.id.tvCopyUserName);
        TextView tvCopyPassword = holder.getView(R.id.tvCopyPassword);

        tvTitle.setText(item.getTitle());
        tvDesc.setText(item.getContent());
        // Listeners are created anew on every bind. When a recycled row is rebound to another item
        // the old listener is replaced, so a click always copies the item currently shown.
        tvCopyUserName.setOnClickListener(new CopyUserListener(item));
        tvCopyPassword.setOnClickListener(new CopyPasswordListener(item));

    }
}
