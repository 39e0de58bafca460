/*
 * Replaces the spinner's dropdown with a dialog that lists the text of each adapter item and
 * filters the list as the user types. performClick copies the item texts once and keeps a parallel
 * list that maps each visible row back to its adapter position. Both lists are rebuilt on each
 * query change. A row tap selects the mapped position through setSelection and closes the dialog.
 * The dialog is headed by whatever title was last passed to setTitle.
 */
package com.bramerel.ecaps.app;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.bramerel.ecaps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a dialog listing the adapter's items with a search box. Picking an
 * item selects its adapter position, so the usual OnItemSelectedListener reports it.
 */
public class SearchableSpinner extends AppCompatSpinner {
    private String title;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // With no adapter there is nothing to list, so the standard spinner behaviour runs.
        if (adapter == null) {
            return super.performClick();
        }
        final List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items pass through String.valueOf, so each item's toString text is what gets listed
            // and searched.
            names.add(String.valueOf(adapter.getItem(i)));
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.searchable_list_dialog, null);
        ListView listItems = view.findViewById(R.id.listItems);
        SearchView search = view.findViewById(R.id.search);
        // The ArrayAdapter gets its own copy because clear and add change its list, while names
        // must stay complete for later queries.
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(names));
        // Adapter positions of the rows shown, so a filtered row maps back to its item.
        final List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            shown.add(i);
        }
        listItems.setAdapter(listAdapter);

        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(view)
                .setNegativeButton("Close", null)
                .create();

        listItems.setOnItemClickListener((parent, v, position, id) -> {
            // Example: items A, B, C filtered by "c" leave only C at row 0 and shown holds [2], so
            // adapter position 2 is selected.
            setSelection(shown.get(position));
            dialog.dismiss();
        });

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling; the
                // filtering already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Case-insensitive "contains" match over the item texts.
                String query = newText.toLowerCase();
                // Both lists are cleared and refilled in the same loop, so row i of the dialog
                // list always matches shown.get(i).
                listAdapter.clear();
                shown.clear();
                for (int i = 0; i < names.size(); i++) {
                    if (names.get(i).toLowerCase().contains(query)) {
                        listAdapter.add(names.get(i));
                        shown.add(i);
                    }
                }
                return true;
            }
        });

        dialog.show();
        // True marks the click as handled, so the spinner's own popup never opens.
        return true;
    }
}
