/*
 * Draws each Tag as a tinted text chip, choosing its colors on every bind from the tagColorRandom
 * setting.
 */
package app.todo.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.debug.R;

import app.settings.AppSettings;
import app.ui.layout.ThemeColor;
import app.ui.layout.ViewUtilsKt;

import java.util.ArrayList;

public final class TagAdapter extends BaseQuickAdapter<Tag, BaseViewHolder> {
    public TagAdapter(int layout_tag, ArrayList<Tag> beans) {
        super(layout_tag, beans);
    }

    @Override
    public void convert(BaseViewHolder helper, Tag item) {
        helper.setText(R.id.tvTag, item.getText());
        TextView textView = helper.getView(R.id.tvTag);
        // Elevation is cleared so the chip is drawn flat, without a shadow.
        textView.setElevation(0f);
        // 开启时标签使用主题色
        final boolean tagColorRandom = AppSettings.INSTANCE.getTagColorRandom();
        if (tagColorRandom) {
            int themeColor = ThemeColor.INSTANCE.getThemeColor();
            textView.setBackgroundTintList(ColorStateList.valueOf(themeColor));
            // Text color follows the tint's brightness so it stays readable: black on a light
            // theme color, white on a dark one.
            textView.setTextColor(ViewUtilsKt.isLightColor(themeColor) ? Color.BLACK : Color.WHITE);
        } else {
            // Otherwise the fixed bg and textcolor resources are used, so the chip ignores the
            // theme color.
            textView.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.bg)));
            textView.setTextColor(getContext().getResources().getColor(R.color.textcolor));
        }
    }
}
