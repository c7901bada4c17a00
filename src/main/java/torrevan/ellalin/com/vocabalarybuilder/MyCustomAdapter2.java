package torrevan.ellalin.com.vocabalarybuilder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter that keeps two lists of word maps, each wrapped as the single element of an outer list,
 * so both outer lists hold exactly one entry; row n shows the values of entry n of both lists.
 */
public class MyCustomAdapter2 extends ArrayAdapter<Parsing> {

    public  ArrayList<ArrayList<HashMap<String, String>>> wordList = new  ArrayList<ArrayList<HashMap<String, String>>>();
public  ArrayList<ArrayList<HashMap<String, String>>> wordList2 = new  ArrayList<ArrayList<HashMap<String, String>>>();
private Integer[] imgid;

/**
 * The adapter's own item list is not filled by the super call, so getCount gives the length of
 * the first list instead.
 */
public MyCustomAdapter2(Context context, int textViewResourceId, ArrayList<HashMap<String, String>> wordList, ArrayList<HashMap<String,String>> wordList2) {
    super(context, textViewResourceId);
    // Each argument list is added as one element; the outer lists never grow past one entry after
    // construction.
    this.wordList.add(wordList);
    this.wordList2.add(wordList2);
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {

    // Rows are reused: a new row is inflated only when no recycled view is passed in; otherwise
    // the holder stored in its tag is read back.
    ViewHolder holder = null;

    if (convertView == null) {        LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        convertView = vi.inflate(R.layout.row_image, null);

        holder = new ViewHolder();
        holder.name = (TextView) convertView.findViewById(R.id.due_date);
        holder.image = (ImageView) convertView.findViewById(R.id.imageView11);
        convertView.setTag(holder);
        }
        else {
                holder = (ViewHolder) convertView.getTag();
        }
        Log.d("COUTRY"+wordList,"SKK");
        // The outer lists hold one entry each; the position indexes the word list inside it.
        HashMap<String, String> items = wordList.get(0).get(position);
        HashMap<String, String> items2 = wordList2.get(0).get(position);
        holder.name.setText(TextUtils.join(" ", items.values()) + " " + TextUtils.join(" ", items2.values()));


        return convertView;

}

@Override
public int getCount() {
    return wordList.get(0).size();
}

public class ViewHolder {
    TextView name;
    ImageView image;

}

}
