// Alias of the Support Library's android.support.v7.widget.DefaultItemAnimator under its shortened name.
package android.support.v7.widget;

public class af extends DefaultItemAnimator {
}
