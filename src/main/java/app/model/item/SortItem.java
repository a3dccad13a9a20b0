/*
 * Value object for one sort choice: a label and a color resource that is R.color.textcolor unless
 * another is given. Two choices are equal when label and color both match. The color can be
 * changed after construction.
 */
package app.model.item;

import com.elvonex.todo.debug.R;

import kotlin.jvm.internal.Intrinsics;

public final class SortItem {

    public final String getText() {
        return text;
    }

    public String text;

    public final int getTextColor() {
        return textColor;
    }

    /**
     * textColor takes part in equals and hashCode, so setting it changes both results.
     */
    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int textColor;

    public SortItem(String text) {
        this(text, R.color.textcolor);
    }

    public SortItem(String text, int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    // Falls back to the default text color when (mask & 2) != 0
    public SortItem(String text, int textColor, int mask) {
        // Mask 2 or 6 has bit 2 set and selects R.color.textcolor. Mask 4 keeps the passed color.
        this(text, (mask & 2) != 0 ? R.color.textcolor : textColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SortItem) {
                SortItem item = (SortItem) other;
                // Intrinsics.areEqual treats two null labels as equal.
                if (Intrinsics.areEqual(this.text, item.text) && this.textColor == item.textColor) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.text;
        int result = value != null ? value.hashCode() : 0;
        // Null text with textColor 3 hashes to 0*31+3 = 3.
        return result * 31 + this.textColor;
    }

    @Override
    public String toString() {
        return "SortBean(text=" + this.text + ", textColor=" + this.textColor + ")";
    }
}
