// Stand-in: LicensesDialog's de.psdev.licensesdialog.model.Notices under its obfuscated name (the list of notices read
// from R.raw.notices). The library is served, but the members the decompiled code inlines are private in it.
package zc;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final List<String[]> notices = new ArrayList<>();
}
