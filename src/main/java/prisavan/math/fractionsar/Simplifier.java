/*
 * Reduces a fraction typed on an on-screen Arabic-Indic digit keypad and shows the working. The
 * digit handlers append to the numerator or denominator string chosen by edit1 and edit2, and
 * delet clears the active one. simplifier parses both strings and picks a search limit, then
 * searchDeviseur finds the greatest common divisor and putResult displays each term divided by it.
 * The view fields are filled by getView in onCreate, so every handler depends on onCreate having
 * run first.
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

public class Simplifier extends AppCompatActivity {

    LinearLayout linearLayout;
    TextView eroor,egalview,divview1,divview2,editText1,editText2;
    TextView textView1,textView2,textView3,textView4;
    /**
     * numbre1 and numbre2 are the parsed numerator and denominator; diviseur is their common
     * divisor, left at 0 when the search finds none.
     */
    int numbre1,numbre2,diviseur;
    // 1 = numerator field is being edited, 2 = denominator field
    int activeField=1;
    /**
     * Digits typed so far for the numerator (bast) and denominator (makam), kept as Arabic-Indic
     * characters; empty at start and after delet.
     */
    String bast = "";
    String makam= "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_simplifier);
        // With edge-to-edge drawing enabled, padding the root layout by the system bar insets
        // keeps content from sitting under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getView();
        // The result rows stay hidden until putResult first shows them.
        linearLayout.setVisibility(View.GONE);
        AdsManager.callBannerAds(this, findViewById(R.id.adView));
        // Blue marks the numerator as the active entry, matching the initial activeField of 1.
        editText1.setTextColor(Color.BLUE);
    }
    private void getView() {
        linearLayout=findViewById(R.id.linearView);
        eroor=findViewById(R.id.eroor);
        egalview=findViewById(R.id.egalview);
        editText1=findViewById(R.id.edit1);
        editText2=findViewById(R.id.edit2);
        textView1 =  findViewById(R.id.text1);
        textView2 =  findViewById(R.id.text2);
        textView3 =  findViewById(R.id.text3);
        textView4 =  findViewById(R.id.text4);
        divview1 =findViewById(R.id.div1);
        divview2 = findViewById(R.id.div2);
    }
    public void simplifier(View view){
        // Parsing an empty or non-numeric entry, a value beyond int range, or the division by a
        // zero diviseur in putResult all end in the catch and show the error text.
        try {
            numbre1=Integer.parseInt(replaceArverEn(bast));
            numbre2=Integer.parseInt(replaceArverEn(makam));
            // search up to the smaller absolute value of the two terms; with a zero numerator,
            // up to the denominator's
            if((numbre1>0)&&(numbre2>0)) {
                if(numbre2>numbre1)
                    searchDeviseur(numbre1);
                else
                    searchDeviseur(numbre2);
            }else if((numbre1<0)&&(numbre2<0)){
                if((numbre2*-1)>(numbre1*-1))
                    searchDeviseur(numbre1*-1);
                else
                    searchDeviseur(numbre2*-1);
            }else if((numbre1>0)&&(numbre2<0)){
                if((numbre2*-1)>numbre1)
                    searchDeviseur(numbre1);
                else
                    searchDeviseur(numbre2*-1);

            }else if(numbre1==0){
                searchDeviseur(Math.abs(numbre2));
            }else{
                // Reached when the numerator is negative, or positive with a zero denominator; for
                // -4/6 the limit is 4 and the result is -2/3, while for 5/0 the limit is -5 and no
                // divisor is found.
                if(numbre2>(-1*numbre1))
                    searchDeviseur(numbre1*-1);
                else
                    searchDeviseur(numbre2);
            }


        }
        catch (Exception e){
            eroor.setText("error input - خطا في الادخال");
        }


    }
    /**
     * Keeps the largest i up to the limit that divides both terms, which is their greatest common
     * divisor. For 12/18 the limit is 12, the common divisors are 1, 2, 3 and 6, so the result is
     * 6/3 → 2/3. Below a limit of 1 the divisor stays 0, so a zero denominator shows the error.
     */
    public void searchDeviseur( int limit){

        // Clears any earlier error before a new attempt.
        eroor.setText("");
        diviseur=0;
        for(int i=1;i<=limit;i++){
            if(((numbre1%i)==0)&&((numbre2%i)==0)){
                diviseur=i;
            }
        }
        putResult();
    }
    /**
     * Division by zero here throws an ArithmeticException, which is caught in simplifier; a minus
     * sign in any number passes through the digit conversion unchanged.
     */
    private void putResult() {
        linearLayout.setVisibility(View.VISIBLE);
        textView1.setText(""+replaceEnverAr(""+numbre1));
        divview1.setText(replaceEnverAr(""+diviseur)+"\u00f7");
        textView2.setText(""+replaceEnverAr(""+numbre2));
        divview2.setText(replaceEnverAr(""+diviseur)+"\u00f7");
        textView3.setText(""+replaceEnverAr(""+(numbre1/diviseur)));
        textView4.setText(""+replaceEnverAr(""+(numbre2/diviseur)));

    }

    // Arabic-Indic digits to ASCII digits
    public String replaceArverEn(String string) {
        // Although replaceAll takes regex patterns, each single digit character matches only
        // itself; any other character is left as it is.
        string = string.replaceAll("٠", "0")
                .replaceAll("١", "1")
                .replaceAll("٢", "2")
                .replaceAll("٣", "3")
                .replaceAll("٤", "4")
                .replaceAll("٥", "5")
                .replaceAll("٦", "6")
                .replaceAll("٧", "7")
                .replaceAll("٨", "8")
                .replaceAll("٩", "9");
        return string;
    }
    // ASCII digits to Arabic-Indic digits
    public String replaceEnverAr(String string) {
        string = string.replaceAll("0", "٠")
                .replaceAll("1", "١")
                .replaceAll("2", "٢")
                .replaceAll("3", "٣")
                .replaceAll("4", "٤")
                .replaceAll("5", "٥")
                .replaceAll("6", "٦")
                .replaceAll("7", "٧")
                .replaceAll("8", "٨")
                .replaceAll("9", "٩");
        return string;
    }

    /**
     * Makes typed digits go to the numerator and highlights it in blue, with the denominator in
     * black.
     */
    public void edit1(View view){

        activeField=1;
        editText2.setTextColor(Color.BLACK);
        editText1.setTextColor(Color.BLUE);

    }
    public void edit2(View view){
        activeField=2;
        editText1.setTextColor(Color.BLACK);
        editText2.setTextColor(Color.BLUE);
    }

    /**
     * The shown text and the stored string stay identical, both in Arabic-Indic digits; with
     * activeField holding only 1 or 2, exactly one entry changes.
     */
    private void onClickCalvier(String digit, int number){
        if(activeField==1) {
            bast=bast+digit;
            editText1.setText(""+bast);
        }
        if(activeField==2){
            makam=makam+digit;
            editText2.setText(""+makam);
        }

    }

    /**
     * Clears only the active entry and shows a question-mark placeholder; simplifier then fails to
     * parse the empty string and shows the error.
     */
    public void delet(View view) {
        if(activeField==1){
            bast="";
            editText1.setText("؟");

        }
        if(activeField==2){
            makam="";
            editText2.setText("؟");
        }
    }

    /**
     * Each keypad handler passes its Arabic-Indic digit to onClickCalvier.
     */
    public void b0(View view) {
        onClickCalvier("٠",0);
    }

    public void b1(View view) {
        onClickCalvier("١",1);
    }

    public void b2(View view) {
        onClickCalvier("٢",2);
    }

    public void b3(View view) {
        onClickCalvier("٣",3);
    }

    public void b4(View view) {
        onClickCalvier("٤",4);
    }

    public void b5(View view) {
        onClickCalvier("٥",5);
    }

    public void b6(View view) {
        onClickCalvier("٦",6);
    }

    public void b7(View view) {
        onClickCalvier("٧",7);
    }

    public void b8(View view) {
        onClickCalvier("٨",8);
    }

    public void b9(View view) {
        onClickCalvier("٩",9);
    }
}
