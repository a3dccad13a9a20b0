package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

  @Override // BaseQuickAdapter
  public void convert(BaseViewHolder baseViewHolder, SortItem sortItem) {
    SortItem sortItem2 = sortItem;
    Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
    Intrinsics.checkNotNullParameter(sortItem2, "item");
    BaseViewHolder textColor = baseViewHolder.setText(android.R.id.text1, sortItem2.getText()).setTextColor(android.R.id.text1, getContext().getResources().getColor(sortItem2.getTextColor()));
    View view = textColor.getView(android.R.id.text1);
      ((TextView) view).setGravity(17);
  }
}
