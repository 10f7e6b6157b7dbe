package came.apn;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static int _lx = 0;
	public static int _ly = 0;
	public static int _lx4 = 0;
	public static int _ly2 = 0;
	public static int _ly3 = 0;
	/**
	 * Shared loop counter used by every init method, so none of those loops may call another
	 * method that also loops on _i.
	 */
	public static int _i = 0;
	public static int _txts = 0;
	/**
	 * Kept as a double so the distance loops can step by 2.5 and hold 7.5.
	 */
	public static double _i1 = 0;
	public static double _diagcap = 0;
	public static double _isoapn = 0;
	public static double _ctx = 0;
	public static double _lumchx = 0;
	public static double _vlum = 0;
	public static double _isolum = 0;
	public static double _alum = 0;
	/**
	 * Display names for the sensor list; position i here must match position i in _lstcap.
	 */
	public static String[] _lvcaps = null;
	public static int _scpos = 0;
	public static int[][] _tabscenlum = null;
	public static boolean _regbool = false;
	/**
	 * Puts every setting label back on its normal image. Caption cells use _reglblon, choice cells
	 * mostly use _regon.
	 */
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
public static String _lum_click() throws Exception{
mostCurrent._vlu.setVisible(anywheresoftware.b4a.keywords.Common.True);
// These positions must exist in the lists filled by _lvginit. Speed position 25 falls in the
// fractional range.
mostCurrent._lvgouv.SetSelection(10);
mostCurrent._lvgvit.SetSelection(25);
mostCurrent._lvgiso.SetSelection(4);
return "";
}
public static String _lvcapinit() throws Exception{
_lvcaps = new String[]{"Leica S2 45*30 mm","Full Frame  24*36 mm","APS-H 27.9*18.6mm","APS-C  24*16 mm","APS-C  23.7*15.7 mm","APS-C  22.3*14.9 mm","APS-C  20.7*13.8 mm","4/3  17.3*13 mm","1.5 18.7*14 mm","1 inch 13.2*8.8 mm","2/3 8.8*6.6 mm","1/1.6 8*6 mm","1/1.7  7.6*5.7 mm","1/1.8  7.18*5.32 mm","1/2  6.4*4.8 mm","1/2.3  6.16*4.62 mm","1/2.35  5.8*4.27 mm","1/2.5  5.76*4.29 mm"};
// sensor diagonals in mm, in the same order as the names above
mostCurrent._lstcap.Add(54);
// Each diagonal is the root of the sum of the squared sides, e.g. Full Frame sqrt(24² + 36²) =
// sqrt(1872) ≈ 43.3.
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
// The list spans eight rows of height _ly2 across the _lx4 width, with a 2 px inset on every side.
mostCurrent._activity.AddView(mostCurrent._lvcap.getObject(),2,2,_lx4-4,_ly2*8-4);
return "";
}
public static String _lvcp_itemclick(int _position,Object _value) throws Exception{
// Stores the list position, not a diagonal in mm; the diagonal is _lstcap at this index.
_diagcap = _position;
mostCurrent._lblcapn.setTextSize((float) (_txts*_ctx));
mostCurrent._lblcapn.setText("Sensor "+BA.ObjectToString(_value));
mostCurrent._lvcap.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcapn.SetBackgroundImage(mostCurrent._dtaon.getObject());
return "";
}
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
// 2.5 and 5 are exact in binary, so these loops reach their limits exactly and include 10 and 30.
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
// The list by now holds 14 distances: 1–4, 5, 7.5, 10, 15–30 in steps of 5, and 40–60 in steps of
// 10.
final int limit9 = mostCurrent._lstd.getSize()-1;
_i = 0 ;
for (;_i <=limit9 ;_i = _i + step9 ) {
mostCurrent._lvdist.AddSingleLine("Distance="+BA.ObjectToString(mostCurrent._lstd.Get(_i))+" m");
 }
};
mostCurrent._activity.AddView(mostCurrent._lvdist.getObject(),2,2,_lx4-4,_ly2*8-4);
return "";
}
public static String _lvgi_itemclick(int _position,Object _value) throws Exception{
// The number comes from _lstgiso at the clicked position, not from the displayed text.
_isolum = BA.ObjectToNumber(mostCurrent._lstgiso.Get(_position));
mostCurrent._lblia.setText("Iso="+BA.NumberToString(_isolum));
return "";
}
/**
 * Builds the luminance panel _vlu: header labels, the three scrolling lists, the chosen-value
 * labels, and the OK and Return buttons.
 */
public static String _lvginit() throws Exception{
mostCurrent._lblv.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblv.setColor(-32768);
mostCurrent._lblv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblv.setTextSize((float) (_txts*_ctx));
mostCurrent._lblv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblv.setText("Speed sec");
// Three equal columns of width _lx/3, each inset by 2 px, hold speed, ISO and aperture. The header
// row is _ly2 high.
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
// The chosen-value row sits just above the luminance row. The luminance row sits just above the
// bottom button row of height _ly3.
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
// The list fills the space between the header row and the chosen-value row, keeping a 4 px gap to
// each.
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
public static String _lvgo_itemclick(int _position,Object _value) throws Exception{
_alum = BA.ObjectToNumber(mostCurrent._lstgouv.Get(_position));
mostCurrent._lbloa.setText("Aper="+BA.NumberToString(_alum));
return "";
}
public static String _lvgv_itemclick(int _position,Object _value) throws Exception{
// The raw list value goes into the label; _vlum holds the exposure time in seconds.
double _speed = BA.ObjectToNumber(mostCurrent._lstgvit.Get(_position));
_vlum = _speed;
mostCurrent._lblva.setText("S="+BA.NumberToString(_speed)+" sec");
// from index 20 on the list holds the denominator of a fraction of a second
if (_position>19) { 
// A stored 250 at a position past 19 gives _vlum = 1/250 = 0.004 s.
_vlum = 1.0/_speed;
mostCurrent._lblva.setText("S=1/"+BA.NumberToString(_speed)+" sec");
 };
return "";
}
public static String _lviso_itemclick(int _position,Object _value) throws Exception{
// The number is read from _lstiso, while the label shows the clicked text as given.
_isoapn = BA.ObjectToNumber(mostCurrent._lstiso.Get(_position));
mostCurrent._lblisomax.setTextSize((float) (_txts*_ctx));
mostCurrent._lblisomax.setText(_value);
mostCurrent._lviso.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblisomax.setColor(-8388480);
return "";
}
/**
 * ISO ceilings in ascending order. The clicked position indexes this list.
 */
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
// Labels are reset to their normal images before the recalculation runs.
_leslblvfonce();
_calculreg();
// Set only after a successful calculation, so it stays false until an allowed entry is picked.
_regbool = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
}
