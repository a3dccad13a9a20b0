/*
 * Value object that pairs an int image with a text. Equality and hash use both fields, so two
 * instances holding the same pair act as one key in hash collections.
 */
package app.ui.about;

import kotlin.jvm.internal.Intrinsics;

public final class About {

    public int image = 0;
    public String text;

    public About(int image, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.image = image;
        this.text = text;
    }
    public About(String text) {
        this(0, text);
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof About) {
            About other = (About) o;
            if (image == other.image && Intrinsics.areEqual(text, other.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both fields, so image 2 gives 62 plus the text hash. The null branch covers
        // text assigned null directly through the public field, since the constructors reject it.
        return image * 31 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "About(image=" + image + ", text=" + text + ")";
    }

}
