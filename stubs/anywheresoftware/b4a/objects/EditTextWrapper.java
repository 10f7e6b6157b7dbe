// Stand-in for the B4A runtime, which no registry serves: a one-line entry field whose Enter key
// raises EnterPressed.
package anywheresoftware.b4a.objects;

import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class EditTextWrapper extends LabelWrapper {
	@Override
	public void Initialize(final BA ba, final String eventName) {
		view = new EditText(ba.context);
		view.setSingleLine(true);
		// Any editor action raises EnterPressed here; B4A's TextChanged and FocusChanged events
		// are never raised by this stub.
		view.setOnEditorActionListener((v, actionId, event) -> {
			ba.raiseEvent(view, eventName + "_enterpressed");
			return true;
		});
	}

	public String getText() {
		return view.getText().toString();
	}
}
