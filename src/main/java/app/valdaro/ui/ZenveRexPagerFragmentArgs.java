/*
 * Reads the single int navigation argument "category" from a Bundle into a map, using 0 when it is
 * absent, and exposes it with value-based equality and hashing.
 */
package app.valdaro.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ZenveRexPagerFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap<>();

  public ZenveRexPagerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ZenveRexPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ZenveRexPagerFragmentArgs __result = new ZenveRexPagerFragmentArgs();
    // The bundle's class loader is set before any read, so unparcelling its contents uses this
    // class's loader.
    bundle.setClassLoader(ZenveRexPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("category")) {
      int category;
      category = bundle.getInt("category");
      __result.values.put("category", category);
    } else {
      // An absent key still stores 0, so getCategory never unboxes null on an instance built by
      // fromBundle; a no-argument instance has no entry.
      __result.values.put("category", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCategory() {
    return (int) values.get("category");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ZenveRexPagerFragmentArgs.class != object.getClass()) {
      return false;
    }
    ZenveRexPagerFragmentArgs that = (ZenveRexPagerFragmentArgs) object;
    // fromBundle always puts the key, so this presence check only separates instances created
    // through the no-argument constructor.
    if (values.containsKey("category") != that.values.containsKey("category")) {
      return false;
    }
    return getCategory() == that.getCategory();
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // The hash is 31 plus the category, so category 2 gives 33.
    __result = 31 * __result + getCategory();
    return __result;
  }

  @Override
  public String toString() {
    return "ZenveRexPagerFragmentArgs{"
        + "category=" + getCategory()
        + "}";
  }
}
