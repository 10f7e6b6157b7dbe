package came.apn;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Screen state lives in static fields shared by every handler, and views are reached through
 * mostCurrent. _varreg names the setting that the plus and minus buttons change, and _regbool must
 * be true for the setting labels to respond.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static int _i = 0;
	public static int _indiso = 0;
	public static int _distregft = 0;
	public static double _focmax = 0.0;
	public static double _focmin = 0.0;
	public static double _ouvminapn = 0.0;
	public static double _ouvmaxapn = 0.0;
	public static double _diagcap = 0.0;
	public static double _isoapn = 0.0;
	public static double _vmax = 0.0;
	public static String _varbtn = "";
	public static String _varreg = "";
	public static String _vitaff = "";
	public static double _lumchx = 0.0;
	public static String _indtch = "";
	public static int _focmineq = 0;
	public static int _focmaxeq = 0;
	public static double _focreg = 0.0;
	public static double _ouvreg = 0.0;
	public static double _distreg = 0.0;
	public static double _vitreg = 0.0;
	public static double _isoreg = 0.0;
	public static double _indouvmin = 0.0;
	public static double _indvmax = 0.0;
	public static double _indvmin = 0.0;
	public static double _indouvmaxi = 0.0;
	public static double _rapequ = 0.0;
	public static double _ouvmax = 0.0;
	public static boolean _regbool = false;
	public static double[][] _tabvit = (double[][]) null;
	public static double _ndvit = 0.0;
	public static double _ndouv = 0.0;
	public static double _ft = 0.0;
	public static double _isoprior1 = 0.0;
	public static double _vitprior1 = 0.0;
	public static double _ouvprior1 = 0.0;

	public static String _lbldistchx_click() throws Exception {
		if (_regbool) {
			_razlv();
			_leslblvfonce();
			mostCurrent._pnlres.setVisible(false);
			mostCurrent._pnlchx.setVisible(true);
			mostCurrent._lbldistchx.SetBackgroundImage(mostCurrent._regof.getObject());
			// _distreg is divided by _ft and rounded for a whole number of feet.
			_distregft = (int) Common.Round(_distreg / _ft);
			mostCurrent._lblchxtitre.setText("Distance=\n" + BA.NumberToString(_distregft) + " ft");
			_varreg = "dist";
		}
		return "";
	}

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

	public static String _lblinfo1_click() throws Exception {
		Common.StartActivity(mostCurrent.activityBA, "Page1");
		return "";
	}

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
				// The match is an exact double comparison. If no entry matches, _indiso keeps its
				// previous value.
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
	 * Moves the selected setting one step down, within its own lower bound. For aperture this
	 * raises the list index, and for luminance it divides.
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
			_calcouvmax();
			if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) _diagcap)) < 8.0) {
				mostCurrent._lblouvchx.setText("f/" + BA.NumberToString(_ouvmax));
			}
		}
		if (_varreg.equals("vit")) {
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
			// Stops at the first list entry.
			if (_indiso > 0) {
				_indiso--;
			}
			_isoreg = BA.ObjectToNumber(mostCurrent._lstgiso.Get(_indiso));
			mostCurrent._lblisochx.setText(_isoreg);
			mostCurrent._lblchxtitre.setText("Iso choice=" + BA.NumberToString(_isoreg));
		}
		if (_varreg.equals("ouv")) {
			if (_ndouv < _indouvmaxi) {
				_ndouv += 1.0;
			}
			_ouvreg = BA.ObjectToNumber(mostCurrent._lstgouv.Get((int) _ndouv));
			mostCurrent._lblouvchx.setText("f/" + BA.NumberToString(_ouvreg));
			mostCurrent._lblchxtitre.setText("Aperture=" + BA.NumberToString(Common.Round2(_focreg / _ouvreg, 1))
					+ " mm\n(f/" + BA.NumberToString(_ouvreg) + ")");
		}
		// The ranges are tested from lowest to highest for the same reason: a stepped value only
		// lands in ranges already passed. For example, 12.5 becomes 10 and stays there.
		if (_varreg.equals("dist")) {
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
			// 1.26 cubed is about 2.0, so three taps halve the luminance. The result is clamped at
			// 0.03.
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
				// If no entry matches, _ndouv keeps its previous value.
				if (_ouvreg == BA.ObjectToNumber(mostCurrent._lstgouv.Get(_i))) {
					_ndouv = _i;
					_i = mostCurrent._lstgouv.getSize();
				}
				_i = _i + 0 + 1;
			}
			// Recomputed after _ndouv is found, so the bounds used by plus and minus match the
			// current focal length.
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
	 * Mirror of _lblmoins_click. Each branch steps the setting up and clamps it at its upper
	 * bound.
	 */
	public static String _lblplus_click() throws Exception {
		if (_varreg.equals("foc")) {
			// Steps the real focal length by 1 mm within [_focmin, _focmax]. The equivalent shown
			// is _rapequ * _focreg, so a ratio of 5.6 at f=10 shows 56 mm.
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
			// _diagcap is used as an index into _lstcap. The aperture label only changes when that
			// entry is below 8.
			if (BA.ObjectToNumber(mostCurrent._lstcap.Get((int) _diagcap)) < 8.0) {
				mostCurrent._lblouvchx.setText("f/" + BA.NumberToString(_ouvmax));
			}
		}
		if (_varreg.equals("vit")) {
			// Row 1 of _tabvit holds the value kept in _vitreg, and row 0 holds the value shown on
			// screen.
			if (_ndvit < _indvmax) {
				_ndvit += 1.0;
				_vitreg = _tabvit[1][(int) _ndvit];
			}
			_vitaff = BA.NumberToString(_tabvit[0][(int) _ndvit]) + " sec";
			// Entries past index 19 are shown as fractions, "1/x sec", and lower ones as whole
			// seconds.
			if (_ndvit > 19.0) {
				_vitaff = "1/" + BA.NumberToString(_tabvit[0][(int) _ndvit]) + " sec";
			}
			mostCurrent._lblvitchx.setText(_vitaff);
			mostCurrent._lblchxtitre.setText("Speed \n" + _vitaff);
		}
		if (_varreg.equals("iso")) {
			// The index only rises while the current ISO is below the camera's maximum _isoapn,
			// not while it is below the list size.
			if (_isoreg < _isoapn) {
				_indiso++;
			}
			_isoreg = BA.ObjectToNumber(mostCurrent._lstgiso.Get(_indiso));
			mostCurrent._lblisochx.setText(_isoreg);
			mostCurrent._lblchxtitre.setText("Iso choice=" + BA.NumberToString(_isoreg));
		}
		if (_varreg.equals("ouv")) {
			// A lower _ndouv means a larger aperture. So plus moves toward _indouvmin and minus
			// toward _indouvmaxi.
			if (_ndouv > _indouvmin) {
				_ndouv -= 1.0;
			}
			_ouvreg = BA.ObjectToNumber(mostCurrent._lstgouv.Get((int) _ndouv));
			mostCurrent._lblouvchx.setText("f/" + BA.NumberToString(_ouvreg));
			// Focal length divided by f-number gives the aperture diameter. For example, 50 mm at
			// f/2 shows 25 mm.
			mostCurrent._lblchxtitre.setText("Aperture=" + BA.NumberToString(Common.Round2(_focreg / _ouvreg, 1))
					+ " mm\n(f/" + BA.NumberToString(_ouvreg) + ")");
		}
		// The ranges are tested from highest to lowest. A value stepped into a higher range is
		// then never tested again, so each tap makes one step. For example, 10 becomes 12.5 and is
		// not stepped again.
		if (_varreg.equals("dist")) {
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
			// Three taps double the luminance (1.26^3 = 2.0004). The result is clamped at 16000.
			_lumchx *= 1.26;
			if (_lumchx > 16000.0) {
				_lumchx = 16000.0;
			}
			double lum = _lumchx;
			double lumRounded;
			// Values under 5 keep two decimals so small luminances don't round to 0 or 1.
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

	public static String _lblreglumchx_click() throws Exception {
		if (_regbool) {
			_razlv();
			_leslblvfonce();
			// Clearing the three priority values when luminance is selected.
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

	public static String _lblscen_click() throws Exception {
		_razlv();
		mostCurrent._lblinfo.setVisible(false);
		mostCurrent._pnlres.setVisible(false);
		// While the scene list is open, the setting labels ignore clicks because every *chx
		// handler checks _regbool.
		_regbool = false;
		mostCurrent._lvscene.setVisible(true);
		_affichleslblreg();
		return "";
	}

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
	 * The file needs at least seven entries in the order read. Entry 4 is later used as an index
	 * into _lstcap. Without the file, _initdataapn sets the defaults instead.
	 */
	public static String _lectdataapn() throws Exception {
		// Camera data saved as a list: focal max/min, aperture min/max, sensor index, ISO max, speed max
		if (File.Exists(File.getDirDefaultExternal(), "DataApn.txt")) {
			new List();
			List list = File.ReadList(File.getDirDefaultExternal(), "DataApn.txt");
			_focmax = BA.ObjectToNumber(list.Get(0));
			_focmin = BA.ObjectToNumber(list.Get(1));
			_ouvminapn = BA.ObjectToNumber(list.Get(2));
			_ouvmaxapn = BA.ObjectToNumber(list.Get(3));
			_diagcap = BA.ObjectToNumber(list.Get(4));
			_isoapn = BA.ObjectToNumber(list.Get(5));
			_vmax = BA.ObjectToNumber(list.Get(6));
			_apntxtlbl();
			// The data labels get the _dtaof background only when saved data was loaded.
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
	 * Puts every setting label back to its default background. Each *chx handler then marks its
	 * own label after calling the method that resets them.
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
}
