// Alias of the Support Library's android.support.v7.app.AppCompatActivity under its shortened name.
package android.support.v7.a;

import android.support.v7.app.AppCompatActivity;

public class d_2 extends AppCompatActivity {
}
