package app.ui.goal;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.Child;
import com.elvonex.todo.debug.R;

import f.v.d.i;

import java.util.ArrayList;

public final class ChildAdapter
        extends e.b.a.c.a.b<Child, BaseViewHolder>
        implements e.b.a.c.a.l.d_2 {
    public ChildAdapter(int layoutResId,
                        ArrayList<Child> beans) {
        super(layoutResId, beans);
        i.e(beans, "beans");
        v(R.id.add);
    }

    @Override
    public void A(BaseViewHolder helper,
                     Child item) {
        i.e(helper, "helper");
        i.e(item, "item");
        Child it = item;
        TextView tvNum = helper.getView(R.id.tvNum);
        TextView text = helper.getView(R.id.text);
        ImageView add = helper.getView(R.id.add);

        tvNum.setText(it.getNum() + "/" + it.getNeedNum());
        text.setText(it.getContent());
    }

}
