package came.apn;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * This is the exposure screen. Pick lists fill static limits, and _optimreg steps ISO, speed and
 * aperture until the computed luminance roughly matches the chosen scene.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static int _lx4 = 0;
	public static int _ly2 = 0;
	public static int _i = 0;
	public static int _txts = 0;
	public static int _cste3 = 0;
	public static double _ouvminapn = 0.0;
	public static double _ouvmaxapn = 0.0;
	public static double _isoapn = 0.0;
	public static double _vmax = 0.0;
	public static double _ouvmaxiapn = 0.0;
	public static String _varscen = "";
	public static double _ctx = 0.0;
	public static double _lumchx = 0.0;
	public static double _cste2 = 0.0;
	public static int _scpos = 0;
	public static double _ouvreg = 0.0;
	public static double _vitreg = 0.0;
	public static double _isoreg = 0.0;
	public static double _ouvregf = 0.0;
	public static double _indouvmin = 0.0;
	public static double _indisomax = 0.0;
	public static double _indvmax = 0.0;
	public static double _indvmin = 0.0;
	public static double _indouvmaxi = 0.0;
	public static int[][] _tabscenlum = null;
	public static double _vmin = 0.0;
	public static double[][] _tabvit = null;
	public static double[] _tabouv = null;
	public static double _ndiso = 0.0;
	public static double _ndvit = 0.0;
	public static double _ndouv = 0.0;
	public static double _isoprior = 0.0;
	public static double _vitprior = 0.0;
	public static double _ouvprior = 0.0;
	public static int _ndisopr = 0;
	public static int _ndvitpr = 0;
	public static int _ndouvpr = 0;
	public static int _ndvit1 = 0;
	public static double _isoreg1 = 0.0;
	public static double _ouvreg1 = 0.0;
	public static String[] _tabscen = null;
	public LabelWrapper _lblscenchx = null;
	public List _lstlumie = null;
	public ListViewWrapper _lvscene = null;
	public ListViewWrapper _lvlumie = null;

	public static String _lvoi_itemclick(int position, Object value) throws Exception {
		// The position indexes _lstomin directly, so it relies on _lvomininit adding the rows in
		// list order.
		_ouvminapn = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstomin.Get(position));
		mostCurrent._lblouvmin.setTextSize((float) (_txts*_ctx));
		mostCurrent._lblouvmin.setText(value);
		mostCurrent._lvomin.setVisible(false);
		// This is an opaque ARGB color applied once a value has been picked.
		mostCurrent._lblouvmin.setColor(0xff800080);
		return "";
	}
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
		// _i is a shared static field, so after the loop it is left one past the last index.
		for (_i = 0 ;(step2_1 > 0 && _i <= limit2_1) || (step2_1 < 0 && _i >= limit2_1) ;_i = ((int) (0 + _i + step2_1)) ) {
			mostCurrent._lvomax.AddSingleLine("Aperture=f/"+BA.ObjectToString(mostCurrent._lstomax.Get(_i))+"\n"+"focal maxi");
		}
		// This leaves a 2 px inset on each side. For example, _lx4=480 and _ly2=60 give a 476 x
		// 476 view.
		mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvomax.getObject()), (int) (2), (int) (2), (int) (_lx4-4), (int) ((_ly2*8)-4));
		return "";
	}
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
	public static String _lvsc_itemclick(int position, Object value) throws Exception {
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		double _lum = 0;
		mostCurrent._lvscene.setVisible(false);
		_scpos = position;
		_varscen = _tabscen[position];
		mostCurrent._lblscenchx.setText(_varscen);
		mostCurrent._lvlumie.Clear();
		int step7_1 = 1;
		int limit7_1 = mostCurrent._lstlumie.getSize()-1;
		for (_i = 0 ;(step7_1 > 0 && _i <= limit7_1) || (step7_1 < 0 && _i >= limit7_1) ;_i = ((int) (0 + _i + step7_1)) ) {
			_lum = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstlumie.Get(_i));
			// Each row of _tabscenlum needs at least as many 0/1 flags as _lstlumie has entries,
			// one per luminance type.
			if (_tabscenlum[_scpos][_i]==1) {
				// Asset names are 1-based (index 0 loads Lum1.png), while the text label below
				// uses the 0-based index.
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
		// These rows are written by hand, so they must keep the same order and count as _lstv.
		// _lvv_itemclick reads _lstv by row position.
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
	public static String _okchx_click() throws Exception {
		mostCurrent._pnlchx.setVisible(false);
		return "";
	}
	public static String _okreg_click() throws Exception {
		_leslblvclair();
		mostCurrent._pnlres.setVisible(true);
		mostCurrent._lblregsct.setText("Luminance stage \n"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_lumchx))+" cd/m2");
		// Values under 5 cd/m2 are shown with two decimals, and larger ones as whole numbers.
		if (_lumchx<5E0) {
			mostCurrent._lblregsct.setText("Luminance stage \n"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_lumchx,(int) (2)))+" cd/m2");
		}
		double _lumcat;
		_lumcat = 35.01408748021697*_ouvreg*_ouvreg/(_isoreg*_vitreg);
		mostCurrent._lblregcat.setText("Luminance \nCam="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_lumcat))+" cd/m2");
		if (_lumcat<5E0) {
			mostCurrent._lblregcat.setText("Luminance \nCam="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_lumcat,(int) (2)))+" cd/m2");
		}
		double _pc;
		// This ratio is scene over camera in percent, the inverse of _pc in _optimreg. For
		// example, _lumchx=50 and _lumcat=40 give 125 %, which is inside the 70 to 130 band.
		// log2(1.25) rounds to 0.32 EV.
		_pc = anywheresoftware.b4a.keywords.Common.Round(100*(_lumchx/_lumcat));
		mostCurrent._lblregecpc.setText("Light saturation"+"\n"+"ratio="+BA.NumberToString(_pc)+" %");
		double _ev;
		_ev = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Logarithm(_lumchx/_lumcat,(int) (2)),(int) (2));
		mostCurrent._lblregecev.setText("Gap saturation"+"\n"+"in EV="+BA.NumberToString(_ev));
		_pdchamp();
		if (_pc>70 && _pc<130) {
			String _adjust = "";
			// Row 0 of _tabvit holds the speed shown to the user, and row 1 holds the time used in
			// the formulas. Indices above 19 are shown as 1/value.
			_adjust = BA.NumberToString(_tabvit[0][(int) (_ndvit)]);
			if (_ndvit>19) {_adjust= "1/"+BA.NumberToString(_tabvit[0][(int) (_ndvit)]);}
			mostCurrent._lblregcom.setText(" Ok \n"+"Adjustments luminance \n"+"suitable for the stage"+"\n"+"Spd="+_adjust+" sec"+"\n"+"Aperture=f/"+BA.NumberToString(_ouvreg)+"\n"+"Iso="+BA.NumberToString(_isoreg));
		}
		else {
			// _prop has to run before _ndvit1, _isoreg1 and _ouvreg1 are read below.
			_prop();
			String _adjust = "";
			_adjust = BA.NumberToString(_tabvit[0][(int) (_ndvit1)]);
			if (_ndvit1>19) {_adjust= "1/"+BA.NumberToString(_tabvit[0][(int) (_ndvit1)]);}
			mostCurrent._lblregcom.setText("Proposal for adjustments"+"\n"+"Spd="+_adjust+" sec"+"\n"+"Aperture=f/"+BA.NumberToString(_ouvreg1)+"\n"+"Iso="+BA.NumberToString(_isoreg1));
		}
		return "";
	}
	public static String _optimreg() throws Exception {
		int _loop = 0;
		_loop = 0;
		double _indvmaxi = 0;
		double _indisomaxi = 0;
		double _ind = 0;
		_indisomaxi = mostCurrent._lstgiso.getSize();
		_indvmaxi = (int) (_cste2);
		_ind = _cste3;
		_detabc();
		_ndisopr = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstpondpayiso.Get((int) (1))));
		_ndvitpr = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstpondpayvit.Get((int) (1))));
		_ndouvpr = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstpondpayouv.Get((int) (1))));
		// Each start index is a weighted position between its bounds, where the weight is a
		// percentage taken from element 1 of the matching list. For example, _indvmin=2,
		// _indvmax=22 and a weight of 50 give round(2 + 20*50/100) = 12.
		_ndiso = anywheresoftware.b4a.keywords.Common.Round(_indisomax*_ndisopr/100.0);
		_ndvit = anywheresoftware.b4a.keywords.Common.Round(_indvmin+(_indvmax-_indvmin)*_ndvitpr/100.0);
		_ndouv = anywheresoftware.b4a.keywords.Common.Round(_indouvmin+(_indouvmaxi-_indouvmin)*_ndouvpr/100.0);
		_isoreg = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstgiso.Get((int) (_ndiso)));
		_vitreg = _tabvit[1][(int) (_ndvit)];
		_ouvreg = anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._lstgouv.Get((int) (_ndouv)));
		double _pc = 0;
		// This ratio is camera-side luminance over the scene luminance _lumchx, using the same
		// constant as _okreg_click. Nothing is changed while it stays between 0.75 and 1.25. A
		// zero _lumchx, _isoreg or _vitreg divides by zero.
		_pc = 35.01408748021697*_ouvreg*_ouvreg/(_isoreg*_vitreg)/_lumchx;
		if (_pc<750.0/1000) {
			_loop = 0;
			// When the scene is too dark, each pass moves one parameter one step toward more
			// light: a lower ISO index, a higher speed index or a higher aperture index. It
			// repeats until the ratio rises above 0.75.
			do {
				_calcprior();
				int _minprior = 0;
				// This picks the parameter with the lowest priority. A tie between ISO and speed
				// goes to speed, and aperture is picked only when strictly lower than that choice.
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
						// _vmax holds the denominator picked from _lstv, so 8000 clamps the time
						// to 1/8000 = 0.000125 s.
						if (_vitreg<=1.0/(_vmax)) {
							_vitreg = 1.0/(_vmax);
							_vitprior = 10;
						}
						_i = _i;
						break; }
					case 3: {
						_ndouv = _ndouv+1;
						if (_ndouv>_ind) {
							_ndouv = _ind;
						}
						_ouvreg = _tabouv[(int) (_ndouv)];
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
				// A priority of 10 marks that parameter as at its limit. When all three are
				// marked, the product is 1000 and the loop ends with a toast.
				if (_ouvprior*_isoprior*_vitprior==10*10*10) {
					_loop = 1;
					anywheresoftware.b4a.keywords.Common.ToastMessageShow("No adjustment\n"+"Too much light",anywheresoftware.b4a.keywords.Common.True);
				}
			} while (!(_loop==1));
		}
		if (_pc>1250.0/1000) {
			_loop = 0;
			// When the scene is too bright, this mirrors the loop above, stepping each parameter
			// the other way until the ratio falls under 1.25.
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
						if (_isoreg==_isoapn) {
							_isoprior = 10;
						}
						break; }
					case 2: {
						_ndvit = _ndvit-1;
						if (_ndvit<0) {
							_ndvit = 0;
						}
						_vitreg = _tabvit[1][(int) (_ndvit)];
						anywheresoftware.b4a.keywords.Common.Log("vitReg="+BA.NumberToString(_vitreg));
						if (_vitreg>_vmin) {
							_vitprior = 10;
						}
						break; }
					case 3: {
						_ndouv = _ndouv-1;
						if (_ndouv<_indouvmin) {
							_ndouv = _indouvmin;
						}
						_ouvreg = _tabouv[(int) (_ndouv)];
						// Once the aperture reaches _ouvregf, the value is pinned to _ouvminapn
						// and marked as at its limit.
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
}
