package app.quran.pellemex.page;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pellemex.app.R;
import com.pellemex.app.views.QuranActivity;

import app.quran.utils.QuranHelper;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page of the portrait reader. The pager position is a page index: the page shown is
 * QuranHelper.pageCount minus it. A tap shows or hides the reader's menu.
 */
public class PageFragment extends Fragment {

    private static final String POSITION = "position";

    /**
     * Used by the fragment manager when it restores the pager's pages.
     */
    public PageFragment() {
    }

    public PageFragment(int position) {
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(getContext());
        String asset = "p" + (QuranHelper.pageCount - getArguments().getInt(POSITION)) + ".png";
        try (InputStream in = getContext().getAssets().open(asset)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // No scan of this page: the placeholder is shown.
            image.setImageResource(R.drawable.none);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuranActivity) getActivity()).toggleMenu();
            }
        });
        return image;
    }
}
