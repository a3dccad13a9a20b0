/*
 * Keeps the chosen background uri in live data and writes each change to AppSettings.setGlobalBg
 * as well, so the observed value and the stored setting change together.
 */
package app.link;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.settings.AppSettings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LinkViewModel extends ViewModel {
   public final Lazy<MutableLiveData<String>> lazyUri;

   public LinkViewModel() {
      this.lazyUri = LazyKt.lazy(LinkLiveDataInit.INSTANCE);
   }
   
   /**
    * uri must not be null, because length() is called on it. Like clear, it must run on the main
    * thread because of setValue.
    */
   public final void saveUri(String uri) {

      // an empty uri is ignored; use clear() to reset it
      if(uri.length()>0) {
         getUriData().setValue(uri);
         AppSettings.INSTANCE.setGlobalBg(uri);
      }
   }

   public final void clear(){

      AppSettings.INSTANCE.setGlobalBg("");
      // Resetting to "" matches the initial value, so observers cannot tell a cleared uri from one
      // that was never set.
      getUriData().setValue("");
   }

   public final MutableLiveData<String> getUriData() {

      return this.lazyUri.getValue();
   }

}
