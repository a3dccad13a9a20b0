/*
 * Navigates from the tag list to the tag detail destination, passing the clicked tag in the bundle
 * that TagDetailArgs builds.
 */
package app.tag;

import android.os.Bundle;
import android.view.View;

import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.debug.R;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.tag.args.TagDetailArgs;

// opens the detail page of the clicked tag
public final class TagClickListener implements View.OnClickListener {
   public final Tag tag;

   @Override
   public final void onClick(View view) {
      // The Builder throws IllegalArgumentException for a null tag, so a null tag fails here at
      // click time.
      Bundle args = new TagDetailArgs.Builder(this.tag).build().toBundle();
      // findNavController searches up the view hierarchy and throws IllegalStateException if the
      // view is not inside a navigation host.
      NavController navController = Navigation.findNavController(view);
      navController.navigate(R.id.action_tagFragment_to_tagDetailFragment, args);
   }

   public TagClickListener(Tag tag) {
      this.tag = tag;
   }
}
