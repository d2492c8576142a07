package base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity. */
public class ActivityHost extends AppCompatActivity {
}
