/*
 * Manages the tag list stored with LitePal. Adding or deleting a tag first writes to the database
 * and then calls loadTags, which reads every tag back into the shared live data, so observers see
 * what is stored. The live data comes from a Lazy that uses TagLiveDataInit. Database work and
 * setValue run on the calling thread, which must be the main thread.
 */
package app.tag;

import android.app.Application;
import android.widget.Toast;

import com.elvonex.todo.bean.Tag;
import com.elvonex.todo.debug.R;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public final class TagViewModel extends AndroidViewModel {
   public final Lazy<MutableLiveData<ArrayList<Tag>>> lazyTags;
   public final Application app;

   public TagViewModel(Application application) {
      super(application);
      this.app = this.getApplication();
      this.lazyTags = LazyKt.lazy(TagLiveDataInit.INSTANCE);
   }

   
   public final MutableLiveData<ArrayList<Tag>> loadTags() {
      ArrayList<Tag> tags = new ArrayList<>();
      // Passing true to findAll loads associated models eagerly. The result is copied into an
      // ArrayList because the live data holds that type.
      tags.addAll(LitePal.findAll(Tag.class, true));
      this.getTagsData().setValue(tags);
      return this.getTagsData();
   }

   public final void addTag(String string) {
      // Duplicate names are checked before saving; when the name is taken, nothing is written and
      // the user sees a short toast.
      if (this.isNameAvailable(string)) {
         (new Tag(0L, string)).save();
         // Reloading after the save makes the new tag appear in the observed list.
         this.loadTags();
      } else {
         // a tag with this text exists already
         String message = this.app.getString(R.string.tag_repeat);
         Toast.makeText(this.app, message, Toast.LENGTH_SHORT).show();
      }

   }

   public final boolean isNameAvailable(String string) {
      // The name is bound through the ? placeholder and compared exactly against the text column.
      List<Tag> tags = LitePal.where("text=?", string).find(Tag.class);
      return tags.isEmpty();
   }

   public final void deleteTag(long id) {
      LitePal.delete(Tag.class, id);
      // The list is reloaded so the deleted tag disappears from observers.
      this.loadTags();
   }

   
   public final MutableLiveData<ArrayList<Tag>> getTagsData() {
      return this.lazyTags.getValue();
   }

   
}
