/*
 * Each PremiumProgramCountChecker handed to checkPremiumStatus appends one Boolean to allowed, so
 * the list records every check in order. Checks are made while custom programs are inserted up to
 * two, then once more at two for a free user, then once after the test grants the premium
 * entitlement. The expected list is built from the same loop bounds.
 */
package app.di;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.model.ExerciseSetItem;
import app.stats.GroupDao;

import com.allelin.valdaro.dataModels.ProgramCategory;
import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.utils.App;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;
import java.util.List;

import navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The free user's limit on custom programs, checked as the program library and builder check it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PremiumProgramCountCheckerTest {
    @Test
    public void aFreeUserMayMakeTwoCustomProgramsAndPremiumAny() {
        Context context = RuntimeEnvironment.getApplication();
        App.resources = context.getResources();
        Purchases.configure(context, "REVENUECAT_API_KEY_PLACEHOLDER");
        StrengthDatabase db = StrengthDatabaseTest.open(context);
        GroupDao groupDao = new GroupDao(db.programDao(), db.programDayDao(), db.programSetDao(), db.addedProgramDao(), db.trainingMaxDao());
        PurchaseDialogs purchaseDialogs = new PurchaseDialogs();
        PremiumDialogBuilder builder = new PremiumDialogBuilder(new Navigator(groupDao), purchaseDialogs);
        List<Boolean> allowed = new ArrayList<>();
        // The seeded database may already hold custom programs, so both loops start from that
        // count: with none, the checks see 0 and 1 and pass, giving true, true, false, true.
        int before = db.programDao().countByCategory(ProgramCategory.CUSTOM);

        for (int i = before; i < 2; i++) {
            // The check runs before the insert, so it sees the count as it stands before this
            // program is added.
            purchaseDialogs.checkPremiumStatus(new PremiumProgramCountChecker(builder, allowed::add, LessThanTwoPredicate.instance));
            db.programDao().insert(new ExerciseSetItem("Custom " + i, 3, 4, ProgramCategory.CUSTOM));
        }
        purchaseDialogs.checkPremiumStatus(new PremiumProgramCountChecker(builder, allowed::add, LessThanTwoPredicate.instance));
        // With the entitlement granted, two custom programs no longer make the check fail.
        Purchases.grantEntitlementForTest("premium_upgrade");
        purchaseDialogs.checkPremiumStatus(new PremiumProgramCountChecker(builder, allowed::add, LessThanTwoPredicate.instance));

        List<Boolean> expected = new ArrayList<>();
        for (int i = before; i < 2; i++) {
            expected.add(true);
        }
        expected.add(false);
        expected.add(true);
        assertEquals(expected, allowed);
        db.close();
    }
}
