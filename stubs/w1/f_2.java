// Adapter: androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name and R8 member names
// (R = bindLong, D = bindDouble, B = bindNull, q = bindString, x = executeUpdateDelete); hands on to it.
package w1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void R(int index, long value) {
        statement.bindLong(index, value);
    }

    public void D(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void B(int index) {
        statement.bindNull(index);
    }

    public void q(int index, String value) {
        statement.bindString(index, value);
    }

    public int x() {
        return statement.executeUpdateDelete();
    }
}
