/*
 * Binds SortItem entries to the single TextView android.R.id.text1 of each row, showing the item's
 * text centred and in the item's own colour.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.model.item.SortItem;

public final class ColorTextAdapter extends BaseQuickAdapter<SortItem, BaseViewHolder> {
  public ColorTextAdapter(int layout, ArrayList<SortItem> arrayList) {
    super(layout, arrayList);
    Intrinsics.checkNotNullParameter(arrayList, "beans");
  }

  /**
   * getTextColor() holds a colour resource id, not a colour value, so it is resolved through the
   * context's resources on each bind. An unknown id makes getColor throw.
   */
  @Override // BaseQuickAdapter
  public void convert(BaseViewHolder baseViewHolder, SortItem sortItem) {
    Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
    Intrinsics.checkNotNullParameter(sortItem, "item");
    BaseViewHolder holder = baseViewHolder.setText(android.R.id.text1, sortItem.getText()).setTextColor(android.R.id.text1, getContext().getResources().getColor(sortItem.getTextColor()));
    View view = holder.getView(android.R.id.text1);
      ((TextView) view).setGravity(Gravity.CENTER);
  }
}
