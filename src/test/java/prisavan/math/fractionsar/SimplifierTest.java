/*
 * Tests Simplifier through its keypad: digits go to the numerator until edit2 is clicked, and the
 * button labelled with the simplifier string shows each term beside its "÷ gcd" label and then the
 * reduced pair. JUnit builds a new instance for each test, so each test gets its own fresh screen.
 */
package prisavan.math.fractionsar;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimplifierTest {

    private final Simplifier simplifier = Robolectric.buildActivity(Simplifier.class,
            Ui.fromMenu(R.string.simplifier)).setup().get();

    private void press(int... views) {
        for (int view : views) {
            simplifier.findViewById(view).performClick();
        }
    }

    @Test
    public void dividesBothTermsByTheirGreatestCommonDivisor() {
        // 12/18 has gcd 6, so the expected row is 12 ÷6, 18 ÷6 and then 2/3.
        press(R.id.b1, R.id.b2, R.id.edit2, R.id.b1, R.id.b8);
        Ui.click(simplifier, simplifier.getString(R.string.simplifier));
        assertEquals(View.VISIBLE, simplifier.findViewById(R.id.linearView).getVisibility());
        assertEquals("١٢ ٦÷ ١٨ ٦÷ ٢ ٣", Ui.texts(simplifier, R.id.text1, R.id.div1, R.id.text2,
                R.id.div2, R.id.text3, R.id.text4));
    }

    @Test
    public void emptyDenominatorShowsTheErrorAndNoResult() {
        press(R.id.b1, R.id.b2);
        Ui.click(simplifier, simplifier.getString(R.string.simplifier));
        assertEquals("error input - خطا في الادخال", Ui.text(simplifier, R.id.eroor));
        assertEquals(View.GONE, simplifier.findViewById(R.id.linearView).getVisibility());
    }

    @Test
    public void zeroNumeratorReducesToZeroOverOneAndZeroDenominatorShowsTheError() {
        // gcd(0, 5) is 5, so 0/5 becomes 0/1 and is not treated as an error.
        press(R.id.b0, R.id.edit2, R.id.b5);
        Ui.click(simplifier, simplifier.getString(R.string.simplifier));
        assertEquals("٠ ٥÷ ٥ ٥÷ ٠ ١", Ui.texts(simplifier, R.id.text1, R.id.div1, R.id.text2,
                R.id.div2, R.id.text3, R.id.text4));
        // edit2 is still selected, so its 5 is replaced by 0; then edit1 is selected and its 0 is
        // replaced by 7, which gives 7/0.
        press(R.id.delet, R.id.b0, R.id.edit1, R.id.delet, R.id.b7);
        Ui.click(simplifier, simplifier.getString(R.string.simplifier));
        assertEquals("error input - خطا في الادخال", Ui.text(simplifier, R.id.eroor));
    }
}
