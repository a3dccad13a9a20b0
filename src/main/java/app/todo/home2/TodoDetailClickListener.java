package app.todo.home2;

import android.os.Bundle;
import android.view.View;

import com.elvonex.todo.bean.TodoBean;
import com.elvonex.todo.debug.R;

import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

import app.todo.detail.TodoDetailArgs;

public final class TodoDetailClickListener implements View.OnClickListener {
    public final TodoBean todo;

    @Override
    public final void onClick(View it) {
        TodoDetailArgs.Builder builder = new TodoDetailArgs.Builder();
        // Uses the bean held since bind, so the id is that row's at bind time.
        builder.setId(todo.getId());
        Bundle bundle = builder.build().toBundle();
        Intrinsics.checkNotNullExpressionValue(bundle, "TodoDetailFragmentArgs.B…is.id).build().toBundle()");
        Navigation.findNavController(it).navigate(R.id.action_homeFragment_to_todoDetailFragment, bundle);
    }

    public TodoDetailClickListener(TodoBean bean) {
        this.todo = bean;
    }
}
