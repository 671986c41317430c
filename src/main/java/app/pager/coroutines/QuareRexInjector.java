/*
 * A dependency-injection entry point for the pager fragment. The base fragment casts its generated
 * component to this type and calls inject once.
 */
package app.pager.coroutines;

import com.allelin.valdaro.ui.programs.quareRex.pager.QuareRexPagerFragmentKotlin;

public interface QuareRexInjector {
    void inject(QuareRexPagerFragmentKotlin fragment);
}
