package app.todo.checklist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.atools.ui.ArcButton;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import app.settings.AppSettings;
import app.ui.layout.DateUtil;

import java.util.ArrayList;
import java.util.List;

public final class CheckListAdapter extends BaseQuickAdapter<TodoBean, BaseViewHolder> {
    /**
     * Fixed at construction; it decides only whether the CheckBox is visible, not whether its
     * checked state is bound.
     */
    public final boolean editState;
    // 选中的待办id, 复用的行按它显示勾选
    public List<Long> selectedIds = new ArrayList<>();

    public CheckListAdapter(int layout, ArrayList<TodoBean> beans, boolean editState) {
        super(layout, beans);
        this.editState = editState;
        // Registering the CheckBox id delivers its taps to the adapter's child-click listener.
        addChildClickViewIds(R.id.checkBox);
    }

    @Override
    public void convert(BaseViewHolder helper, TodoBean todo) {
        final CheckBox checkBox = helper.getView(R.id.checkBox);
        TextView textView = helper.getView(R.id.text);
        ArcButton littleGoal = helper.getView(R.id.littleGoal);
        TextView tvCreateTime = helper.getView(R.id.tvCreateTime);

        // 为true时显示创建时间，否则显示完成时间
        final boolean completeTime = AppSettings.INSTANCE.getDoneTime();
        if (completeTime) {
            tvCreateTime.setText(getContext().getString(R.string.created) + "  " + DateUtil.INSTANCE.formatTime(todo.getTime()));
        } else {
            tvCreateTime.setText(getContext().getString(R.string.completed) + "  " + DateUtil.INSTANCE.formatTime(todo.getChangeTime()));
        }

        // 如果todoTitle是false，只显示内容，而不是标题
        // 当todo的标题为空标题时，自动显示内容
        final boolean todoTitle = AppSettings.INSTANCE.getTodoTitle();
        boolean titleIsEmpty = todo.getTitle().length() == 0;
        if (todoTitle) {
            if (titleIsEmpty) {
                textView.setText(todo.getContent());
            } else {
                textView.setText(todo.getTitle());
            }
        } else {
            textView.setText(todo.getContent());
        }

        // type为1时显示littleGoal
        if (todo.getType() == 1) {
            littleGoal.setVisibility(View.VISIBLE);
        } else {
            littleGoal.setVisibility(View.GONE);
        }

        // A recycled CheckBox may still carry an earlier listener; swapping in the empty shared
        // one first means the setChecked below triggers no action.
        checkBox.setOnCheckedChangeListener(NoOpCheckedChangeListener.instance);
        checkBox.setChecked(selectedIds.contains(todo.getId()));
        if (editState) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }
}
