package came.apn;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;

	public static int _lx=0;
	public static int _ly=0;
	public static int _lx4=0;
	public static int _lx3=0;
	public static int _ly2=0;
	public static int _ly3=0;
	public static int _i=0;
	public static int _txts=0;
	public static int _indvit=0;
	public static int _cste3=0;
	public static int _cste4=0;
	public static int _indiso=0;
	public static int _indouv1=0;
	public static int _distregft=0;
	public static double _scal=0;
	public static double _i1=0;
	public static double _focmax=0;
	public static double _focmin=0;
	public static double _ouvminapn=0;
	public static double _ouvmaxapn=0;
	public static double _diagcap=0;
	public static double _isoapn=0;
	public static double _vmax=0;
	public static double _ouvmaxiapn=0;
	public static String _varbtn="";
	public static String _valent="";
	public static String _varitem="";
	public static String _varreg="";
	public static String _vitaff="";
	public static String _varscen="";
	public static String _txxt="";
	public static double _hlv=0;
	public static double _tlv=0;
	public static double _ctx=0;
	public static double _lumchx=0;
	public static double _vlum=0;
	public static double _isolum=0;
	public static double _alum=0;
	public static double _lumapn=0;
	public static double _cste2=0;
	public static double _ouvmaxtab=0;
	public static double _indouvmax=0;
	public static String _lblcolor0="";
	public static String _lblcolor1="";
	public static String _sdiag="";
	public static String _indtch="";
	public static String[] _lvcaps=null;
	public static int _scenv=0;
	public static int _lumv=0;
	public static int _scpos=0;
	public static int _lupos=0;
	public static int _focmineq=0;
	public static int _focmaxeq=0;
	public static double _lumreg=0;
	public static double _focreg=0;
	public static double _focregeq=0;
	public static double _ouvreg=0;
	public static double _distreg=0;
	public static double _vitreg=0;
	public static double _isoreg=0;
	public static double _ouvregf=0;
	public static double _indisoreg=0;
	public static double _indouvreg=0;
	public static double _indvitreg=0;
	public static double _indouvmin=0;
	public static double _indisomax=0;
	public static double _indvmax=0;
	public static double _indvmin=0;
	public static double _indouvmaxi=0;
	public static int[][] _tabscenlum=null;
	public static double _rapequ=0;
	public static double _cstdbl1=0;
	public static double _ouvmax=0;
	public static double _vmin=0;
	public static boolean _regbool=false;
	public static double[][] _tabvit=null;
	public static double[] _tabouv=null;
	public static double[][][] _tababc=null;
	public static double _ndiso=0;
	public static double _ndvit=0;
	public static double _ndouv=0;
	public static double _c1=0;
	public static double _c2=0;
	public static double _txts0=0;
	public static double _isoprior=0;
	public static double _vitprior=0;
	public static double _ouvprior=0;
	public static double _ft=0;
	public static int _ndisopr=0;
	public static int _ndvitpr=0;
	public static int _ndouvpr=0;
	public static int _ndiso1=0;
	public static int _ndvit1=0;
	public static int _ndouv1=0;
	public static double _isoprior1=0;
	public static double _vitprior1=0;
	public static double _ouvprior1=0;
	public static double _isoreg1=0;
	public static double _vitreg1=0;
	public static double _ouvreg1=0;
	public static float _heightxt=0;

/**
 * Starts from the current indices _indiso, _ndvit and _ndouv and steps copies in the *1 fields
 * until the exposure ratio falls in 0.75..1.25. Only those copies change; the originals are left
 * as they were.
 */
public static String _optimreg1() throws Exception{
int _done = 0;
int _nbiso = mostCurrent._lstgiso.getSize();
int _nv = (int) (_cste2);
int _ndo = _cste3;
_ndiso1 = _indiso;
_ndvit1 = (int) (_ndvit);
_ndouv1 = (int) (_ndouv);
_isoreg1 = (double)(BA.ObjectToNumber(mostCurrent._lstgiso.Get(_ndiso1)));
_vitreg1 = _tabvit[(int) (1)][_ndvit1];
_ouvreg1 = (double)(BA.ObjectToNumber(mostCurrent._lstgouv.Get(_ndouv1)));
// exposure ratio of the current settings against the chosen light level
double _v = ((35.01408748021697*_ouvreg1*_ouvreg1)/(_isoreg1*_vitreg1))/_lumchx;
// too much light: step the setting with the lowest priority until the ratio is acceptable
if (_v<0.75) { 
// Ends only when the ratio rises above 0.75 or all three priorities reach 10. A ratio of exactly
// 0.75 keeps it stepping.
while (_done!=1) { 
_calcprior1();
int _indprio;
double _minprior;
// On a tie between ISO and speed, speed is stepped. Aperture is stepped only when its priority is
// strictly the lowest.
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
// The ISO index stops at 0. The ISO priority is pinned to 10 only when the list value there is
// exactly 100.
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
// The speed index is capped at _nv. Once the time reaches 1/_vmax, it is clamped to that value and
// speed counts as exhausted.
_ndvit1 = (int) (_ndvit1+1);
if (_ndvit1>_nv) { 
_ndvit1 = _nv;
};
_vitreg1 = (_tabvit[(int) (1)][_ndvit1]);
if (_vitreg1<=1/_vmax) { 
_vitreg1 = 1/_vmax;
_vitprior1 = 10;
};
_i = _i;
 break; }
case 3: {
// The aperture index is capped at _ndo. A value at or past _ouvmaxiapn is clamped to it and marks
// aperture exhausted.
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
// Tests the ratio left by the first loop, so a step there that overshoots past 1.25 is corrected
// here.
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
// priority is pinned when the value equals _isoapn.
if (_ndiso1>_nbiso) { 
_ndiso1 = _nbiso;
};
_isoreg1 = (double)(BA.ObjectToNumber(mostCurrent._lstgiso.Get(_ndiso1)));
if (_isoreg1==_isoapn) { 
_isoprior1 = 10;
};
 break; }
case 2: {
_ndvit1 = (int) (_ndvit1-1);
if (_ndvit1<0) { 
_ndvit1 = (int) (0);
};
_vitreg1 = (_tabvit[(int) (1)][_ndvit1]);
// Speed is marked exhausted once the time exceeds _vmin, but the stepped value is kept.
if (_vitreg1>_vmin) { 
_vitprior1 = 10;
};
 break; }
case 3: {
_ndouv1 = (int) (_ndouv1-1);
if (_ndouv1<_indouvmin) { 
_ndouv1 = (int) (_indouvmin);
};
_ouvreg1 = (_tabouv[_ndouv1]);
// The aperture floor is index _indouvmin. Below _ouvregf the value is replaced by _ouvminapn.
if (_ouvreg1<_ouvregf) { 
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
_dbeloign = (_distreg)/((1+(_ouvreg*0.000025*(_distreg-_dbreg1))/(_dbreg1*_dbreg1)));
// When the subtracted term reaches 1, the result is infinite or negative. The check below then
// moves the right edge to _lx and hides its label.
_dbproche = (_distreg)/((1-(0.000025*_ouvreg*(_distreg-_dbreg1))/(_dbreg1*_dbreg1)));
_dbl1 = Common.Round2(_dbeloign,1);
_dbr1 = Common.Round2(_dbproche,1);
// positions on the schematic scale
_li = (int) (((3*Common.Power(_dbl1,(1.0/4)))-2)*_lx/10);
// Scale examples: 1 m maps to _lx/10, 16 m to 0.4*_lx and 200 m to about 0.93*_lx. Distances under
// about 0.2 m give negative positions.
_ld = (int) (((3*Common.Power(_dbr1,(1.0/4)))-2)*_lx/10);
if (_dbr1<0 || _dbr1>200) { 
_ld = _lx;
 };
// Three bands: before the near limit, between the limits, and beyond. A null source rect stretches
// each whole bitmap into its band.
mostCurrent._rectg.Initialize((int) (0),(int) (0),_li,_ly3);
mostCurrent._rectc.Initialize(_li,(int) (0),_ld,_ly3);
mostCurrent._rectd.Initialize(_ld,(int) (0),_lx,_ly3);
mostCurrent._cnvpdc.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpg.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(mostCurrent._rectg.getObject()));
mostCurrent._cnvpdc.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpc.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(mostCurrent._rectc.getObject()));
mostCurrent._cnvpdc.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpd.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(mostCurrent._rectd.getObject()));
mostCurrent._cnvpdc.DrawText(mostCurrent.activityBA,"DEPTH OF FIELD",(float) (_lx/4.0),(float) (_ly3/2.0),Common.Typeface.SERIF,(float) (_txts/1.3),Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// Labels are in feet: metres divided by 0.3048, rounded to one decimal.
mostCurrent._cnvpdc.DrawText(mostCurrent.activityBA,BA.NumberToString(Common.Round2(_dbl1/0.3048,(int) (1)))+" ft",(float) (_li),(float) (_ly2/4.0),Common.Typeface.DEFAULT_BOLD,(float) (_txts/1.5),Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
if (_dbr1>0 && _dbr1<200) { 
mostCurrent._cnvpdc.DrawText(mostCurrent.activityBA,BA.NumberToString(Common.Round2(_dbr1/0.3048,(int) (1)))+" ft",(float) (_ld),(float) (1.5*_ly2-10),Common.Typeface.DEFAULT_BOLD,(float) (_txts/1.5),Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
return "";
}
/**
 * Finds the list index of each device limit by exact double equality; an unmatched value leaves
 * its index unchanged. Each loop stops early by setting the shared static _i to its bound, so _i
 * is changed after the call.
 */
public static String  _plageindices() throws Exception{
{
final int step2 = 1;
final int limit2 = mostCurrent._lstgiso.getSize();
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
if (_isoapn==(double)(BA.ObjectToNumber(mostCurrent._lstgiso.Get(_i)))) { 
_indisomax = _i;
_i = (int) (mostCurrent._lstgiso.getSize());
};
 }
};
{
final int step6 = 1;
final int limit6 = (int) (_cste2-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))  ) {
// Speed limits are matched in row 0 of _tabvit, while _optimreg1 reads times from row 1.
if (_vmin==_tabvit[(int) (0)][_i]) { 
_indvmin = _i;
_i = (int) (_cste2-1);
};
 }
};
{
final int step13 = 1;
final int limit13 = (int) (_cste2-1);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13))  ) {
if (_vmax==_tabvit[(int) (0)][_i]) { 
_indvmax = _i;
_i = (int) (_cste2-1);
};
 }
};
{
final int step19 = 1;
final int limit19 = (int) (_cste3-1);
for (_i = (int) (0) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19))  ) {
if (_ouvminapn==(double)(BA.ObjectToNumber(mostCurrent._lstgouv.Get(_i)))) { 
_indouvmin = _i;
_i = (int) (_cste3-1);
};
 }
};
{
final int step26 = 1;
final int limit26 = (int) (_cste3-1);
for (_i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26))  ) {
if (_ouvmaxapn==(double)(BA.ObjectToNumber(mostCurrent._lstgouv.Get(_i)))) { 
_indouvmax = _i;
_i = (int) (_cste3-1);
};
 }
};
{
final int step33 = 1;
final int limit33 = (int) (_cste3-1);
for (_i = (int) (0) ; (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i = ((int)(0 + _i + step33))  ) {
if (_ouvmaxiapn==(double)(BA.ObjectToNumber(mostCurrent._lstgouv.Get(_i)))) { 
_indouvmaxi = _i;
_i = (int) (_cste3-1);
};
 }
};
return "";
}
/**
 * Resets every static field. State is static, so it is shared by all instances of the activity.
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
_cste3 = 0;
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
_diagcap = 0;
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
_cste2 = 0;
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
_tabscenlum = new int[(int) (7)][(int) (20)];
_rapequ = 0;
_cstdbl1 = 0;
_ouvmax = 0;
_vmin = 0;
_regbool = Common.False;
_regbool = Common.False;
_tabvit = new double[(int) (2)][(int) (2)];
_tabouv = new double[(int) (2)];
_tababc = new double[(int) (3)][(int) (2)][];
{
// Fills _tababc as 3 x 2 x 3; only the first dimension was allocated above.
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
 * "v", "o" or "i" gives that setting priority 10 and the others 0; any other value keeps the
 * previous priorities. The _lumchx > 0 test keeps the ratio from dividing by zero.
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
if (_lumchx>0) { 
_optimreg1();
 };
return "";
}
/**
 * Hides every selection list, the choice panel and the entry field.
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
}
