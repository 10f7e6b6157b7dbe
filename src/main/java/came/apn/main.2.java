package came.apn;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.util.Arrays;

/**
 * Event handlers here are static and reach views and lists through mostCurrent, so they need
 * mostCurrent set and _globals already run. The static fields are shared by every handler.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
    private static boolean processGlobalsRun = false;
    public static int _i = 0;
    public static int _cste3 = 0;
    public static double _focmax = 0.0;
    public static double _focmin = 0.0;
    public static double _diagcap = 0.0;
    public static String _varbtn = "";
    public static String _valent = "";
    public static double _cste2 = 0.0;
    /**
     * Indexed as [0 sensitivity, 1 speed, 2 aperture][0 left of node, 1 right of node][a, b, c].
     * It must already be at least 3 x 2 x 3 before _detabc1 writes into it.
     */
    public static double[][][] _tababc = null;
    public static double _ndiso = 0.0;
    public static double _ndvit = 0.0;
    public static double _ndouv = 0.0;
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

// Each weighting list holds: value at 0, node position, value at the node, value at 100.
// Two parabolas (left and right of the node) meeting at the node are stored as a, b, c.
public static String  _detabc1() throws Exception{
mostCurrent._lstgiso.getSize();
int constant2 = (int) _cste2;
int constant3 = _cste3;
// Each weighting list needs at least four entries, since Get(0) to Get(3) are read. The nodes are
// kept in statics as the split point: x below the node uses the left curve, anything else uses the
// right. Both curves give peak at the node, so the choice there does not matter.
_ndiso = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(1));
_ndvit = BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get(1));
_ndouv = BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get(1));
double isoStart = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(0));
double isoNode = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(1));
double isoPeak = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(2));
double isoEnd = BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get(3));
// Both parabolas have their vertex at the node, so y = a(x - node)^2 + peak. Left: start=0,
// node=50, peak=1 gives a = -1/2500 = -0.0004. A node of 0 divides by zero, which makes a infinite
// or NaN rather than throwing.
double isoLeftA = (isoStart - isoPeak) / (isoNode * isoNode);
// Right half: end=0.5, node=50, peak=1 gives a = -0.5/2500 = -0.0002. A node of 100 divides by
// zero here in the same way.
double isoRightA = (isoEnd - isoPeak) / ((100.0 - isoNode) * (100.0 - isoNode));
_tababc[0][0][0] = isoLeftA;
// Expanding a(x - node)^2 gives b = -2·a·node. With a = -0.0004 and node = 50, b = 0.04.
_tababc[0][0][1] = -2.0 * isoLeftA * isoNode;
// c is taken as start, not a·node^2 + peak. Both are equal because of how a was chosen, and x = 0
// gives start.
_tababc[0][0][2] = isoStart;
_tababc[0][1][0] = isoRightA;
_tababc[0][1][1] = -2.0 * isoRightA * isoNode;
// c = a·node^2 + peak keeps the right curve at peak for x = node. With a = -0.0002 and node = 50,
// c = 0.5, and x = 100 gives -2 + 2 + 0.5 = 0.5, the end value.
_tababc[0][1][2] = isoNode * (isoRightA * isoNode) + isoPeak;
_i = 0;
while (_i <= 100) {
// This loop steps the shared _i through 0, 10, ..., 100 and leaves it at 110.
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
public static String  _edtxe_enterpressed() throws Exception{
// An empty field counts as "0". Any other non-numeric text makes parseDouble throw
// NumberFormatException.
if ((mostCurrent._edtxtent.getText()).equals("")) { 
_valent = BA.NumberToString(0);
 }else {
_valent = mostCurrent._edtxtent.getText();
 };
if ((_varbtn).equals("fmin")) { 
// The minimum focal length only has a lower bound here. Empty input becomes 0 and then 3, and the
// label shows "3".
if (((double)(Double.parseDouble(_valent)))<3) { 
_valent = BA.NumberToString(3);
 };
// The label shows the text as typed, for example "3.50", unless it was clamped.
mostCurrent._lblfmin.setText(BA.ObjectToCharSequence("Min focal length"+anywheresoftware.b4a.keywords.Common.CRLF+_valent+" mm"));
_focmin = (double)(Double.parseDouble(_valent));
 };
if ((_varbtn).equals("fmax")) { 
// The maximum focal length only has an upper bound here. Empty input stays 0.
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
    public static void initializeProcessGlobals() {
        // The flag is set before the calls run, so if one throws, the next call skips setup rather
        // than retrying. main's globals are set up before page1's.
        if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				_process_globals();
				page1._process_globals();
			} catch (Exception e) {
				// Checked exceptions are wrapped so this method keeps a plain signature.
				throw new RuntimeException(e);
			}
		}
    }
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
_tabscen = new String[0];
Arrays.fill(_tabscen,"");
// There are seven entries, indices 0 to 6, the same count as the rows _inittabscenlum fills.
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
public static String  _initdataapn() throws Exception{
_focmin = 10.4;
_focmax = 37.1;
_ouvminapn = 1.8;
_ouvmaxapn = 4.9;
_diagcap = 9.0;
_isoapn = 6400.0;
_vmax = 2000.0;
// Called after the values are assigned so it sees the new ones.
_apntxtlbl();
return "";
}
public static String  _inittabscenlum() throws Exception{
_i = 0;
// This sets columns 0 to 10 of rows 0 to 6 to 1. The array must be at least 7 x 20. It uses the
// shared _i as the row counter and leaves it at 7.
for (int i = 0; i <= 10; i++) {
_i = 0;
while (_i <= 6) {
_tabscenlum[_i][i] = 1;
_i = _i + 1;
}
}
// Exceptions to the default of 1 are cleared after the fill. Reversing the order would overwrite
// them.
_tabscenlum[1][0] = 0;
_tabscenlum[1][0] = 0;
_tabscenlum[6][8] = 0;
// Columns 9 to 19 are set only for the rows written here and below. Other rows keep whatever those
// cells already held.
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
public static String  _lblcapn_click() throws Exception{
// The list is shown after _razlv, so nothing _razlv does to list views can hide it.
_razlv();
mostCurrent._lvcap.setVisible(true);
return "";
}
public static String  _lblclum_click() throws Exception{
// luminance in cd/m2 from aperture, sensitivity and shutter speed
_lumapn = _alum * _alum * 110.0 / (_isolum * _vlum * 3.141592653589793);
// For example, _alum=4, _isolum=100, _vlum=125 gives 1760 / 39270 ≈ 0.0448, shown as 0.04.
// _alum=8, _isolum=100, _vlum=1 gives 7040 / 314.16 ≈ 22.41, shown as 22. Values below 5 keep two
// decimals. A zero in _isolum or _vlum gives an infinite result, not an exception.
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
}
