/*
 * Exposes a single ClientBuilder typed for j6.a_2 clients and NoOptions.
 */
package google.signin;

import com.google.android.gms.common.api.Scope;

public final class SignInApi {

   public static final h5.a_2.a_3<j6.a_2, NoOptions> CLIENT_BUILDER = new ClientBuilder();

   static {
      new Scope("profile");
      new Scope("email");
   }
}
