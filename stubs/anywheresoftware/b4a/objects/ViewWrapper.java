// Stand-in for the B4A runtime, which no registry serves: what every view wrapper shares. The
// click and long click of a view go to the subs of its event name.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
	protected T view;

	public T getObject() {
		return view;
	}

	protected void setEvents(final BA ba, final String eventName) {
		if (eventName.length() == 0)
			return;
		view.setOnClickListener(v -> ba.raiseEvent(view, eventName + "_click"));
		view.setOnLongClickListener(v -> ba.raiseEvent(view, eventName + "_longclick") != null);
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	public int getWidth() {
		return view.getWidth();
	}

	public int getHeight() {
		return view.getHeight();
	}

	public void RequestFocus() {
		view.requestFocus();
	}
}
