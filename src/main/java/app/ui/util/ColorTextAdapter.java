package app.ui.util;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.model.item.SortItem;

public final class ColorTextAdapter extends e.b.a.c.a.b<SortItem, BaseViewHolder> {
  public ColorTextAdapter(int layout, ArrayList<SortItem> arrayList) {
    super(layout, arrayList);
    f.v.d.i.e(arrayList, "beans");
  }

  @Override // e.b.a.c.a.b
  public void A(BaseViewHolder baseViewHolder, SortItem sortItem) {
    SortItem sortItem2 = sortItem;
    f.v.d.i.e(baseViewHolder, "helper");
    f.v.d.i.e(sortItem2, "item");
    BaseViewHolder textColor = baseViewHolder.setText(android.R.id.text1, sortItem2.getText()).setTextColor(android.R.id.text1, H().getResources().getColor(sortItem2.getTextColor()));
    View view = textColor.getView(android.R.id.text1);
      ((TextView) view).setGravity(17);
  }
}
