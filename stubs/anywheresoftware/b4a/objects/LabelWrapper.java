// Stand-in for the B4A runtime, which no registry serves: a label, a wrapped TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		view = new TextView(ba.context);
		setEvents(ba, eventName);
	}

	public void setText(Object text) {
		view.setText(BA.ObjectToCharSequence(text));
	}

	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}
}
