// Stand-in for AndroidX AppCompatActivity under its obfuscated name.
package f;

public class g_2 extends androidx.appcompat.app.AppCompatActivity {
}
