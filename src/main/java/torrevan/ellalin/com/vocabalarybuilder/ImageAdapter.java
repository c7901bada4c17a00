/*
 * Builds the badge grid's cells, one per label in the levels array, each showing the label and an
 * image picked by comparing the static size against that level's threshold. size is shared by
 * every instance and starts at 5; GridViewActivity overwrites it with its word count before cells
 * are built. getView reuses recycled cells and sets the label and image again. getCount bounds
 * positions to the labels, while getItem and getItemId return the fixed values null and 0.
 */
package torrevan.ellalin.com.vocabalarybuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter extends BaseAdapter {
    private Context context;
    private final String[] levels;
    /**
     * Count checked against the thresholds; being static, the latest value written anywhere
     * decides every cell built afterwards.
     */
    public static int size = 5;


    public ImageAdapter(Context context, String[] levels) {
        this.context = context;
        this.levels = levels;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView;


        // A new cell is inflated only when no recycled convertView comes in; either way it gets
        // this position's label and badge below.
        if (convertView == null) {

            // get layout from mobile.xml
            gridView = inflater.inflate(R.layout.mobile, null);

        } else {
            // A recycled cell keeps its old badge only until a block below sets a new one; each of
            // the nine LEVELS labels matches one block, so each cell gets fresh text and a fresh
            // image.
            gridView = convertView;
        }

            // set value into textview
            TextView textView = (TextView) gridView
                    .findViewById(R.id.grid_item_label);
            // The position must be below levels.length, which getCount reports.
            textView.setText(levels[position]);

            // set image based on selected text
            ImageView imageView = (ImageView) gridView
                    .findViewById(R.id.grid_item_image);


            String level = levels[position];
            // Thresholds rise per level: 5, 15, 50, 200, 600, 1500, 2400, 3200, 4000. With x = 60,
            // Levels 1 to 3 show the unlocked badge and Levels 4 to 9 the faded one.
            int x = size;
            // each level shows its badge once enough words are reached, otherwise the faded one


            if (level.equals("Level 1"))
            {
                // Exactly 5 words takes this branch; the else-if below then catches every smaller
                // count, 0 included.
                if (x >= 5)
                {
                    imageView.setImageResource(R.drawable.new_badge_1);

                } else if (x <= 5) {
                    imageView.setImageResource(R.drawable.badge_fade1);
                }
            }

            if (level.equals("Level 2"))
            {
                if (x >= 15)
                {
                    imageView.setImageResource(R.drawable.new_badge_2);

                } else if (x <= 15) {
                    imageView.setImageResource(R.drawable.badge_fade2);
                }
            }

            if (level.equals("Level 3"))
            {
                if (x >= 50)
                {
                    imageView.setImageResource(R.drawable.new_badge_3);

                } else  {
                    imageView.setImageResource(R.drawable.badge_fade3);
                }
            }

            if (level.equals("Level 4"))
            {
                if (x >= 200)
                {
                    imageView.setImageResource(R.drawable.new_badge_4);

                } else  {
                    imageView.setImageResource(R.drawable.badge_fade4);
                }
            }

            if (level.equals("Level 5"))
            {
                if (x >= 600)
                {
                    imageView.setImageResource(R.drawable.new_badge_5);

                } else  {
                    imageView.setImageResource(R.drawable.badge_fade5);
                }
            }

            if (level.equals("Level 6"))
            {
                if (x >= 1500)
                {
                    imageView.setImageResource(R.drawable.new_badge_6);

                } else  {
                    imageView.setImageResource(R.drawable.badge_fade6);
                }
            }

            if (level.equals("Level 7"))
            {
                if (x >= 2400)
                {
                    imageView.setImageResource(R.drawable.new_badge_7);

                } else  {
                    imageView.setImageResource(R.drawable.badge_fade7);
                }
            }

            if (level.equals("Level 8"))
            {
                if (x >= 3200)
                {
                    imageView.setImageResource(R.drawable.new_badge_8);

                } else  {
                    imageView.setImageResource(R.drawable.badge_fade8);
                }
            }

            if (level.equals("Level 9"))
            {
                if (x >= 4000)
                {
                    imageView.setImageResource(R.drawable.new_badge_9);

                } else  {
                    imageView.setImageResource(R.drawable.badge_fade9);
                }
            }

        return gridView;
    }

    @Override
    public int getCount() {
        // Positions handed to getView run from 0 to levels.length - 1, that is nine positions for
        // LEVELS.
        return levels.length;
    }

    @Override
    public Object getItem(int position) {
        // Always null, so callers can't get a level from the adapter; GridViewActivity's click
        // handler reads the label from the clicked view instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

}
