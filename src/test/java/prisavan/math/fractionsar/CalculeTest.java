/*
 * Drives Calcule through its own screen: each test opens it with the Intent the menu sends, clicks
 * a field to select it, types digits on the keypad, presses "=" and reads the worked rows back as
 * one space-joined string of Arabic-Indic digits. Every call to work builds a fresh menu and
 * Calcule, so the results of one call never carry into the next.
 */
package prisavan.math.fractionsar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculeTest {

    /**
     * Indexed by digit value, so type only accepts '0' to '9'; a negative number passed to work
     * would throw, because '-' gives index -3.
     */
    private static final int[] KEYS = {R.id.b0, R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5,
            R.id.b6, R.id.b7, R.id.b8, R.id.b9};

    /** Opens Calcule with the Intent that the menu button labelled operation sends. */
    private static Calcule open(int operation) {
        return Robolectric.buildActivity(Calcule.class, Ui.fromMenu(operation)).setup().get();
    }

    /**
     * Clicking the field first makes it the keypad's target; digits are then added after what it
     * already holds, so "12" followed later by "3" gives 123.
     */
    private static void type(Calcule calcule, int field, String digits) {
        calcule.findViewById(field).performClick();
        for (char digit : digits.toCharArray()) {
            calcule.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    /** Types the first fraction a/b and the second c/d, then presses the calcule button. */
    private static Calcule work(int operation, int a, int b, int c, int d) {
        Calcule calcule = open(operation);
        type(calcule, R.id.edit1, "" + a);
        type(calcule, R.id.edit2, "" + b);
        type(calcule, R.id.edit3, "" + c);
        type(calcule, R.id.edit4, "" + d);
        Ui.click(calcule, "=");
        return calcule;
    }

    private static boolean visible(Calcule calcule, int id) {
        return calcule.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void keypadTypesArabicDigitsIntoTheSelectedField() {
        Calcule calcule = open(R.string.Addition);
        TextView edit1 = calcule.findViewById(R.id.edit1);
        TextView edit3 = calcule.findViewById(R.id.edit3);
        // Blue marks the selected field, so this checks that edit3 is the field selected when the
        // screen opens.
        assertEquals(Color.BLUE, edit3.getCurrentTextColor());
        type(calcule, R.id.edit3, "12");
        type(calcule, R.id.edit1, "7");
        assertEquals(Color.BLACK, edit3.getCurrentTextColor());
        assertEquals(Color.BLUE, edit1.getCurrentTextColor());
        type(calcule, R.id.edit3, "3");
        assertEquals("٧ ١٢٣ ؟", Ui.texts(calcule, R.id.edit1, R.id.edit3, R.id.edit4));
        // Delete acts on edit3, the field last selected, and is expected to clear all three digits
        // back to the "؟" placeholder while edit1 keeps its digit.
        calcule.findViewById(R.id.delet).performClick();
        assertEquals("٧ ؟", Ui.texts(calcule, R.id.edit1, R.id.edit3));
    }

    @Test
    public void additionInEachCaseOfDenominators() {
        // The denominators are equal (1/5 + 2/5), so linier1 stays hidden and only the last rows
        // are filled: 1 + 2 over 5, giving 3/5.
        Calcule equal = work(R.string.Addition, 1, 5, 2, 5);
        assertEquals("+", Ui.text(equal, R.id.opiration1));
        assertEquals(View.GONE, equal.findViewById(R.id.linier1).getVisibility());
        assertEquals("١ + ٢ ٥ ٣ ٥",
                Ui.texts(equal, R.id.v9, R.id.opiration4, R.id.v10, R.id.v11, R.id.v12, R.id.v13));

        // 4 is a multiple of 2, so only the first fraction is raised: 1×2 over 2×2, which is 2/4,
        // plus 1/4 gives 3/4.
        Calcule secondMultiple = work(R.string.Addition, 1, 2, 1, 4);
        assertEquals("١×٢ ٢×٢ ١ ٤ ٢ ٤ ١ ٤ ٣ ٤", Ui.texts(secondMultiple, R.id.v1, R.id.v2, R.id.v3,
                R.id.v4, R.id.v5, R.id.v6, R.id.v7, R.id.v8, R.id.v12, R.id.v13));

        Calcule firstMultiple = work(R.string.Addition, 1, 4, 1, 2);
        assertEquals("١ ٤ ١×٢ ٢×٢ ٣ ٤", Ui.texts(firstMultiple, R.id.v1, R.id.v2, R.id.v3, R.id.v4,
                R.id.v12, R.id.v13));

        // Neither denominator divides the other, so each fraction is raised by the other's
        // denominator: 3/6 + 2/6 gives 5/6.
        Calcule neither = work(R.string.Addition, 1, 2, 1, 3);
        assertEquals("١×٣ ٢×٣ ١×٢ ٣×٢ + ٣ ٢ ٦ ٥ ٦", Ui.texts(neither, R.id.v1, R.id.v2, R.id.v3,
                R.id.v4, R.id.opiration2, R.id.v9, R.id.v10, R.id.v11, R.id.v12, R.id.v13));
        assertTrue(visible(neither, R.id.linier1) && visible(neither, R.id.linier4));
    }

    @Test
    public void subtractionTakesTheFirstFractionFromTheSecond() {
        // The order is second minus first: 1/5 - 3/5 gives -2/5, and 3/4 - 1/2 gives 1/4, as does
        // 1/2 - 1/4.
        assertEquals("- -٢ ٥", Ui.texts(work(R.string.subtraction, 3, 5, 1, 5),
                R.id.opiration4, R.id.v12, R.id.v13));
        assertEquals("١ ٤", Ui.texts(work(R.string.subtraction, 1, 2, 3, 4), R.id.v12, R.id.v13));
        assertEquals("١ ٤", Ui.texts(work(R.string.subtraction, 1, 4, 1, 2), R.id.v12, R.id.v13));
        assertEquals("- ١ ٦", Ui.texts(work(R.string.subtraction, 1, 2, 2, 3),
                R.id.opiration3, R.id.v12, R.id.v13));
    }

    @Test
    public void multiplicationShowsProductsInTheLastTwoRows() {
        // v11 holds both denominators in one view, padded with three spaces on each side of the
        // sign, so the expected string depends on that exact spacing; 2×4 over 3×5 gives 8/15.
        Calcule calcule = work(R.string.multiplication, 2, 3, 4, 5);
        assertEquals("× ٢ × ٤ ٣   ×   ٥ ٨ ١٥", Ui.texts(calcule, R.id.opiration1, R.id.v9,
                R.id.opiration4, R.id.v10, R.id.v11, R.id.v12, R.id.v13));
        assertFalse(visible(calcule, R.id.linier1) || visible(calcule, R.id.linier2));
    }

    @Test
    public void divisionMultipliesTheSecondByTheInvertedFirst() {
        // 2/3 ÷ 4/5 is shown as 4/5 × 3/2, and the result 12/10 is left unreduced.
        Calcule calcule = work(R.string.division, 2, 3, 4, 5);
        assertEquals("÷ ٣ ٢ × ٤ ٥ ١٢ ١٠", Ui.texts(calcule, R.id.opiration1, R.id.v5, R.id.v6,
                R.id.opiration3, R.id.v7, R.id.v8, R.id.v12, R.id.v13));
        assertFalse(visible(calcule, R.id.linier1));
        assertTrue(visible(calcule, R.id.linier2) && visible(calcule, R.id.linier3));
    }

    @Test
    public void emptyFieldOrZeroDenominatorShowsTheError() {
        Calcule calcule = open(R.string.Addition);
        // With every field empty, "=" must set some error text; the assertions below expect that
        // same text for a zero denominator in either fraction.
        Ui.click(calcule, "=");
        String error = Ui.text(calcule, R.id.error);
        assertNotEquals("", error);

        assertEquals(error, Ui.text(work(R.string.subtraction, 1, 2, 1, 0), R.id.error));
        calcule = work(R.string.Addition, 1, 0, 1, 2);
        assertEquals(error, Ui.text(calcule, R.id.error));

        // After delete clears edit2, typing 3 turns the input into 1/3 + 1/2, and the error must
        // go back to empty.
        calcule.findViewById(R.id.edit2).performClick();
        calcule.findViewById(R.id.delet).performClick();
        type(calcule, R.id.edit2, "3");
        Ui.click(calcule, "=");
        assertEquals("", Ui.text(calcule, R.id.error));
    }
}
