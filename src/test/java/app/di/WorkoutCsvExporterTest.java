/*
 * A group of two logged sets is inserted, the exporter writes all groups into a StringWriter
 * through u3.c_2, and the whole text is compared. Each row ends in CRLF and weights carry two
 * decimals. The set inserted second is listed first. A note holding a comma and quotes is wrapped
 * in quotes with each inner quote doubled.
 */
package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.allelin.valdaro.database.StrengthDatabase;
import com.allelin.valdaro.database.StrengthDatabaseTest;
import com.allelin.valdaro.dataModels.SetData;
import com.allelin.valdaro.dataModels.SetGroup;

import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkoutCsvExporterTest {
    @Test
    public void theExportHoldsTheHeaderAndEveryLoggedSetQuotedWhereNeeded() {
        StrengthDatabase db = StrengthDatabaseTest.open(RuntimeEnvironment.getApplication());
        long group = db.setGroupDao().insert(new SetGroup(LocalDate.of(2026, 12, 10), 1, "Deadlift"));
        SetData heavy = new SetData(5, 102.5, 1, 2, group);
        heavy.setCompleted(true);
        heavy.setNote("grip, then \"hook\"");
        db.setDao().insert(heavy);
        // This set has no note, so its row ends with an empty last field after the comma.
        db.setDao().insert(new SetData(8, 80, 1, 1, group));

        StringWriter out = new StringWriter();
        new WorkoutCsvExporter(db.setGroupDao().getAll()).invoke(new u3.c_2(out));
        db.close();

        assertEquals("Date,Group,Exercise,Reps,Weight,IsCompleted,IsAMRAP,Notes\r\n"
                + "2026-12-10,Deadlift,Deadlift,8,80.00,false,false,\r\n"
                + "2026-12-10,Deadlift,Deadlift,5,102.50,true,false,\"grip, then \"\"hook\"\"\"\r\n", out.toString());
    }
}
