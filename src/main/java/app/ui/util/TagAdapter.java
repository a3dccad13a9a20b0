/*
 * Binds Tag entries to the single TextView android.R.id.text1 of each row, showing only the tag's
 * text, centred. Unlike ColorTextAdapter it sets no colour, so rows keep the layout's default.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.Tag;

import java.util.ArrayList;

public final class TagAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {
  public TagAdapter(int layout, ArrayList<Tag> arrayList) {
    super(layout, arrayList);
    Intrinsics.checkNotNullParameter(arrayList, "beans");
  }

  /**
   * Gravity is set on every bind, so recycled rows always end up centred.
   */
  @Override
  public void convert(BaseViewHolder baseViewHolder, Tag tag) {
    Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
    Intrinsics.checkNotNullParameter(tag, "item");
    BaseViewHolder holder = baseViewHolder.setText(android.R.id.text1, tag.getText());
    View view = holder.getView(android.R.id.text1);
    ((TextView) view).setGravity(Gravity.CENTER);
  }
}
