package app.ui.adapter.todo;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import f.v.d.i;

import java.util.ArrayList;

public final class TodoAdapter extends e.b.a.c.a.b<TodoBean, BaseViewHolder> {
    public TodoAdapter(int layoutResId, ArrayList<TodoBean> beans) {
        super(layoutResId, beans);
        i.e(beans, "beans");

    }

    @Override
    public void A(BaseViewHolder holder, TodoBean item) {
        i.e(holder, "holder");
        i.e(item, "item");
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvDesc = holder.getView(R.id.tvDesc);
        TextView tvCopyUserName = holder.getView(R.id.tvCopyUserName);
        TextView tvCopyPassword = holder.getView(R.id.tvCopyPassword);

        tvTitle.setText(item.getTitle());
        tvDesc.setText(item.getContent());
        tvCopyUserName.setOnClickListener(new CopyUserListener(item));
        tvCopyPassword.setOnClickListener(new CopyPasswordListener(item));

    }
}
