/*
 * Builds one list row per search result. Each row's fields come from the shared
 * QuranHelper.ayaRows list, not from the strings passed to the constructor. The row count comes
 * from that strings array, so the array must not hold more entries than ayaRows. Rows are inflated
 * once and then reused through a holder kept in the view's tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.quran.utils.QuranHelper;

import com.pellemex.app.R;

public class SearchResultAdapter extends ArrayAdapter<String> {
    /**
     * Obtained once in the constructor from the given context and reused for every new row.
     */
    public LayoutInflater inflater;

    public SearchResultAdapter(Context context, int resource, int textViewResourceId, String[] strings) {
        super(context, resource, textViewResourceId, strings);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        SearchHolder searchHolder;
        View vi = convertView;
        // A recycled view already carries its SearchHolder in its tag, so the lookups by id only
        // run for new rows.
        if (convertView == null) {
            vi = this.inflater.inflate(R.layout.item_search, null);
            searchHolder = new SearchHolder();
            searchHolder.idText = vi.findViewById(R.id.searchItem_textView_id);
            searchHolder.soraText = vi.findViewById(R.id.searchItem_textView_sora);
            searchHolder.ayaText = vi.findViewById(R.id.searchItem_textView_aya);
            searchHolder.pageText = vi.findViewById(R.id.searchItem_textView_page);
            vi.setTag(searchHolder);
        } else {
            searchHolder = (SearchHolder) convertView.getTag();
        }
        searchHolder.idText.setText(QuranHelper.ayaRows.get(position).get("id").toString());
        searchHolder.soraText.setText("سورة " + QuranHelper.ayaRows.get(position).get("sora_name").toString());
        searchHolder.ayaText.setText(QuranHelper.ayaRows.get(position).get("text2").toString() + " (الآية " + QuranHelper.ayaRows.get(position).get("aya").toString() + ")");
        // One is added to the stored page value, so a stored 4 is shown as page 5.
        searchHolder.pageText.setText("الصفحة رقم " + (QuranHelper.parseIntSafe(QuranHelper.ayaRows.get(position).get("page")) + 1));
        return vi;
    }

    public static class SearchHolder {
        public TextView ayaText;
        public TextView idText;
        public TextView pageText;
        public TextView soraText;

        public SearchHolder() {
        }
    }
}
