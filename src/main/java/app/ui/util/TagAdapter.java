package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

  @Override
  public void convert(BaseViewHolder baseViewHolder, Tag tag) {
    Tag tag2 = tag;
    Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
    Intrinsics.checkNotNullParameter(tag2, "item");
    BaseViewHolder text = baseViewHolder.setText(16908308, tag2.getText());
    View view = text.getView(16908308);
    ((TextView) view).setGravity(17);
  }
}
