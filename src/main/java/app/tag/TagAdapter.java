/*
 * Binds each Tag to a row of the given layout. It shows the tag's text in tvTag, applies padding
 * and text size in code, and attaches a TagClickListener that opens that tag's detail page.
 */
package app.tag;

import org.jetbrains.anko.DimensionsKt;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.debug.R;

import java.util.ArrayList;

public final class TagAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {
   public TagAdapter(int layoutResId, ArrayList<Tag> beans) {
      super(layoutResId, beans);
   }

   @Override
   public void convert(BaseViewHolder helper, Tag item) {
      helper.setText(R.id.tvTag, item.getText());
      TextView tag = helper.getView(R.id.tvTag);
      // dip converts 20 and 10 dp to pixels for the screen density; at density 2 that is 40 px on
      // each side and 20 px above and below.
      tag.setPadding(DimensionsKt.dip(this.getContext(), 20), DimensionsKt.dip(this.getContext(), 10), DimensionsKt.dip(this.getContext(), 20), DimensionsKt.dip(this.getContext(), 10));
      // sp already returns pixels, so the unit must be COMPLEX_UNIT_PX; any other unit would scale
      // the size a second time.
      tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionsKt.sp(this.getContext(), 5));
      // A new listener is set on each bind because row views are recycled; it captures the item
      // currently bound to the row.
      helper.itemView.setOnClickListener(new TagClickListener(item));
   }
}
