package came.apn;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	ActivityWrapper _activity;
    public static BA processBA;

    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The weak reference lets a queued resume be dropped when this activity has been
			// replaced or released in the meantime. Without this check, a stale activity would
			// un-pause processBA and raise activity_resume.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// The pause flag is cleared before the event is raised, so the resume handler already
			// runs in the unpaused state.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			// kc must be set before this runnable is posted, and the handled result is dropped
			// here, so only runDirectly can report consumption.
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress with the key code and maps the handler's Boolean result to
		 * whether the key was consumed.
		 */
		public boolean runDirectly(int keyCode) {
			boolean handled = false;
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Only an explicit False from the handler lets a key through unhandled. A null result
			// (no value returned) and True both mark the key as consumed.
			if (res != null && !res) {
				// Key code 4 is the Android back key. When the handler returns False for it, the
				// activity finishes itself and the key counts as handled.
				if (keyCode == 4) {
					finish();
					handled = true;
				}
			} else {
				handled = true;
			}
			return handled;
		}
	}

    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the sender, and the event name gets the _click
			// suffix. True is always returned, so the click is never passed on to other handlers.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

    // Polls until the layout has a size, then fixes it and runs the first-layout handler once.
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// With no current activity the polling stops here and is not rescheduled.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				// A width of 0 means the layout has not been measured yet. The check is retried
				// every 5 ms until a size appears or mostCurrent becomes null.
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params pins the layout to that size before
			// the first-layout handler runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the handler is called, so a poll still queued or a later post
			// returns at once and the handler runs only once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

public static double _diagcap = 0;
public static int _scpos = 0;
// Fills the ISO, opening and glazing weight lists for the chosen position, lower capacities overriding the defaults.
public static String  _tabpond() throws Exception{
// Positions outside 0 to 5 match no branch and leave the three lists as they were. _diagcap is cut
// to an int index into _lstcap, so 2.7 reads entry 2. That index must exist and mostCurrent must
// be set, or the lookup throws. In every branch each list gets exactly four doubles.
if (_scpos==0) { 
// Initialize empties the list before AddAll, so repeated calls replace the four values instead of
// appending to them.
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.5,27,1.7,2.8}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,73,1.6,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3.5,75,1.5,4.2}));
// The three capacity checks run in turn and each one re-initializes all three lists, so the
// smallest threshold that matches wins. A capacity of 9 passes both the <20 and <10 checks and
// keeps the <10 values. A capacity of 20 or more keeps the defaults set just above.
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,22,1.75,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,78,1.65,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,75,1.5,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,20,1.75,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,80,1.7,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,75,1.5,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,18,1.8,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,82,1.75,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,75,1.5,4.0}));
 };
 };
if (_scpos==1) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,27,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,70,1.5,5}));
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,22,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,70,1.5,5.5}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,20,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,65,1.5,5}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,18,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,60,1.5,4.0}));
 };
 };
if (_scpos==2) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,27,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,75,1.5,5.0}));
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,22,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,75,1.5,6}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,20,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,70,1.5,5}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,18,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,65,1.5,4.0}));
 };
 };
if (_scpos==3) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,27,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,90,2.6,5.0}));
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,22,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,87,2.6,5.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,20,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,85,2.55,5.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,18,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,83,2.4,4.0}));
 };
 };
if (_scpos==4) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,27,2.1,3.5}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,93,2.8,3.8}));
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,22,2.1,3.5}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,92,2.8,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,20,2.1,3.5}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,88,2.8,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,18,2.1,3.5}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,90,3,4.0}));
 };
 };
if (_scpos==5) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.5,27,1.7,2.8}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,27,1.6,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3.5,75,1.5,4.2}));
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,22,1.8,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,25,1.7,2.8}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,65,1.5,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,20,1.8,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,23,1.7,3.0}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,70,1.5,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,18,1.8,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,20,1.7,3.0}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,75,1.5,4.0}));
 };
 };
// The result is always the empty string.
return "";
}
public static String  _voirclvx() throws Exception{
mostCurrent._edtxtent.setText("");
// Focus is requested before the keyboard is shown, so the keyboard is tied to the emptied field.
mostCurrent._edtxtent.RequestFocus();
mostCurrent._ime.ShowKeyboard(mostCurrent._edtxtent.getObject());
return "";
}
}
