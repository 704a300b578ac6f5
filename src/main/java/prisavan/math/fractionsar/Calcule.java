/*
 * Lets the user type two fractions on an Arabic-digit keypad and shows the worked steps of adding,
 * subtracting, multiplying or dividing them. The operation comes from the int "key" extra, 1 to 4.
 * Digit buttons append to one of four fields chosen by activeField, keeping Arabic-Indic text for
 * display and Western digits in numberFra to numberFrd for parsing. calcule parses those four
 * strings in getABCD. startTest then picks a step method from the key and from how the
 * denominators divide each other. Each step method writes intermediate values, converted by
 * replace, into stepView1 to stepView13 and shows or hides the four row layouts.
 */
package prisavan.math.fractionsar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class Calcule extends AppCompatActivity {

    /**
     * edit1 to edit4 show the first numerator, first denominator, second numerator and second
     * denominator, matching activeField values 1 to 4 in setNumber and the four parsed ints in
     * getABCD.
     */
    TextView edit1, edit2, edit3, edit4, opiration1, opiration2, opiration3, opiration4, error;
    /**
     * stepView1 to stepView4 hold each term written as a product, stepView5 to stepView8 the
     * rewritten fractions, stepView9 to stepView11 the combining line, and stepView12 and
     * stepView13 the result numerator and denominator.
     */
    TextView stepView1, stepView2, stepView3, stepView4, stepView5, stepView6, stepView7, stepView8,
            stepView9, stepView10, stepView11, stepView12, stepView13;
    LinearLayout linier1, linier2, linier3, linier4;
    Bundle bundle;
    /**
     * key is 1 for add, 2 for subtract, 3 for multiply and 4 for divide; any other value leaves
     * every row hidden, because startTest matches no branch.
     */
    int key, firstNumerator, firstDenominator, secondNumerator, secondDenominator;
    /**
     * numbreAr is the Arabic-Indic text of the field being typed, while numberFra to numberFrd
     * hold the same digits in Western form for Integer.parseInt, so the two are always appended
     * together.
     */
    String numbreAr = "", numberFra = "", numberFrb = "", numberFrc = "", numberFrd = "";
    /**
     * Starts at 3 so the second numerator is active at launch, which is why onCreate colors edit3
     * blue.
     */
    int activeField = 3;

    @Override
    public void onBackPressed() {
        // Shows the preloaded interstitial if one is ready, then lets the activity finish as
        // usual; with no ad loaded the back press just proceeds.
        AdsManager.InterstitialAdShow(this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_calcule);
        // Pads the root by the system bar insets, since edge-to-edge drawing lets content run
        // under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Reads the operation code that MainActivity.playCalcule puts into the intent.
        bundle = getIntent().getExtras();
        key = bundle.getInt("key");
        // Must run before setAllGone and before any field is touched, since the view fields stay
        // null until looked up here.
        getView();
        // All step rows start hidden and appear only once calcule runs a step method.
        setAllGone();
        AdsManager.callBannerAds(this,
                findViewById(R.id.adView));

        if (key == 1)
            opiration1.setText("+");

        if (key == 2)
            opiration1.setText("-");


        if (key == 3)
            opiration1.setText("×");


        if (key == 4) {
            linier2.setVisibility(View.GONE);
            opiration1.setText("÷");
        }


        edit3.setTextColor(Color.BLUE);

    }


    private void setAllGone() {
        linier1.setVisibility(View.GONE);
        linier2.setVisibility(View.GONE);
        linier3.setVisibility(View.GONE);
        linier4.setVisibility(View.GONE);
    }

    /**
     * Operator signs for rows 2 to 4 are set here only for addition and subtraction; division sets
     * opiration3 and opiration4 to × itself after calling this.
     */
    private void setAllVisible() {
        linier1.setVisibility(View.VISIBLE);
        linier2.setVisibility(View.VISIBLE);
        linier3.setVisibility(View.VISIBLE);
        linier4.setVisibility(View.VISIBLE);
        if (key == 1) {
            opiration2.setText("+");
            opiration3.setText("+");
            opiration4.setText("+");
        }

        if (key == 2) {
            opiration2.setText("-");
            opiration3.setText("-");
            opiration4.setText("-");
        }
    }


    private void getView() {
        edit1 = findViewById(R.id.edit1);
        edit2 = findViewById(R.id.edit2);
        edit3 = findViewById(R.id.edit3);
        edit4 = findViewById(R.id.edit4);
        opiration1 = findViewById(R.id.opiration1);
        opiration2 = findViewById(R.id.opiration2);
        opiration3 = findViewById(R.id.opiration3);
        opiration4 = findViewById(R.id.opiration4);

        error = findViewById(R.id.error);
        stepView1 = findViewById(R.id.v1);
        stepView2 = findViewById(R.id.v2);
        stepView3 = findViewById(R.id.v3);
        stepView4 = findViewById(R.id.v4);
        linier1 = findViewById(R.id.linier1);

        stepView5 = findViewById(R.id.v5);
        stepView6 = findViewById(R.id.v6);
        stepView7 = findViewById(R.id.v7);
        stepView8 = findViewById(R.id.v8);

        linier2 = findViewById(R.id.linier2);
        linier3 = findViewById(R.id.linier3);
        linier4 = findViewById(R.id.linier4);


        stepView9 = findViewById(R.id.v9);
        stepView10 = findViewById(R.id.v10);
        stepView11 = findViewById(R.id.v11);
        stepView12 = findViewById(R.id.v12);
        stepView13 = findViewById(R.id.v13);

    }


    /**
     * Re-parses the current field strings on every press, so editing a field and pressing again
     * redraws the steps.
     */
    public void calcule(View view) {
        getABCD();
    }

    /**
     * For addition and subtraction with nonzero denominators, exactly one of the four branches
     * matches: equal denominators, first a multiple of the second, second a multiple of the first,
     * or neither. The non-short-circuit & evaluates both sides. Any zero denominator reaches a %
     * by zero, and getABCD catches the resulting ArithmeticException and shows its error text.
     */
    private void startTest() {
        if (key == 1 || key == 2) {
            if (firstDenominator == secondDenominator) {

                MemeDinimiratuer();
            }

            // Example: 1/4 + 1/2 has 4 % 2 == 0 with 4 != 2, so DdiviseB scales the second
            // fraction by 4 / 2 = 2 to 2/4 and shows 3/4.
            if ((firstDenominator % secondDenominator == 0
                    & (firstDenominator != secondDenominator))) {

                DdiviseB();

            }
            if ((secondDenominator % firstDenominator == 0 & (secondDenominator != firstDenominator))) {
                BdiviseD();
            }
            // Example: 1/2 + 1/3 divides neither way, so pasDeMultiple cross-multiplies over 2 × 3
            // = 6 and shows 5/6.
            if (secondDenominator % firstDenominator != 0 &
                    (firstDenominator % secondDenominator != 0)) {
                pasDeMultiple();

            }
        }
        // Multiplication uses only rows 3 and 4; division uses every row except the first.
        if (key == 3) {
            setvisibleTwo();
            multiplication();
        }
        if (key == 4) {
            division();
        }


    }

    /**
     * Shows rows 2 to 4 and fills them from the cross products firstDenominator × secondNumerator
     * and firstNumerator × secondDenominator. Example: inputs 1, 2, 3, 4 put 2 × 3 = 6 in
     * stepView12 and 1 × 4 = 4 in stepView13.
     */
    private void division() {
        setAllVisible();

        linier1.setVisibility(View.GONE);


        stepView5.setText("" + replace("" + firstDenominator));
        stepView6.setText("" + replace("" + firstNumerator));

        opiration3.setText("×");

        stepView7.setText("" + replace("" + secondNumerator));
        stepView8.setText("" + replace("" + secondDenominator));

        stepView9.setText(replace("" + firstDenominator));
        opiration4.setText("×");
        stepView10.setText("" + replace("" + secondNumerator));
        stepView11.setText(
                replace("" + firstNumerator) + "   ×   " + replace("" + secondDenominator));
        stepView12.setText("" + replace("" + (firstDenominator * secondNumerator)));
        stepView13.setText("" + replace("" + (firstNumerator * secondDenominator)));


    }

    /**
     * Multiplies straight across without reducing. Example: 2/3 × 3/4 shows 6 over 12.
     */
    private void multiplication() {

        stepView9.setText("" + replace("" + firstNumerator));
        opiration4.setText("×");
        stepView10.setText("" + replace("" + secondNumerator));
        stepView11.setText(
                replace("" + firstDenominator) + "   ×   " + replace("" + secondDenominator));
        stepView12.setText("" + replace("" + (firstNumerator * secondNumerator)));
        stepView13.setText("" + replace("" + (firstDenominator * secondDenominator)));
    }


    // Converts Western digits to Arabic-Indic digits.
    public String replace(String value) {
        // Only digit characters are replaced, so the minus sign of a negative result stays "-".
        // Each call is a regex replace of a single digit.
        value = value.replaceAll("0", "٠");
        value = value.replaceAll("1", "١");
        value = value.replaceAll("2", "٢");
        value = value.replaceAll("3", "٣");
        value = value.replaceAll("4", "٤");
        value = value.replaceAll("5", "٥");
        value = value.replaceAll("6", "٦");
        value = value.replaceAll("7", "٧");
        value = value.replaceAll("8", "٨");
        value = value.replaceAll("9", "٩");

        return value;
    }

    /**
     * Used for multiplication and for equal denominators, where the fractions need no rewriting
     * and only the combining and result rows are shown.
     */
    public void setvisibleTwo() {
        linier1.setVisibility(View.GONE);
        linier2.setVisibility(View.GONE);
        linier3.setVisibility(View.VISIBLE);
        linier4.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the product of the denominators as the common denominator, not the least common
     * multiple, and does not reduce the result. Example: 1/4 + 1/6 shows 10/24.
     */
    private void pasDeMultiple() {
        setAllVisible();
        // Row 1 shows each numerator and denominator multiplied by the other fraction's
        // denominator, and row 2 shows those products.
        stepView1.setText(replace("" + firstNumerator) + "×" + replace("" + secondDenominator));
        stepView2.setText(replace("" + firstDenominator) + "×" + replace("" + secondDenominator));
        stepView3.setText(replace("" + secondNumerator) + "×" + replace("" + firstDenominator));
        stepView4.setText(replace("" + secondDenominator) + "×" + replace("" + firstDenominator));
        stepView5.setText("" + replace("" + firstNumerator * secondDenominator));
        stepView6.setText("" + replace("" + firstDenominator * secondDenominator));
        stepView7.setText("" + replace("" + secondNumerator * firstDenominator));
        stepView8.setText("" + replace("" + firstDenominator * secondDenominator));

        stepView9.setText("" + replace("" + firstNumerator * secondDenominator));
        stepView10.setText("" + replace("" + secondNumerator * firstDenominator));
        stepView11.setText("" + replace("" + firstDenominator * secondDenominator));


        // Only keys 1 and 2 reach this method, so the else branch is subtraction.
        if (key == 1) {

            stepView12.setText("" + replace("" + (firstNumerator * secondDenominator
                    + secondNumerator * firstDenominator)));
        } else {
            stepView12.setText("" + replace("" + (secondNumerator * firstDenominator
                    - firstNumerator * secondDenominator)));

        }

        stepView13.setText("" + replace("" + (firstDenominator * secondDenominator)));

    }


    /**
     * Runs when secondDenominator is a multiple of firstDenominator, so the integer quotient is
     * exact and only the first fraction is scaled. Example: 1/3 + 1/6 scales by 2 to 2/6 and shows
     * 3/6.
     */
    private void BdiviseD() {
        setAllVisible();
        stepView1.setText(
                replace("" + firstNumerator)
                        + "×" + replace("" + (secondDenominator / firstDenominator)));
        stepView2.setText(
                replace("" + firstDenominator)
                        + "×" + replace(
                        "" + (secondDenominator / firstDenominator)));
        stepView3.setText("" + replace("" + secondNumerator));
        stepView4.setText("" + replace("" + secondDenominator));


        stepView5.setText(
                "" + replace("" + (firstNumerator * (secondDenominator / firstDenominator))));
        stepView6.setText(
                "" + replace("" + (firstDenominator * (secondDenominator / firstDenominator))));
        stepView7.setText("" + replace("" + secondNumerator));
        stepView8.setText("" + replace("" + secondDenominator));

        stepView9.setText("" + replace("" + (firstNumerator * (secondDenominator / firstDenominator))));
        stepView10.setText("" + replace("" + secondNumerator));
        stepView11.setText("" + replace("" + secondDenominator));

        if (key == 1) {

            stepView12.setText("" + replace("" + ((firstNumerator * (secondDenominator / firstDenominator))
                    + secondNumerator)));
        } else {
            stepView12.setText("" + replace("" + (secondNumerator - (
                    (firstNumerator * (secondDenominator / firstDenominator))))));

        }

        stepView13.setText("" + replace("" + (secondDenominator)));


    }


    /**
     * Mirrors BdiviseD for the case where firstDenominator is a multiple of secondDenominator: the
     * second fraction is scaled by firstDenominator / secondDenominator, and the result keeps
     * firstDenominator.
     */
    private void DdiviseB() {
        setAllVisible();

        stepView1.setText(replace("" + firstNumerator));
        stepView2.setText(replace("" + firstDenominator));
        stepView3.setText(
                replace("" + secondNumerator)
                        + "×" + replace(
                        "" + (firstDenominator / secondDenominator)));
        stepView4.setText(
                replace("" + secondDenominator)
                        + "×" + replace(
                        "" + (firstDenominator / secondDenominator)));


        stepView5.setText("" + replace("" + firstNumerator));
        stepView6.setText("" + replace("" + firstDenominator));
        stepView7.setText("" + replace("" + secondNumerator * (firstDenominator / secondDenominator)));
        stepView8.setText(
                "" + replace("" + secondDenominator * (firstDenominator / secondDenominator)));


        stepView9.setText("" + replace("" + firstNumerator));
        stepView10.setText("" + replace("" + secondNumerator * (firstDenominator / secondDenominator)));
        stepView11.setText("" + replace("" + firstDenominator));

        if (key == 1) {

            stepView12.setText("" + replace("" + ((secondNumerator * (firstDenominator / secondDenominator))
                    + firstNumerator)));
        } else {
            stepView12.setText("" + replace("" + ((secondNumerator * (firstDenominator / secondDenominator))
                    - firstNumerator)));

        }

        stepView13.setText("" + replace("" + (firstDenominator)));


    }


    /**
     * Equal denominators let the numerators combine directly over the shared denominator. This
     * method sets the row 4 operator itself because setvisibleTwo does not.
     */
    private void MemeDinimiratuer() {
        setvisibleTwo();
        stepView9.setText("" + replace("" + firstNumerator));
        stepView10.setText("" + replace("" + secondNumerator));
        stepView11.setText("" + replace("" + firstDenominator));
        if (key == 1) {
            opiration4.setText("+");
            stepView12.setText("" + replace("" + (secondNumerator + firstNumerator)));
        } else {
            opiration4.setText("-");
            stepView12.setText("" + replace("" + (secondNumerator - firstNumerator)));

        }

        stepView13.setText("" + replace("" + firstDenominator));

    }


    /**
     * An empty field (parseInt of "" throws NumberFormatException), digits beyond int range, or a
     * zero denominator all land in the catch and show the error text. The error is cleared first,
     * so a later valid press removes it.
     */
    private void getABCD() {

        try {
            error.setText("");
            firstNumerator = Integer.parseInt(numberFra);
            firstDenominator = Integer.parseInt(numberFrb);
            secondNumerator = Integer.parseInt(numberFrc);
            secondDenominator = Integer.parseInt(numberFrd);

            startTest();
        } catch (Exception e) {
            error.setText("خطا في الادخال - التطبيق يدعم الاعداد الاصغر من ١٩٩ فقط");
        }

    }


    /**
     * Keeps the display text and the parse text in step. Example: pressing 1 then 2 with field 3
     * active gives numbreAr "١٢" and numberFrc "12".
     */
    private void onClickCalvier(String number, int numberINT) {

        numbreAr = numbreAr + number;

        setNumber(numberINT);


    }

    /**
     * Appends to whichever field activeField selects. Values outside 1 to 4 change nothing.
     */
    private void setNumber(int number) {

        if (this.activeField == 1) {
            edit1.setText("" + numbreAr);
            numberFra = numberFra + number;
        }
        if (this.activeField == 2) {
            edit2.setText("" + numbreAr);
            numberFrb = numberFrb + number;
        }
        if (this.activeField == 3) {
            edit3.setText("" + numbreAr);
            numberFrc = numberFrc + number;
        }
        if (this.activeField == 4) {
            edit4.setText("" + numbreAr);
            numberFrd = numberFrd + number;
        }


    }


    /**
     * Clears only the active field and restores the placeholder, which edit1 to edit4 treat as an
     * empty field.
     */
    public void delet(View view) {

        numbreAr = "";
        if (this.activeField == 1) {
            edit1.setText("؟");
            numberFra = "";
        }
        if (this.activeField == 2) {
            edit2.setText("؟");
            numberFrb = "";
        }
        if (this.activeField == 3) {
            edit3.setText("؟");
            numberFrc = "";
        }
        if (this.activeField == 4) {
            edit4.setText("؟");
            numberFrd = "";
        }


    }

    /**
     * Each digit button passes the Arabic-Indic glyph for display and its int value for parsing.
     */
    public void b0(View view) {

        onClickCalvier("٠", 0);
    }

    public void b1(View view) {

        onClickCalvier("١", 1);
    }

    public void b2(View view) {

        onClickCalvier("٢", 2);
    }

    public void b3(View view) {

        onClickCalvier("٣", 3);
    }

    public void b4(View view) {

        onClickCalvier("٤", 4);
    }

    public void b5(View view) {

        onClickCalvier("٥", 5);
    }

    public void b6(View view) {

        onClickCalvier("٦", 6);
    }

    public void b7(View view) {


        onClickCalvier("٧", 7);
    }

    public void b8(View view) {

        onClickCalvier("٨", 8);
    }

    public void b9(View view) {

        onClickCalvier("٩", 9);
    }


    /**
     * setDefoult must run before activeField changes, because it resets the color of the previously
     * selected field. Reloading numbreAr from the shown text lets typing extend the existing
     * number; the placeholder means start empty.
     */
    public void edit1(View view) {
        setDefoult();
        activeField = 1;
        edit1.setTextColor(Color.BLUE);
        if (!edit1.getText().equals("؟"))
            numbreAr = (String) edit1.getText();
        else
            numbreAr = "";

    }

    /**
     * Same steps as edit1, for field 2, the first denominator; edit3 and edit4 repeat them for
     * fields 3 and 4.
     */
    public void edit2(View view) {
        setDefoult();
        activeField = 2;
        edit2.setTextColor(Color.BLUE);
        if (!edit2.getText().equals("؟"))
            numbreAr = (String) edit2.getText();
        else
            numbreAr = "";
    }

    public void edit3(View view) {
        setDefoult();
        activeField = 3;
        edit3.setTextColor(Color.BLUE);
        if (!edit3.getText().equals("؟"))
            numbreAr = (String) edit3.getText();
        else
            numbreAr = "";
    }

    public void edit4(View view) {
        setDefoult();
        activeField = 4;
        edit4.setTextColor(Color.BLUE);
        if (!edit4.getText().equals("؟"))
            numbreAr = (String) edit4.getText();
        else
            numbreAr = "";
    }


    /**
     * Resets only the previously active field, so at most one field is blue at a time.
     */
    private void setDefoult() {

        if (this.activeField == 1) {

            edit1.setTextColor(Color.BLACK);

        }
        if (this.activeField == 2) {
            edit2.setTextColor(Color.BLACK);

        }
        if (this.activeField == 3) {
            edit3.setTextColor(Color.BLACK);

        }
        if (this.activeField == 4) {
            edit4.setTextColor(Color.BLACK);

        }
    }

    private void multiVisible() {

    }

    public void getAds() {

    }
}
