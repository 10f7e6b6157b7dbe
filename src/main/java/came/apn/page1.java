/*
 * Builds the info page that explains main's camera and settings panels. onCreate sets mostCurrent,
 * creates the BA link and a BALayout as the content view, then runs _globals and _activity_create.
 * _globals creates the two label wrappers, and _activity_create initializes them and places them
 * by screen size. The Return label is registered under the event name LblRetInfo, so its click
 * reaches _lblretinfo_click through BA, and that sub finishes the activity. All subs are static
 * and reach the views only through mostCurrent.
 */
package came.apn;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * The info page that main's info label starts: how to use main's two panels, and a Return
 * control that closes it.
 */
public class page1 extends Activity implements B4AActivity{
	public static page1 mostCurrent;
	BALayout layout;
	ActivityWrapper _activity;
    public BA activityBA;
    public LabelWrapper _lbltexte = null;
    public LabelWrapper _lblretinfo = null;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before _globals and _activity_create run, because every static sub reaches
        // the views through mostCurrent.
        mostCurrent = this;
        activityBA = new BA(this, page1.class);
        layout = new BALayout(this);
        setContentView(layout);
        _activity = new ActivityWrapper(layout);
        try {
            // _globals has to come first: _activity_create calls Initialize on the wrappers that
            // _globals creates, and those fields would otherwise still be null.
            _globals();
            _activity_create(true);
        } catch (Exception e) {
            // The subs declare Exception, which onCreate cannot throw, so any failure while
            // building the page is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltexte = new LabelWrapper();
mostCurrent._lblretinfo = new LabelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The sizes are in pixels, and both labels are placed from them. On a 1080 by 1920 screen the text
// sits at 10,10 and is 1060 by 1440, and Return sits at top 1460 and is 1060 by 240.
int _lx = mostCurrent.getResources().getDisplayMetrics().widthPixels;
int _ly = mostCurrent.getResources().getDisplayMetrics().heightPixels;
mostCurrent._lbltexte.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltexte.setTextColor(Common.Colors.Black);
mostCurrent._lbltexte.setText("Camera panel (top): touch a value to give your camera's focal lengths (type them, then Enter), "
+"its apertures, maximum speed, maximum ISO and sensor, then Save. A long touch on Save goes back to the defaults."
+Common.CRLF+Common.CRLF
+"Settings panel (bottom): touch Scene, pick a scene, then a light type. The app proposes distance, focal length, "
+"speed, aperture and ISO. Touch a value to change it with + and -, then OK. Lum computes a luminance from "
+"speed, ISO and aperture; OK settings shows the result and the depth of field.");
mostCurrent._activity.AddView(mostCurrent._lbltexte.getObject(),10,10,_lx-20,_ly*3/4);
// BA lower-cases this name and adds _click, so a change here has to match the sub name
// _lblretinfo_click below.
mostCurrent._lblretinfo.Initialize(mostCurrent.activityBA,"LblRetInfo");
mostCurrent._lblretinfo.setColor(Common.Colors.DarkGray);
mostCurrent._lblretinfo.setGravity(Common.Gravity.CENTER);
mostCurrent._lblretinfo.setTextColor(Common.Colors.Red);
mostCurrent._lblretinfo.setText("Return");
mostCurrent._activity.AddView(mostCurrent._lblretinfo.getObject(),10,_ly*3/4+20,_lx-20,_ly/8);
return "";
}
public static String  _lblretinfo_click() throws Exception{
// Only this activity is closed, so the user goes back to the activity that started it.
mostCurrent.finish();
return "";
}
}
