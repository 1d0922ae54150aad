package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Common base of the app's and SDKs' plain AppCompat screens. */
public abstract class BaseActivity extends AppCompatActivity {
}
