// Stand-in for the B4A runtime, which no registry serves: the keywords that the generated code
// calls (constants, rounding, logarithms, toasts, starting an activity by its name).
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
		public static final int Red = 0xFFFF0000;
		public static final int Cyan = 0xFF00FFFF;
		public static final int DarkGray = 0xFF444444;
		public static final int LightGray = 0xFFCCCCCC;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
	}

	public static class Typeface {
		public static final android.graphics.Typeface SERIF = android.graphics.Typeface.SERIF;
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	public static double Round2(double number, int decimalPlaces) {
		double shift = Math.pow(10, decimalPlaces);
		return Math.round(number * shift) / shift;
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static double Logarithm(double number, double base) {
		return Math.log(number) / Math.log(base);
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts the activity class of the caller's package whose name is given, in lower case. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		// Only a name is handled: its string form, in lower case, is looked up as a class in the
		// caller's package, so an Intent, which B4A also accepts, fails here with
		// ClassNotFoundException.
		String name = ba.eventClass.getPackage().getName() + "." + String.valueOf(activity).toLowerCase();
		ba.context.startActivity(new Intent(ba.context, Class.forName(name)));
	}

	public static List ArrayToList(double[] values) {
		List list = new List();
		list.Initialize();
		for (double value : values)
			list.Add(value);
		return list;
	}
}
