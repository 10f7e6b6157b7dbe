/*
 * Works out exposure settings for a camera on Android. The user describes the camera: focal range,
 * the aperture at each end, the sensor, the top ISO and the fastest speed. The user then picks a
 * scene and a light level, and _calculreg derives a distance, a focal length and starting ISO,
 * speed and aperture, which _optimreg steps until the ratio of needed to chosen luminance is no
 * longer below 0.75 or above 1.25, or every setting is at its limit. Camera data persists as a
 * seven-value list in DataApn.txt, read at start by _lectdataapn and rewritten by _apnenreg_click.
 * The OK settings panel compares the chosen luminance with the one the current settings imply,
 * draws a depth-of-field bar and, when the gap is large, runs _prop and _optimreg1 for a proposal,
 * while a second full-screen panel turns a picked aperture, ISO and time into a luminance. The
 * lifecycle methods at the end run initializeProcessGlobals and _globals before raising
 * activity_create, which every handler depends on.
 */
package came.apn;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.util.Arrays;
import java.lang.ref.WeakReference;

/**
 * This is the exposure screen. Pick lists fill static limits, and _optimreg steps ISO, speed and
 * aperture until the computed luminance roughly matches the chosen scene.
 * Screen state lives in static fields shared by every handler, and views are reached through
 * mostCurrent. _varreg names the setting that the plus and minus buttons change, and _regbool must
 * be true for the setting labels to respond.
 * Event handlers here are static and reach views and lists through mostCurrent, so they need
 * mostCurrent set and _globals already run. The static fields are shared by every handler.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The activity instance through which the static handlers reach their views; onCreate and
	 * onResume set it, and WaitForLayout and ResumeMessage do nothing while it is null or refers
	 * to another instance.
	 */
	public static main mostCurrent;
/**
 * Number of entries in _tabouv, 31 once _activity_create has run; the aperture loops use _nbouv-1
 * or _nbouv-2 as their upper bound.
 */
public static int _nbouv = 0;
/**
 * _distreg converted from metres to feet and rounded, recomputed before every distance label is
 * written; for example 100 m divided by 0.3048 is 328.08, shown as 328 ft.
 */
public static int _distregft = 0;
/**
 * Camera focal lengths in mm as entered, not the 24x36 equivalent; _calculreg clamps each scene
 * focal length into this range and the + and - buttons keep _focreg inside it.
 */
public static double _focmax = 0;
public static double _focmin = 0;
/**
 * f-numbers at the shortest and longest focal length; when the second is larger, _calcouvmax
 * interpolates between them for the current focal length.
 */
public static double _ouvminapn = 0;
public static double _ouvmaxapn = 0;
/**
 * Index into _lstcap and _lvcaps, held as a double and cast to int at every use; all sensor-size
 * tests read the diagonal stored at this index.
 */
public static double _indcap = 0;
/**
 * The camera's highest ISO; _plageindices turns it into _indisomax, and the second optimiser loops
 * pin the ISO priority once it is reached.
 */
public static double _isoapn = 0;
/**
 * Denominator of the fastest shutter speed, so 2000 stands for 1/2000 s; both optimisers stop
 * shortening the time at 1/_vmax.
 */
public static double _vmax = 0;
/**
 * Largest f-number the optimisers may close to, set from the sensor diagonal in _apntxtlbl and,
 * for the three smallest sensors, replaced by _ouvmax in _calcouvmax.
 */
public static double _ouvmaxiapn = 0;
public static String _vitaff = "";
/**
 * Chosen scene luminance in cd/m2, taken from _lstlumie or changed with + and -; every exposure
 * ratio divides by it.
 */
public static double _lumchx = 0;
public static double _nbvit = 0;
/**
 * Which value chooser was last opened after a calculation, "i", "o" or "v", and cleared by
 * _calculreg; _prop pins that setting so the proposal moves only the other two.
 */
public static String _indtch = "";
/**
 * Scene index into _tabscen and first index of _tabscenlum; _tabpond and _calculreg branch only on
 * the values 0 to 5.
 */
public static int _scpos = 0;
public static int _focmineq = 0;
public static int _focmaxeq = 0;
/**
 * Working focal length in mm, f-number, distance in metres and ISO, shown in the settings labels
 * and read by _okreg_click and _pdchamp.
 */
public static double _focreg = 0;
public static double _ouvreg = 0;
public static double _distreg = 0;
public static double _isoreg = 0;
/**
 * Smallest f-number the second optimiser loop may open to; _apntxtlbl sets it to _ouvminapn and
 * _calcouvmax to the snapped _ouvmax.
 */
public static double _ouvregf = 0;
/**
 * Index ranges from _plageindices and _calcouvmax: ISO from 0 to _indisomax in _lstgiso, speed
 * from _indvmin to _indvmax in _tabvit, aperture from _indouvmin to _indouvmaxi in _tabouv;
 * _calcprior turns a position in each range into a percentage.
 */
public static double _indouvmin = 0;
public static double _indisomax = 0;
public static double _indvmax = 0;
public static double _indvmin = 0;
public static double _indouvmaxi = 0;
/**
 * Multiplier from real to 24x36-equivalent focal length, 43.3 divided by the sensor diagonal: 1
 * for the full-frame entry and about 2.723 for the 15.9 mm entry.
 */
public static double _rapequ = 0;
public static double _ouvmax = 0;
public static double _vmin = 0;
/**
 * Row 0 holds the values shown, seconds up to index 19 and denominators after it; row 1 holds the
 * exposure time in seconds, which falls at every step, so a higher index always means a shorter
 * time.
 */
public static double[][] _tabvit = null;
public static double[] _tabouv = null;
/**
 * Current positions in the ISO, speed and aperture tables, kept as doubles and cast to int for
 * each lookup.
 */
public static double _ndiso = 0;
public static double _ndvit = 0;
public static double _ndouv = 0;
/**
 * Priorities of the three settings inside _optimreg: the lowest one is stepped next, and 10 marks
 * a setting that has reached its limit and is no longer recomputed by _calcprior.
 */
public static double _isoprior = 0;
public static double _vitprior = 0;
public static double _ouvprior = 0;
/**
 * Metres per foot, set in _process_globals; distances are held in metres and divided by it for
 * display.
 */
public static double _ft = 0;
/**
 * Node positions in percent, read from the second entry of each weighting list; _calcprior and
 * _calcprior1 compare a percentage with them to choose a segment of _tababc.
 */
public static int _ndisopr = 0;
public static int _ndvitpr = 0;
public static int _ndouvpr = 0;
/**
 * Indices, priorities and values of the proposal built by _optimreg1, kept apart from the
 * displayed settings so the user's own choice stays shown next to the proposal.
 */
public static int _ndiso1 = 0;
public static int _ndvit1 = 0;
public static int _ndouv1 = 0;
public static double _isoprior1 = 0;
public static double _vitprior1 = 0;
public static double _ouvprior1 = 0;
public static double _ouvreg1 = 0;
/**
 * Builds the screen in code: the camera panel, the settings panel, the choice, result and
 * luminance panels and the pick lists, fills the tables, then loads the camera.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Local labels for the Save camera button and the OK settings caption; the event name ApnEnreg
// routes taps and long presses to _apnenreg_click and _apnenreg_longclick.
LabelWrapper _apnenreg = new LabelWrapper();
LabelWrapper _lblok = new LabelWrapper();
// Screen size in pixels; every position below is a multiple of the row height derived from it, so
// the layout scales with the screen.
_lx = mostCurrent._activity.getWidth();
_ly = mostCurrent._activity.getHeight();
_lx4 = _lx;
// 13 rows of height _ly2 and the bottom row of height _ly3 fill the screen
_ly2 = (int) (_ly/14.0);
_ly3 = _ly-_ly2*13;
// Text size is a third of the row height, converted from pixels to density-independent units; _ctx
// later shrinks it on labels filled from pick lists.
_txts = (int) (_ly2/mostCurrent.getResources().getDisplayMetrics().density/3);
_ctx = 0.9;
mostCurrent._lstd.Initialize();
mostCurrent._lstv.Initialize();
mostCurrent._lstomin.Initialize();
mostCurrent._lstomax.Initialize();
mostCurrent._lstiso.Initialize();
mostCurrent._lstcap.Initialize();
mostCurrent._lstgiso.Initialize();
// Twenty-nine ISO steps from 100 to 64000; every value of _lstiso is among them, which
// _plageindices needs to find _indisomax by equality.
mostCurrent._lstgiso.AddAll(Common.ArrayToList(new double[]{100,125,160,200,250,320,400,500,640,800,1000,1250,1600,2000,2500,3200,4000,5000,6400,8000,10000,12800,16000,20000,25600,32000,40000,51200,64000}));
// f-numbers in rising order; _calcouvmax's search and every aperture range rely on that order.
// Index 5 is f/1.8, index 18 f/8, index 23 f/14 and index 30 f/32.
_tabouv = new double[]{1,1.1,1.2,1.4,1.6,1.8,2,2.2,2.5,2.8,3.2,3.5,4,4.5,5,5.6,6.3,7.1,8,9,10,11,13,14,16,18,20,22,25,29,32};
_nbouv = _tabouv.length;
mostCurrent._lstgouv.Initialize();
mostCurrent._lstgouv.AddAll(Common.ArrayToList(_tabouv));
// 56 entries: indices 0 to 19 are seconds from 30 down to 0.4, indices 20 to 55 denominators from
// 3 to 10000, so a value such as 20 appears at index 2 (20 s) and again at index 28 (1/20 s).
_tabvit = new double[][]{{30,25,20,15,13,10,8,6,5,4,3.2,2.5,2,1.6,1.3,1,0.8,0.6,0.5,0.4,3,4,5,6,8,10,13,15,20,25,30,40,50,60,80,100,125,160,200,250,320,400,500,640,800,1000,1250,1600,2000,2500,3200,4000,5000,6400,8000,10000},null};
_nbvit = _tabvit[0].length;
// Row 1 can be sized only once row 0 exists; the loop then turns index 20 into 1/3 s and index 48
// into 1/2000 s.
_tabvit[1] = new double[(int) (_nbvit)];
// row 1 holds the time in seconds; from index 20 on, row 0 holds its denominator
for (_i = 0;_i <= _nbvit-1;_i = _i + 1) {
_tabvit[1][_i] = _tabvit[0][_i];
if (_i>19) { 
_tabvit[1][_i] = 1/_tabvit[0][_i];};
}
mostCurrent._lstgvit.Initialize();
mostCurrent._lstgvit.AddAll(Common.ArrayToList(_tabvit[0]));
mostCurrent._lstlumie.Initialize();
// Twenty scene luminances from 16000 down to 0.03 cd/m2; a position here is a column of
// _tabscenlum and a row of the luminance list.
mostCurrent._lstlumie.AddAll(Common.ArrayToList(new double[]{16000,8000,4000,2000,1000,500,250,125,64,32,16,8,4,2,1,0.5,0.25,0.12,0.06,0.03}));
// Background bitmap pairs from the assets, swapped by _leslblvfonce, _leslblvclair,
// _affichleslblreg and _apntxtlbl to show which labels respond.
mostCurrent._dtaon.Initialize(File.getDirAssets(),"dtaon.png");
mostCurrent._dtaof.Initialize(File.getDirAssets(),"dtaof.png");
mostCurrent._regon.Initialize(File.getDirAssets(),"regon.png");
mostCurrent._regof.Initialize(File.getDirAssets(),"regof.png");
mostCurrent._reglblon.Initialize(File.getDirAssets(),"reglblon.png");
mostCurrent._reglblof.Initialize(File.getDirAssets(),"reglblof.png");
mostCurrent._regon1.Initialize(File.getDirAssets(),"regon1.png");
mostCurrent._bmpg.Initialize(File.getDirAssets(),"bmpg.png");
mostCurrent._bmpc.Initialize(File.getDirAssets(),"bmpc.png");
mostCurrent._bmpd.Initialize(File.getDirAssets(),"bmpd.png");
// Camera panel: the top five rows, a title then four rows of two half-width labels; each label's
// event name routes its taps to the matching click handler.
mostCurrent._pnlapn.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._pnlapn.getObject(),0,0,_lx,_ly2*5);
_addlbl(mostCurrent._lbltapn,"",mostCurrent._pnlapn,2,2,_lx-4,_ly2-4);
mostCurrent._lbltapn.setText("Camera data");
_addlbl(mostCurrent._lblfmin,"LblFmin",mostCurrent._pnlapn,2,_ly2+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblfmax,"LblFmax",mostCurrent._pnlapn,_lx/2+2,_ly2+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblouvmin,"LblOuvMin",mostCurrent._pnlapn,2,_ly2*2+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblouvmax,"LblOuvMax",mostCurrent._pnlapn,_lx/2+2,_ly2*2+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblvmax,"LblVmax",mostCurrent._pnlapn,2,_ly2*3+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblisomax,"LblIsoMax",mostCurrent._pnlapn,_lx/2+2,_ly2*3+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblcapn,"LblCapn",mostCurrent._pnlapn,2,_ly2*4+2,_lx/2-4,_ly2-4);
_addlbl(_apnenreg,"ApnEnreg",mostCurrent._pnlapn,_lx/2+2,_ly2*4+2,_lx/2-4,_ly2-4);
_apnenreg.setColor(Common.Colors.DarkGray);
_apnenreg.setTextColor(Common.Colors.White);
_apnenreg.setText("Save camera");
// Settings panel below the camera panel, eight rows plus the taller bottom row, where the Lum, OK
// settings and Info buttons share the width in thirds.
mostCurrent._pnlreg.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._pnlreg.getObject(),0,_ly2*5,_lx,_ly2*8+_ly3);
_addlbl(mostCurrent._lbltreg,"",mostCurrent._pnlreg,2,2,_lx-4,_ly2-4);
mostCurrent._lbltreg.setText("Settings");
_addlbl(mostCurrent._lblscen,"LblScen",mostCurrent._pnlreg,2,_ly2+2,_lx/2-4,_ly2-4);
mostCurrent._lblscen.setText("Scene choice");
_addlbl(mostCurrent._lblscenchx,"",mostCurrent._pnlreg,_lx/2+2,_ly2+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblreglum,"",mostCurrent._pnlreg,2,_ly2*2+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblreglumchx,"LblRegLumChx",mostCurrent._pnlreg,_lx/2+2,_ly2*2+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lbldist,"LblDist",mostCurrent._pnlreg,2,_ly2*3+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lbldistchx,"LblDistChx",mostCurrent._pnlreg,_lx/2+2,_ly2*3+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblfoc,"",mostCurrent._pnlreg,2,_ly2*4+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblfocchx,"LblFocChx",mostCurrent._pnlreg,_lx/2+2,_ly2*4+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblvit,"",mostCurrent._pnlreg,2,_ly2*5+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblvitchx,"LblVitChx",mostCurrent._pnlreg,_lx/2+2,_ly2*5+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblouv,"",mostCurrent._pnlreg,2,_ly2*6+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblouvchx,"LblOuvChx",mostCurrent._pnlreg,_lx/2+2,_ly2*6+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lbliso,"",mostCurrent._pnlreg,2,_ly2*7+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lblisochx,"LblIsoChx",mostCurrent._pnlreg,_lx/2+2,_ly2*7+2,_lx/2-4,_ly2-4);
_addlbl(mostCurrent._lbllum,"Lum",mostCurrent._pnlreg,2,_ly2*8+2,_lx/3-4,_ly3-4);
mostCurrent._lbllum.setColor(Common.Colors.Cyan);
mostCurrent._lbllum.setText("Lum");
// The OK settings button is a panel with a caption label inside; its event name OkReg routes taps
// to _okreg_click.
mostCurrent._pnlokreg.Initialize(mostCurrent.activityBA,"OkReg");
mostCurrent._pnlokreg.setColor(Common.Colors.DarkGray);
mostCurrent._pnlreg.AddView(mostCurrent._pnlokreg.getObject(),_lx/3+2,_ly2*8+2,_lx/3-4,_ly3-4);
_addlbl(_lblok,"",mostCurrent._pnlokreg,0,0,_lx/3-4,_ly3-4);
_lblok.setTextColor(Common.Colors.White);
_lblok.setText("OK settings");
_addlbl(mostCurrent._lblinfo1,"LblInfo1",mostCurrent._pnlreg,_lx*2/3+2,_ly2*8+2,_lx/3-4,_ly3-4);
mostCurrent._lblinfo1.setColor(Common.Colors.LightGray);
mostCurrent._lblinfo1.setText("Info");
// The help text and the entry field are added after the settings panel, so when shown they draw
// over its first three rows.
_addlbl(mostCurrent._lblinfo,"",mostCurrent._activity,0,_ly2*5,_lx,_ly2*2);
mostCurrent._lblinfo.setColor(Common.Colors.Cyan);
mostCurrent._edtxtent.Initialize(mostCurrent.activityBA,"EdTxE");
mostCurrent._edtxtent.setColor(Common.Colors.White);
mostCurrent._activity.AddView(mostCurrent._edtxtent.getObject(),0,_ly2*7,_lx,_ly2);
// The chooser panel with -, OK and + lies over the camera panel; + and - act on whichever setting
// _varreg names.
mostCurrent._pnlchx.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlchx.setColor(Common.Colors.LightGray);
mostCurrent._activity.AddView(mostCurrent._pnlchx.getObject(),0,0,_lx,_ly2*5);
_addlbl(mostCurrent._lblchxtitre,"",mostCurrent._pnlchx,2,2,_lx-4,_ly2*3-4);
_addlbl(mostCurrent._lblmoins,"LblMoins",mostCurrent._pnlchx,2,_ly2*3+2,_lx/3-4,_ly2*2-4);
mostCurrent._lblmoins.setColor(Common.Colors.Cyan);
mostCurrent._lblmoins.setText("-");
_addlbl(mostCurrent._lblokchx,"OkChx",mostCurrent._pnlchx,_lx/3+2,_ly2*3+2,_lx/3-4,_ly2*2-4);
mostCurrent._lblokchx.setColor(Common.Colors.White);
mostCurrent._lblokchx.setText("OK");
_addlbl(mostCurrent._lblplus,"LblPlus",mostCurrent._pnlchx,_lx*2/3+2,_ly2*3+2,_lx/3-4,_ly2*2-4);
mostCurrent._lblplus.setColor(Common.Colors.Cyan);
mostCurrent._lblplus.setText("+");
// The result panel covers eleven rows from the top; rows 8 and 9 hold the depth-of-field canvas
// and row 10 the Return label.
mostCurrent._pnlres.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlres.setColor(Common.Colors.White);
mostCurrent._activity.AddView(mostCurrent._pnlres.getObject(),0,0,_lx,_ly2*11);
_addlbl(mostCurrent._lblregsct,"",mostCurrent._pnlres,2,2,_lx/2-4,_ly2*2-4);
_addlbl(mostCurrent._lblregcat,"",mostCurrent._pnlres,_lx/2+2,2,_lx/2-4,_ly2*2-4);
_addlbl(mostCurrent._lblregecpc,"",mostCurrent._pnlres,2,_ly2*2+2,_lx/2-4,_ly2*2-4);
_addlbl(mostCurrent._lblregecev,"",mostCurrent._pnlres,_lx/2+2,_ly2*2+2,_lx/2-4,_ly2*2-4);
_addlbl(mostCurrent._lblregcom,"",mostCurrent._pnlres,2,_ly2*4+2,_lx-4,_ly2*4-4);
mostCurrent._pnlpdc.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlres.AddView(mostCurrent._pnlpdc.getObject(),0,_ly2*8,_lx,_ly2*2);
mostCurrent._cnvpdc.Initialize(mostCurrent._pnlpdc.getObject());
_addlbl(mostCurrent._lblregret,"LblRegRet",mostCurrent._pnlres,2,_ly2*10+2,_lx-4,_ly2-4);
mostCurrent._lblregret.setColor(Common.Colors.DarkGray);
mostCurrent._lblregret.setTextColor(Common.Colors.Red);
mostCurrent._lblregret.setTextSize((float) (_txts*1.4));
mostCurrent._lblregret.setText("Return");
// Each pick list is filled and added to the activity by its init method; views added later draw on
// top, so the scene and luminance lists cover the others when visible.
mostCurrent._lvcap.Initialize(mostCurrent.activityBA,"LvCp");
mostCurrent._lvcap.setColor(Common.Colors.LightGray);
_lvcapinit();
mostCurrent._lvdist.Initialize(mostCurrent.activityBA,"LvDist");
mostCurrent._lvdist.setColor(Common.Colors.LightGray);
_lvdistinit();
mostCurrent._lviso.Initialize(mostCurrent.activityBA,"LvIso");
mostCurrent._lviso.setColor(Common.Colors.LightGray);
_lvisoinit();
mostCurrent._lvomax.Initialize(mostCurrent.activityBA,"LvOx");
mostCurrent._lvomax.setColor(Common.Colors.LightGray);
_lvomaxinit();
mostCurrent._lvomin.Initialize(mostCurrent.activityBA,"LvOi");
mostCurrent._lvomin.setColor(Common.Colors.LightGray);
_lvomininit();
mostCurrent._lvvit.Initialize(mostCurrent.activityBA,"LvV");
mostCurrent._lvvit.setColor(Common.Colors.LightGray);
_lvvitinit();
mostCurrent._lvscene.Initialize(mostCurrent.activityBA,"LvSc");
mostCurrent._lvscene.setColor(Common.Colors.LightGray);
for (_i = 0;_i <= _tabscen.length-1;_i = _i + 1) {
mostCurrent._lvscene.AddSingleLine(_tabscen[_i]);
}
mostCurrent._activity.AddView(mostCurrent._lvscene.getObject(),2,2,_lx4-4,_ly2*8-4);
mostCurrent._lvlumie.Initialize(mostCurrent.activityBA,"LvLu");
mostCurrent._lvlumie.setColor(Common.Colors.LightGray);
mostCurrent._activity.AddView(mostCurrent._lvlumie.getObject(),2,2,_lx4-4,_ly-4);
mostCurrent._vlu.Initialize(mostCurrent.activityBA,"");
mostCurrent._vlu.setColor(Common.Colors.White);
// The luminance calculator fills the whole screen and is added after the other panels, so it
// covers them; _lvginit fills it.
mostCurrent._activity.AddView(mostCurrent._vlu.getObject(),0,0,_lx,_ly);
mostCurrent._lvgvit.Initialize(mostCurrent.activityBA,"LvGv");
mostCurrent._lvgiso.Initialize(mostCurrent.activityBA,"LvGi");
mostCurrent._lvgouv.Initialize(mostCurrent.activityBA,"LvGo");
_lvginit();
_inittabscenlum();
// Camera data is loaded only after _lvcapinit has filled _lstcap and _lvcaps, because _apntxtlbl
// looks up the sensor at _indcap in both.
_lectdataapn();
// the first scene's weights, distance and focal length, kept by a scene that has none of its own
_scpos = 0;
_tabpond();
_distreg = 100;
_focreg = _focmin;
// _leslblvfonce gives every settings label its active image, then _affichleslblreg switches the
// six value rows back and writes placeholders; _razlv hides the lists and chooser, which were
// added visible.
_leslblvfonce();
_affichleslblreg();
_razlv();
// The help text, result panel and calculator start hidden; the chooser and entry field are already
// hidden by _razlv.
mostCurrent._lblinfo.setVisible(Common.False);
mostCurrent._pnlres.setVisible(Common.False);
mostCurrent._vlu.setVisible(Common.False);
return "";
}
/**
 * Nothing is stored on pause; camera data is written only by _apnenreg_click.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Resets the six setting rows to their inactive images, and each value reads 0 until _calculreg
 * and _afflblreg fill them.
 */
public static String  _affichleslblreg() throws Exception{
mostCurrent._lblreglum.SetBackgroundImage(mostCurrent._reglblof.getObject());
mostCurrent._lblreglum.setText(BA.ObjectToCharSequence("Ligth Choice"));
mostCurrent._lblreglumchx.SetBackgroundImage(mostCurrent._regof.getObject());
mostCurrent._lblreglumchx.setText(BA.ObjectToCharSequence("0"));
mostCurrent._lbldist.SetBackgroundImage(mostCurrent._reglblof.getObject());
mostCurrent._lbldist.setText(BA.ObjectToCharSequence("Distance "));
mostCurrent._lbldistchx.SetBackgroundImage(mostCurrent._regof.getObject());
mostCurrent._lbldistchx.setText(BA.ObjectToCharSequence("0"));
mostCurrent._lblfoc.SetBackgroundImage(mostCurrent._reglblof.getObject());
mostCurrent._lblfoc.setText(BA.ObjectToCharSequence("Focal length choice"));
mostCurrent._lblfocchx.SetBackgroundImage(mostCurrent._regof.getObject());
mostCurrent._lblfocchx.setText(BA.ObjectToCharSequence("0"));
mostCurrent._lblvit.SetBackgroundImage(mostCurrent._reglblof.getObject());
mostCurrent._lblvit.setText(BA.ObjectToCharSequence("Speed choice"));
mostCurrent._lblvitchx.SetBackgroundImage(mostCurrent._regof.getObject());
mostCurrent._lblvitchx.setText(BA.ObjectToCharSequence("0"));
mostCurrent._lblouv.SetBackgroundImage(mostCurrent._reglblof.getObject());
mostCurrent._lblouv.setText(BA.ObjectToCharSequence("Aperture choice"));
mostCurrent._lblouvchx.SetBackgroundImage(mostCurrent._regof.getObject());
mostCurrent._lblouvchx.setText(BA.ObjectToCharSequence("0"));
mostCurrent._lbliso.SetBackgroundImage(mostCurrent._reglblof.getObject());
mostCurrent._lbliso.setText(BA.ObjectToCharSequence("Iso choice"));
mostCurrent._lblisochx.SetBackgroundImage(mostCurrent._regof.getObject());
mostCurrent._lblisochx.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Initializes a label with its event name, centres its text and adds it to a panel.
 */
public static String  _addlbl(LabelWrapper _lbl,String _eventname,PanelWrapper _pnl,int _left,int _top,int _width,int _height) throws Exception{
_lbl.Initialize(mostCurrent.activityBA,_eventname);
_lbl.setGravity(Common.Gravity.CENTER);
_lbl.setTextSize(_txts);
_lbl.setTextColor(Common.Colors.Black);
_pnl.AddView(_lbl.getObject(),_left,_top,_width,_height);
return "";
}
/**
 * Writes the computed settings into the value labels; needs _ndvit to be a valid index of _tabvit
 * and _rapequ already set by _apntxtlbl.
 */
public static String  _afflblreg() throws Exception{
_distregft = (int) (anywheresoftware.b4a.keywords.Common.Round(_distreg/(double)_ft));
mostCurrent._lbldistchx.setText(BA.ObjectToCharSequence(BA.NumberToString(_distregft)+" ft"));
// The equivalent focal length appears above the real one; with _rapequ 2.723, f=18 mm reads f
// Eq=49 mm.
mostCurrent._lblfocchx.setText(BA.ObjectToCharSequence("f  Eq="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_rapequ*_focreg))+" mm"+anywheresoftware.b4a.keywords.Common.CRLF+"(f="+BA.NumberToString(_focreg)+" mm)"));
_vitaff = BA.NumberToString(_tabvit[(int) (0)][(int) (_ndvit)])+" sec";
// indices above 19 hold fractions of a second
if (_ndvit>19) { 
_vitaff = "1/"+BA.NumberToString(_tabvit[(int) (0)][(int) (_ndvit)])+" sec";};
mostCurrent._lblvitchx.setText(BA.ObjectToCharSequence(_vitaff));
mostCurrent._lblouvchx.setText(BA.ObjectToCharSequence("f/"+BA.NumberToString(_ouvreg)));
mostCurrent._lblisochx.setText(BA.ObjectToCharSequence(_isoreg));
return "";
}
/**
 * Corrects inconsistent camera data, then rewrites DataApn.txt with the seven values in the order
 * _lectdataapn reads them.
 */
public static String  _apnenreg_click() throws Exception{
List _list1 = null;
// The old list is removed first and File.WriteList then writes the new one in full.
if (File.Exists(File.getDirDefaultExternal(),"DataApn.txt")) { 
File.Delete(File.getDirDefaultExternal(),"DataApn.txt");
}
// The aperture at the longest focal length is capped at f/10; each correction below shows a toast.
if (_ouvmaxapn>10) { 
_ouvmaxapn = (double) (10);
Common.ToastMessageShow("Modification focal length maxi",Common.False);
}
// A maximum focal length below the minimum is raised to it; when the two are then equal the lens
// has one focal length, so the long-end aperture is forced to the short-end one.
if (_focmax<_focmin) { 
_focmax = _focmin;
Common.ToastMessageShow("Modification focal length maxi",Common.False);
}
if (_ouvminapn>_ouvmaxapn) { 
_ouvmaxapn = _ouvminapn;
Common.ToastMessageShow("Modification aperture at focal length maxi",Common.False);
}
if (_focmax==_focmin) { 
_ouvmaxapn = _ouvminapn;
}
// _apntxtlbl recomputes _rapequ, the equivalent focal lengths, _ouvmaxiapn and _vmin from the
// corrected data before it is written.
_apntxtlbl();
_list1 = new List();
_list1.Initialize();
_list1.Add((Object)(_focmax));
_list1.Add((Object)(_focmin));
_list1.Add((Object)(_ouvminapn));
_list1.Add((Object)(_ouvmaxapn));
_list1.Add((Object)(_indcap));
_list1.Add((Object)(_isoapn));
_list1.Add((Object)(_vmax));
File.WriteList(File.getDirDefaultExternal(),"DataApn.txt",_list1);
// Saving resets the setting rows and hides every pick list; _regbool is left as it was.
_affichleslblreg();
_razlv();
Common.ToastMessageShow("Ok Enregistrement Apn",Common.False);
return "";
}
/**
 * A long press deletes the saved list and loads the built-in defaults without writing them, so
 * later starts also fall back to _initdataapn.
 */
public static String  _apnenreg_longclick() throws Exception{
if (File.Exists(File.getDirDefaultExternal(),"DataApn.txt")) { 
File.Delete(File.getDirDefaultExternal(),"DataApn.txt");
}
_initdataapn();
return "";
}
/**
 * Derives the values that depend on sensor and lens, writes the camera labels and gives them the
 * dtaof image.
 */
public static String  _apntxtlbl() throws Exception{
// For the default sensor index 9, diagonal 15.9, this gives 43.3/15.9 = 2.723; the full-frame
// entry gives 1.
_rapequ = 43.3/(double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))));
mostCurrent._lblouvmin.setText(BA.ObjectToCharSequence("f/"+BA.NumberToString(_ouvminapn)+" at mini"+anywheresoftware.b4a.keywords.Common.CRLF+" focal length"));
mostCurrent._lblouvmax.setText(BA.ObjectToCharSequence("f/"+BA.NumberToString(_ouvmaxapn)+" at maxi"+anywheresoftware.b4a.keywords.Common.CRLF+" focal length"));
mostCurrent._lblcapn.setText(BA.ObjectToCharSequence("Sensor "+_lvcaps[(int) (_indcap)]));
// The int cast truncates: 2.723*10.4 = 28.3 gives 28 and 2.723*37.1 = 101.0 gives 101.
_focmineq = (int) (_rapequ*_focmin);
_focmaxeq = (int) (_rapequ*_focmax);
mostCurrent._lblfmin.setText(BA.ObjectToCharSequence("f min Eq="+BA.NumberToString(_focmineq)+" mm"+anywheresoftware.b4a.keywords.Common.CRLF+"(f min="+BA.NumberToString(_focmin)+" mm)"));
mostCurrent._lblfmax.setText(BA.ObjectToCharSequence("f max Eq="+BA.NumberToString(_focmaxeq)+" mm"+anywheresoftware.b4a.keywords.Common.CRLF+"(f max="+BA.NumberToString(_focmax)+" mm)"));
mostCurrent._lblvmax.setText(BA.ObjectToCharSequence("Maxi Speed="+anywheresoftware.b4a.keywords.Common.CRLF+"1/"+BA.NumberToString(_vmax)+" sec"));
mostCurrent._lblisomax.setText(BA.ObjectToCharSequence("Maxi Iso="+anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_isoapn)));
_ouvregf = _ouvminapn;
// Defaults for large sensors are f/32 and 30 s. The tests below run in turn and each later match
// overrides, so diagonal 15.9 ends at f/14, 9.5 at f/11 and 5 s, and 7.2 takes the lens's long-end
// aperture and 2 s.
_ouvmaxiapn = 32;
_vmin = 30;
// smaller sensors: smaller maximum aperture number and slowest speed
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap)))<30) { 
_ouvmaxiapn = 22;};
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap)))<20) { 
_ouvmaxiapn = 14;};
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap)))<10) { 
_ouvmaxiapn = 11;
_vmin = 5;};
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap)))<8) { 
_ouvmaxiapn = _ouvmaxapn;
_vmin = 2;};
mostCurrent._lbltapn.SetBackgroundImage(mostCurrent._dtaof.getObject());
mostCurrent._lblouvmin.SetBackgroundImage(mostCurrent._dtaof.getObject());
mostCurrent._lblouvmax.SetBackgroundImage(mostCurrent._dtaof.getObject());
mostCurrent._lblcapn.SetBackgroundImage(mostCurrent._dtaof.getObject());
mostCurrent._lblfmin.SetBackgroundImage(mostCurrent._dtaof.getObject());
mostCurrent._lblfmax.SetBackgroundImage(mostCurrent._dtaof.getObject());
mostCurrent._lblvmax.SetBackgroundImage(mostCurrent._dtaof.getObject());
mostCurrent._lblisomax.SetBackgroundImage(mostCurrent._dtaof.getObject());
return "";
}
/**
 * Finds the widest aperture available at _focreg, snaps it to _tabouv and raises _ouvreg to it if
 * needed; runs after each focal length change and when the aperture chooser opens.
 */
public static String  _calcouvmax() throws Exception{
int _j = 0;
double _slope = 0;
double _intercept = 0;
// A fixed-aperture lens keeps _ouvmax at _ouvmaxapn and leaves _indouvmin as _plageindices set it.
_ouvmax = _ouvmaxapn;
// variable aperture zoom: interpolate, then snap to the nearest value of tabouv
if (_ouvmaxapn>_ouvminapn) { 
// Straight line through (focmin, ouvminapn) and (focmax, ouvmaxapn); with 10.4-37.1 mm and
// f/1.8-4.9 the slope is 3.1/26.7 = 0.116, and f=20 mm gives about f/2.92.
_slope = (_ouvmaxapn-_ouvminapn)/(double)(_focmax-_focmin);
_intercept = _ouvminapn-_focmin*_slope;
_ouvmax = _slope*_focreg+_intercept;
{
final int limit = (int) (_nbouv-2);
_i = 0;
// This finds the first entry above ouvmax and ends the loop by pushing _i past limit. That relies
// on tabouv rising. The snap below needs j of at least 1, so the interpolated value must exceed
// tabouv[0] and be exceeded by an entry up to index _nbouv-2.
for (;_i <= limit;_i = _i + 1) {
if (_tabouv[_i]>_ouvmax) { 
_j = _i;
_i = _nbouv-2;}
}
};
// Picks the nearer neighbour: for f/2.92 the first larger entry is 3.2 at index 10, 3.2-2.92 =
// 0.28 is not below 2.92-2.8 = 0.12, so j drops to 9 and _ouvmax becomes f/2.8. A value of exactly
// 1.8 snaps to index 5.
if ((_tabouv[_j]-_ouvmax)<(_ouvmax-_tabouv[_j-1])) { 
_ouvmax = _tabouv[_j];
 }else {
_j = _j-1;
_ouvmax = _tabouv[_j];
 };
// The snapped index becomes the aperture floor, so at longer focal lengths the optimisers cannot
// open wider than the lens allows there.
_indouvmin = (double) (_j);
 };
// _ouvreg is raised here but never lowered, so a setting already narrower than the new floor is
// kept.
if (_ouvreg<_ouvmax) { 
_ouvreg = _ouvmax;};
// Diagonals below 8 after the int cast, the last three sensor entries, get one aperture position:
// ceiling, index and upper bound all equal the floor.
if ((int) (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<8) { 
_ouvmaxiapn = _ouvmax;
// used by calcprior
_ndouv = (int) (_indouvmin);
_indouvmaxi = (int) (_indouvmin);};
// The second optimiser loop pins the aperture once it opens to this value.
_ouvregf = _ouvmax;
mostCurrent._lblouvchx.setText(BA.ObjectToCharSequence("f/"+BA.NumberToString(_ouvreg)));
return "";
}
/**
 * Scores each setting from where its index sits in its allowed range, using the two segments
 * _detabc stored for it; a score already at 10 or more is left alone, which keeps a setting at its
 * limit pinned.
 */
public static String  _calcprior() throws Exception{
double _isopct = 0;
double _vitpct = 0;
double _ouvpct = 0;
// each priority is computed once, from the index position in percent and the two segments of tababc
if (_isoprior<10) { 
// With weights {1.6,22,1.75,3.0} the left segment is 1.6 + 0.0068*pct and the right one 0.0160*pct
// + 1.40; ISO index 4 of 18 gives pct 22, not below the node, so the right segment scores 1.75.
_isopct = anywheresoftware.b4a.keywords.Common.Round((_ndiso/_indisomax)*100);
if (_isopct<_ndisopr) { 
_isoprior = _isopct*_tababc[(int) (0)][(int) (0)][(int) (0)]+_tababc[(int) (0)][(int) (0)][(int) (1)];
 }else {
_isoprior = _isopct*_tababc[(int) (0)][(int) (1)][(int) (0)]+_tababc[(int) (0)][(int) (1)][(int) (1)];
 }; };
if (_vitprior<10) { 
// Speed is measured from _indvmin, so with _indvmin 0 and _indvmax 48, index 36 gives 75 percent.
_vitpct = anywheresoftware.b4a.keywords.Common.Round(((_ndvit-_indvmin)/(double)(_indvmax-_indvmin))*100);
if (_vitpct<_ndvitpr) { 
_vitprior = _vitpct*_tababc[(int) (1)][(int) (0)][(int) (0)]+_tababc[(int) (1)][(int) (0)][(int) (1)];
 }else {
_vitprior = _vitpct*_tababc[(int) (1)][(int) (1)][(int) (0)]+_tababc[(int) (1)][(int) (1)][(int) (1)];
 }; };
// For the smallest sensors the aperture score is pinned at 10, so only ISO and speed move.
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap)))<8) { 
_ouvprior = 10;};
if (_ouvprior<10) { 
_ouvpct = anywheresoftware.b4a.keywords.Common.Round(((_ndouv-_indouvmin)/(double)(_indouvmaxi-_indouvmin))*100);
if (_ouvpct<_ndouvpr) { 
_ouvprior = _ouvpct*_tababc[(int) (2)][(int) (0)][(int) (0)]+_tababc[(int) (2)][(int) (0)][(int) (1)];
 }else {
_ouvprior = _ouvpct*_tababc[(int) (2)][(int) (1)][(int) (0)]+_tababc[(int) (2)][(int) (1)][(int) (1)];
 }; };
return "";
}
/**
 * Same scoring as _calcprior, applied to the proposal indices and priorities used by _optimreg1.
 */
public static String  _calcprior1() throws Exception{
double _isopct = 0;
double _vitpct = 0;
double _ouvpct = 0;
if (_isoprior1<10) { 
_isopct = anywheresoftware.b4a.keywords.Common.Round((_ndiso1/_indisomax)*100);
if (_isopct<_ndisopr) { 
_isoprior1 = _isopct*_tababc[(int) (0)][(int) (0)][(int) (0)]+_tababc[(int) (0)][(int) (0)][(int) (1)];
 }else {
_isoprior1 = _isopct*_tababc[(int) (0)][(int) (1)][(int) (0)]+_tababc[(int) (0)][(int) (1)][(int) (1)];
 }; };
if (_vitprior1<10) { 
_vitpct = anywheresoftware.b4a.keywords.Common.Round(((_ndvit1-_indvmin)/(double)(_indvmax-_indvmin))*100);
if (_vitpct<_ndvitpr) { 
_vitprior1 = _vitpct*_tababc[(int) (1)][(int) (0)][(int) (0)]+_tababc[(int) (1)][(int) (0)][(int) (1)];
 }else {
_vitprior1 = _vitpct*_tababc[(int) (1)][(int) (1)][(int) (0)]+_tababc[(int) (1)][(int) (1)][(int) (1)];
 }; };
// With the aperture pinned for the smallest sensors, the proposal keeps the user's aperture.
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap)))<8) { 
_ouvprior1 = 10;
_ouvreg1 = _ouvreg;};
if (_ouvprior1<10) { 
_ouvpct = anywheresoftware.b4a.keywords.Common.Round(((_ndouv1-_indouvmin)/(double)(_indouvmaxi-_indouvmin))*100);
if (_ouvpct<_ndouvpr) { 
_ouvprior1 = _ouvpct*_tababc[(int) (2)][(int) (0)][(int) (0)]+_tababc[(int) (2)][(int) (0)][(int) (1)];
 }else {
_ouvprior1 = _ouvpct*_tababc[(int) (2)][(int) (1)][(int) (0)]+_tababc[(int) (2)][(int) (1)][(int) (1)];
 }; };
return "";
}
/**
 * Runs a full calculation: resets every priority to 0 so no setting stays pinned from an earlier
 * run, applies the scene's weights, distance and focal length, finds index ranges and aperture
 * limits, steps the settings and shows them.
 */
public static String  _calculreg() throws Exception{
_ouvprior = 0;
_isoprior = 0;
_vitprior = 0;
_vitprior1 = 0;
_ouvprior1 = 0;
_isoprior1 = 0;
_indtch = "";
// Shows the chosen luminance unrounded; the + and - handlers later write a rounded form.
mostCurrent._lblreglumchx.setText(BA.ObjectToCharSequence("Lum="+BA.NumberToString(_lumchx)+anywheresoftware.b4a.keywords.Common.CRLF+" cd/m2"));
// default distance and focal length for each scene
if (_scpos==0) { 
_tabpond();
_distreg = 100;
_focreg = _focmin;};
if (_scpos==1) { 
_tabpond();
_distreg = 2;
// Scene focal lengths are given as 24x36 equivalents and divided by _rapequ, then clamped to the
// lens; with _rapequ 2.723, 50 becomes 18 mm and 90 becomes 33 mm.
_focreg = anywheresoftware.b4a.keywords.Common.Round(50/(double)_rapequ);
 if (_focreg>_focmax) { 
_focreg = _focmax;};
 if (_focreg<_focmin) { 
_focreg = _focmin;};};
if (_scpos==2) { 
_tabpond();
_distreg = 4;
_focreg = anywheresoftware.b4a.keywords.Common.Round(35/(double)_rapequ);
 if (_focreg>_focmax) { 
_focreg = _focmax;};
 if (_focreg<_focmin) { 
_focreg = _focmin;};};
if (_scpos==3) { 
_tabpond();
_distreg = 5;
_focreg = anywheresoftware.b4a.keywords.Common.Round(50/(double)_rapequ);
 if (_focreg>_focmax) { 
_focreg = _focmax;};
 if (_focreg<_focmin) { 
_focreg = _focmin;};};
if (_scpos==4) { 
_tabpond();
_distreg = 15;
_focreg = anywheresoftware.b4a.keywords.Common.Round(90/(double)_rapequ);
 if (_focreg>_focmax) { 
_focreg = _focmax;};
 if (_focreg<_focmin) { 
_focreg = _focmin;};};
if (_scpos==5) { 
_tabpond();
_distreg = 5;
_focreg = anywheresoftware.b4a.keywords.Common.Round(70/(double)_rapequ);
 if (_focreg>_focmax) { 
_focreg = _focmax;};
 if (_focreg<_focmin) { 
_focreg = _focmin;};};
// Order matters: _calcouvmax needs the ranges from _plageindices and may move _indouvmin,
// _optimreg reads every range and _ouvmaxiapn, and only then does _afflblreg show the result.
_plageindices();
_calcouvmax();
_optimreg();
_afflblreg();
return "";
}
/**
 * Turns each four-number weighting list into two line segments over 0 to 100 percent, from (0,
 * first) to (node, third) and from (node, third) to (100, fourth).
 */
public static String  _detabc() throws Exception{
double _a1 = 0;
double _b1 = 0;
double _a2 = 0;
double _b2 = 0;
double _a3 = 0;
double _b3 = 0;
// slope and intercept of the two linear segments, for iso, speed and aperture
_a1 = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get((int) (0)));
_b1 = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get((int) (1)));
_a2 = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get((int) (2)));
_b2 = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get((int) (3)));
// Slot [k][0] holds the left segment and [k][1] the right one, each as slope then intercept; the
// third slot is not written here. Nodes from _tabpond lie between 18 and 93, so neither divisor is
// zero.
_a3 = (_b2-_a2)/(double)(100-_b1);
_b3 = _b2-_a3*100;
_tababc[(int) (0)][(int) (0)][(int) (0)] = (_a2-_a1)/(double)_b1;
_tababc[(int) (0)][(int) (0)][(int) (1)] = _a1;
_tababc[(int) (0)][(int) (1)][(int) (0)] = _a3;
_tababc[(int) (0)][(int) (1)][(int) (1)] = _b3;
_a1 = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get((int) (0)));
_b1 = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get((int) (1)));
_a2 = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get((int) (2)));
_b2 = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get((int) (3)));
_a3 = (_b2-_a2)/(double)(100-_b1);
_b3 = _b2-_a3*100;
_tababc[(int) (1)][(int) (0)][(int) (0)] = (_a2-_a1)/(double)_b1;
_tababc[(int) (1)][(int) (0)][(int) (1)] = _a1;
_tababc[(int) (1)][(int) (1)][(int) (0)] = _a3;
_tababc[(int) (1)][(int) (1)][(int) (1)] = _b3;
_a1 = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get((int) (0)));
_b1 = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get((int) (1)));
_a2 = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get((int) (2)));
_b2 = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get((int) (3)));
_a3 = (_b2-_a2)/(double)(100-_b1);
_b3 = _b2-_a3*100;
_tababc[(int) (2)][(int) (0)][(int) (0)] = (_a2-_a1)/(double)_b1;
_tababc[(int) (2)][(int) (0)][(int) (1)] = _a1;
_tababc[(int) (2)][(int) (1)][(int) (0)] = _a3;
_tababc[(int) (2)][(int) (1)][(int) (1)] = _b3;
return "";
}
    /**
     * Guards initializeProcessGlobals so static state is reset once per process, not for each new
     * activity instance.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Names the camera value the entry field writes, "fmin" or "fmax"; _valent holds the entered
     * text.
     */
    public static String _varbtn = "";
    public static String _valent = "";
    /**
     * Indexed as [setting][segment][coefficient]: setting 0 ISO, 1 speed, 2 aperture; segment 0
     * before the node and 1 after it; allocated 3x2x3 in _process_globals.
     */
    public static double[][][] _tababc = null;
    /**
     * Scene names; a position here is the _scpos value, and only the first six have their own
     * weights and defaults.
     */
    public static String[] _tabscen = null;
    public PanelWrapper _pnlapn = null;
    public PanelWrapper _pnlreg = null;
    public LabelWrapper _lbltapn = null;
    public LabelWrapper _lblfmin = null;
    public LabelWrapper _lblfmax = null;
    public LabelWrapper _lblouvmin = null;
    public LabelWrapper _lblouvmax = null;
    public LabelWrapper _lblvmax = null;
    public LabelWrapper _lblisomax = null;
    public LabelWrapper _lblcapn = null;
    public LabelWrapper _lblreglum = null;
    public LabelWrapper _lbltreg = null;
    public LabelWrapper _lblscen = null;
    public LabelWrapper _lblscenchx = null;
    public LabelWrapper _lbldist = null;
    public LabelWrapper _lbldistchx = null;
    public LabelWrapper _lblvit = null;
    public LabelWrapper _lblvitchx = null;
    public LabelWrapper _lblreglumchx = null;
    public LabelWrapper _lblouv = null;
    public LabelWrapper _lblouvchx = null;
    public LabelWrapper _lbliso = null;
    public LabelWrapper _lblisochx = null;
    public LabelWrapper _lblfoc = null;
    public LabelWrapper _lblfocchx = null;
    public LabelWrapper _lblinfo = null;
    public LabelWrapper _lblinfo1 = null;
    public LabelWrapper _lbllum = null;
    public LabelWrapper _lbllum1 = null;
    public ListViewWrapper _lvdist = null;
    public ListViewWrapper _lvvit = null;
    public ListViewWrapper _lvomin = null;
    public ListViewWrapper _lvomax = null;
    public ListViewWrapper _lviso = null;
    public ListViewWrapper _lvcap = null;
    public List _lstd = null;
    public List _lstv = null;
    public List _lstomin = null;
    public List _lstomax = null;
    public List _lstiso = null;
    public List _lstcap = null;
    public List _lstlumie = null;
    public List _lstgvit = null;
    public List _lstgiso = null;
    public List _lstgouv = null;
    public ListViewWrapper _lvgvit = null;
    public ListViewWrapper _lvgiso = null;
    public ListViewWrapper _lvgouv = null;
    public EditTextWrapper _edtxtent = null;
    public IME _ime = null;
    public PanelWrapper _pnlpdc = null;
    public PanelWrapper _pnlokreg = null;
    public CanvasWrapper _cnvpdc = null;
    public PanelWrapper _vlu = null;
    public LabelWrapper _lblv = null;
    public LabelWrapper _lbli = null;
    public LabelWrapper _lblo = null;
    public LabelWrapper _lblva = null;
    public LabelWrapper _lblia = null;
    public LabelWrapper _lbloa = null;
    public LabelWrapper _lblclum = null;
    public LabelWrapper _lblret = null;
    public ListViewWrapper _lvscene = null;
    public ListViewWrapper _lvlumie = null;
    public LabelWrapper _lbllv1 = null;
    public LabelWrapper _lbllv2 = null;
    /**
     * Each weighting list holds four numbers for the current scene, set by _tabpond and read by
     * _detabc, _optimreg and _detabc1.
     */
    public List _lstpondpayiso = null;
    public List _lstpondpayouv = null;
    public List _lstpondpayvit = null;
    public CanvasWrapper.BitmapWrapper _calclum = null;
    public CanvasWrapper.BitmapWrapper _dtaof = null;
    public CanvasWrapper.BitmapWrapper _dtaon = null;
    public CanvasWrapper.BitmapWrapper _lumretour = null;
    public CanvasWrapper.BitmapWrapper _okcalclum = null;
    public CanvasWrapper.BitmapWrapper _regof = null;
    public CanvasWrapper.BitmapWrapper _regon = null;
    public CanvasWrapper.BitmapWrapper _reglblon = null;
    public CanvasWrapper.BitmapWrapper _reglblof = null;
    public CanvasWrapper.BitmapWrapper _pluspng = null;
    public CanvasWrapper.BitmapWrapper _moinspng = null;
    public CanvasWrapper.BitmapWrapper _regon1 = null;
    public PanelWrapper _pnlchx = null;
    public LabelWrapper _lblchxtitre = null;
    public LabelWrapper _lblplus = null;
    public LabelWrapper _lblmoins = null;
    public LabelWrapper _lblokchx = null;
    public PanelWrapper _pnlres = null;
    public LabelWrapper _lblregsct = null;
    public LabelWrapper _lblregscv = null;
    public LabelWrapper _lblregcat = null;
    public LabelWrapper _lblregcav = null;
    public LabelWrapper _lblregecpc = null;
    public LabelWrapper _lblregecev = null;
    public LabelWrapper _lblregcom = null;
    public LabelWrapper _lblregret = null;
    public LabelWrapper _lbltexte = null;
    public LabelWrapper _lblretinfo = null;
    public CanvasWrapper.RectWrapper _rectg = null;
    public CanvasWrapper.RectWrapper _rectc = null;
    public CanvasWrapper.RectWrapper _rectd = null;
    public CanvasWrapper.BitmapWrapper _bmpg = null;
    public CanvasWrapper.BitmapWrapper _bmpc = null;
    public CanvasWrapper.BitmapWrapper _bmpd = null;
    public CanvasWrapper _cv1 = null;

// Each weighting list holds: value at 0, node position, value at the node, value at 100.
// Two parabolas (left and right of the node) meeting at the node are stored as a, b, c.
public static String  _detabc1() throws Exception{
// The three node percentages are written into _ndiso, _ndvit and _ndouv, which elsewhere hold
// table indices.
_ndiso = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(1));
_ndvit = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get(1));
_ndouv = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get(1));
double isoStart = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(0));
double isoNode = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(1));
double isoPeak = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(2));
double isoEnd = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(3));
// Each side is a parabola with its vertex at the node, a*(x-node)^2 + peak, stored expanded as a,
// b, c; with 1.5, 27, 1.7, 2.8 the left a is (1.5-1.7)/729 = -0.000274, giving 1.5 at 0 and 1.7 at
// 27.
double isoLeftA = (isoStart - isoPeak) / (isoNode * isoNode);
double isoRightA = (isoEnd - isoPeak) / ((100.0 - isoNode) * (100.0 - isoNode));
_tababc[0][0][0] = isoLeftA;
_tababc[0][0][1] = -2.0 * isoLeftA * isoNode;
_tababc[0][0][2] = isoStart;
_tababc[0][1][0] = isoRightA;
_tababc[0][1][1] = -2.0 * isoRightA * isoNode;
// The right constant is a*node^2 + peak, so that curve passes the peak at the node and the end
// value at 100.
_tababc[0][1][2] = isoNode * (isoRightA * isoNode) + isoPeak;
_i = 0;
while (_i <= 100) {
if (_i < _ndiso) {
double isoWeight = _i * _i * _tababc[0][0][0] + _i * _tababc[0][0][1] + _tababc[0][0][2];
 }else {
double isoWeight = _i * _i * _tababc[0][1][0] + _i * _tababc[0][1][1] + _tababc[0][1][2];
 };
_i = _i + 10;
}
double speedStart = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get(0));
double speedNode = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get(1));
double speedPeak = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get(2));
double speedEnd = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get(3));
double speedLeftA = (speedStart - speedPeak) / (speedNode * speedNode);
double speedRightA = (speedEnd - speedPeak) / ((100.0 - speedNode) * (100.0 - speedNode));
_tababc[1][0][0] = speedLeftA;
_tababc[1][0][1] = -2.0 * speedLeftA * speedNode;
_tababc[1][0][2] = speedStart;
_tababc[1][1][0] = speedRightA;
_tababc[1][1][1] = -2.0 * speedRightA * speedNode;
_tababc[1][1][2] = speedNode * (speedRightA * speedNode) + speedPeak;
double apertureStart = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get(0));
double apertureNode = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get(1));
double aperturePeak = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get(2));
double apertureEnd = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get(3));
double apertureLeftA = (apertureStart - aperturePeak) / (apertureNode * apertureNode);
double apertureRightA = (apertureEnd - aperturePeak) / ((100.0 - apertureNode) * (100.0 - apertureNode));
_tababc[2][0][0] = apertureLeftA;
_tababc[2][0][1] = -2.0 * apertureLeftA * apertureNode;
_tababc[2][0][2] = apertureStart;
_tababc[2][1][0] = apertureRightA;
_tababc[2][1][1] = -2.0 * apertureRightA * apertureNode;
_tababc[2][1][2] = apertureNode * (apertureRightA * apertureNode) + aperturePeak;
return "";
}
/**
 * Applies the typed focal length to the field chosen by _lblfmin_click or _lblfmax_click; it stays
 * in memory until Save camera writes it.
 */
public static String  _edtxe_enterpressed() throws Exception{
// An empty field counts as 0; text that is not a number makes Double.parseDouble throw.
if ((mostCurrent._edtxtent.getText()).equals("")) { 
_valent = BA.NumberToString(0);
 }else {
_valent = mostCurrent._edtxtent.getText();
 };
if ((_varbtn).equals("fmin")) { 
// The minimum is raised to at least 3 mm and the maximum capped at 250 mm; their order is checked
// only when saving.
if (((double)(Double.parseDouble(_valent)))<3) { 
_valent = BA.NumberToString(3);
 };
mostCurrent._lblfmin.setText(BA.ObjectToCharSequence("Min focal length"+anywheresoftware.b4a.keywords.Common.CRLF+_valent+" mm"));
_focmin = (double)(Double.parseDouble(_valent));
 };
if ((_varbtn).equals("fmax")) { 
if (((double)(Double.parseDouble(_valent)))>250) { 
_valent = BA.NumberToString(250);
 };
mostCurrent._lblfmax.setText(BA.ObjectToCharSequence("Max focal length"+anywheresoftware.b4a.keywords.Common.CRLF+_valent+" mm"));
_focmax = (double)(Double.parseDouble(_valent));
 };
mostCurrent._edtxtent.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
    /**
     * Runs _process_globals for this activity and for page1 once per process, rethrowing any
     * failure unchecked.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				_process_globals();
				page1._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
    }
/**
 * Creates fresh wrappers for every view, list and bitmap of the new instance; it must run before
 * activity_create, which initializes and places them.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlapn = new PanelWrapper();
mostCurrent._pnlreg = new PanelWrapper();
mostCurrent._lbltapn = new LabelWrapper();
mostCurrent._lblfmin = new LabelWrapper();
mostCurrent._lblfmax = new LabelWrapper();
mostCurrent._lblouvmin = new LabelWrapper();
mostCurrent._lblouvmax = new LabelWrapper();
mostCurrent._lblvmax = new LabelWrapper();
mostCurrent._lblisomax = new LabelWrapper();
mostCurrent._lblcapn = new LabelWrapper();
mostCurrent._lblreglum = new LabelWrapper();
mostCurrent._lbltreg = new LabelWrapper();
mostCurrent._lblscen = new LabelWrapper();
mostCurrent._lblscenchx = new LabelWrapper();
mostCurrent._lbldist = new LabelWrapper();
mostCurrent._lbldistchx = new LabelWrapper();
mostCurrent._lblvit = new LabelWrapper();
mostCurrent._lblvitchx = new LabelWrapper();
mostCurrent._lblreglumchx = new LabelWrapper();
mostCurrent._lblouv = new LabelWrapper();
mostCurrent._lblouvchx = new LabelWrapper();
mostCurrent._lbliso = new LabelWrapper();
mostCurrent._lblisochx = new LabelWrapper();
mostCurrent._lblfoc = new LabelWrapper();
mostCurrent._lblfocchx = new LabelWrapper();
mostCurrent._lblinfo = new LabelWrapper();
mostCurrent._lblinfo1 = new LabelWrapper();
mostCurrent._lbllum = new LabelWrapper();
mostCurrent._lbllum1 = new LabelWrapper();
mostCurrent._lvdist = new ListViewWrapper();
mostCurrent._lvvit = new ListViewWrapper();
mostCurrent._lvomin = new ListViewWrapper();
mostCurrent._lvomax = new ListViewWrapper();
mostCurrent._lviso = new ListViewWrapper();
mostCurrent._lvcap = new ListViewWrapper();
mostCurrent._lstd = new List();
mostCurrent._lstv = new List();
mostCurrent._lstomin = new List();
mostCurrent._lstomax = new List();
mostCurrent._lstiso = new List();
mostCurrent._lstcap = new List();
mostCurrent._lstlumie = new List();
mostCurrent._lstgvit = new List();
mostCurrent._lstgiso = new List();
mostCurrent._lstgouv = new List();
mostCurrent._lvgvit = new ListViewWrapper();
mostCurrent._lvgiso = new ListViewWrapper();
mostCurrent._lvgouv = new ListViewWrapper();
mostCurrent._edtxtent = new EditTextWrapper();
mostCurrent._ime = new IME();
mostCurrent._pnlpdc = new PanelWrapper();
mostCurrent._pnlokreg = new PanelWrapper();
mostCurrent._cnvpdc = new CanvasWrapper();
mostCurrent._vlu = new PanelWrapper();
mostCurrent._lblv = new LabelWrapper();
mostCurrent._lbli = new LabelWrapper();
mostCurrent._lblo = new LabelWrapper();
mostCurrent._lblva = new LabelWrapper();
mostCurrent._lblia = new LabelWrapper();
mostCurrent._lbloa = new LabelWrapper();
mostCurrent._lbllum = new LabelWrapper();
mostCurrent._lblclum = new LabelWrapper();
mostCurrent._lblret = new LabelWrapper();
mostCurrent._lvscene = new ListViewWrapper();
mostCurrent._lvlumie = new ListViewWrapper();
mostCurrent._lbllv1 = new LabelWrapper();
mostCurrent._lbllv2 = new LabelWrapper();
mostCurrent._lstpondpayiso = new List();
mostCurrent._lstpondpayouv = new List();
mostCurrent._lstpondpayvit = new List();
// Scene names are reassigned here for each activity instance.
_tabscen = new String[]{"Landscape", "Portrait", "Family", "Child games", "Sport", "Article", "Animaux nature"};
mostCurrent._calclum = new CanvasWrapper.BitmapWrapper();
mostCurrent._dtaof = new CanvasWrapper.BitmapWrapper();
mostCurrent._dtaon = new CanvasWrapper.BitmapWrapper();
mostCurrent._lumretour = new CanvasWrapper.BitmapWrapper();
mostCurrent._okcalclum = new CanvasWrapper.BitmapWrapper();
mostCurrent._regof = new CanvasWrapper.BitmapWrapper();
mostCurrent._regon = new CanvasWrapper.BitmapWrapper();
mostCurrent._reglblon = new CanvasWrapper.BitmapWrapper();
mostCurrent._reglblof = new CanvasWrapper.BitmapWrapper();
mostCurrent._pluspng = new CanvasWrapper.BitmapWrapper();
mostCurrent._moinspng = new CanvasWrapper.BitmapWrapper();
mostCurrent._regon1 = new CanvasWrapper.BitmapWrapper();
mostCurrent._pnlchx = new PanelWrapper();
mostCurrent._lblchxtitre = new LabelWrapper();
mostCurrent._lblplus = new LabelWrapper();
mostCurrent._lblmoins = new LabelWrapper();
mostCurrent._lblokchx = new LabelWrapper();
mostCurrent._pnlres = new PanelWrapper();
mostCurrent._lblregsct = new LabelWrapper();
mostCurrent._lblregscv = new LabelWrapper();
mostCurrent._lblregcat = new LabelWrapper();
mostCurrent._lblregcav = new LabelWrapper();
mostCurrent._lblregecpc = new LabelWrapper();
mostCurrent._lblregecev = new LabelWrapper();
mostCurrent._lblregcom = new LabelWrapper();
mostCurrent._lblregret = new LabelWrapper();
mostCurrent._rectg = new CanvasWrapper.RectWrapper();
mostCurrent._rectd = new CanvasWrapper.RectWrapper();
mostCurrent._rectc = new CanvasWrapper.RectWrapper();
mostCurrent._bmpg = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmpd = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmpc = new CanvasWrapper.BitmapWrapper();
mostCurrent._lblinfo = new LabelWrapper();
mostCurrent._lbltexte = new LabelWrapper();
mostCurrent._lblretinfo = new LabelWrapper();
mostCurrent._cv1 = new CanvasWrapper();
return "";
}
/**
 * Built-in camera when no saved list exists: 10.4-37.1 mm, f/1.8 to f/4.9, sensor entry 9 (1 inch,
 * 15.9 mm), ISO 6400 and 1/2000 s.
 */
public static String  _initdataapn() throws Exception{
_focmin = 10.4;
_focmax = 37.1;
_ouvminapn = 1.8;
_ouvmaxapn = 4.9;
_indcap = 9.0;
_isoapn = 6400.0;
_vmax = 2000.0;
_apntxtlbl();
return "";
}
/**
 * Marks with 1 the luminance levels each scene accepts. Afterwards scenes 0 and 5 accept all
 * twenty, scene 4 levels 0 to 11, scene 1 levels 1 to 10, scenes 2 and 3 levels 0 to 10, and scene
 * 6 levels 0 to 10 except 8; level 10 is 16 cd/m2.
 */
public static String  _inittabscenlum() throws Exception{
_i = 0;
// The outer loop uses a local i for the level and the shared _i for the scene.
for (int i = 0; i <= 10; i++) {
_i = 0;
while (_i <= 6) {
_tabscenlum[_i][i] = 1;
_i = _i + 1;
}
}
_tabscenlum[1][0] = 0;
_tabscenlum[6][8] = 0;
for (int i = 9; i <= 19; i++) {
_tabscenlum[0][i] = 1;
_tabscenlum[5][i] = 1;
}
_tabscenlum[1][9] = 1;
_tabscenlum[1][10] = 1;
_tabscenlum[4][9] = 1;
_tabscenlum[4][10] = 1;
_tabscenlum[4][11] = 1;
return "";
}
/**
 * Each camera label opens its own pick list after _razlv has closed the others.
 */
public static String  _lblcapn_click() throws Exception{
_razlv();
mostCurrent._lvcap.setVisible(true);
return "";
}
/**
 * Uses the f-number, ISO and time picked in the calculator; while any is still 0 the double
 * arithmetic yields NaN or infinity rather than throwing. f/8, ISO 100 and 1/125 s give
 * 64*110/(100*0.008*pi) = 2801 cd/m2.
 */
public static String  _lblclum_click() throws Exception{
// luminance in cd/m2 from aperture, sensitivity and shutter speed
_lumapn = _alum * _alum * 110.0 / (_isolum * _vlum * Math.PI);
if (_lumapn < 5.0) { 
_lumapn = Common.Round2(_lumapn, 2);
 }else {
_lumapn = Common.Round(_lumapn);
 };
mostCurrent._lbllum1.setText(BA.ObjectToCharSequence("Luminance=" + BA.NumberToString(_lumapn) + " cd/m2"));
return "";
}
public static String  _lbldist_click() throws Exception{
_razlv();
mostCurrent._lvdist.setVisible(true);
return "";
}
	/**
	 * _indiso is the position of _isoreg in _lstgiso for the ISO chooser; _varreg names the
	 * setting + and - change; _vitreg is the time in seconds; _regbool is set once a luminance is
	 * picked and a calculation run.
	 */
	public static int _indiso = 0;
	public static String _varreg = "";
	public static double _vitreg = 0.0;
	public static boolean _regbool = false;

	/**
	 * Each value chooser does nothing until a calculation has run; it then hides the result panel,
	 * shows the chooser and sets _varreg so + and - act on that setting.
	 */
	public static String _lbldistchx_click() throws Exception {
		if (_regbool) {
			_razlv();
			_leslblvfonce();
			mostCurrent._pnlres.setVisible(false);
			mostCurrent._pnlchx.setVisible(true);
			mostCurrent._lbldistchx.SetBackgroundImage(mostCurrent._regof.getObject());
			_distregft = (int) Common.Round(_distreg / _ft);
			mostCurrent._lblchxtitre.setText("Distance=\n" + BA.NumberToString(_distregft) + " ft");
			_varreg = "dist";
		}
		return "";
	}

	/**
	 * Prepares the entry field for the maximum focal length; _edtxe_enterpressed applies the value
	 * on Enter. The colour is the value the list handlers write as 0xff800080.
	 */
	public static String _lblfmax_click() throws Exception {
		_razlv();
		_varbtn = "fmax";
		mostCurrent._lblfmax.setColor(-8388480);
		mostCurrent._lblinfo.setText("Enter focal length maxi\n of Cam in mm\ndon't enter the equivalent focal length 24x36");
		mostCurrent._lblinfo.setVisible(true);
		mostCurrent._edtxtent.setVisible(true);
		_voirclvx();
		return "";
	}

	/**
	 * Same as _lblfmax_click, for the minimum focal length.
	 */
	public static String _lblfmin_click() throws Exception {
		_razlv();
		_varbtn = "fmin";
		mostCurrent._lblfmin.setColor(-8388480);
		mostCurrent._lblinfo.setText("Enter focal length mini\n of Cam in mm\ndon't enter the equivalent focal length 24x36");
		mostCurrent._lblinfo.setVisible(true);
		mostCurrent._edtxtent.setVisible(true);
		_voirclvx();
		return "";
	}

	/**
	 * The focal chooser's title shows the equivalent range computed in _apntxtlbl.
	 */
	public static String _lblfocchx_click() throws Exception {
		if (_regbool) {
			_leslblvfonce();
			_razlv();
			mostCurrent._pnlres.setVisible(false);
			mostCurrent._pnlchx.setVisible(true);
			mostCurrent._lblfocchx.SetBackgroundImage(mostCurrent._regof.getObject());
			mostCurrent._lblchxtitre.setText("focal Length Equivalent\nfrom " + BA.NumberToString(_focmineq) + " to "
					+ BA.NumberToString(_focmaxeq));
			_varreg = "foc";
		}
		return "";
	}

	/**
	 * Starts the Page1 activity; this screen's static state is left as it is.
	 */
	public static String _lblinfo1_click() throws Exception {
		Common.StartActivity(mostCurrent.activityBA, "Page1");
		return "";
	}

	/**
	 * Records ISO as the last touched setting, so _prop keeps the user's ISO in the proposal.
	 */
	public static String _lblisochx_click() throws Exception {
		if (_regbool) {
			_indtch = "i";
			_leslblvfonce();
			_razlv();
			mostCurrent._pnlres.setVisible(false);
			mostCurrent._pnlchx.setVisible(true);
			mostCurrent._lblisochx.SetBackgroundImage(mostCurrent._regof.getObject());
			mostCurrent._lblchxtitre.setText("Iso choice from 100 \n to " + BA.NumberToString(_isoapn));
			// Find the index of the current ISO value; the loop ends by moving _i past the last index
			int lastIndex = mostCurrent._lstgiso.getSize() - 1;
			_i = 0;
			while (_i <= lastIndex) {
				// Exact double equality; when no entry matches, _indiso keeps its earlier value.
				if (_isoreg == BA.ObjectToNumber(mostCurrent._lstgiso.Get(_i))) {
					_indiso = _i;
					_i = mostCurrent._lstgiso.getSize();
				}
				_i = _i + 0 + 1;
			}
			_varreg = "iso";
			return "";
		}
		return "";
	}

	public static String _lblisomax_click() throws Exception {
		_razlv();
		mostCurrent._lviso.setVisible(true);
		return "";
	}

	/**
	 * For each setting, - lowers focal length by 1 mm, moves to a longer time, lowers ISO, closes
	 * the aperture one table step, shortens the distance or divides the luminance by 1.26, each
	 * stopping at its bound.
	 */
	public static String _lblmoins_click() throws Exception {
		if (_varreg.equals("foc")) {
			if (_focreg > _focmin) {
				_focreg -= 1.0;
			}
			if (_focreg < _focmin) {
				_focreg = _focmin;
			}
			mostCurrent._lblfocchx.setText("f  Eq=" + BA.NumberToString(Common.Round(_rapequ * _focreg)) + " mm\n(f="
					+ BA.NumberToString(Common.Round2(_focreg, 1)) + " mm)");
			mostCurrent._lblchxtitre.setText("f  Eq=" + BA.NumberToString(Common.Round(_rapequ * _focreg)) + " mm\n(f="
					+ BA.NumberToString(Common.Round2(_focreg, 1)) + " mm)");
			// A new focal length can move the aperture floor, so _calcouvmax runs again; only for
			// the smallest sensors is the aperture label rewritten with _ouvmax.
			_calcouvmax();
			if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) _indcap)) < 8.0) {
				mostCurrent._lblouvchx.setText("f/" + BA.NumberToString(_ouvmax));
			}
		}
		if (_varreg.equals("vit")) {
			// Moving toward _indvmin lengthens the exposure; _vitreg changes only when the index
			// moves.
			if (_ndvit > _indvmin) {
				_ndvit -= 1.0;
				_vitreg = _tabvit[1][(int) _ndvit];
			}
			_vitaff = BA.NumberToString(_tabvit[0][(int) _ndvit]) + " sec";
			if (_ndvit > 19.0) {
				_vitaff = "1/" + BA.NumberToString(_tabvit[0][(int) _ndvit]) + " sec";
			}
			mostCurrent._lblvitchx.setText(_vitaff);
			mostCurrent._lblchxtitre.setText("Speed\n" + _vitaff);
		}
		if (_varreg.equals("iso")) {
			if (_indiso > 0) {
				_indiso--;
			}
			_isoreg = BA.ObjectToNumber(mostCurrent._lstgiso.Get(_indiso));
			mostCurrent._lblisochx.setText(_isoreg);
			mostCurrent._lblchxtitre.setText("Iso choice=" + BA.NumberToString(_isoreg));
		}
		if (_varreg.equals("ouv")) {
			// For the aperture, - means a higher f-number: the index rises toward _indouvmaxi.
			if (_ndouv < _indouvmaxi) {
				_ndouv += 1.0;
			}
			_ouvreg = BA.ObjectToNumber(mostCurrent._lstgouv.Get((int) _ndouv));
			mostCurrent._lblouvchx.setText("f/" + BA.NumberToString(_ouvreg));
			// The title shows focal length over f-number, so 50 mm at f/2 reads 25 mm.
			mostCurrent._lblchxtitre.setText("Aperture=" + BA.NumberToString(Common.Round2(_focreg / _ouvreg, 1))
					+ " mm\n(f/" + BA.NumberToString(_ouvreg) + ")");
		}
		if (_varreg.equals("dist")) {
			// Steps shrink with distance: 1 m below 11, 2.5 m to 21, 5 m to 41, 10 m above. Bands
			// are tested low to high, so a value that drops into a lower band is not stepped
			// twice; 45 becomes 35, 25 becomes 20, 20 becomes 17.5.
			if (_distreg > 1.0 && _distreg < 11.0) {
				_distreg -= 1.0;
			}
			if (_distreg > 11.0 && _distreg < 21.0) {
				_distreg -= 2.5;
			}
			if (_distreg > 21.0 && _distreg < 41.0) {
				_distreg -= 5.0;
			}
			if (_distreg > 41.0 && _distreg < 110.0) {
				_distreg -= 10.0;
			}
			if (_distreg < 1.0) {
				_distreg = 1.0;
			}
			_distregft = (int) Common.Round(_distreg / _ft);
			mostCurrent._lbldistchx.setText("Distance=" + BA.NumberToString(_distregft) + " ft");
			mostCurrent._lblchxtitre.setText("Distance=" + BA.NumberToString(_distregft) + " ft");
		}
		if (_varreg.equals("lum")) {
			// Three presses divide by 1.26^3 = 2.0004; the floor 0.03 is the smallest entry of
			// _lstlumie.
			_lumchx /= 1.26;
			if (_lumchx < 0.03) {
				_lumchx = 0.03;
			}
			double lum = _lumchx;
			double lumRounded;
			if (lum < 5.0) {
				lumRounded = Common.Round2(lum, 2);
			} else {
				lumRounded = Common.Round(lum);
			}
			mostCurrent._lblchxtitre.setText("Luminance=" + BA.NumberToString(lumRounded) + " cd/m2");
			mostCurrent._lblreglumchx.setText(BA.NumberToString(lumRounded) + " cd/m2");
		}
		return "";
	}

	/**
	 * Records the aperture for _prop, finds the index of _ouvreg by exact equality, then
	 * _calcouvmax refreshes the floor for the current focal length.
	 */
	public static String _lblouvchx_click() throws Exception {
		if (_regbool) {
			_indtch = "o";
			_leslblvfonce();
			_razlv();
			mostCurrent._pnlres.setVisible(false);
			mostCurrent._pnlchx.setVisible(true);
			mostCurrent._lblouvchx.SetBackgroundImage(mostCurrent._regof.getObject());
			mostCurrent._lblchxtitre.setText("Aperture de 1/" + BA.NumberToString(_ouvminapn) + "\n\u00e0 1/"
					+ BA.NumberToString(_ouvmaxapn));
			// Find the index of the current aperture; the loop ends by moving _i past the last index
			int lastIndex = mostCurrent._lstgouv.getSize() - 1;
			_i = 0;
			while (_i <= lastIndex) {
				if (_ouvreg == BA.ObjectToNumber(mostCurrent._lstgouv.Get(_i))) {
					_ndouv = _i;
					_i = mostCurrent._lstgouv.getSize();
				}
				_i = _i + 0 + 1;
			}
			_calcouvmax();
			_varreg = "ouv";
			return "";
		}
		return "";
	}

	public static String _lblouvmax_click() throws Exception {
		_razlv();
		mostCurrent._lvomax.setVisible(true);
		return "";
	}

	public static String _lblouvmin_click() throws Exception {
		_razlv();
		mostCurrent._lvomin.setVisible(true);
		return "";
	}

	/**
	 * Mirror of _lblmoins_click: + raises focal length by 1 mm, moves to a shorter time, raises
	 * ISO, opens the aperture one step, lengthens the distance or multiplies the luminance by
	 * 1.26.
	 */
	public static String _lblplus_click() throws Exception {
		if (_varreg.equals("foc")) {
			if (_focreg < _focmax) {
				_focreg += 1.0;
			}
			if (_focreg > _focmax) {
				_focreg = _focmax;
			}
			mostCurrent._lblfocchx.setText("f  Eq=" + BA.NumberToString(Common.Round(_rapequ * _focreg)) + " mm\n(f="
					+ BA.NumberToString(Common.Round2(_focreg, 1)) + " mm)");
			mostCurrent._lblchxtitre.setText("f  Eq=" + BA.NumberToString(Common.Round(_rapequ * _focreg)) + " mm\n(f="
					+ BA.NumberToString(Common.Round2(_focreg, 1)) + " mm)");
			_calcouvmax();
			// _indcap is used as an index into _lstcap. The aperture label only changes when that
			// entry is below 8.
			if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) _indcap)) < 8.0) {
				mostCurrent._lblouvchx.setText("f/" + BA.NumberToString(_ouvmax));
			}
		}
		if (_varreg.equals("vit")) {
			if (_ndvit < _indvmax) {
				_ndvit += 1.0;
				_vitreg = _tabvit[1][(int) _ndvit];
			}
			_vitaff = BA.NumberToString(_tabvit[0][(int) _ndvit]) + " sec";
			if (_ndvit > 19.0) {
				_vitaff = "1/" + BA.NumberToString(_tabvit[0][(int) _ndvit]) + " sec";
			}
			mostCurrent._lblvitchx.setText(_vitaff);
			mostCurrent._lblchxtitre.setText("Speed \n" + _vitaff);
		}
		if (_varreg.equals("iso")) {
			// ISO rises only while below _isoapn, which keeps _indiso inside _lstgiso; at the
			// maximum the same value is read again.
			if (_isoreg < _isoapn) {
				_indiso++;
			}
			_isoreg = BA.ObjectToNumber(mostCurrent._lstgiso.Get(_indiso));
			mostCurrent._lblisochx.setText(_isoreg);
			mostCurrent._lblchxtitre.setText("Iso choice=" + BA.NumberToString(_isoreg));
		}
		if (_varreg.equals("ouv")) {
			// Opening the aperture lowers the index, down to the floor _calcouvmax set.
			if (_ndouv > _indouvmin) {
				_ndouv -= 1.0;
			}
			_ouvreg = BA.ObjectToNumber(mostCurrent._lstgouv.Get((int) _ndouv));
			mostCurrent._lblouvchx.setText("f/" + BA.NumberToString(_ouvreg));
			mostCurrent._lblchxtitre.setText("Aperture=" + BA.NumberToString(Common.Round2(_focreg / _ouvreg, 1))
					+ " mm\n(f/" + BA.NumberToString(_ouvreg) + ")");
		}
		if (_varreg.equals("dist")) {
			// Bands are tested high to low here, so a value pushed into a higher band is not
			// stepped again; 35 becomes 40, then 50, and 90 reaches the 100 cap.
			if (_distreg > 39.0 && _distreg < 100.0) {
				_distreg += 10.0;
			}
			if (_distreg > 19.0 && _distreg < 40.0) {
				_distreg += 5.0;
			}
			if (_distreg > 9.0 && _distreg < 20.0) {
				_distreg += 2.5;
			}
			if (_distreg > 0.0 && _distreg < 10.0) {
				_distreg += 1.0;
			}
			if (_distreg > 100.0) {
				_distreg = 100.0;
			}
			_distregft = (int) Common.Round(_distreg / _ft);
			mostCurrent._lbldistchx.setText("Distance=" + BA.NumberToString(_distregft) + " ft");
			mostCurrent._lblchxtitre.setText("Distance=" + BA.NumberToString(_distregft) + " ft");
		}
		if (_varreg.equals("lum")) {
			_lumchx *= 1.26;
			// The cap 16000 is the largest entry of _lstlumie.
			if (_lumchx > 16000.0) {
				_lumchx = 16000.0;
			}
			double lum = _lumchx;
			double lumRounded;
			if (lum < 5.0) {
				lumRounded = Common.Round2(lum, 2);
			} else {
				lumRounded = Common.Round(lum);
			}
			mostCurrent._lblchxtitre.setText("Luminance=" + BA.NumberToString(lumRounded) + " cd/m2");
			mostCurrent._lblreglumchx.setText(BA.NumberToString(lumRounded) + " cd/m2");
		}
		return "";
	}

	/**
	 * Opening the luminance chooser also clears the proposal priorities.
	 */
	public static String _lblreglumchx_click() throws Exception {
		if (_regbool) {
			_razlv();
			_leslblvfonce();
			_isoprior1 = 0.0;
			_ouvprior1 = 0.0;
			_vitprior1 = 0.0;
			mostCurrent._pnlres.setVisible(false);
			mostCurrent._pnlchx.setVisible(true);
			mostCurrent._lblreglumchx.SetBackgroundImage(mostCurrent._regof.getObject());
			if (_lumchx > 5.0) {
				mostCurrent._lblchxtitre.setText("Luminance=\n" + BA.NumberToString(Common.Round(_lumchx)) + " cd/m2");
			} else {
				mostCurrent._lblchxtitre.setText("Luminance=\n" + BA.NumberToString(Common.Round2(_lumchx, 2))
						+ " cd/m2");
			}
			_varreg = "lum";
		}
		return "";
	}

	/**
	 * Closing the results restores the images _leslblvfonce sets, replacing those from
	 * _leslblvclair.
	 */
	public static String _lblregret_click() throws Exception {
		mostCurrent._pnlres.setVisible(false);
		_leslblvfonce();
		return "";
	}

	public static String _lblret_click() throws Exception {
		mostCurrent._vlu.setVisible(false);
		_leslblvfonce();
		return "";
	}

	/**
	 * A new scene choice disables the value choosers by clearing _regbool; _lvlu_itemclick sets it
	 * again once a luminance is accepted.
	 */
	public static String _lblscen_click() throws Exception {
		_razlv();
		mostCurrent._lblinfo.setVisible(false);
		mostCurrent._pnlres.setVisible(false);
		_regbool = false;
		mostCurrent._lvscene.setVisible(true);
		_affichleslblreg();
		return "";
	}

	/**
	 * Records speed as the last touched setting for _prop.
	 */
	public static String _lblvitchx_click() throws Exception {
		if (_regbool) {
			_indtch = "v";
			_leslblvfonce();
			_razlv();
			mostCurrent._pnlres.setVisible(false);
			mostCurrent._pnlchx.setVisible(true);
			mostCurrent._lblvitchx.SetBackgroundImage(mostCurrent._regof.getObject());
			mostCurrent._lblchxtitre.setText("Speed sec\nfrom 30 to 1/" + BA.NumberToString(_vmax));
			_varreg = "vit";
		}
		return "";
	}

	public static String _lblvmax_click() throws Exception {
		_razlv();
		mostCurrent._lvvit.setVisible(true);
		return "";
	}

	/**
	 * File.ReadList yields one string per line, converted by ObjectToNumber; a list shorter than
	 * seven lines makes Get throw.
	 */
	public static String _lectdataapn() throws Exception {
		// Camera data saved as a list: focal max/min, aperture min/max, sensor index, ISO max, speed max
		if (File.Exists(File.getDirDefaultExternal(), "DataApn.txt")) {
			List list = File.ReadList(File.getDirDefaultExternal(), "DataApn.txt");
			_focmax = BA.ObjectToNumber(list.Get(0));
			_focmin = BA.ObjectToNumber(list.Get(1));
			_ouvminapn = BA.ObjectToNumber(list.Get(2));
			_ouvmaxapn = BA.ObjectToNumber(list.Get(3));
			_indcap = BA.ObjectToNumber(list.Get(4));
			_isoapn = BA.ObjectToNumber(list.Get(5));
			_vmax = BA.ObjectToNumber(list.Get(6));
			_apntxtlbl();
			mostCurrent._lbltapn.SetBackgroundImage(mostCurrent._dtaof.getObject());
			mostCurrent._lblouvmin.SetBackgroundImage(mostCurrent._dtaof.getObject());
			mostCurrent._lblouvmax.SetBackgroundImage(mostCurrent._dtaof.getObject());
			mostCurrent._lblcapn.SetBackgroundImage(mostCurrent._dtaof.getObject());
			mostCurrent._lblfmin.SetBackgroundImage(mostCurrent._dtaof.getObject());
			mostCurrent._lblfmax.SetBackgroundImage(mostCurrent._dtaof.getObject());
			mostCurrent._lblvmax.SetBackgroundImage(mostCurrent._dtaof.getObject());
			mostCurrent._lblisomax.SetBackgroundImage(mostCurrent._dtaof.getObject());
		} else {
			_initdataapn();
		}
		return "";
	}

	/**
	 * Gives the settings labels the other image of each pair while the result panel is open;
	 * _leslblvfonce switches them back.
	 */
	public static String _leslblvclair() throws Exception {
		mostCurrent._lbltreg.SetBackgroundImage(mostCurrent._regof.getObject());
		mostCurrent._lblscen.SetBackgroundImage(mostCurrent._regof.getObject());
		mostCurrent._lblscenchx.SetBackgroundImage(mostCurrent._reglblof.getObject());
		mostCurrent._lblreglumchx.SetBackgroundImage(mostCurrent._regof.getObject());
		mostCurrent._lblreglum.SetBackgroundImage(mostCurrent._reglblof.getObject());
		mostCurrent._lbldist.SetBackgroundImage(mostCurrent._reglblof.getObject());
		mostCurrent._lbldistchx.SetBackgroundImage(mostCurrent._regof.getObject());
		mostCurrent._lblfoc.SetBackgroundImage(mostCurrent._reglblof.getObject());
		mostCurrent._lblfocchx.SetBackgroundImage(mostCurrent._regof.getObject());
		mostCurrent._lblvit.SetBackgroundImage(mostCurrent._reglblof.getObject());
		mostCurrent._lblvitchx.SetBackgroundImage(mostCurrent._regof.getObject());
		mostCurrent._lblouv.SetBackgroundImage(mostCurrent._reglblof.getObject());
		mostCurrent._lblouvchx.SetBackgroundImage(mostCurrent._regof.getObject());
		mostCurrent._lbliso.SetBackgroundImage(mostCurrent._reglblof.getObject());
		mostCurrent._lblisochx.SetBackgroundImage(mostCurrent._regof.getObject());
		return "";
	}
	/**
	 * Activity size in pixels; _ly2 is a fourteenth of the height and _ly3, the bottom row, takes
	 * the rounding remainder.
	 */
	public static int _lx = 0;
	public static int _ly = 0;
	public static int _lx4 = 0;
	public static int _ly2 = 0;
	public static int _ly3 = 0;
	/**
	 * Shared loop counter used by many methods; a method looping on _i must not call another that
	 * also does, or the outer loop loses its place.
	 */
	public static int _i = 0;
	public static int _txts = 0;
	public static double _i1 = 0;
	public static double _ctx = 0;
	/**
	 * Time in seconds, ISO and f-number picked in the luminance calculator.
	 */
	public static double _vlum = 0;
	public static double _isolum = 0;
	public static double _alum = 0;
	/**
	 * Sensor names parallel to the diagonals in _lstcap; _tabscenlum is 7 scenes by 20 luminance
	 * levels, 1 where a level may be chosen.
	 */
	public static String[] _lvcaps = null;
	public static int[][] _tabscenlum = null;
	public static String _leslblvfonce() throws Exception{
mostCurrent._lbltreg.SetBackgroundImage(mostCurrent._regon.getObject());
mostCurrent._lblscen.SetBackgroundImage(mostCurrent._regon1.getObject());
mostCurrent._lblscenchx.SetBackgroundImage(mostCurrent._reglblon.getObject());
mostCurrent._lblreglumchx.SetBackgroundImage(mostCurrent._regon.getObject());
mostCurrent._lblreglum.SetBackgroundImage(mostCurrent._reglblon.getObject());
mostCurrent._lbldist.SetBackgroundImage(mostCurrent._reglblon.getObject());
mostCurrent._lbldistchx.SetBackgroundImage(mostCurrent._regon.getObject());
mostCurrent._lblfoc.SetBackgroundImage(mostCurrent._reglblon.getObject());
mostCurrent._lblfocchx.SetBackgroundImage(mostCurrent._regon.getObject());
mostCurrent._lblvit.SetBackgroundImage(mostCurrent._reglblon.getObject());
mostCurrent._lblvitchx.SetBackgroundImage(mostCurrent._regon.getObject());
mostCurrent._lblouv.SetBackgroundImage(mostCurrent._reglblon.getObject());
mostCurrent._lblouvchx.SetBackgroundImage(mostCurrent._regon.getObject());
mostCurrent._lbliso.SetBackgroundImage(mostCurrent._reglblon.getObject());
mostCurrent._lblisochx.SetBackgroundImage(mostCurrent._regon.getObject());
return "";
}
/**
 * Opens the calculator and selects positions 10, 25 and 4, which are f/3.2, 1/10 s and ISO 250.
 */
public static String _lum_click() throws Exception{
mostCurrent._vlu.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lvgouv.SetSelection(10);
mostCurrent._lvgvit.SetSelection(25);
mostCurrent._lvgiso.SetSelection(4);
return "";
}
/**
 * Names and diagonals are added in matching order; the diagonals are not sorted, entry 8 being
 * larger than entry 7, so sensor tests compare the diagonal and not the index.
 */
public static String _lvcapinit() throws Exception{
_lvcaps = new String[]{"Leica S2 45*30 mm","Full Frame  24*36 mm","APS-H 27.9*18.6mm","APS-C  24*16 mm","APS-C  23.7*15.7 mm","APS-C  22.3*14.9 mm","APS-C  20.7*13.8 mm","4/3  17.3*13 mm","1.5 18.7*14 mm","1 inch 13.2*8.8 mm","2/3 8.8*6.6 mm","1/1.6 8*6 mm","1/1.7  7.6*5.7 mm","1/1.8  7.18*5.32 mm","1/2  6.4*4.8 mm","1/2.3  6.16*4.62 mm","1/2.35  5.8*4.27 mm","1/2.5  5.76*4.29 mm"};
// sensor diagonals in mm, in the same order as the names above
mostCurrent._lstcap.Add(54);
mostCurrent._lstcap.Add(43.3);
mostCurrent._lstcap.Add(33.5);
mostCurrent._lstcap.Add(28.8);
mostCurrent._lstcap.Add(28.4);
mostCurrent._lstcap.Add(26.8);
mostCurrent._lstcap.Add(24.9);
mostCurrent._lstcap.Add(21.6);
mostCurrent._lstcap.Add(23.4);
mostCurrent._lstcap.Add(15.9);
mostCurrent._lstcap.Add(11);
mostCurrent._lstcap.Add(10);
mostCurrent._lstcap.Add(9.5);
mostCurrent._lstcap.Add(8.9);
mostCurrent._lstcap.Add(8);
mostCurrent._lstcap.Add(7.7);
mostCurrent._lstcap.Add(7.2);
mostCurrent._lstcap.Add(7.18);
{
final int step20 = 1;
final int limit20 = (int) (_lvcaps.length-1-0);
_i = 0 ;
for (;_i <=limit20 ;_i = _i + step20 ) {
mostCurrent._lvcap.AddSingleLine(_lvcaps[_i]);
 }
};
mostCurrent._activity.AddView(mostCurrent._lvcap.getObject(),2,2,_lx4-4,_ly2*8-4);
return "";
}
/**
 * Stores the sensor index and gives the label the dtaon image; _rapequ and the limits that depend
 * on it change only when Save camera runs _apntxtlbl.
 */
public static String _lvcp_itemclick(int _position,Object _value) throws Exception{
_indcap = _position;
mostCurrent._lblcapn.setTextSize((float) (_txts*_ctx));
mostCurrent._lblcapn.setText("Sensor "+BA.ObjectToString(_value));
mostCurrent._lvcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcapn.SetBackgroundImage(mostCurrent._dtaon.getObject());
return "";
}
/**
 * Builds 14 distances in metres: 1 to 4 by 1, 5 to 10 by 2.5, 15 to 30 by 5 and 40 to 60 by 10;
 * the double counter _i1 allows the 2.5 step.
 */
public static String _lvdistinit() throws Exception{
{
final int step1 = 1;
final int limit1 = 4;
_i1 = 1 ;
for (;_i1 <=limit1 ;_i1 = _i1 + step1 ) {
mostCurrent._lstd.Add(_i1);
 }
};
{
final double step3 = 2.5;
final double limit3 = 10;
_i1 = 5 ;
for (;_i1 <=limit3 ;_i1 = _i1 + step3 ) {
mostCurrent._lstd.Add(_i1);
 }
};
{
final double step5 = 5;
final double limit5 = 30;
_i1 = 15 ;
for (;_i1 <=limit5 ;_i1 = _i1 + step5 ) {
mostCurrent._lstd.Add(_i1);
 }
};
{
final int step7 = 10;
final int limit7 = 60;
_i = 40 ;
for (;_i <=limit7 ;_i = _i + step7 ) {
mostCurrent._lstd.Add(_i);
 }
};
{
final int step9 = 1;
final int limit9 = mostCurrent._lstd.getSize()-1;
_i = 0 ;
for (;_i <=limit9 ;_i = _i + step9 ) {
mostCurrent._lvdist.AddSingleLine("Distance="+BA.ObjectToString(mostCurrent._lstd.Get(_i))+" m");
 }
};
mostCurrent._activity.AddView(mostCurrent._lvdist.getObject(),2,2,_lx4-4,_ly2*8-4);
return "";
}
/**
 * List position indexes _lstd directly, since both were filled in the same loop order.
 */
public static String _lvdist_itemclick(int _position,Object _value) throws Exception{
_distreg = BA.ObjectToNumber(mostCurrent._lstd.Get(_position));
mostCurrent._lvdist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_distregft = (int) (Common.Round(_distreg/(double)_ft));
mostCurrent._lbldistchx.setText("Distance="+BA.NumberToString(_distregft)+" ft");
return "";
}
/**
 * Only stores the calculator ISO; the luminance is computed when the OK luminance label is tapped.
 */
public static String _lvgi_itemclick(int _position,Object _value) throws Exception{
_isolum = BA.ObjectToNumber(mostCurrent._lstgiso.Get(_position));
mostCurrent._lblia.setText("Iso="+BA.NumberToString(_isolum));
return "";
}
/**
 * Lays out the calculator: three column headers, three pick lists below them, the picked values,
 * the luminance result, then OK and Return in the bottom row.
 */
public static String _lvginit() throws Exception{
mostCurrent._lblv.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblv.setColor(-32768);
mostCurrent._lblv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblv.setTextSize((float) (_txts*_ctx));
mostCurrent._lblv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblv.setText("Speed sec");
mostCurrent._vlu.AddView(mostCurrent._lblv.getObject(),2,2,(int) (_lx/3.0-4),_ly2-4);
mostCurrent._lbli.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbli.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._lbli.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbli.setTextSize((float) (_txts*_ctx));
mostCurrent._lbli.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbli.setText("Iso value");
mostCurrent._vlu.AddView(mostCurrent._lbli.getObject(),(int) (_lx/3.0+2),2,(int) (_lx/3.0-4),_ly2-4);
mostCurrent._lblo.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblo.setColor(-32768);
mostCurrent._lblo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblo.setTextSize((float) (_txts*_ctx));
mostCurrent._lblo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblo.setText("Aperture");
mostCurrent._vlu.AddView(mostCurrent._lblo.getObject(),(int) (_lx*2/3.0+2),2,(int) (_lx/3.0-4),_ly2-4);
mostCurrent._lblva.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblva.setColor(-32768);
mostCurrent._lblva.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblva.setTextSize((float) (_txts*_ctx));
mostCurrent._lblva.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblva.setText("S=");
mostCurrent._vlu.AddView(mostCurrent._lblva.getObject(),2,_ly-_ly2*2-_ly3+2,(int) (_lx/3.0-4),_ly2-4);
mostCurrent._lblia.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblia.setColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
mostCurrent._lblia.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblia.setTextSize((float) (_txts*_ctx));
mostCurrent._lblia.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblia.setText("Iso=");
mostCurrent._vlu.AddView(mostCurrent._lblia.getObject(),(int) (_lx/3.0+2),_ly-_ly2*2-_ly3+2,(int) (_lx/3.0-4),_ly2-4);
mostCurrent._lbloa.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbloa.setColor(-32768);
mostCurrent._lbloa.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbloa.setTextSize((float) (_txts*_ctx));
mostCurrent._lbloa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbloa.setText("Aper=");
mostCurrent._vlu.AddView(mostCurrent._lbloa.getObject(),(int) (_lx*2/3.0+2),_ly-_ly2*2-_ly3+2,(int) (_lx/3.0-4),_ly2-4);
mostCurrent._lbllum1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbllum1.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lbllum1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbllum1.setTextSize(_txts);
mostCurrent._lbllum1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbllum1.setText("Luminance=");
mostCurrent._vlu.AddView(mostCurrent._lbllum1.getObject(),2,_ly-_ly2-_ly3+2,_lx-4,_ly2-4);
mostCurrent._lblclum.Initialize(mostCurrent.activityBA,"LblCLum");
mostCurrent._lblclum.setColor(-4194304);
mostCurrent._lblclum.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblclum.setTextSize((float) (_txts*1.1));
mostCurrent._lblclum.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lblclum.setText("Ok luminance calculation cd/m2");
mostCurrent._vlu.AddView(mostCurrent._lblclum.getObject(),2,_ly-_ly3+2,(int) (_lx/2.0-4),_ly3-4);
mostCurrent._lblret.Initialize(mostCurrent.activityBA,"LblRet");
mostCurrent._lblret.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lblret.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblret.setTextSize((float) (_txts*1.4));
mostCurrent._lblret.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._lblret.setText("Return");
mostCurrent._vlu.AddView(mostCurrent._lblret.getObject(),(int) (_lx/2.0+2),_ly-_ly3+2,(int) (_lx/2.0-4),_ly3-4);
{
final int step188 = 1;
final int limit188 = mostCurrent._lstgvit.getSize()-1;
_i = 0 ;
for (;_i <=limit188 ;_i = _i + step188 ) {
// the first 20 speeds are whole seconds, the rest are fractions of a second
if (_i<20) { 
mostCurrent._lvgvit.AddSingleLine("Speed="+BA.ObjectToString(mostCurrent._lstgvit.Get(_i))+" sec");
 }else {
mostCurrent._lvgvit.AddSingleLine("Speed=1/"+BA.ObjectToString(mostCurrent._lstgvit.Get(_i))+" sec");
 };
 }
};
mostCurrent._vlu.AddView(mostCurrent._lvgvit.getObject(),2,_ly2+2,(int) (_lx/3.0-4),_ly-_ly2*3-_ly3-4);
{
final int step196 = 1;
final int limit196 = mostCurrent._lstgiso.getSize()-1;
_i = 0 ;
for (;_i <=limit196 ;_i = _i + step196 ) {
mostCurrent._lvgiso.AddSingleLine("Iso="+BA.ObjectToString(mostCurrent._lstgiso.Get(_i)));
 }
};
mostCurrent._vlu.AddView(mostCurrent._lvgiso.getObject(),(int) (_lx/3.0+2),_ly2+2,(int) (_lx/3.0-4),_ly-_ly2*3-_ly3-4);
{
final int step201 = 1;
final int limit201 = mostCurrent._lstgouv.getSize()-1;
_i = 0 ;
for (;_i <=limit201 ;_i = _i + step201 ) {
mostCurrent._lvgouv.AddSingleLine("Aper="+BA.ObjectToString(mostCurrent._lstgouv.Get(_i)));
 }
};
mostCurrent._vlu.AddView(mostCurrent._lvgouv.getObject(),(int) (_lx*2/3.0+2),_ly2+2,(int) (_lx/3.0-4),_ly-_ly2*3-_ly3-4);
return "";
}
/**
 * _lstgouv holds the same values as _tabouv, so a position gives the f-number directly.
 */
public static String _lvgo_itemclick(int _position,Object _value) throws Exception{
_alum = BA.ObjectToNumber(mostCurrent._lstgouv.Get(_position));
mostCurrent._lbloa.setText("Aper="+BA.NumberToString(_alum));
return "";
}
public static String _lvgv_itemclick(int _position,Object _value) throws Exception{
double _speed = BA.ObjectToNumber(mostCurrent._lstgvit.Get(_position));
_vlum = _speed;
mostCurrent._lblva.setText("S="+BA.NumberToString(_speed)+" sec");
// from index 20 on the list holds the denominator of a fraction of a second
if (_position>19) { 
_vlum = 1.0/_speed;
mostCurrent._lblva.setText("S=1/"+BA.NumberToString(_speed)+" sec");
 };
return "";
}
/**
 * Sets the camera's ISO maximum by position in _lstiso, shrinking text by _ctx to fit.
 */
public static String _lviso_itemclick(int _position,Object _value) throws Exception{
_isoapn = BA.ObjectToNumber(mostCurrent._lstiso.Get(_position));
mostCurrent._lblisomax.setTextSize((float) (_txts*_ctx));
mostCurrent._lblisomax.setText(_value);
mostCurrent._lviso.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblisomax.setColor(-8388480);
return "";
}
public static String _lvisoinit() throws Exception{
mostCurrent._lstiso.Add(1000);
mostCurrent._lstiso.Add(1250);
mostCurrent._lstiso.Add(1600);
mostCurrent._lstiso.Add(2000);
mostCurrent._lstiso.Add(2500);
mostCurrent._lstiso.Add(3200);
mostCurrent._lstiso.Add(4000);
mostCurrent._lstiso.Add(5000);
mostCurrent._lstiso.Add(6400);
mostCurrent._lstiso.Add(8000);
mostCurrent._lstiso.Add(10000);
mostCurrent._lstiso.Add(12800);
mostCurrent._lstiso.Add(16000);
mostCurrent._lstiso.Add(20000);
mostCurrent._lstiso.Add(25600);
mostCurrent._lstiso.Add(32000);
mostCurrent._lstiso.Add(40000);
mostCurrent._lstiso.Add(51200);
mostCurrent._lstiso.Add(64000);
{
final int step31 = 1;
final int limit31 = mostCurrent._lstiso.getSize()-1;
_i = 0 ;
for (;_i <=limit31 ;_i = _i + step31 ) {
mostCurrent._lviso.AddSingleLine("ISO Maxi="+BA.ObjectToString(mostCurrent._lstiso.Get(_i)));
 }
};
mostCurrent._activity.AddView(mostCurrent._lviso.getObject(),2,2,_lx4-4,_ly2*8-4);
return "";
}
public static String _lvlu_itemclick(int _position,Object _value) throws Exception{
// only entries enabled for the current scene are accepted
if (_tabscenlum[_scpos][_position]==1) {
_lumchx = BA.ObjectToNumber(mostCurrent._lstlumie.Get(_position));
mostCurrent._lblreglumchx.setText("Choix "+BA.NumberToString(_lumchx));
mostCurrent._lvlumie.setVisible(anywheresoftware.b4a.keywords.Common.False);
_leslblvfonce();
// An accepted level runs the whole calculation, then enables the value choosers.
_calculreg();
_regbool = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
	public static String _varscen = "";
	public static double _isoreg1 = 0.0;

	/**
	 * Sets the short-end aperture; it is saved only when Save camera is pressed.
	 */
	public static String _lvoi_itemclick(int position, Object value) throws Exception {
		_ouvminapn = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstomin.Get(position));
		mostCurrent._lblouvmin.setTextSize((float) (_txts*_ctx));
		mostCurrent._lblouvmin.setText(value);
		mostCurrent._lvomin.setVisible(false);
		mostCurrent._lblouvmin.setColor(0xff800080);
		return "";
	}
	/**
	 * Twenty-five f-numbers from 1.4 to 9 for the long end; the row texts are generated from the
	 * list, so positions match.
	 */
	public static String _lvomaxinit() throws Exception {
		mostCurrent._lstomax.Add((Object)(1.4));
		mostCurrent._lstomax.Add((Object)(1.8));
		mostCurrent._lstomax.Add((Object)(2));
		mostCurrent._lstomax.Add((Object)(2.8));
		mostCurrent._lstomax.Add((Object)(3));
		mostCurrent._lstomax.Add((Object)(3.1));
		mostCurrent._lstomax.Add((Object)(3.2));
		mostCurrent._lstomax.Add((Object)(3.3));
		mostCurrent._lstomax.Add((Object)(3.5));
		mostCurrent._lstomax.Add((Object)(3.6));
		mostCurrent._lstomax.Add((Object)(3.7));
		mostCurrent._lstomax.Add((Object)(4));
		mostCurrent._lstomax.Add((Object)(4.5));
		mostCurrent._lstomax.Add((Object)(4.9));
		mostCurrent._lstomax.Add((Object)(5));
		mostCurrent._lstomax.Add((Object)(5.6));
		mostCurrent._lstomax.Add((Object)(6.3));
		mostCurrent._lstomax.Add((Object)(6.4));
		mostCurrent._lstomax.Add((Object)(6.5));
		mostCurrent._lstomax.Add((Object)(6.6));
		mostCurrent._lstomax.Add((Object)(6.9));
		mostCurrent._lstomax.Add((Object)(7));
		mostCurrent._lstomax.Add((Object)(7.1));
		mostCurrent._lstomax.Add((Object)(8));
		mostCurrent._lstomax.Add((Object)(9));
		int step2_1 = 1;
		int limit2_1 = mostCurrent._lstomax.getSize()-1;
		for (_i = 0 ;(step2_1 > 0 && _i <= limit2_1) || (step2_1 < 0 && _i >= limit2_1) ;_i = ((int) (0 + _i + step2_1)) ) {
			mostCurrent._lvomax.AddSingleLine("Aperture=f/"+BA.ObjectToString(mostCurrent._lstomax.Get(_i))+"\n"+"focal maxi");
		}
		mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvomax.getObject()), (int) (2), (int) (2), (int) (_lx4-4), (int) ((_ly2*8)-4));
		return "";
	}
	/**
	 * Short-end list: f/1 followed by the long-end values without f/9.
	 */
	public static String _lvomininit() throws Exception {
		mostCurrent._lstomin.Add((Object)(1));
		mostCurrent._lstomin.Add((Object)(1.4));
		mostCurrent._lstomin.Add((Object)(1.8));
		mostCurrent._lstomin.Add((Object)(2));
		mostCurrent._lstomin.Add((Object)(2.8));
		mostCurrent._lstomin.Add((Object)(3));
		mostCurrent._lstomin.Add((Object)(3.1));
		mostCurrent._lstomin.Add((Object)(3.2));
		mostCurrent._lstomin.Add((Object)(3.3));
		mostCurrent._lstomin.Add((Object)(3.5));
		mostCurrent._lstomin.Add((Object)(3.6));
		mostCurrent._lstomin.Add((Object)(3.7));
		mostCurrent._lstomin.Add((Object)(4));
		mostCurrent._lstomin.Add((Object)(4.5));
		mostCurrent._lstomin.Add((Object)(4.9));
		mostCurrent._lstomin.Add((Object)(5));
		mostCurrent._lstomin.Add((Object)(5.6));
		mostCurrent._lstomin.Add((Object)(6.3));
		mostCurrent._lstomin.Add((Object)(6.4));
		mostCurrent._lstomin.Add((Object)(6.5));
		mostCurrent._lstomin.Add((Object)(6.6));
		mostCurrent._lstomin.Add((Object)(6.9));
		mostCurrent._lstomin.Add((Object)(7));
		mostCurrent._lstomin.Add((Object)(7.1));
		mostCurrent._lstomin.Add((Object)(8));
		int step2_1 = 1;
		int limit2_1 = mostCurrent._lstomin.getSize()-1;
		for (_i = 0 ;(step2_1 > 0 && _i <= limit2_1) || (step2_1 < 0 && _i >= limit2_1) ;_i = ((int) (0 + _i + step2_1)) ) {
			mostCurrent._lvomin.AddSingleLine("Aperture=f/"+BA.ObjectToString(mostCurrent._lstomin.Get(_i))+"\n"+"focal mini");
		}
		mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvomin.getObject()), (int) (2), (int) (2), (int) (_lx4-4), (int) ((_ly2*8)-4));
		return "";
	}
	public static String _lvox_itemclick(int position, Object value) throws Exception {
		_ouvmaxapn = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstomax.Get(position));
		mostCurrent._lblouvmax.setTextSize((float) (_txts*_ctx));
		mostCurrent._lblouvmax.setText(value);
		mostCurrent._lvomax.setVisible(false);
		mostCurrent._lblouvmax.setColor(0xff800080);
		return "";
	}
	/**
	 * Stores the scene and rebuilds the luminance list with one row per level, so a row position
	 * equals an index in _lstlumie; allowed levels show Lum<n>.png with n one above the index,
	 * others show zum1.png with their value as text.
	 */
	public static String _lvsc_itemclick(int position, Object value) throws Exception {
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		double _lum = 0;
		mostCurrent._lvscene.setVisible(false);
		_scpos = position;
		_varscen = _tabscen[position];
		mostCurrent._lblscenchx.setText(_varscen);
		// Clearing first keeps repeated scene picks from appending rows.
		mostCurrent._lvlumie.Clear();
		int step7_1 = 1;
		int limit7_1 = mostCurrent._lstlumie.getSize()-1;
		for (_i = 0 ;(step7_1 > 0 && _i <= limit7_1) || (step7_1 < 0 && _i >= limit7_1) ;_i = ((int) (0 + _i + step7_1)) ) {
			_lum = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstlumie.Get(_i));
			if (_tabscenlum[_scpos][_i]==1) {
				_image1.Initialize(File.getDirAssets(),"Lum"+BA.NumberToString((_i+1))+".png");
				mostCurrent._lvlumie.AddTwoLinesAndBitmap("","",_image1.getObject());
			}
			else {
				_image1.Initialize(File.getDirAssets(),"zum1.png");
				mostCurrent._lvlumie.AddTwoLinesAndBitmap("Lumi"+"\u00E8"+"re type "+BA.NumberToString(_i),"Luminance="+BA.NumberToString(_lum)+" cd/m2",_image1.getObject());
			}
		}
		mostCurrent._lvlumie.setVisible(true);
		return "";
	}
	public static String _lvv_itemclick(int position, Object value) throws Exception {
		_vmax = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstv.Get(position));
		mostCurrent._lblvmax.setText(value);
		mostCurrent._lvvit.setVisible(false);
		mostCurrent._lblvmax.setColor(0xff800080);
		return "";
	}
	/**
	 * Positions here must stay in the same order as the hand-written row texts below, since
	 * _lvv_itemclick reads _lstv by row position.
	 */
	public static String _lvvitinit() throws Exception {
		mostCurrent._lstv.Add((Object)(800));
		mostCurrent._lstv.Add((Object)(1000));
		mostCurrent._lstv.Add((Object)(1250));
		mostCurrent._lstv.Add((Object)(1600));
		mostCurrent._lstv.Add((Object)(2000));
		mostCurrent._lstv.Add((Object)(2500));
		mostCurrent._lstv.Add((Object)(3200));
		mostCurrent._lstv.Add((Object)(4000));
		mostCurrent._lstv.Add((Object)(5000));
		mostCurrent._lstv.Add((Object)(7200));
		mostCurrent._lstv.Add((Object)(8000));
		mostCurrent._lstv.Add((Object)(10000));
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/800 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/1000 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/1250 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/1600 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/2000 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/2500 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/3200 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/4000 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/5000 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/7200 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/8000 sec");
		mostCurrent._lvvit.AddSingleLine("Max Speed=1/10000 sec");
		mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvvit.getObject()), (int) (2), (int) (2), (int) (_lx4-4), (int) ((_ly2*8)-4));
		return "";
	}
	/**
	 * OK only hides the chooser; values changed with + and - stay in the shared fields for the
	 * next OK settings.
	 */
	public static String _okchx_click() throws Exception {
		mostCurrent._pnlchx.setVisible(false);
		return "";
	}
	/**
	 * Compares the chosen luminance with the one implied by the current ISO, time and f-number,
	 * draws depth of field, then confirms the settings or asks _prop for a proposal.
	 */
	public static String _okreg_click() throws Exception {
		_leslblvclair();
		mostCurrent._pnlres.setVisible(true);
		mostCurrent._lblregsct.setText("Luminance stage \n"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_lumchx))+" cd/m2");
		if (_lumchx<5E0) {
			mostCurrent._lblregsct.setText("Luminance stage \n"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_lumchx,(int) (2)))+" cd/m2");
		}
		double _lumcat;
		// f/8, ISO 100 and 1/125 s give 35.014*64/(100*0.008) = 2801 cd/m2.
		_lumcat = 35.01408748021697*_ouvreg*_ouvreg/(_isoreg*_vitreg);
		mostCurrent._lblregcat.setText("Luminance \nCam="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_lumcat))+" cd/m2");
		if (_lumcat<5E0) {
			mostCurrent._lblregcat.setText("Luminance \nCam="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_lumcat,(int) (2)))+" cd/m2");
		}
		double _pc;
		// 1000 cd/m2 chosen against 2801 gives 36 percent, and the EV gap is log2(0.357) = -1.49.
		_pc = anywheresoftware.b4a.keywords.Common.Round(100*(_lumchx/_lumcat));
		mostCurrent._lblregecpc.setText("Light saturation"+"\n"+"ratio="+BA.NumberToString(_pc)+" %");
		double _ev;
		_ev = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Logarithm(_lumchx/_lumcat,(int) (2)),(int) (2));
		mostCurrent._lblregecev.setText("Gap saturation"+"\n"+"in EV="+BA.NumberToString(_ev));
		_pdchamp();
		// Between 70 and 130 percent, both excluded, the settings are accepted; otherwise _prop
		// computes new ones from the current indices.
		if (_pc>70 && _pc<130) {
			String _adjust = "";
			_adjust = BA.NumberToString(_tabvit[0][(int) (_ndvit)]);
			if (_ndvit>19) {_adjust= "1/"+BA.NumberToString(_tabvit[0][(int) (_ndvit)]);}
			mostCurrent._lblregcom.setText(" Ok \n"+"Adjustments luminance \n"+"suitable for the stage"+"\n"+"Spd="+_adjust+" sec"+"\n"+"Aperture=f/"+BA.NumberToString(_ouvreg)+"\n"+"Iso="+BA.NumberToString(_isoreg));
		}
		else {
			// _prop fills _ndvit1, _ouvreg1 and _isoreg1, and _ndvit1 must index _tabvit for the
			// text below.
			_prop();
			String _adjust = "";
			_adjust = BA.NumberToString(_tabvit[0][(int) (_ndvit1)]);
			if (_ndvit1>19) {_adjust= "1/"+BA.NumberToString(_tabvit[0][(int) (_ndvit1)]);}
			mostCurrent._lblregcom.setText("Proposal for adjustments"+"\n"+"Spd="+_adjust+" sec"+"\n"+"Aperture=f/"+BA.NumberToString(_ouvreg1)+"\n"+"Iso="+BA.NumberToString(_isoreg1));
		}
		return "";
	}
	/**
	 * Starts each index at its node percentage of its range, then, while the ratio is below 0.75
	 * or above 1.25, steps whichever setting has the lowest priority toward less or more exposure.
	 */
	public static String _optimreg() throws Exception {
		int _loop = 0;
		double _indvmaxi = 0;
		double _indisomaxi = 0;
		double _ind = 0;
		// Upper clamps are the last entries of the tables; camera limits act through the priority
		// pinning below.
		_indisomaxi = mostCurrent._lstgiso.getSize()-1;
		_indvmaxi = (int) (_nbvit-1);
		_ind = _nbouv-1;
		_detabc();
		_ndisopr = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get((int) (1))));
		_ndvitpr = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get((int) (1))));
		_ndouvpr = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get((int) (1))));
		// For the 1 inch default in scene 0: ISO round(18*0.22) = 4 (ISO 250), speed
		// round(48*0.75) = 36 (1/125 s), aperture round(5 + 18*0.78) = 19 (f/9).
		_ndiso = anywheresoftware.b4a.keywords.Common.Round(_indisomax*_ndisopr/100.0);
		_ndvit = anywheresoftware.b4a.keywords.Common.Round(_indvmin+(_indvmax-_indvmin)*_ndvitpr/100.0);
		_ndouv = anywheresoftware.b4a.keywords.Common.Round(_indouvmin+(_indouvmaxi-_indouvmin)*_ndouvpr/100.0);
		_isoreg = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstgiso.Get((int) (_ndiso)));
		_vitreg = _tabvit[1][(int) (_ndvit)];
		_ouvreg = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstgouv.Get((int) (_ndouv)));
		double _pc = 0;
		// With that start, 35.014*81/(250*0.008) = 1418, so a choice of 1000 cd/m2 gives 1.42 and
		// the second loop runs.
		_pc = 35.01408748021697*_ouvreg*_ouvreg/(_isoreg*_vitreg)/_lumchx;
		// Below 0.75 the scene gives more light than the settings need, so this loop lowers ISO,
		// shortens the time or closes the aperture.
		if (_pc<750.0/1000) {
			_loop = 0;
			do {
				_calcprior();
				int _minprior = 0;
				// Ties go to speed over ISO, and the aperture is chosen only when strictly below
				// the lower of the two.
				if (_isoprior<_vitprior) {
					_minprior = 1;
				}
				else {
					_minprior = 2;
				}
				if (_ouvprior<((_minprior==1) ? (_isoprior) : (_vitprior))) {
					_minprior = 3;
				}
				switch (_minprior) {
					case 1: {
						_ndiso = _ndiso-1;
						if (_ndiso<0) {
							_ndiso = 0;
						}
						_isoreg = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstgiso.Get((int) (_ndiso)));
						// ISO 100 is the first table entry, so reaching it pins the ISO priority.
						if (_isoreg==100) {
							_isoprior = 10;
						}
						break; }
					case 2: {
						_ndvit = _ndvit+1;
						if (_ndvit>_indvmaxi) {
							_ndvit = _indvmaxi;
						}
						_vitreg = _tabvit[1][(int) (_ndvit)];
						// The shortest allowed time is 1/_vmax; at or past it the time is held
						// there and speed is pinned.
						if (_vitreg<=1.0/(_vmax)) {
							_vitreg = 1.0/(_vmax);
							_vitprior = 10;
						}
						break; }
					case 3: {
						_ndouv = _ndouv+1;
						if (_ndouv>_ind) {
							_ndouv = _ind;
						}
						_ouvreg = _tabouv[(int) (_ndouv)];
						// At or past _ouvmaxiapn the f-number is held there and pinned.
						if (_ouvreg>=_ouvmaxiapn) {
							_ouvprior = 10;
							_ouvreg = _ouvmaxiapn;
						}
						break; }
				}
				_pc = 35.01408748021697*_ouvreg*_ouvreg/(_isoreg*_vitreg)/_lumchx;
				if (_pc>750.0/1000) {
					_loop = 1;
				}
				// When all three are pinned nothing can move, so the loop ends with a toast and
				// the settings stay at their limits.
				if (_ouvprior*_isoprior*_vitprior==10*10*10) {
					_loop = 1;
					anywheresoftware.b4a.keywords.Common.ToastMessageShow("No adjustment\n"+"Too much light",anywheresoftware.b4a.keywords.Common.True);
				}
			} while (!(_loop==1));
		}
		// Above 1.25 the settings need more light than the scene gives: raise ISO, lengthen the
		// time or open the aperture.
		if (_pc>1250.0/1000) {
			_loop = 0;
			do {
				_calcprior();
				int _minprior = 0;
				if (_isoprior<_vitprior) {
					_minprior = 1;
				}
				else {
					_minprior = 2;
				}
				if (_ouvprior<((_minprior==1) ? (_isoprior) : (_vitprior))) {
					_minprior = 3;
				}
				switch (_minprior) {
					case 1: {
						_ndiso = _ndiso+1;
						if (_ndiso>_indisomaxi) {
							_ndiso = _indisomaxi;
						}
						_isoreg = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstgiso.Get((int) (_ndiso)));
						// ISO is pinned only on an exact match with _isoapn; its index stops at
						// the end of _lstgiso.
						if (_isoreg==_isoapn) {
							_isoprior = 10;
						}
						break; }
					case 2: {
						_ndvit = _ndvit-1;
						if (_ndvit<_indvmin) {
							_ndvit = _indvmin;
						}
						_vitreg = _tabvit[1][(int) (_ndvit)];
						anywheresoftware.b4a.keywords.Common.Log("vitReg="+BA.NumberToString(_vitreg));
						// The time is pinned once it reaches _vmin seconds, and the index cannot
						// fall below _indvmin.
						if (_vitreg>=_vmin) {
							_vitprior = 10;
						}
						break; }
					case 3: {
						_ndouv = _ndouv-1;
						if (_ndouv<_indouvmin) {
							_ndouv = _indouvmin;
						}
						_ouvreg = _tabouv[(int) (_ndouv)];
						// At or below _ouvregf the aperture is pinned and set to _ouvminapn, the
						// short-end value.
						if (_ouvreg<=_ouvregf) {
							_ouvprior = 10;
							_ouvreg = _ouvminapn;
						}
						break; }
				}
				_pc = 35.01408748021697*_ouvreg*_ouvreg/(_isoreg*_vitreg)/_lumchx;
				if (_pc<1250.0/1000) {
					_loop = 1;
				}
				if (_ouvprior*_isoprior*_vitprior==10*10*10) {
					_loop = 1;
					anywheresoftware.b4a.keywords.Common.ToastMessageShow("No adjustment\n"+"Not enough light",anywheresoftware.b4a.keywords.Common.True);
				}
			} while (!(_loop==1));
		}
		return "";
	}

	public static int _lx3=0;
	public static int _indvit=0;
	public static int _cste4=0;
	public static int _indouv1=0;
	public static double _scal=0;
	public static String _varitem="";
	public static String _txxt="";
	public static double _hlv=0;
	public static double _tlv=0;
	public static double _lumapn=0;
	public static double _ouvmaxtab=0;
	public static double _indouvmax=0;
	public static String _lblcolor0="";
	public static String _lblcolor1="";
	public static String _sdiag="";
	public static int _scenv=0;
	public static int _lumv=0;
	public static int _lupos=0;
	public static double _lumreg=0;
	public static double _focregeq=0;
	public static double _indisoreg=0;
	public static double _indouvreg=0;
	public static double _indvitreg=0;
	public static double _cstdbl1=0;
	public static double _c1=0;
	public static double _c2=0;
	public static double _txts0=0;
	public static double _vitreg1=0;
	public static float _heightxt=0;

/**
 * Proposal version of _optimreg: starts from the user's current ISO, speed and aperture indices
 * instead of the scene nodes, works on the *1 fields and keeps the priorities _prop left, so the
 * pinned setting stays as chosen.
 */
public static String _optimreg1() throws Exception{
int _done = 0;
int _nbiso = mostCurrent._lstgiso.getSize();
int _nv = (int) (_nbvit-1);
int _ndo = _nbouv-1;
_ndiso1 = _indiso;
// an ISO stepped before the camera's maximum was lowered starts from that maximum
if (_ndiso1>_indisomax) { 
_ndiso1 = (int) (_indisomax);
};
_ndvit1 = (int) (_ndvit);
_ndouv1 = (int) (_ndouv);
_isoreg1 = (double)(BA.ObjectToNumber(mostCurrent._lstgiso.Get(_ndiso1)));
_vitreg1 = _tabvit[(int) (1)][_ndvit1];
_ouvreg1 = (double)(BA.ObjectToNumber(mostCurrent._lstgouv.Get(_ndouv1)));
// exposure ratio of the current settings against the chosen light level
double _v = ((35.01408748021697*_ouvreg1*_ouvreg1)/(_isoreg1*_vitreg1))/_lumchx;
// too much light: step the setting with the lowest priority until the ratio is acceptable
if (_v<0.75) { 
while (_done!=1) { 
_calcprior1();
int _indprio;
double _minprior;
// Same choice rule as _optimreg: ties go to speed, and the aperture wins only when strictly lower.
if (_isoprior1<_vitprior1) { 
_indprio = 1;
_minprior = _isoprior1;
 }else {
_indprio = 2;
_minprior = _vitprior1;
 };
if (_ouvprior1<_minprior) { 
_indprio = 3;
 };
switch (_indprio) {
case 1: {
_ndiso1 = (int) (_ndiso1-1);
if (_ndiso1<0) { 
_ndiso1 = (int) (0);
};
_isoreg1 = (double)(BA.ObjectToNumber(mostCurrent._lstgiso.Get(_ndiso1)));
if (_isoreg1==100) { 
_isoprior1 = 10;
};
 break; }
case 2: {
_ndvit1 = (int) (_ndvit1+1);
if (_ndvit1>_nv) { 
_ndvit1 = _nv;
};
_vitreg1 = (_tabvit[(int) (1)][_ndvit1]);
if (_vitreg1<=1/_vmax) { 
_vitreg1 = 1/_vmax;
_vitprior1 = 10;
};
 break; }
case 3: {
_ndouv1 = (int) (_ndouv1+1);
if (_ndouv1>_ndo) { 
_ndouv1 = _ndo;
};
_ouvreg1 = (_tabouv[_ndouv1]);
if (_ouvreg1>=_ouvmaxiapn) { 
_ouvprior1 = 10;
_ouvreg1 = _ouvmaxiapn;
};
 break; }
default:
 break;
}
;
_v = ((35.01408748021697*_ouvreg1*_ouvreg1)/(_isoreg1*_vitreg1))/_lumchx;
if (_v>0.75) { 
_done = 1;
 };
// every setting is at its limit
if ((_ouvprior1*_isoprior1*_vitprior1)==1000) { 
_done = 1;
Common.ToastMessageShow("No adjustment"+Common.CRLF+"too much light",Common.True);
 };
 }
;
 };
// not enough light: step the other way
if (_v>1.25) { 
int _finished = 0;
while (_finished!=1) { 
_calcprior1();
int _indprio;
double _minprior;
if (_isoprior1<_vitprior1) { 
_indprio = 1;
_minprior = _isoprior1;
 }else {
_indprio = 2;
_minprior = _vitprior1;
 };
if (_ouvprior1<_minprior) { 
_indprio = 3;
 };
switch (_indprio) {
case 1: {
_ndiso1 = (int) (_ndiso1+1);
// Runs opposite to the first loop: ISO goes up, while speed and aperture indices go down. The ISO
// priority is pinned once the value reaches _isoapn, and the value is kept at _isoapn.
if (_ndiso1>_nbiso-1) { 
_ndiso1 = _nbiso-1;
};
_isoreg1 = (double)(BA.ObjectToNumber(mostCurrent._lstgiso.Get(_ndiso1)));
if (_isoreg1>=_isoapn) { 
_isoprior1 = 10;
_isoreg1 = _isoapn;
};
 break; }
case 2: {
_ndvit1 = (int) (_ndvit1-1);
if (_ndvit1<_indvmin) { 
_ndvit1 = (int) (_indvmin);
};
_vitreg1 = (_tabvit[(int) (1)][_ndvit1]);
// Speed is marked exhausted once the time reaches _vmin, where the index stops.
if (_vitreg1>=_vmin) { 
_vitprior1 = 10;
};
 break; }
case 3: {
_ndouv1 = (int) (_ndouv1-1);
if (_ndouv1<_indouvmin) { 
_ndouv1 = (int) (_indouvmin);
};
_ouvreg1 = (_tabouv[_ndouv1]);
// The aperture floor is index _indouvmin. At or below _ouvregf the value is replaced by _ouvminapn.
if (_ouvreg1<=_ouvregf) { 
_ouvprior1 = 10;
_ouvreg1 = _ouvminapn;
};
 break; }
default:
 break;
}
;
_v = ((35.01408748021697*_ouvreg1*_ouvreg1)/(_isoreg1*_vitreg1))/_lumchx;
if (_v<1.25) { 
_finished = 1;
 };
if ((_ouvprior1*_isoprior1*_vitprior1)==1000) { 
_finished = 1;
Common.ToastMessageShow("No adjustment"+Common.CRLF+"not enough light",Common.True);
 };
 }
;
 };
return "";
}
/**
 * Derives two distances around _distreg from focal length, f-number and distance, draws them as
 * three bitmaps on a fourth-root scale and labels them in feet.
 */
public static String  _pdchamp() throws Exception{
double _dbreg1 = 0;
double _dbeloign = 0;
double _dbproche = 0;
double _dbl1 = 0;
double _dbr1 = 0;
int _li = 0;
int _ld = 0;
// focal length in metres
_dbreg1 = (_focreg/1000);
// With k = f-number*0.000025*(d - f)/f^2 in metres, the first is d/(1+k) and the second d/(1-k);
// 50 mm at f/8 and 5 m gives k = 0.396, so 3.58 m and 8.28 m. Once k reaches 1 the second is
// infinite or negative.
_dbeloign = (_distreg)/((1+(_ouvreg*0.000025*(_distreg-_dbreg1))/(_dbreg1*_dbreg1)));
_dbproche = (_distreg)/((1-(0.000025*_ouvreg*(_distreg-_dbreg1))/(_dbreg1*_dbreg1)));
_dbl1 = Common.Round2(_dbeloign,1);
_dbr1 = Common.Round2(_dbproche,1);
// positions on the schematic scale
_li = (int) (((3*Common.Power(_dbl1,(1.0/4)))-2)*_lx/10);
_ld = (int) (((3*Common.Power(_dbr1,(1.0/4)))-2)*_lx/10);
// Position is (3*d^0.25 - 2)*width/10, so 1 m sits at a tenth of the width, 3.58 m at 0.21 and
// 8.28 m at 0.31; a negative or over-200 second distance moves its edge to the full width.
if (_dbr1<0 || _dbr1>200) { 
_ld = _lx;
 };
// The left, middle and right bitmaps are stretched into the spans 0 to li, li to ld and ld to the
// width.
mostCurrent._rectg.Initialize((int) (0),(int) (0),_li,_ly3);
mostCurrent._rectc.Initialize(_li,(int) (0),_ld,_ly3);
mostCurrent._rectd.Initialize(_ld,(int) (0),_lx,_ly3);
mostCurrent._cnvpdc.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpg.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(mostCurrent._rectg.getObject()));
mostCurrent._cnvpdc.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpc.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(mostCurrent._rectc.getObject()));
mostCurrent._cnvpdc.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpd.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(mostCurrent._rectd.getObject()));
mostCurrent._cnvpdc.DrawText(mostCurrent.activityBA,"DEPTH OF FIELD",(float) (_lx/4.0),(float) (_ly3/2.0),Common.Typeface.SERIF,(float) (_txts/1.3),Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// The first distance is labelled near the top at its marker; the second lower down, only when it
// lies between 0 and 200 m.
mostCurrent._cnvpdc.DrawText(mostCurrent.activityBA,BA.NumberToString(Common.Round2(_dbl1/_ft,(int) (1)))+" ft",(float) (_li),(float) (_ly2/4.0),Common.Typeface.DEFAULT_BOLD,(float) (_txts/1.5),Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
if (_dbr1>0 && _dbr1<200) { 
mostCurrent._cnvpdc.DrawText(mostCurrent.activityBA,BA.NumberToString(Common.Round2(_dbr1/_ft,(int) (1)))+" ft",(float) (_ld),(float) (1.5*_ly2-10),Common.Typeface.DEFAULT_BOLD,(float) (_txts/1.5),Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
return "";
}
/**
 * Finds the list index of each device limit by exact double equality; an unmatched value leaves
 * its index unchanged. Each loop stops early by setting the shared static _i to its bound or past
 * it, so _i is changed after the call.
 */
public static String  _plageindices() throws Exception{
{
// ISO 6400 gives index 18; speed 30 s gives 0 and 5 s gives 8, the first match rather than the 1/5
// s at 22; 1/2000 s gives 48; f/1.8 gives 5 and f/14 gives 23.
final int step2 = 1;
final int limit2 = mostCurrent._lstgiso.getSize()-1;
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
if (_isoapn==(double)(BA.ObjectToNumber(mostCurrent._lstgiso.Get(_i)))) { 
_indisomax = _i;
_i = (int) (mostCurrent._lstgiso.getSize());
};
 }
};
{
final int step6 = 1;
final int limit6 = (int) (_nbvit-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
if (_vmin==_tabvit[(int) (0)][_i]) { 
_indvmin = _i;
_i = (int) (_nbvit-1);
};
 }
};
{
final int step13 = 1;
final int limit13 = (int) (_nbvit-1);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))  ) {
if (_vmax==_tabvit[(int) (0)][_i]) { 
_indvmax = _i;
_i = (int) (_nbvit-1);
};
 }
};
{
final int step19 = 1;
final int limit19 = (int) (_nbouv-1);
for (_i = (int) (0) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19))  ) {
if (_ouvminapn==(double)(BA.ObjectToNumber(mostCurrent._lstgouv.Get(_i)))) { 
_indouvmin = _i;
_i = (int) (_nbouv-1);
};
 }
};
{
final int step26 = 1;
final int limit26 = (int) (_nbouv-1);
for (_i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26))  ) {
if (_ouvmaxapn==(double)(BA.ObjectToNumber(mostCurrent._lstgouv.Get(_i)))) { 
_indouvmax = _i;
_i = (int) (_nbouv-1);
};
 }
};
{
final int step33 = 1;
final int limit33 = (int) (_nbouv-1);
for (_i = (int) (0) ; (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33))  ) {
if (_ouvmaxiapn==(double)(BA.ObjectToNumber(mostCurrent._lstgouv.Get(_i)))) { 
_indouvmaxi = _i;
_i = (int) (_nbouv-1);
};
 }
};
return "";
}
/**
 * Resets all static state; it runs once per process through initializeProcessGlobals, so values
 * survive a new activity instance, and the small _tabvit and _tabouv here are replaced in
 * _activity_create.
 */
public static String  _process_globals() throws Exception{
_lx = 0;
_ly = 0;
_lx4 = 0;
_lx3 = 0;
_ly2 = 0;
_ly3 = 0;
_i = 0;
_txts = 0;
_indvit = 0;
_nbouv = 0;
_cste4 = 0;
_indiso = 0;
_indouv1 = 0;
_distregft = 0;
_scal = 0;
_i1 = 0;
_focmax = 0;
_focmin = 0;
_ouvminapn = 0;
_ouvmaxapn = 0;
_indcap = 0;
_isoapn = 0;
_vmax = 0;
_ouvmaxiapn = 0;
_varbtn = "";
_valent = "";
_varitem = "";
_varreg = "";
_vitaff = "";
_varscen = "";
_txxt = "";
_hlv = 0;
_tlv = 0;
_ctx = 0;
_lumchx = 0;
_vlum = 0;
_isolum = 0;
_alum = 0;
_lumapn = 0;
_nbvit = 0;
_ouvmaxtab = 0;
_indouvmax = 0;
_lblcolor0 = "";
_lblcolor1 = "";
_sdiag = "";
_indtch = "";
_lvcaps = new String[(int) (0)];
Arrays.fill(_lvcaps,"");
_scenv = 0;
_lumv = 0;
_scpos = 0;
_lupos = 0;
_focmineq = 0;
_focmaxeq = 0;
_lumreg = 0;
_focreg = 0;
_focregeq = 0;
_ouvreg = 0;
_distreg = 0;
_vitreg = 0;
_isoreg = 0;
_ouvregf = 0;
_indisoreg = 0;
_indouvreg = 0;
_indvitreg = 0;
_indouvmin = 0;
_indouvmax = 0;
_indisomax = 0;
_indvmax = 0;
_indvmin = 0;
_indouvmaxi = 0;
// Zero-filled, so every level is disallowed until _inittabscenlum marks it.
_tabscenlum = new int[(int) (7)][(int) (20)];
_rapequ = 0;
_cstdbl1 = 0;
_ouvmax = 0;
_vmin = 0;
_regbool = Common.False;
_tabvit = new double[(int) (2)][(int) (2)];
_tabouv = new double[(int) (2)];
// _detabc writes two coefficients of each slot and _detabc1 all three.
_tababc = new double[(int) (3)][(int) (2)][];
{
int d0 = _tababc.length;
int d1 = (int) (2);
int d2 = (int) (3);
for (int i0 = 0;i0 < d0;i0++) {
_tababc[i0] = new double[d1][];
for (int i1 = 0;i1 < d1;i1++) {
_tababc[i0][i1] = new double[d2];
}
}
}
;
_ndiso = 0;
_ndvit = 0;
_ndouv = 0;
_c1 = 0;
_c2 = 0;
_txts0 = 0;
_isoprior = 0;
_vitprior = 0;
_ouvprior = 0;
_ft = 0;
// one foot in metres
_ft = 1*0.3048;
_ndisopr = 0;
_ndvitpr = 0;
_ndouvpr = 0;
_ndiso1 = 0;
_ndvit1 = 0;
_ndouv1 = 0;
_isoprior1 = 0;
_vitprior1 = 0;
_ouvprior1 = 0;
_isoreg1 = 0;
_vitreg1 = 0;
_ouvreg1 = 0;
_heightxt = (float) (0);
return "";
}
/**
 * Pins the setting whose chooser was last opened at priority 10 and unpins the other two, then
 * runs _optimreg1; when _indtch is empty the priorities already set are kept.
 */
public static String  _prop() throws Exception{
if ((_indtch).equals("v")) { 
_vitprior1 = 10;
_ouvprior1 = 0;
_isoprior1 = 0;
 };
if ((_indtch).equals("o")) { 
_vitprior1 = 0;
_ouvprior1 = 10;
_isoprior1 = 0;
 };
if ((_indtch).equals("i")) { 
_vitprior1 = 0;
_ouvprior1 = 0;
_isoprior1 = 10;
 };
// A positive _lumchx keeps the divisions in _optimreg1 away from zero.
if (_lumchx>0) { 
_optimreg1();
 };
return "";
}
/**
 * Hides every pick list, the chooser and the entry field, so a handler that opens one first closes
 * the others.
 */
public static String  _razlv() throws Exception{
mostCurrent._lvdist.setVisible(Common.False);
mostCurrent._lvvit.setVisible(Common.False);
mostCurrent._lvomin.setVisible(Common.False);
mostCurrent._lvomax.setVisible(Common.False);
mostCurrent._lviso.setVisible(Common.False);
mostCurrent._lvcap.setVisible(Common.False);
mostCurrent._lvscene.setVisible(Common.False);
mostCurrent._lvlumie.setVisible(Common.False);
mostCurrent._pnlchx.setVisible(Common.False);
mostCurrent._edtxtent.setVisible(Common.False);
return "";
}
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	ActivityWrapper _activity;
    public static BA processBA;
    public BA activityBA;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only builds an empty layout and polls for its size; activity_create runs later from
        // afterFirstLayout once the layout has a width.
        mostCurrent = this;
        processBA = new BA(this.getApplicationContext(), main.class);
        layout = new BALayout(this);
        setContentView(layout);
        _activity = new ActivityWrapper(layout);
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    /**
     * Runs once the layout is measured: process statics, then this instance's wrappers, then
     * activity_create with isFirst true only for the first instance in the process, then a resume.
     */
    private void afterFirstLayout() {
        activityBA = new BA(this, main.class);
        initializeProcessGlobals();
        try {
            _globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(_activity, true, "activity_create", false, isFirst);
        isFirst = false;
        new ResumeMessage(this).run();
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // A resume before the first layout does nothing, since afterFirstLayout runs its own
        // resume.
        if (activityBA != null)
            BA.handler.post(new ResumeMessage(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before the first layout has nothing to report.
        if (activityBA == null)
            return;
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Only an activity_keypress sub takes the keys; without one the back key leaves as usual.
        if (processBA.subExists("activity_keypress")) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = keyCode;
            BA.handler.post(hk);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_resume later on the handler; the weak reference and the mostCurrent check
     * drop a message whose activity has been replaced.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * When activity_keypress returns false the back key finishes the activity; a true or
		 * missing result counts as handled.
		 */
		public boolean runDirectly(int keyCode) {
			boolean handled = false;
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res != null && !res) {
				if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
					finish();
					handled = true;
				}
			} else {
				handled = true;
			}
			return handled;
		}
	}

    /**
     * Routes a menu item tap to the sub named eventName_click, passing the item title as sender.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

    // Polls until the layout has a size, then fixes it and runs the first-layout handler once.
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout to its measured size before activity_create adds the views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

// Fills the ISO, aperture and speed weight lists for the chosen scene, smaller sensors overriding the defaults.
public static String  _tabpond() throws Exception{
// Positions outside 0 to 5 match no branch and leave the three lists as they were. _indcap is cut
// to an int index into _lstcap, so 2.7 reads entry 2. That index must exist and mostCurrent must
// be set, or the lookup throws. In every branch each list gets exactly four doubles.
if (_scpos==0) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.5,27,1.7,2.8}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,73,1.6,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3.5,75,1.5,4.2}));
// The three sensor checks run in turn and each one re-initializes all three lists, so the
// smallest threshold that matches wins. A diagonal of 9 passes both the <20 and <10 checks and
// keeps the <10 values. A diagonal of 20 or more keeps the defaults set just above.
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,22,1.75,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,78,1.65,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,75,1.5,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,20,1.75,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,80,1.7,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,75,1.5,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,18,1.8,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,82,1.75,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,75,1.5,4.0}));
 };
 };
// Scenes 1 to 4 put the aperture node at 20 percent, so _optimreg starts the aperture a fifth of
// the way from the floor toward _indouvmaxi, and speed nodes of 60 to 93 start the time near the
// fast end.
if (_scpos==1) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,27,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,70,1.5,5}));
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,22,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,70,1.5,5.5}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,20,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,65,1.5,5}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<8) { 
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
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,22,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,75,1.5,6}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,20,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,70,1.5,5}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<8) { 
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
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,22,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,87,2.6,5.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,20,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,85,2.55,5.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,18,2.2,4.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,83,2.4,4.0}));
 };
 };
// Scene 4 sets the speed node at 88 to 93 percent, the fastest start among the scenes.
if (_scpos==4) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,27,2.1,3.5}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,93,2.8,3.8}));
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,22,2.1,3.5}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3,20,2,6}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{5,92,2.8,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,20,2.1,3.5}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,88,2.8,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2,18,2.1,3.5}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3,20,2,5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,90,3,4.0}));
 };
 };
// Scene 5 reuses scene 0's large-sensor ISO and speed weights but uses an aperture node of 20 to
// 27 instead of 73 to 82.
if (_scpos==5) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.5,27,1.7,2.8}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,27,1.6,3.5}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{3.5,75,1.5,4.2}));
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<20) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,22,1.8,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,25,1.7,2.8}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,65,1.5,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<10) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,20,1.8,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,23,1.7,3.0}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,70,1.5,4.0}));
 };
if ((double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_indcap))))<8) { 
mostCurrent._lstpondpayiso.Initialize();
mostCurrent._lstpondpayiso.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{1.6,18,1.8,3.0}));
mostCurrent._lstpondpayouv.Initialize();
mostCurrent._lstpondpayouv.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{2.5,20,1.7,3.0}));
mostCurrent._lstpondpayvit.Initialize();
mostCurrent._lstpondpayvit.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new double[]{4,75,1.5,4.0}));
 };
 };
return "";
}
/**
 * Clears and focuses the entry field and opens the soft keyboard for it.
 */
public static String  _voirclvx() throws Exception{
mostCurrent._edtxtent.setText("");
mostCurrent._edtxtent.RequestFocus();
mostCurrent._ime.ShowKeyboard(mostCurrent._edtxtent.getObject());
return "";
}
}
