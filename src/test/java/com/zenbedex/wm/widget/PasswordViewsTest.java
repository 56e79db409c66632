/*
 * Checks GridPasswordView and UnderlinePasswordView, both capped at six digits, through one
 * PasswordChangeListener that records every changed and every completed password. Typing reports
 * each growing prefix and one completion at six digits, and extra digits are dropped without a
 * report. clearPassword empties both the view and its input without a new completion. The
 * underline view masks each digit cell until setPasswordVisibility(true) is called.
 */
package com.zenbedex.wm.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbedex.wm.widget.password.GridPasswordView;
import com.zenbedex.wm.widget.password.PasswordChangeListener;
import com.zenbedex.wm.widget.password.UnderlinePasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordViewsTest {

    /**
     * JUnit makes a new instance for each test, so these lists start empty every time.
     */
    private final List<String> changed = new ArrayList<>();
    private final List<String> completed = new ArrayList<>();
    private final PasswordChangeListener listener = new PasswordChangeListener() {
        @Override
        public void onPasswordChanged(String password) {
            changed.add(password);
        }

        @Override
        public void onPasswordCompleted(String password) {
            completed.add(password);
        }
    };

    @Test
    public void typedDigitsCompleteOnceAtSixAndClearStartsOver() {
        GridPasswordView view = new GridPasswordView(RuntimeEnvironment.getApplication());
        view.setOnPasswordChangedListener(listener);
        // Digits go into the inner EditText, the view's first child, one character at a time, as a
        // keyboard would type them.
        EditText input = (EditText) view.getChildAt(0);
        for (char digit : "1234567".toCharArray()) {
            input.append(String.valueOf(digit));
        }
        assertEquals("123456", view.getPassword());
        // The seventh digit adds no entry, so there are six changes and the last is "123456".
        assertEquals(Arrays.asList("1", "12", "123", "1234", "12345", "123456"), changed);
        assertEquals(Collections.singletonList("123456"), completed);

        view.clearPassword();
        assertEquals("", view.getPassword());
        assertEquals("", input.getText().toString());
        assertEquals(1, completed.size());
    }

    @Test
    public void underlineCellsMaskDigitsUntilVisible() {
        UnderlinePasswordView view = new UnderlinePasswordView(RuntimeEnvironment.getApplication());
        view.setOnPasswordChangedListener(listener);
        // Eight digits given at once keep only the first six and complete once.
        view.setPassword("12345678");
        assertEquals("123456", view.getPassword());
        assertEquals(Collections.singletonList("123456"), completed);

        // This is the first digit cell: the view's second child holds the cell groups, and the
        // first group's first child is the TextView.
        TextView firstCell = (TextView) ((ViewGroup) ((ViewGroup) view.getChildAt(1)).getChildAt(0)).getChildAt(0);
        assertEquals("1", firstCell.getText().toString());
        assertEquals("\u25CF", firstCell.getTransformationMethod().getTransformation(firstCell.getText(), firstCell).toString());
        view.setPasswordVisibility(true);
        // Making digits visible removes the transformation method entirely.
        assertNull(firstCell.getTransformationMethod());
    }
}
