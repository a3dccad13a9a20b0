// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (not served here),
// written from how app.binding.ItemTextBinding calls it.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) view.setText(text);
    }
}
