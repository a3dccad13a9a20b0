/*
 * Carries the one required argument of the tag detail screen, the tag, and converts it between a
 * HashMap and a Bundle. Builder rejects a null tag. toBundle stores it as a Parcelable when Tag
 * implements Parcelable and otherwise as a Serializable; fromBundle reads it back and throws if it
 * is missing or null. Equality and hashing look only at the tag.
 */
package app.tag.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.elvonex.todo.bean.Tag;

import java.io.Serializable;
import java.util.HashMap;

public class TagDetailArgs {
   /**
    * Uses the raw key "tag", which toBundle, fromBundle and getTag must all share.
    */
   public final HashMap arguments = new HashMap();

   public TagDetailArgs() {
   }

   public TagDetailArgs(HashMap argumentsMap) {
      // Copies the entries, so these args keep a map separate from the builder's.
      this.arguments.putAll(argumentsMap);
   }

    @SuppressWarnings("unchecked")
   public static TagDetailArgs fromBundle(Bundle bundle) {
      TagDetailArgs __result = new TagDetailArgs();
      // Setting the class loader lets the bundle rebuild a Tag when it unparcels or deserializes
      // the value.
      bundle.setClassLoader(TagDetailArgs.class.getClassLoader());
      if (bundle.containsKey("tag")) {
         // This runtime check throws UnsupportedOperationException when Tag is neither Parcelable
         // nor Serializable.
         if (!Parcelable.class.isAssignableFrom(Tag.class) && !Serializable.class.isAssignableFrom(Tag.class)) {
            throw new UnsupportedOperationException(Tag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // bundle.get returns the value whichever way it was stored, Parcelable or Serializable.
         Tag tag = (Tag)bundle.get("tag");
         if (tag == null) {
            throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("tag", tag);
      } else {
         throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   public Tag getTag() {
      return (Tag)this.arguments.get("tag");
   }

   @SuppressWarnings("unchecked")
   public Bundle toBundle() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("tag")) {
         Tag tag = (Tag)this.arguments.get("tag");
         // A null tag takes the Parcelable branch, and casting null succeeds, so "tag" is stored
         // as null.
         if (Parcelable.class.isAssignableFrom(Tag.class) || tag == null) {
            __result.putParcelable("tag", (Parcelable)Parcelable.class.cast(tag));
         } else {
            if (!Serializable.class.isAssignableFrom(Tag.class)) {
               throw new UnsupportedOperationException(Tag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            __result.putSerializable("tag", (Serializable)Serializable.class.cast(tag));
         }
      }

      return __result;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         TagDetailArgs that = (TagDetailArgs)object;
         // Args without a "tag" key are equal only to other args without it; otherwise the two
         // tags are compared with equals, and two nulls count as equal.
         if (this.arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
            return false;
         } else {
            return this.getTag() != null ? this.getTag().equals(that.getTag()) : that.getTag() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int initial = 1;
      // With a null tag the result is 31 * 1 + 0 = 31; otherwise it is 31 plus the tag's hash.
      int result = 31 * initial + (this.getTag() != null ? this.getTag().hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      return "TagDetailFragmentArgs{tag=" + this.getTag() + "}";
   }

   @SuppressWarnings("unchecked")
   public static class Builder {
      public final HashMap arguments;

      public Builder(Tag tag) {
         this.arguments = new HashMap();
         // The null check comes before put, so a Builder never holds a null tag.
         if (tag == null) {
            throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("tag", tag);
         }
      }

      public TagDetailArgs build() {
         // Each build creates new args from a copy of the builder's map, so the builder can be
         // used again.
         TagDetailArgs __result = new TagDetailArgs(this.arguments);
         return __result;
      }
   }
}
