package came.apn;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * All state lives in static fields. Views are reached through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
public static int _i = 0;
public static int _cste3 = 0;
public static int _distregft = 0;
public static double _focmax = 0;
public static double _focmin = 0;
public static double _ouvminapn = 0;
public static double _ouvmaxapn = 0;
public static double _diagcap = 0;
public static double _isoapn = 0;
public static double _vmax = 0;
public static double _ouvmaxiapn = 0;
public static String _vitaff = "";
public static double _lumchx = 0;
public static double _cste2 = 0;
public static String _indtch = "";
public static String[] _lvcaps = null;
public static int _scpos = 0;
public static int _focmineq = 0;
public static int _focmaxeq = 0;
public static double _focreg = 0;
public static double _ouvreg = 0;
public static double _distreg = 0;
public static double _isoreg = 0;
public static double _ouvregf = 0;
public static double _indouvmin = 0;
public static double _indisomax = 0;
public static double _indvmax = 0;
public static double _indvmin = 0;
public static double _indouvmaxi = 0;
public static double _rapequ = 0;
public static double _ouvmax = 0;
public static double _vmin = 0;
public static double[][] _tabvit = null;
public static double[] _tabouv = null;
public static double[][][] _tababc = null;
public static double _ndiso = 0;
public static double _ndvit = 0;
public static double _ndouv = 0;
public static double _isoprior = 0;
public static double _vitprior = 0;
public static double _ouvprior = 0;
public static double _ft = 0;
public static int _ndisopr = 0;
public static int _ndvitpr = 0;
public static int _ndouvpr = 0;
public static int _ndiso1 = 0;
public static int _ndvit1 = 0;
public static int _ndouv1 = 0;
public static double _isoprior1 = 0;
public static double _vitprior1 = 0;
public static double _ouvprior1 = 0;
public static double _ouvreg1 = 0;
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Puts every setting label back to its "off" image and zero text.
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
public static String  _afflblreg() throws Exception{
// The distance is converted by dividing by ft and rounding, so 100 with ft 0.3048 gives 328 ft.
_distregft = (int) (anywheresoftware.b4a.keywords.Common.Round(_distreg/(double)_ft));
mostCurrent._lbldistchx.setText(BA.ObjectToCharSequence(BA.NumberToString(_distregft)+" ft"));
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
public static String  _apnenreg_click() throws Exception{
List _list1 = null;
if (File.Exists(File.getDirDefaultExternal(),"DataApn.txt")) { 
File.Delete(File.getDirDefaultExternal(),"DataApn.txt");
}
if (_ouvmaxapn>10) { 
_ouvmaxapn = (double) (10);
Common.ToastMessageShow("Modification focal length maxi",Common.False);
}
if (_focmax<_focmin) { 
_focmax = _focmin;
Common.ToastMessageShow("Modification focal length maxi",Common.False);
}
if (_ouvminapn>_ouvmaxapn) { 
_ouvmaxapn = _ouvminapn;
Common.ToastMessageShow("Modification aperture at focal length maxi",Common.False);
}
// For a fixed focal length the two apertures are made equal. calcouvmax then skips the
// interpolation, which would divide by focmax-focmin.
if (_focmax==_focmin) { 
_ouvmaxapn = _ouvminapn;
}
// Runs before saving so that rapequ and the derived limits match the corrected values.
_apntxtlbl();
_list1 = new List();
_list1.Initialize();
// The order of this list is the layout of the saved file.
_list1.Add((Object)(_focmax));
_list1.Add((Object)(_focmin));
_list1.Add((Object)(_ouvminapn));
_list1.Add((Object)(_ouvmaxapn));
_list1.Add((Object)(_diagcap));
_list1.Add((Object)(_isoapn));
_list1.Add((Object)(_vmax));
File.WriteList(File.getDirDefaultExternal(),"DataApn.txt",_list1);
_affichleslblreg();
_razlv();
Common.ToastMessageShow("Ok Enregistrement Apn",Common.False);
return "";
}
/**
 * A long click drops the saved camera and reloads the defaults.
 */
public static String  _apnenreg_longclick() throws Exception{
if (File.Exists(File.getDirDefaultExternal(),"DataApn.txt")) { 
File.Delete(File.getDirDefaultExternal(),"DataApn.txt");
}
_initdataapn();
return "";
}
public static String  _apntxtlbl() throws Exception{
// Ratio of 43.3 to the sensor diagonal. With a diagonal of 28.87 it is 1.4998, so an 18 mm focal
// length shows as 26 mm, because the cast truncates.
_rapequ = 43.3/(double)(BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))));
mostCurrent._lblouvmin.setText(BA.ObjectToCharSequence("f/"+BA.NumberToString(_ouvminapn)+" at mini"+anywheresoftware.b4a.keywords.Common.CRLF+" focal length"));
mostCurrent._lblouvmax.setText(BA.ObjectToCharSequence("f/"+BA.NumberToString(_ouvmaxapn)+" at maxi"+anywheresoftware.b4a.keywords.Common.CRLF+" focal length"));
mostCurrent._lblcapn.setText(BA.ObjectToCharSequence("Sensor "+_lvcaps[(int) (_diagcap)]));
_focmineq = (int) (_rapequ*_focmin);
_focmaxeq = (int) (_rapequ*_focmax);
mostCurrent._lblfmin.setText(BA.ObjectToCharSequence("f min Eq="+BA.NumberToString(_focmineq)+" mm"+anywheresoftware.b4a.keywords.Common.CRLF+"(f min="+BA.NumberToString(_focmin)+" mm)"));
mostCurrent._lblfmax.setText(BA.ObjectToCharSequence("f max Eq="+BA.NumberToString(_focmaxeq)+" mm"+anywheresoftware.b4a.keywords.Common.CRLF+"(f max="+BA.NumberToString(_focmax)+" mm)"));
mostCurrent._lblvmax.setText(BA.ObjectToCharSequence("Maxi Speed="+anywheresoftware.b4a.keywords.Common.CRLF+"1/"+BA.NumberToString(_vmax)+" sec"));
mostCurrent._lblisomax.setText(BA.ObjectToCharSequence("Maxi Iso="+anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_isoapn)));
_ouvregf = _ouvminapn;
_ouvmaxiapn = 32;
_vmin = 30;
// smaller sensors: smaller maximum aperture number and slowest speed
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap)))<30) { 
_ouvmaxiapn = 22;};
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap)))<20) { 
_ouvmaxiapn = 14;};
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap)))<10) { 
_ouvmaxiapn = 11;
_vmin = 5;};
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap)))<8) { 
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
public static String  _calcouvmax() throws Exception{
int _j = 0;
double _slope = 0;
double _intercept = 0;
_ouvmax = _ouvmaxapn;
// variable aperture zoom: interpolate, then snap to the nearest value of tabouv
if (_ouvmaxapn>_ouvminapn) { 
// Example: f/3.5 at 18 mm and f/5.6 at 55 mm give slope 2.1/37 = 0.0568 and intercept 2.478, so at
// 35 mm ouvmax is 4.465 before the snap. The divisor is never zero here, because saving forces
// equal apertures when the focal lengths are equal.
_slope = (_ouvmaxapn-_ouvminapn)/(double)(_focmax-_focmin);
_intercept = _ouvminapn-_focmin*_slope;
_ouvmax = _slope*_focreg+_intercept;
{
final int limit = (int) (_cste3-2);
_i = 0;
// This finds the first entry above ouvmax and ends the loop by pushing _i past limit. That relies
// on tabouv rising. The snap below needs j of at least 1, so the interpolated value must exceed
// tabouv[0] and be exceeded by an entry up to index cste3-2.
for (;_i <= limit;_i = _i + 1) {
if (_tabouv[_i]>_ouvmax) { 
_j = _i;
_i = _cste3-2;}
}
};
// On an exact tie the lower entry, j-1, is kept.
if ((_tabouv[_j]-_ouvmax)<(_ouvmax-_tabouv[_j-1])) { 
_ouvmax = _tabouv[_j];
 }else {
_j = _j-1;
_ouvmax = _tabouv[_j];
 };
_indouvmin = (double) (_j);
 };
// The chosen aperture is never wider than the lens allows at this focal length.
if (_ouvreg<_ouvmax) { 
_ouvreg = _ouvmax;};
// On small sensors the aperture is fixed at the lens value, so its index range collapses to a
// single index.
if ((int) (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap))))<8) { 
_ouvmaxiapn = _ouvmax;
// used by calcprior
_ndouv = (int) (_indouvmin);
_indouvmaxi = (int) (_indouvmin);};
_ouvregf = _ouvreg;
mostCurrent._lblouvchx.setText(BA.ObjectToCharSequence("f/"+BA.NumberToString(_ouvreg)));
return "";
}
public static String  _calcprior() throws Exception{
double _isopct = 0;
double _vitpct = 0;
double _ouvpct = 0;
mostCurrent._lstgiso.getSize();
// each priority is computed once, from the index position in percent and the two segments of tababc
if (_isoprior<10) { 
_isopct = anywheresoftware.b4a.keywords.Common.Round((_ndiso/_indisomax)*100);
if (_isopct<_ndisopr) { 
_isoprior = _isopct*_tababc[(int) (0)][(int) (0)][(int) (0)]+_tababc[(int) (0)][(int) (0)][(int) (1)];
 }else {
_isoprior = _isopct*_tababc[(int) (0)][(int) (1)][(int) (0)]+_tababc[(int) (0)][(int) (1)][(int) (1)];
 }; };
if (_vitprior<10) { 
_vitpct = anywheresoftware.b4a.keywords.Common.Round(((_ndvit-_indvmin)/(double)(_indvmax-_indvmin))*100);
if (_vitpct<_ndvitpr) { 
_vitprior = _vitpct*_tababc[(int) (1)][(int) (0)][(int) (0)]+_tababc[(int) (1)][(int) (0)][(int) (1)];
 }else {
_vitprior = _vitpct*_tababc[(int) (1)][(int) (1)][(int) (0)]+_tababc[(int) (1)][(int) (1)][(int) (1)];
 }; };
// For these sensors calcouvmax sets indouvmaxi equal to indouvmin, so the aperture percentage
// below would divide by zero. Setting the priority to 10 skips it.
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap)))<8) { 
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
 * This mirrors calcprior for the second set of indices and priorities. On small sensors it also
 * copies ouvreg into ouvreg1.
 */
public static String  _calcprior1() throws Exception{
double _isopct = 0;
double _vitpct = 0;
double _ouvpct = 0;
mostCurrent._lstgiso.getSize();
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
if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) (_diagcap)))<8) { 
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
public static String  _calculreg() throws Exception{
_ouvprior = 0;
_isoprior = 0;
_vitprior = 0;
_vitprior1 = 0;
_ouvprior1 = 0;
_isoprior1 = 0;
_indtch = "";
mostCurrent._lblreglumchx.setText(BA.ObjectToCharSequence("Lum="+BA.NumberToString(_lumchx)+anywheresoftware.b4a.keywords.Common.CRLF+" cd/m2"));
// default distance and focal length for each scene
if (_scpos==0) { 
_tabpond();
_distreg = 100;
_focreg = _focmin;};
if (_scpos==1) { 
_tabpond();
_distreg = 2;
// This turns a target equivalent focal length into a real one, clamped to the lens range. With
// rapequ 1.5, 50/1.5 = 33.3 rounds to 33 mm. Any scpos outside 0 to 5 keeps the previous distance
// and focal length and skips tabpond.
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
// The order matters: calcouvmax needs the scene focal length and the index ranges, and the labels
// are filled from the optimised values.
_plageindices();
_calcouvmax();
_optimreg();
_afflblreg();
return "";
}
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
}
