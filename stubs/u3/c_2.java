// Stand-in for kotlin-csv's CsvFileWriter (com.github.doyaaaaaken.kotlincsv.client.ICsvFileWriter, not served here)
// under its obfuscated name u3.c_2: a(row...) = writeRow. Writes RFC 4180 rows (comma, CRLF, fields quoted when needed).
package u3;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public final class c_2 {
    private final Writer writer;

    public c_2(Writer writer) {
        this.writer = writer;
    }

    public void a(Object... row) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < row.length; i++) {
            if (i > 0) {
                line.append(',');
            }
            String field = row[i] == null ? "" : row[i].toString();
            if (field.contains(",") || field.contains("\"") || field.contains("\n") || field.contains("\r")) {
                field = "\"" + field.replace("\"", "\"\"") + "\"";
            }
            line.append(field);
        }
        line.append("\r\n");
        try {
            writer.write(line.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
