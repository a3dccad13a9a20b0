package app.ui.adapter.countdown;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import app.settings.AppSettings;
import app.ui.layout.DateUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 倒计时的列表
 */
public final class CountdownAdapter extends BaseQuickAdapter<TodoBean, BaseViewHolder> {
    public CountdownAdapter(int layoutResId, ArrayList<TodoBean> beans) {
        super(layoutResId, beans);
        Intrinsics.checkNotNullParameter(beans, "beans");

    }

    @Override
    public void convert(BaseViewHolder holder, TodoBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Title on two lines, with the target time formatted underneath.
        holder.setText(R.id.tvTitle, "距 \n" + item.getTitle() + "还有")
                .setText(R.id.tvTime, DateUtil.formatDate(item.getTime()));
        // 剩余的天数
        holder.setText(R.id.tvDay,
                String.valueOf((item.getTime() - AppSettings.INSTANCE.getCurrentStamp()) / 86400));

    }



}
