/*
 * Helpers that find a view by the exact text it shows, through a depth-first walk of the window's
 * views, and then click it or read its text. fromMenu clicks a menu button and returns the Intent
 * that was recorded, so the other tests start their screens with the same extras the menu sets.
 */
package prisavan.math.fractionsar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Finds and clicks views by the text they show, as a person would. */
final class Ui {

    private Ui() {
    }

    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // A missing label fails with its text in the message instead of a NullPointerException.
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    static String text(Activity activity, int id) {
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the given views, joined by spaces. */
    static String texts(Activity activity, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // The space goes only between entries; an empty text still adds its separator, so "٧"
            // and "" give "٧ ".
            texts.append(texts.length() == 0 ? "" : " ").append(text(activity, id));
        }
        return texts.toString();
    }

    /** Opens the menu from scratch and returns the Intent that its button labelled label sends. */
    static Intent fromMenu(int label) {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(menu, menu.getString(label));
        // This is null if the click started no activity.
        return shadowOf(menu).getNextStartedActivity();
    }

    private static View find(View view, String text) {
        // The whole text must match. Buttons are TextViews, so they match too, and the first match
        // in depth-first order wins when two views show the same text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
