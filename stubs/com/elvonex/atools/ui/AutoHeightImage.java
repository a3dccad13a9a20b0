// Stand-in for the maker's AutoHeightImage view (com.elvonex.atools, not served by any registry):
// an image view whose height follows the image's aspect ratio, as the donate screen uses it.
package com.elvonex.atools.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AutoHeightImage extends AppCompatImageView {
    public AutoHeightImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
