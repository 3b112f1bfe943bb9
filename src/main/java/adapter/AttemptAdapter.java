/*
 * Fills each history row from one AttemptRecord. getView inflates attempt_row only when the list
 * passes no recycled row, then writes the record's three strings into that row's text views. The
 * list given to the constructor is the adapter's backing data, so its count follows the attempts
 * list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.picasyfijas.R;

import java.util.ArrayList;

import model.AttemptRecord;

/**
 * History list rows: the guess, its misplaced count and its exact count.
 */
public final class AttemptAdapter extends ArrayAdapter<AttemptRecord> {

  public AttemptAdapter(Context context, ArrayList attempts) {
    super(context, R.layout.attempt_row, attempts);
  }

  @Override
  public View getView(int position, View row, ViewGroup parent) {
    // A recycled row already has the layout, so only a null row is inflated. Passing false stops
    // the parent from attaching the row itself, which the list does on its own.
    if (row == null) {
      row = LayoutInflater.from(getContext()).inflate(R.layout.attempt_row, parent, false);
    }
    AttemptRecord record = getItem(position);
    ((TextView) row.findViewById(R.id.rowGuess)).setText(record.guess);
    ((TextView) row.findViewById(R.id.rowMisplaced)).setText(record.misplaced);
    ((TextView) row.findViewById(R.id.rowExact)).setText(record.exact);
    return row;
  }
}
