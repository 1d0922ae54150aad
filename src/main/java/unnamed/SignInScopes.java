/*
 * Holds one shared ScopeOptions instance; its static block also creates Scope objects for
 * "profile" and "email" when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
   public static final ScopeOptions defaultOptions = new ScopeOptions(3);

   static {
      new Scope("profile");
      new Scope("email");
   }
}
