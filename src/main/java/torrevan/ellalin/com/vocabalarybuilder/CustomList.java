/*
 * Supplies the home menu's ListView rows: each getView call inflates list_single and fills its
 * text and image from the two arrays at the same position.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The home menu's adapter: row i shows image i beside text i.
 */
public class CustomList extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] texts;
    private final Integer[] imageId;

    /**
     * The super call hands texts to ArrayAdapter, so the row count is texts.length; imageId needs
     * at least that many entries or getView throws.
     */
    public CustomList(Activity context, String[] texts, Integer[] imageId) {
        super(context, R.layout.list_single, texts);
        this.context = context;
        this.texts = texts;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on each call, laid out against parent but not attached to it
        // (false), since the ListView adds it itself.
        View rowView = inflater.inflate(R.layout.list_single, parent, false);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
        txtTitle.setText(texts[position]);
        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
