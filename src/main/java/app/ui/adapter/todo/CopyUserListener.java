package app.ui.adapter.todo;

import android.view.View;

import com.elvonex.todo.bean.TodoBean;

import app.ui.util.ClipboardUtil;
import app.ui.util.TextCodec;
import app.ui.util.ToastUtil;

/**
 * 复制用户名的监听器
 */
public final class CopyUserListener implements View.OnClickListener {
    public final TodoBean todoBean;

    public CopyUserListener(TodoBean todoBean) {
        this.todoBean = todoBean;
    }

    @Override
    public final void onClick(View it) {
        // The username is stored encoded, so it is decoded before copying.
        ClipboardUtil.copy(TextCodec.decode(todoBean.getUserName()));
        ToastUtil.show("账号复制成功");
    }
}
