package app.todo.home;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.atools.ui.ArcButton;
import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import app.settings.AppSettings;
import app.ui.util.ClipboardUtil;
import app.ui.util.TextCodec;
import app.ui.util.ToastUtil;
import app.ui.layout.DateUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HomeListAdapter extends BaseMultiItemQuickAdapter<TodoBean, BaseViewHolder> {
    public HomeListAdapter(ArrayList<TodoBean> beans) {
        super(beans);
        // Types 0 and 1 share one layout and are told apart only by what convert sets, while types
        // 2 and 3 use layouts of their own.
        addItemType(0, R.layout.todo_simple_item);
        addItemType(1, R.layout.todo_simple_item);
        addItemType(2, R.layout.codebook_item);
        addItemType(3, R.layout.day_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final TodoBean todoBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(todoBean, "item");
        int itemViewType = baseViewHolder.getItemViewType();
        // Starts as visible and is switched to GONE only for unpinned items, so each branch that
        // shows the icon sets it on every bind, which keeps recycled holders correct.
        int stickyVisibility = View.VISIBLE;
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                View checkBoxView = baseViewHolder.getView(R.id.checkBox);
                Intrinsics.checkNotNullExpressionValue(checkBoxView, "holder.getView(R.id.checkBox)");
                CheckBox checkBox = (CheckBox) checkBoxView;
                View contentView = baseViewHolder.getView(R.id.text);
                Intrinsics.checkNotNullExpressionValue(contentView, "holder.getView(R.id.text)");
                TextView contentText = (TextView) contentView;
                final View littleGoalView = baseViewHolder.getView(R.id.littleGoal);
                Intrinsics.checkNotNullExpressionValue(littleGoalView, "holder.getView(R.id.littleGoal)");
                TextView littleGoal = (ArcButton) littleGoalView;
                View createTimeView = baseViewHolder.getView(R.id.tvCreateTime);
                Intrinsics.checkNotNullExpressionValue(createTimeView, "holder.getView(R.id.tvCreateTime)");
                TextView createTimeText = (TextView) createTimeView;
                final View stickyView = baseViewHolder.getView(R.id.ivSticky);
                Intrinsics.checkNotNullExpressionValue(stickyView, "holder.getView(R.id.ivSticky)");
                ImageView stickyIcon = (ImageView) stickyView;
                if (todoBean.getSticky() == 0) {
                    stickyVisibility = View.GONE;
                }
                stickyIcon.setVisibility(stickyVisibility);
                littleGoal.setVisibility(View.VISIBLE);
                createTimeText.setText(getContext().getString(R.string.created) + "  " + DateUtil.INSTANCE.format(todoBean.getTime()));
                contentText.setText(todoBean.getContent());
                checkBox.setChecked(todoBean.getRecycler());
                // Only the text view opens the goal editor here, so taps elsewhere in the row,
                // such as on the checkbox, are handled elsewhere.
                contentText.setOnClickListener(new HomeGoalClickListener(todoBean));
            } else if (itemViewType == 2) {
                View titleView = baseViewHolder.getView(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(titleView, "holder.getView(R.id.tvTitle)");
                TextView titleText = (TextView) titleView;
                View descView = baseViewHolder.getView(R.id.tvDesc);
                Intrinsics.checkNotNullExpressionValue(descView, "holder.getView(R.id.tvDesc)");
                TextView descText = (TextView) descView;
                View copyUserNameView = baseViewHolder.getView(R.id.tvCopyUserName);
                Intrinsics.checkNotNullExpressionValue(copyUserNameView, "holder.getView(R.id.tvCopyUserName)");
                TextView copyUserNameText = (TextView) copyUserNameView;
                View copyPasswordView = baseViewHolder.getView(R.id.tvCopyPassword);
                Intrinsics.checkNotNullExpressionValue(copyPasswordView, "holder.getView(R.id.tvCopyPassword)");
                TextView copyPasswordText = (TextView) copyPasswordView;
                View stickyView = baseViewHolder.getView(R.id.ivSticky);
                Intrinsics.checkNotNullExpressionValue(stickyView, "holder.getView(R.id.ivSticky)");
                ImageView stickyIcon = (ImageView) stickyView;
                if (todoBean.getSticky() == 0) {
                    stickyVisibility = View.GONE;
                }
                stickyIcon.setVisibility(stickyVisibility);
                titleText.setText(todoBean.getTitle());
                descText.setText(todoBean.getContent());
                // Each listener captures the bound item, so a copy always uses the entry the row
                // was last bound to.
                copyUserNameText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // The stored user name is passed through TextCodec.decode before it
                        // reaches the clipboard, and a fixed toast confirms the copy.
                        ClipboardUtil.copy(TextCodec.decode(todoBean.getUserName()));
                        ToastUtil.show("账号复制成功");
                    }
                });
                copyPasswordText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // The password is decoded the same way as the user name before it is
                        // copied, and its own toast confirms the copy.
                        ClipboardUtil.copy(TextCodec.decode(todoBean.getPassword()));
                        ToastUtil.show("密码复制成功");
                    }
                });
            } else if (itemViewType == 3) {
                // The title is set inside fixed text that contains a line break, and the target
                // time is shown formatted beneath it.
                baseViewHolder.setText(R.id.tvTitle, "距 \n" + todoBean.getTitle() + "还有").setText(R.id.tvTime, DateUtil.INSTANCE.format(todoBean.getTime()));
                // Whole days left are the difference divided by 86400, the seconds in a day,
                // truncated toward zero: 200000 gives 2, and a past date at minus 100000 gives -1.
                baseViewHolder.setText(R.id.tvDay, String.valueOf(((long) todoBean.getTime() - AppSettings.INSTANCE.getCurrentStamp()) / 86400));
            }
        } else {
            View checkBoxView = baseViewHolder.getView(R.id.checkBox);
            Intrinsics.checkNotNullExpressionValue(checkBoxView, "holder.getView(R.id.checkBox)");
            CheckBox checkBox = (CheckBox) checkBoxView;
            View contentView = baseViewHolder.getView(R.id.text);
            Intrinsics.checkNotNullExpressionValue(contentView, "holder.getView(R.id.text)");
            TextView contentText = (TextView) contentView;
            View createTimeView = baseViewHolder.getView(R.id.tvCreateTime);
            Intrinsics.checkNotNullExpressionValue(createTimeView, "holder.getView(R.id.tvCreateTime)");
            TextView createTimeText = (TextView) createTimeView;
            View littleGoalView = baseViewHolder.getView(R.id.littleGoal);
            Intrinsics.checkNotNullExpressionValue(littleGoalView, "holder.getView(R.id.littleGoal)");
            TextView littleGoal = (ArcButton) littleGoalView;
            View stickyView = baseViewHolder.getView(R.id.ivSticky);
            Intrinsics.checkNotNullExpressionValue(stickyView, "holder.getView(R.id.ivSticky)");
            ImageView stickyIcon = (ImageView) stickyView;
            if (todoBean.getSticky() == 0) {
                stickyVisibility = View.GONE;
            }
            stickyIcon.setVisibility(stickyVisibility);
            littleGoal.setVisibility(View.GONE);
            // With the getTodoTitle setting on, the title is shown unless it is empty, in which
            // case the content is shown. With the setting off, the content is always shown.
            contentText.setText(AppSettings.INSTANCE.getTodoTitle() ? todoBean.getTitle().length() == 0 ? todoBean.getContent() : todoBean.getTitle() : todoBean.getContent());
            createTimeText.setText(getContext().getString(R.string.created) + "  " + DateUtil.INSTANCE.format(todoBean.getTime()));
            checkBox.setChecked(todoBean.getRecycler());
        }
    }
}
