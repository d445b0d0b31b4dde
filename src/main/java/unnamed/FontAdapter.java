/*
 * Spinner adapter over typefaces that replaces each row's text with one fixed word, so both the
 * closed row and the drop-down rows preview a font.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The font spinner's rows: each shows the same word in that row's typeface.
 */
public class FontAdapter extends ArrayAdapter<Typeface> {

    public String word;

    public FontAdapter(Activity activity, ArrayList<Typeface> fontList, String word) {
        super(activity, android.R.layout.simple_spinner_item, fontList);
        // Drop-down rows use the platform's drop-down layout; the closed row uses the spinner item
        // layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.word = word;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the platform's spinner item layouts are a single TextView.
        return showFont((TextView) super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showFont((TextView) super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Runs after the superclass has bound the item's own string, so the word and typeface replace
     * it.
     */
    public TextView showFont(TextView textView, int position) {
        textView.setText(word);
        textView.setTypeface(getItem(position));
        return textView;
    }
}
