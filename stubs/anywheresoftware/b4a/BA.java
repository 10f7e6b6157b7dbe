// Stand-in for the B4A runtime, which no registry serves: the link between an activity class and
// its event subs, which it calls by name (_<eventname>_<event>, lower case), and the conversions
// that the generated code uses.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public final Context context;
	public final Class<?> eventClass;
	private boolean activityPaused;

	public BA(Context context, Class<?> eventClass) {
		this.context = context;
		this.eventClass = eventClass;
		applicationContext = context.getApplicationContext();
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public boolean subExists(String sub) {
		return findSub(sub) != null;
	}

	private Method findSub(String sub) {
		String name = "_" + sub.toLowerCase();
		for (Method method : eventClass.getMethods()) {
			if (method.getName().equals(name))
				return method;
		}
		return null;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub of the event and answers its result, or null where there is none. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
			Object... params) {
		Method sub = findSub(event);
		// throwErrorIfMissing is ignored in this stub: a missing sub gives null, where B4A throws
		// an error when that flag is true.
		if (sub == null || (activityPaused && !allowDuringPause))
			return null;
		try {
			return sub.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static void LogInfo(String text) {
		android.util.Log.i("B4A", text);
	}

	public static CharSequence ObjectToCharSequence(Object value) {
		if (value instanceof CharSequence)
			return (CharSequence) value;
		return ObjectToString(value);
	}

	public static String ObjectToString(Object value) {
		if (value instanceof Number)
			return NumberToString(((Number) value).doubleValue());
		return String.valueOf(value);
	}

	public static double ObjectToNumber(Object value) {
		if (value instanceof Number)
			return ((Number) value).doubleValue();
		return Double.parseDouble(String.valueOf(value));
	}

	/** Whole numbers print without ".0". */
	public static String NumberToString(double value) {
		if (value == (long) value)
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> enumClass, String name) {
		return Enum.valueOf(enumClass, name);
	}
}
