/*
 * Searches verse text as the user types. Each edit, an Enter or Done key, or a tap on the search
 * icon runs performSearch, which queries the ayati table for rows whose text1 contains the query.
 * The query and the rows are kept in the static QuranHelper.searchText and QuranHelper.ayaRows,
 * and QuranHelper.searchListView gets a SearchResultAdapter sized to the row count. Tapping a row
 * returns result code 100 with resultPage and finishes this screen.
 */
package com.pellemex.app.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellemex.app.R;

import app.adapter.SearchResultAdapter;
import app.quran.core.database.Database;
import app.quran.utils.QuranHelper;

public class SearchActivity extends Activity {

    public TextView resultsCountTextView;
    public EditText searchEditText;
    public ImageView searchImageView;
    public LinearLayout separatorLayout;
    /**
     * Compared with the query's length in chars, so a query of two characters never reaches the
     * database.
     */
    public int minQueryLength = 3;

    /**
     * displayMessage is true only for explicit actions (Enter, Done, the icon). While typing, no
     * toast is shown and the keyboard stays open. A short query clears the count, hides the
     * separator and empties the list.
     */
    public void performSearch(boolean displayMessage) {
        QuranHelper.searchText = searchEditText.getText().toString();
        if (QuranHelper.searchText.length() < minQueryLength) {
            if (displayMessage)
                Toast.makeText(SearchActivity.this, "الرجاء البحث باستعمال كلمة من ثلاثة حروف أو أكثر",
                        Toast.LENGTH_LONG).show();
            resultsCountTextView.setText("");
            separatorLayout.setVisibility(View.GONE);
            QuranHelper.searchListView.setAdapter(new SearchResultAdapter(SearchActivity.this, R.layout.item_search, R.id.searchItem_textView_id, new String[0]));

        } else {
            if (displayMessage) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            }
            // Single quotes are doubled so the search text stays inside the SQL string literal
            QuranHelper.ayaRows = Database.query(
                    "select * from ayati where text1 like '%" + QuranHelper.searchText.replace("'", "''") + "%'");
            // A null result counts as no match. A non-null list picks one of four count labels:
            // one for a single row, one for two rows, one for 3 to 10 rows (and for 0 rows, which
            // also falls in that branch), and one for more than 10.
            if (QuranHelper.ayaRows != null) {
                int size = QuranHelper.ayaRows.size();
                String stringToPut;
                if (size == 1)
                    stringToPut = "نتيجة واحدة";
                else if (size == 2)
                    stringToPut = "نتيجتين";
                else if (size <= 10)
                    stringToPut = size + " نتائج";
                else
                    stringToPut = size + " نتيجة";
                resultsCountTextView.setText(stringToPut);
                separatorLayout.setVisibility(View.VISIBLE);
                // The adapter gets an array of empty slots whose length equals the number of rows.
                QuranHelper.searchListView.setAdapter(new SearchResultAdapter(SearchActivity.this, R.layout.item_search, R.id.searchItem_textView_id, new String[QuranHelper.ayaRows.size()]));
                // The listener is replaced on every search, so position indexes into the rows of
                // the latest search.
                QuranHelper.searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getApplicationContext(), QuranActivity.class);
                        Bundle b = new Bundle();
                        // resultPage is the row's page plus one, which QuranActivity subtracts
                        // again. Page 10 becomes 11.
                        b.putInt("resultPage", QuranHelper.parseIntSafe(QuranHelper.ayaRows.get(position).get("page")) + 1);
                        intent.putExtras(b);
                        setResult(100, intent);
                        finish();
                    }
                });

            } else {

                resultsCountTextView.setText("قم بالبحث باستعمال كلمات أخرى");
                separatorLayout.setVisibility(View.GONE);
                QuranHelper.searchListView.setAdapter(new SearchResultAdapter(SearchActivity.this, R.layout.item_search, R.id.searchItem_textView_id, new String[0]));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        QuranHelper.activity = this;
        QuranHelper.appContext = this;

        // The list view must be stored in QuranHelper before performSearch runs at the end of
        // onCreate.
        QuranHelper.searchListView = findViewById(R.id.search_listView);
        resultsCountTextView = findViewById(R.id.search_textView_resultsCount);
        separatorLayout = findViewById(R.id.search_linearLayout_separator);
        searchEditText = findViewById(R.id.search_editText_search);
        // Cleared before the TextWatcher is added, so this setText does not start a search.
        searchEditText.setText("");
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For IME actions, event can be null, so the Enter key is checked only when an
                // event exists. Returning false lets the editor's default handling still run.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    performSearch(true);
                }
                return false;
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable q) {
            }

            public void beforeTextChanged(CharSequence q, int arg1, int arg2, int arg3) {
            }

            public void onTextChanged(CharSequence q, int arg1, int arg2, int arg3) {
                // Every change in the text runs a full query, with no message.
                performSearch(false);
            }
        });
        searchImageView = findViewById(R.id.search_imageView_search);
        searchImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                performSearch(true);
            }
        });
        // Runs once with an empty query, so the screen opens with an empty list and no toast.
        performSearch(false);

    }
}
