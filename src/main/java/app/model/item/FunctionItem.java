/*
 * Value object for one function entry: a title, a description and a color resource. Two entries
 * are equal when all three fields match, and the hash is built from the same three.
 */
package app.model.item;

import com.elvonex.todo.debug.R;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionItem {
    public String text;
    public String desc;
    public int textColor;

    public final String getText() {
        return text;
    }

    public final String getDesc() {
        return desc;
    }

    public FunctionItem(String text, String desc, int textColor) {
        this.text = text;
        this.desc = desc;
        this.textColor = textColor;
    }

    // Falls back to the default text color when (mask & 4) != 0
    public FunctionItem(String text, String desc, int textColor, int mask) {
        // With mask 5, bit 4 is set, so textColor becomes R.color.textcolor. With mask 3 the given
        // color is kept.
        this(text, desc, (mask & 4) != 0 ? R.color.textcolor : textColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FunctionItem) {
                FunctionItem item = (FunctionItem) other;
                // Intrinsics.areEqual treats two null texts, or two null descs, as equal.
                if (Intrinsics.areEqual(this.text, item.text) && Intrinsics.areEqual(this.desc, item.desc) && this.textColor == item.textColor) {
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
        // With text null, desc null and textColor 7, the result is (0*31+0)*31+7 = 7. The fields
        // are public and mutable, so changing one after putting the item in a hash set changes its
        // hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.desc;
        return ((result + (value != null ? value.hashCode() : 0)) * 31 + this.textColor);
    }

    @Override
    public String toString() {
        // The label reads FunctionBean, not the class name.
        return "FunctionBean(text=" + this.text + ", desc=" + this.desc + ", textColor=" + this.textColor + ")";
    }
}
