// Stand-in for the maker's ArcButton view (com.elvonex.atools, not served by any registry):
// a plain text button, as this project's item layouts and adapters use it.
package com.elvonex.atools.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ArcButton extends AppCompatTextView {
    public ArcButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
