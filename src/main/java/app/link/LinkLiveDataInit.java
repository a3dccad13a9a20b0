/*
 * Supplies the initializer for LinkViewModel's lazy uri live data; it starts the live data with
 * the empty string, so observers see "" rather than null before any uri is saved.
 */
package app.link;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// creates the uri live data, starting with an empty uri
public final class LinkLiveDataInit extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
   /**
    * One shared instance is enough because it holds no state. Each invoke creates a new live data,
    * so view models never share it.
    */
   public static final LinkLiveDataInit INSTANCE = new LinkLiveDataInit();

   @Override
   public final MutableLiveData<String> invoke() {
      MutableLiveData<String> liveData = new MutableLiveData<>();
      liveData.setValue("");
      return liveData;
   }

   public LinkLiveDataInit() {
      super(0);
   }

}
