package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.InputStream;

import app.quran.utils.QuranHelper;

import com.pellemex.app.R;
import com.pellemex.app.views.QuranActivity;

public class PageImageAdapter extends BaseAdapter {

    public int getCount() {
        return QuranHelper.pageCount;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        // Ids are one-based: position 0 has id 1.
        return i + 1;
    }

    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageHolder imgHolder;
        View vi = view;
        if (view == null) {
            // The listener and sizing are set only for new views. Recycled views keep both, which
            // works because neither depends on position.
            vi = ((LayoutInflater) QuranHelper.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_main, null);
            // النقر على الصفحة يبدّل ظهور شريطي القائمة والوصف
            vi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    int visibility;
                    // Only the menu's current state decides, and the description layout is forced
                    // to match it.
                    if (QuranActivity.menuLayout.getVisibility() == View.GONE) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    QuranActivity.menuLayout.setVisibility(visibility);
                    QuranActivity.descriptionLayout.setVisibility(visibility);
                }
            });
            imgHolder = new ImageHolder();
            imgHolder.image = vi.findViewById(R.id.img_List);
            imgHolder.image.getLayoutParams().width = QuranHelper.screenWidth;
            // Multiplying before dividing keeps integer precision: width 10, image height 3 and
            // image width 4 give 7 rather than 6.
            imgHolder.image.getLayoutParams().height = (QuranHelper.screenWidth * QuranHelper.pageImageHeight) / QuranHelper.pageImageWidth;
            vi.setTag(imgHolder);
        } else {
            imgHolder = (ImageHolder) vi.getTag();
        }
        // Position 0 loads the asset "p1.png", whose stream is closed once decoded. The static
        // cachedBitmap holds only the most recently decoded page.
        try (InputStream page = QuranHelper.getActivity().getAssets().open("p" + (i + 1) + ".png")) {
            QuranHelper.cachedBitmap = BitmapFactory.decodeStream(page);
            imgHolder.image.setImageBitmap(QuranHelper.cachedBitmap);
        } catch (Exception e) {
            // Any failure, such as a missing asset, shows the fallback drawable instead.
            imgHolder.image.setImageResource(R.drawable.none);
        }
        return vi;
    }

    public class ImageHolder {
        public ImageView image;

        private ImageHolder() {
        }
    }
}
