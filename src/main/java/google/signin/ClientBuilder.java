/*
 * Builder whose factory method ignores the options argument and constructs a j6.a_2 client from
 * the context, looper, settings and both connection callbacks.
 */
package google.signin;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends h5.a_2.a_3 {
   @Override
   public final h5.a_2.f_2 a(Context context, Looper looper, k5.a_2 clientSettings, Object options, h5.d_2.a_2 connectionCallbacks, h5.d_2.b_2 onConnectionFailedListener) {
      return (h5.a_2.f_2)(new j6.a_2(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener));
   }
}
