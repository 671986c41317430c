// Adapter: androidx.appcompat.app.AppCompatActivity under the name the decompiled Hilt activity base uses for it.
package base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
