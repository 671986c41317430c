/*
 * Client contract adding a sign-in request, which reports through the given callbacks, and a
 * sign-out.
 */
package google.signin;

public interface SignInClient extends h5.a_2.f_2 {
   void requestSignIn(j6.d_2 callbacks);

   void signOut();

}
