// Stand-in for the B4A runtime, which no registry serves: the activity's own layout, used as a
// panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BALayout layout) {
		view = layout;
	}
}
