package app.ui.adapter.todo;

import android.view.View;

import com.elvonex.todo.bean.TodoBean;

import app.ui.util.ClipboardUtil;
import app.ui.util.TextCodec;
import app.ui.util.ToastUtil;

/**
 * 复制密码的监听器
 */
public final class CopyPasswordListener implements View.OnClickListener {
    public final TodoBean todoBean;

    public CopyPasswordListener(TodoBean todoBean) {
        this.todoBean = todoBean;
    }

    @Override
    public final void onClick(View it) {
        // The username and password are stored encoded, so each is decoded before copying.
        ClipboardUtil.copy(TextCodec.decode(todoBean.getPassword()));
        ToastUtil.show("密码复制成功");
    }
}
