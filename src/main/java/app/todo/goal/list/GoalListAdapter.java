/*
 * Binds goal list rows, where each item's view type picks how the shared row layout is filled.
 * Type 1 rows show the goal marker, and open the add-goal screen unless completed. Type 0 rows
 * hide the marker and open the detail screen unless completed. For both types, completion is read
 * from getRecycler, which drives the checkbox, the time caption and whether a tap does anything.
 */
package app.todo.goal.list;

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

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GoalListAdapter extends BaseMultiItemQuickAdapter<TodoBean, BaseViewHolder> {
    public GoalListAdapter(ArrayList<TodoBean> beans) {
        super(beans);
        // Both view types inflate the same layout and differ only in what convert shows and which
        // listener it attaches.
        addItemType(0, R.layout.todo_simple_item);
        addItemType(1, R.layout.todo_simple_item);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(BaseViewHolder baseViewHolder, TodoBean todoBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(todoBean, "item");
        int itemViewType = baseViewHolder.getItemViewType();
        // View types other than 0 and 1 fall through to the bare return further down and leave the
        // row unbound.
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                View checkBoxView = baseViewHolder.getView(R.id.checkBox);
                Intrinsics.checkNotNullExpressionValue(checkBoxView, "helper.getView(R.id.checkBox)");
                CheckBox checkBox = (CheckBox) checkBoxView;
                View contentView = baseViewHolder.getView(R.id.text);
                Intrinsics.checkNotNullExpressionValue(contentView, "helper.getView(R.id.text)");
                TextView contentText = (TextView) contentView;
                final View littleGoalView = baseViewHolder.getView(R.id.littleGoal);
                Intrinsics.checkNotNullExpressionValue(littleGoalView, "helper.getView(R.id.littleGoal)");
                TextView littleGoal = (ArcButton) littleGoalView;
                final View createTimeView = baseViewHolder.getView(R.id.tvCreateTime);
                Intrinsics.checkNotNullExpressionValue(createTimeView, "helper.getView(R.id.tvCreateTime)");
                TextView createTimeText = (TextView) createTimeView;
                littleGoal.setVisibility(View.VISIBLE);
                contentText.setText(todoBean.getContent());
                // A completed goal shows the completed label with its change time, for example
                // "completed  <date>", where an open goal shows the created label with its
                // creation time.
                if (todoBean.getRecycler()) {
                    createTimeText.setText(getContext().getString(R.string.completed) + "  " + DateUtil.INSTANCE.format(todoBean.getChangeTime()));
                    // Holders are recycled, so the listener is cleared explicitly; otherwise a
                    // completed row could keep the navigation listener from an open item bound
                    // earlier.
                    baseViewHolder.itemView.setOnClickListener(null);
                } else {
                    createTimeText.setText(getContext().getString(R.string.created) + "  " + DateUtil.INSTANCE.format(todoBean.getTime()));
                    baseViewHolder.itemView.setOnClickListener(new AddGoalClickListener(todoBean, this, baseViewHolder));
                }
                checkBox.setChecked(todoBean.getRecycler());
                // Registers the checkbox so its taps go to the adapter's child-click listener, not
                // to a listener set here; repeating the call on every bind registers the same id
                // again.
                addChildClickViewIds(R.id.checkBox);
                return;
            }
            return;
        }
        View checkBoxView = baseViewHolder.getView(R.id.checkBox);
        Intrinsics.checkNotNullExpressionValue(checkBoxView, "helper.getView(R.id.checkBox)");
        CheckBox checkBox = (CheckBox) checkBoxView;
        final View contentView = baseViewHolder.getView(R.id.text);
        Intrinsics.checkNotNullExpressionValue(contentView, "helper.getView(R.id.text)");
        TextView contentText = (TextView) contentView;
        final View createTimeView = baseViewHolder.getView(R.id.tvCreateTime);
        Intrinsics.checkNotNullExpressionValue(createTimeView, "helper.getView(R.id.tvCreateTime)");
        TextView createTimeText = (TextView) createTimeView;
        final View littleGoalView = baseViewHolder.getView(R.id.littleGoal);
        Intrinsics.checkNotNullExpressionValue(littleGoalView, "helper.getView(R.id.littleGoal)");
        ((ArcButton) littleGoalView).setVisibility(View.GONE);
        contentText.setText(todoBean.getContent());
        if (todoBean.getRecycler()) {
            // For a completed item, the getDoneTime setting chooses the caption: when true it
            // shows the creation time, when false the completed label with the change time.
            createTimeText.setText(AppSettings.INSTANCE.getDoneTime() ? getContext().getString(R.string.created) + "  " + DateUtil.INSTANCE.format(todoBean.getTime()) : getContext().getString(R.string.completed) + "  " + DateUtil.INSTANCE.format(todoBean.getChangeTime()));
            baseViewHolder.itemView.setOnClickListener(null);
        } else {
            createTimeText.setText(getContext().getString(R.string.created) + "  " + DateUtil.INSTANCE.format(todoBean.getTime()));
            // Open items of type 0 go to the detail screen, where type 1 items go to the goal
            // editor.
            baseViewHolder.itemView.setOnClickListener(new TodoDetailClickListener(todoBean, this, baseViewHolder));
        }
        checkBox.setChecked(todoBean.getRecycler());
        addChildClickViewIds(R.id.checkBox);
    }
}
