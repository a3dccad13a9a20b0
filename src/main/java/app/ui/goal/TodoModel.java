package app.ui.goal;

import android.content.ContentValues;

import com.elvonex.todo.bean.Child;
import com.elvonex.todo.bean.TodoBean;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.LitePal;

public final class TodoModel {
    public final long todoId;

    public TodoModel(long todoId) {
        this.todoId = todoId;
    }

    public final void updateString(String field, String value) {
        Intrinsics.checkNotNullParameter(field, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        ContentValues contentValues = new ContentValues();
        contentValues.put(field, value);
        LitePal.update(TodoBean.class, contentValues, todoId);
    }

    public final void updateBoolean(String field, boolean value) {
        Intrinsics.checkNotNullParameter(field, "key");
        ContentValues contentValues = new ContentValues();
        contentValues.put(field, value);
        LitePal.update(TodoBean.class, contentValues, todoId);
    }

    public final void updateInt(String field, int value) {
        Intrinsics.checkNotNullParameter(field, "key");
        ContentValues contentValues = new ContentValues();
        contentValues.put(field, value);
        LitePal.update(TodoBean.class, contentValues, todoId);
    }

    public final void deleteTodo() {
        LitePal.delete(TodoBean.class, todoId);
    }

    public final void incrementChild(long childId) {
        // Assumes the child row exists, since LitePal.find returns null for an unknown id.
        int currentNum = LitePal.find(Child.class, childId).getNum();
        int needNum = LitePal.find(Child.class, childId).getNeedNum();
        ContentValues values = new ContentValues();
        // With num 2 and needNum 3, the row becomes num 3 with recycler true, while num 0 becomes
        // 1 with recycler false.
        values.put("num", currentNum + 1);
        // 达到需要的次数时标记为完成
        values.put("recycler", currentNum + 1 >= needNum);
        LitePal.update(Child.class, values, childId);
    }

}
