package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements Converter {
   public static final Set supportedSchemes;
   public final Converter delegate;

   static {
      // Only http and https are accepted, and the set cannot be changed.
      supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
   }

   public UriLoader(Converter concreteLoader) {
      this.delegate = concreteLoader;
   }

   @Override
   public final boolean a(Object model) {
      // The match is case-sensitive. A URI without a scheme gives null, which is never contained.
      return supportedSchemes.contains(((Uri)model).getScheme());
   }

   @Override
   public final LoadResult b(Object uri, int width, int height, LoadOptions options) {
      return this.delegate.b(new UrlModel(((Uri)uri).toString()), width, height, options);
   }
}
