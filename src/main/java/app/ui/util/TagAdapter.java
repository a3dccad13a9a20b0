package app.ui.util;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.Tag;

import java.util.ArrayList;

public final class TagAdapter extends e.b.a.c.a.b<Tag, BaseViewHolder> {
  public TagAdapter(int layout, ArrayList<Tag> arrayList) {
    super(layout, arrayList);
    f.v.d.i.e(arrayList, "beans");
  }

  @Override
  public void A(BaseViewHolder baseViewHolder, Tag tag) {
    Tag tag2 = tag;
    f.v.d.i.e(baseViewHolder, "helper");
    f.v.d.i.e(tag2, "item");
    BaseViewHolder text = baseViewHolder.setText(16908308, tag2.getText());
    View view = text.getView(16908308);
    ((TextView) view).setGravity(17);
  }
}
