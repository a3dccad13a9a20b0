package app.tag;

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
      TextView tag = (TextView)helper.getView(R.id.tvTag);
      tag.setPadding(h.a.a.a.a(this.getContext(), 20), h.a.a.a.a(this.getContext(), 10), h.a.a.a.a(this.getContext(), 20), h.a.a.a.a(this.getContext(), 10));
      tag.setTextSize(h.a.a.a.b(this.getContext(), 5));
      helper.itemView.setOnClickListener(new TagClickListener(item));
   }
}
