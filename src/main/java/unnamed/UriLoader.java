/*
 * Glide model loader that accepts only http and https Uri models and hands each one to a delegate
 * as a GlideUrl built from the Uri's string form.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements ModelLoader {
   public static final Set supportedSchemes;
   public final ModelLoader delegate;

   static {
      supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
   }

   public UriLoader(ModelLoader concreteLoader) {
      this.delegate = concreteLoader;
   }

   @Override
   public final boolean handles(Object model) {
      // A Uri without a scheme gives null, which is not in the set, so it is rejected. The match
      // is case-sensitive, so a scheme written as HTTP is not accepted.
      return supportedSchemes.contains(((Uri)model).getScheme());
   }

   @Override
   public final LoadData buildLoadData(Object uri, int width, int height, Options options) {
      return this.delegate.buildLoadData(new GlideUrl(((Uri)uri).toString()), width, height, options);
   }
}
