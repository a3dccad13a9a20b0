package app.todo.home2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.atools.ui.ArcButton;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import app.settings.AppSettings;
import app.ui.layout.DateUtil;
import app.ui.util.ClipboardUtil;
import app.ui.util.TextCodec;
import app.ui.util.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HomeMultiAdapter extends BaseMultiItemQuickAdapter<TodoBean, BaseViewHolder> {
    public HomeMultiAdapter(ArrayList<TodoBean> beans) {
        super(beans);
        Intrinsics.checkNotNullParameter(beans, "beans");
        // Types 0 and 1 reuse the same layout; convert tells them apart by view type and by
        // whether littleGoal is shown.
        this.addItemType(0, R.layout.todo_simple_item);
        this.addItemType(1, R.layout.todo_simple_item);
        this.addItemType(2, R.layout.codebook_item);
        this.addItemType(3, R.layout.day_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, TodoBean e) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(e, "item");
        CheckBox checkBox;
        TextView textView;
        TextView tvCreateTime;
        switch (holder.getItemViewType()) {
            case 0: {
                checkBox = holder.getView(R.id.checkBox);
                textView = holder.getView(R.id.text);
                tvCreateTime = holder.getView(R.id.tvCreateTime);
                ArcButton littleGoal = holder.getView(R.id.littleGoal);

                littleGoal.setVisibility(View.GONE);
                textView.setText(e.getContent());

                if (e.getRecycler()) {
                    // For flagged rows the doneTime setting picks which stamp to show: true shows
                    // the creation time, false the change time.
                    final boolean completeTime = AppSettings.INSTANCE.getDoneTime();
                    if (completeTime) {
                        tvCreateTime.setText(getContext().getString(R.string.created) + "  " + DateUtil.INSTANCE.formatTime(e.getTime()));
                    } else {
                        tvCreateTime.setText(getContext().getString(R.string.completed) + "  " + DateUtil.INSTANCE.formatTime(e.getChangeTime()));
                    }
                    holder.itemView.setOnClickListener(null);
                } else {
                    tvCreateTime.setText(getContext().getString(R.string.created) + "  " + DateUtil.INSTANCE.formatTime(e.getTime()));
                    holder.itemView.setOnClickListener(new TodoDetailClickListener(e));
                }

                checkBox.setChecked(e.getRecycler());
                // Registering the CheckBox id sends its taps to the adapter's child-click listener
                // rather than to the row click.
                addChildClickViewIds(R.id.checkBox);
                break;
            }
            case 1: {
                checkBox = holder.getView(R.id.checkBox);
                textView = holder.getView(R.id.text);
                tvCreateTime = holder.getView(R.id.tvCreateTime);
                ArcButton littleGoal = holder.getView(R.id.littleGoal);

                littleGoal.setVisibility(View.VISIBLE);
                textView.setText(e.getContent());

                // Unlike type 0, a flagged goal row always shows the change time and ignores the
                // doneTime setting.
                if (e.getRecycler()) {
                    tvCreateTime.setText(getContext().getString(R.string.completed) + "  " + DateUtil.INSTANCE.formatTime(e.getChangeTime()));
                    holder.itemView.setOnClickListener(null);
                } else {
                    tvCreateTime.setText(getContext().getString(R.string.created) + "  " + DateUtil.INSTANCE.formatTime(e.getTime()));
                    holder.itemView.setOnClickListener(new AddGoalClickListener(e));
                }

                checkBox.setChecked(e.getRecycler());
                addChildClickViewIds(R.id.checkBox);
                break;
            }
            case 2: {
                textView = holder.getView(R.id.tvTitle);
                textView.setText(e.getTitle());
                final TextView textView2 = holder.getView(R.id.tvDesc);
                textView2.setText(e.getContent());
                holder.getView(R.id.tvCopyUserName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Stored user name and password are decoded with TextCodec only when
                        // copied; the row itself shows just the title and content.
                        ClipboardUtil.copy(TextCodec.decode(e.getUserName()));
                        ToastUtil.show("账号复制成功");
                    }
                });
                holder.getView(R.id.tvCopyPassword).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ClipboardUtil.copy(TextCodec.decode(e.getPassword()));
                        ToastUtil.show("密码复制成功");
                    }
                });
                break;
            }
            case 3: {
                // The title is wrapped in a two-line countdown sentence, and tvTime shows the
                // target time formatted.
                holder.setText(R.id.tvTitle, "距 \n" + e.getTitle() + "还有").setText(R.id.tvTime, DateUtil.INSTANCE.formatTime(e.getTime()));
                holder.setText(R.id.tvDay, String.valueOf(
                        (e.getTime() - AppSettings.INSTANCE.getCurrentStamp())
                                / (24 * 60 * 60)));
                break;
            }
            default:
                break;
        }
    }
}
