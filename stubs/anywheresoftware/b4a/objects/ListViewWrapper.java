// Stand-in for the B4A runtime, which no registry serves: a list of rows of one line, or of two
// lines and a bitmap. ItemClick passes the position and the row's text.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

/**
 * Draws each row as one new TextView, with its two texts on separate lines and the bitmap at its
 * left, unlike B4A, whose rows hold separate labels and an image view.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> rows = new ArrayList<Object[]>();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position)[0];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Object[] row = rows.get(position);
			TextView text = new TextView(parent.getContext());
			text.setText(row[1] == null ? (String) row[0] : row[0] + "\n" + row[1]);
			if (row[2] != null)
				text.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(parent.getResources(), (Bitmap) row[2]), null, null, null);
			return text;
		}
	};

	public void Initialize(final BA ba, final String eventName) {
		view = new ListView(ba.context);
		view.setAdapter(adapter);
		view.setOnItemClickListener((parent, row, position, id) -> ba.raiseEvent(view, eventName + "_itemclick", position, adapter.getItem(position)));
	}

	public void AddSingleLine(String text) {
		AddTwoLinesAndBitmap(text, null, null);
	}

	public void AddTwoLinesAndBitmap(String text1, String text2, Bitmap bitmap) {
		rows.add(new Object[] {text1, text2, bitmap});
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
	}

	public void SetSelection(int position) {
		view.setSelection(position);
	}
}
