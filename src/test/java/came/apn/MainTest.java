/*
 * Robolectric tests that drive main the way a user does. start builds and sets up the activity,
 * lets the main looper run for a second, and returns main.mostCurrent; the helpers click wrappers,
 * pick list rows, type into the entry field and read label text. The tests cover the camera panel
 * and its save and restore, the scene and light settings with their optimisation, plus and minus
 * stepping, the result panel, the luminance calculator, the info page and the lifecycle. Many
 * assertions read main's static fields, which keep their values from one activity instance to the
 * next within a test.
 */
package came.apn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Kept so that a test can pause, stop and destroy the current main before start builds the
	 * next one and overwrites this field.
	 */
	private ActivityController<main> controller;

	private main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		idle();
		// The static subs act on mostCurrent, so this is the instance whose labels and fields the
		// tests read.
		return main.mostCurrent;
	}

	private static void idle() {
		// Runs the messages posted to the main looper, including delayed ones due within a second,
		// so that work the activity posts during startup has finished before a test asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static void click(ViewWrapper<?> view) {
		view.getObject().performClick();
	}

	private static void pick(ListViewWrapper list, int position) {
		// A null row view is accepted because the list's item-click listener reads only the
		// position, which is passed here as both position and id.
		list.getObject().performItemClick(null, position, position);
	}

	private static String text(ViewWrapper<? extends TextView> label) {
		return label.getObject().getText().toString();
	}

	private static boolean shown(ViewWrapper<?> view) {
		return view.getObject().getVisibility() == View.VISIBLE;
	}

	private static void enter(main m, String value) {
		m._edtxtent.getObject().setText(value);
		// Calling onEditorAction with DONE stands in for the Enter key, which raises the entry
		// field's EnterPressed sub.
		m._edtxtent.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	/** A scene and a luminance type picked as a user does. */
	private static void sceneAndLight(main m, int scene, int light) {
		// The order matters: the light list is only shown after a scene is picked.
		click(m._lblscen);
		pick(m._lvscene, scene);
		pick(m._lvlumie, light);
	}

	@Test
	public void startShowsCameraDefaultsAndSettings() {
		main m = start();
		assertEquals("f min Eq=28 mm\n(f min=10.4 mm)", text(m._lblfmin));
		assertEquals("f max Eq=101 mm\n(f max=37.1 mm)", text(m._lblfmax));
		assertEquals("Sensor 1 inch 13.2*8.8 mm", text(m._lblcapn));
		assertEquals("Maxi Iso=\n6400", text(m._lblisomax));
		assertEquals("Distance ", text(m._lbldist));
		assertEquals("0", text(m._lblfocchx));
		assertTrue(shown(m._pnlapn) && shown(m._pnlreg));
		assertFalse(shown(m._pnlres) || shown(m._vlu) || shown(m._lvscene) || shown(m._edtxtent));
	}

	/** The save control, the last view of the camera panel. */
	private static View save(main m) {
		// Relies on the save control being the last child added to the camera panel; adding a view
		// after it would make save click the wrong view.
		ViewGroup panel = m._pnlapn.getObject();
		return panel.getChildAt(panel.getChildCount() - 1);
	}

	/** The camera's luminance for the settings over the scene's, as _optimreg computes it. */
	private static double ratio(double aperture, double iso, double time) {
		// Example: at f/5, ISO 400 and 1/30 s the camera's value is about 65.65 (shown as Cam=66).
		// Over a scene luminance of 64 this gives about 1.03, which is inside the 0.75 to 1.25
		// band that the tests require.
		return 35.01408748021697 * aperture * aperture / (iso * time) / main._lumchx;
	}

	@Test
	public void focalLengthsTypedAndEntered() {
		main m = start();
		click(m._lblfmin);
		assertTrue(shown(m._edtxtent) && shown(m._lblinfo));
		enter(m, "5.5");
		assertEquals("Min focal length\n5.5 mm", text(m._lblfmin));
		assertEquals(5.5, main._focmin, 0);
		assertFalse(shown(m._edtxtent) || shown(m._lblinfo));
		click(m._lblfmax);
		enter(m, "50");
		assertEquals("Max focal length\n50 mm", text(m._lblfmax));
		assertEquals(50, main._focmax, 0);
	}

	@Test
	public void focalLengthsAreClampedAndAnEmptyFieldCountsAsZero() {
		main m = start();
		click(m._lblfmin);
		enter(m, "2");
		// The minimum focal length is raised to at least 3. An empty field counts as zero and is
		// therefore raised to 3 as well, while the maximum is capped at 250 and an empty entry
		// leaves it at 0.
		assertEquals("Min focal length\n3 mm", text(m._lblfmin));
		click(m._lblfmin);
		enter(m, "");
		assertEquals(3, main._focmin, 0);
		click(m._lblfmax);
		enter(m, "300");
		assertEquals("Max focal length\n250 mm", text(m._lblfmax));
		click(m._lblfmax);
		enter(m, "");
		assertEquals(0, main._focmax, 0);
	}

	@Test
	public void cameraLimitsFromPickLists() {
		main m = start();
		click(m._lblouvmin);
		assertTrue(shown(m._lvomin));
		// These list positions map to the values in the assertions, such as row 16 for f/5.6 and
		// row 10 for 1/8000; reordering a list breaks these tests.
		pick(m._lvomin, 16);
		assertEquals(5.6, main._ouvminapn, 0);
		assertEquals("Aperture=f/5.6\nfocal mini", text(m._lblouvmin));
		assertFalse(shown(m._lvomin));
		click(m._lblouvmax);
		pick(m._lvomax, 23);
		assertEquals(8, main._ouvmaxapn, 0);
		assertEquals("Aperture=f/8\nfocal maxi", text(m._lblouvmax));
		click(m._lblvmax);
		pick(m._lvvit, 10);
		assertEquals(8000, main._vmax, 0);
		assertEquals("Max Speed=1/8000 sec", text(m._lblvmax));
		click(m._lblisomax);
		pick(m._lviso, 2);
		assertEquals(1600, main._isoapn, 0);
		assertEquals("ISO Maxi=1600", text(m._lblisomax));
		click(m._lblcapn);
		pick(m._lvcap, 1);
		assertEquals(1, main._indcap, 0);
		assertEquals("Sensor Full Frame  24*36 mm", text(m._lblcapn));
		assertFalse(shown(m._lvcap));
	}

	@Test
	public void savedCameraIsReadAtTheNextStartAndLongClickRestoresDefaults() {
		main m = start();
		click(m._lblfmax);
		enter(m, "55");
		click(m._lblcapn);
		pick(m._lvcap, 3);
		// The toast confirms the save, and the values then have to survive the activity being
		// destroyed and started again.
		save(m).performClick();
		assertEquals("Ok Enregistrement Apn", ShadowToast.getTextOfLatestToast());
		controller.pause().stop().destroy();
		m = start();
		assertEquals("f max Eq=82 mm\n(f max=55 mm)", text(m._lblfmax));
		assertEquals("Sensor APS-C  24*16 mm", text(m._lblcapn));
		// A long click both restores the defaults and stores them, since the start after it again
		// shows the default sensor.
		save(m).performLongClick();
		assertEquals("f max Eq=101 mm\n(f max=37.1 mm)", text(m._lblfmax));
		controller.pause().stop().destroy();
		m = start();
		assertEquals("Sensor 1 inch 13.2*8.8 mm", text(m._lblcapn));
	}

	@Test
	public void savingCorrectsTheCamera() {
		main m = start();
		// Set directly, bypassing the list, to show that saving caps this aperture to 10.
		main._ouvmaxapn = 11;
		save(m).performClick();
		assertEquals(10, main._ouvmaxapn, 0);
		click(m._lblfmin);
		enter(m, "20");
		click(m._lblfmax);
		enter(m, "10");
		click(m._lblouvmin);
		pick(m._lvomin, 16);
		click(m._lblouvmax);
		// This picks a maximum-focal aperture wider than the f/5.6 minimum-focal one. Saving
		// raises it to 5.6, just as it raises the maximum focal length of 10 to the minimum of 20.
		pick(m._lvomax, 2);
		save(m).performClick();
		assertEquals(20, main._focmax, 0);
		assertEquals(5.6, main._ouvmaxapn, 0);
		assertTrue(ShadowToast.showedToast("Modification focal length maxi"));
		assertTrue(ShadowToast.showedToast("Modification aperture at focal length maxi"));
		click(m._lblouvmin);
		pick(m._lvomin, 4);
		click(m._lblouvmax);
		pick(m._lvomax, 11);
		save(m).performClick();
		// With both focal lengths now 20, saving makes the aperture at maximum focal length equal
		// the one at minimum focal length.
		assertEquals("fixed focal length: one aperture", 2.8, main._ouvmaxapn, 0);
	}

	@Test
	public void sceneAndLightGiveTheSettings() {
		main m = start();
		click(m._lblscen);
		assertTrue(shown(m._lvscene));
		pick(m._lvscene, 0);
		assertEquals("Landscape", text(m._lblscenchx));
		assertTrue(shown(m._lvlumie));
		// The landscape scene offers 20 light types; the loop in
		// optimisationEndsInsideItsRatioBandWhateverCameBefore relies on this count.
		assertEquals(20, m._lvlumie.getObject().getCount());
		pick(m._lvlumie, 8);
		assertFalse(shown(m._lvlumie));
		assertEquals("Lum=64\n cd/m2", text(m._lblreglumchx));
		assertEquals("328 ft", text(m._lbldistchx));
		assertEquals("f  Eq=28 mm\n(f=10.4 mm)", text(m._lblfocchx));
		assertEquals("1/30 sec", text(m._lblvitchx));
		assertEquals("f/5", text(m._lblouvchx));
		assertEquals("400", text(m._lblisochx));
	}

	/** The distance, focal length, speed, aperture and ISO labels. */
	private static String settings(main m) {
		return text(m._lbldistchx) + text(m._lblfocchx) + text(m._lblvitchx) + text(m._lblouvchx) + text(m._lblisochx);
	}

	@Test
	public void seventhSceneKeepsTheFirstScenesSettingsAtEachStart() {
		main m = start();
		sceneAndLight(m, 0, 0);
		String landscape = settings(m);
		sceneAndLight(m, 6, 0);
		// A fresh start between the two picks checks that scene 6 then gives exactly the labels
		// that scene 0 gave; a change to scene 6's settings fails this test.
		m = start();
		sceneAndLight(m, 6, 0);
		assertEquals(landscape, settings(m));
	}

	@Test
	public void optimisationEndsInsideItsRatioBandWhateverCameBefore() {
		main m = start();
		for (int light = 0; light < 20; light++) {
			// Every light is picked on the same activity, so each optimisation starts from the
			// settings that the previous one left behind.
			sceneAndLight(m, 0, light);
			double ratio = ratio(main._ouvreg, main._isoreg, main._vitreg);
			assertTrue("light " + light + ", ratio " + ratio, ratio >= 0.75 && ratio <= 1.25);
		}
	}

	@Test
	public void lightNotAllowedForTheSceneIsIgnored() {
		main m = start();
		// Scene 1 does not accept light 0, so the light list stays open, the luminance stays 0,
		// and a focal-length click opens no chooser panel.
		sceneAndLight(m, 1, 0);
		assertTrue(shown(m._lvlumie));
		assertEquals("0", text(m._lblreglumchx));
		click(m._lblfocchx);
		assertFalse(shown(m._pnlchx));
	}

	@Test
	public void smallSensorKeepsItsApertureAndTooMuchLightHasNoAdjustment() {
		main m = start();
		click(m._lblcapn);
		// The saved small sensor and the speed at list row 0 make landscape light 0 too bright.
		// The result keeps the camera's f/1.8 and ends at ISO 100 and 1/800 s with a toast.
		pick(m._lvcap, 15);
		click(m._lblvmax);
		pick(m._lvvit, 0);
		save(m).performClick();
		sceneAndLight(m, 0, 0);
		assertTrue(ShadowToast.showedToast("No adjustment\nToo much light"));
		assertEquals("f/1.8", text(m._lblouvchx));
		assertEquals(100, main._isoreg, 0);
		assertEquals(1.0 / 800, main._vitreg, 0);
	}

	@Test
	public void settingSteppedWithPlusAndMinus() {
		main m = start();
		sceneAndLight(m, 0, 8);
		click(m._lblfocchx);
		assertTrue(shown(m._pnlchx));
		assertEquals("focal Length Equivalent\nfrom 28 to 101", text(m._lblchxtitre));
		click(m._lblplus);
		assertEquals("f  Eq=31 mm\n(f=11.4 mm)", text(m._lblfocchx));
		click(m._lblmoins);
		click(m._lblmoins);
		assertEquals("f  Eq=28 mm\n(f=10.4 mm)", text(m._lblfocchx));
		click(m._lblokchx);
		assertFalse(shown(m._pnlchx));
	}

	@Test
	public void plusAndMinusStayWithinTheirBounds() {
		main m = start();
		sceneAndLight(m, 0, 8);
		click(m._lblfocchx);
		for (int i = 0; i < 30; i++)
			click(m._lblplus);
		// Thirty plus steps stop at the camera's actual maximum focal length, 37.1, not at its
		// equivalent of 101.
		assertEquals(37.1, main._focreg, 0);
		click(m._lbldistchx);
		click(m._lblplus);
		assertEquals(100, main._distreg, 0);
		click(m._lblmoins);
		assertEquals(90, main._distreg, 0);
		// Set directly to check the step size at 10: plus goes to 12.5 and minus comes back to 10.
		main._distreg = 10;
		click(m._lblplus);
		assertEquals(12.5, main._distreg, 0);
		click(m._lblmoins);
		assertEquals(10, main._distreg, 0);
		for (int i = 0; i < 10; i++)
			click(m._lblmoins);
		// The distance labels show feet for the metre values held in _distreg: 100 is shown as 328
		// ft and 7.5 as 25 ft.
		assertEquals("Distance=3 ft", text(m._lbldistchx));
		click(m._lblreglumchx);
		for (int i = 0; i < 40; i++)
			click(m._lblplus);
		// 40 plus steps reach the 16000 ceiling, and 80 minus steps reach the 0.03 floor, which is
		// shown with two decimals.
		assertEquals("16000 cd/m2", text(m._lblreglumchx));
		for (int i = 0; i < 80; i++)
			click(m._lblmoins);
		assertEquals("0.03 cd/m2", text(m._lblreglumchx));
	}

	@Test
	public void distancePickedFromTheList() {
		main m = start();
		click(m._lbldist);
		assertTrue(shown(m._lvdist));
		pick(m._lvdist, 5);
		assertEquals(7.5, main._distreg, 0);
		assertEquals("Distance=25 ft", text(m._lbldistchx));
		assertFalse(shown(m._lvdist));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void resultShowsLuminancesDepthOfFieldAndOk() {
		main m = start();
		sceneAndLight(m, 0, 8);
		click(m._pnlokreg);
		assertTrue(shown(m._pnlres));
		assertEquals("Luminance stage \n64 cd/m2", text(m._lblregsct));
		assertEquals("Luminance \nCam=66 cd/m2", text(m._lblregcat));
		assertEquals("Light saturation\nratio=97 %", text(m._lblregecpc));
		assertEquals("Gap saturation\nin EV=-0.04", text(m._lblregecev));
		assertTrue(text(m._lblregcom).startsWith(" Ok \n"));
		Bitmap band = ((BitmapDrawable) m._pnlpdc.getObject().getBackground()).getBitmap();
		// The pixels are read one in from each edge, where the band shows _bmpg on the left and
		// _bmpc on the right.
		assertEquals(m._bmpg.getObject().getPixel(0, 0), band.getPixel(1, 1));
		assertEquals(m._bmpc.getObject().getPixel(0, 0), band.getPixel(band.getWidth() - 2, 1));
		click(m._lblregret);
		assertFalse(shown(m._pnlres));
	}

	@Test
	public void resultOutsideItsBandProposesSettings() {
		main m = start();
		sceneAndLight(m, 0, 8);
		click(m._lblreglumchx);
		// Six plus steps raise the scene luminance until the ratio is 390 percent, so the result
		// proposes settings; those settings must land back inside the band.
		for (int i = 0; i < 6; i++)
			click(m._lblplus);
		click(m._pnlokreg);
		assertEquals("Light saturation\nratio=390 %", text(m._lblregecpc));
		assertTrue(text(m._lblregcom).startsWith("Proposal for adjustments\n"));
		double ratio = ratio(main._ouvreg1, main._isoreg1, main._vitreg1);
		assertTrue("ratio " + ratio, ratio >= 0.75 && ratio <= 1.25);
	}

	/** A setting picked and stepped to its bound with plus or minus. */
	private static void stepped(ViewWrapper<?> setting, ViewWrapper<?> button) {
		click(setting);
		for (int i = 0; i < 80; i++)
			click(button);
	}

	@Test
	public void proposalStopsAtTheCameraLimits() {
		main m = start();
		sceneAndLight(m, 0, 8);
		// ISO and speed at their top bounds and luminance at its floor leave too little light. The
		// proposal then stops at the camera's f/1.8 and ISO 6400.
		stepped(m._lblisochx, m._lblplus);
		stepped(m._lblvitchx, m._lblplus);
		stepped(m._lblreglumchx, m._lblmoins);
		click(m._pnlokreg);
		assertEquals("No adjustment\nnot enough light", ShadowToast.getTextOfLatestToast());
		assertTrue(text(m._lblregcom).endsWith("\nAperture=f/1.8\nIso=6400"));
		click(m._lblregret);
		click(m._lblisomax);
		// Saving a higher maximum ISO (row 18) and speed (row 11) lets the same case reach ISO
		// 64000.
		pick(m._lviso, 18);
		click(m._lblvmax);
		pick(m._lvvit, 11);
		save(m).performClick();
		sceneAndLight(m, 0, 8);
		stepped(m._lblisochx, m._lblplus);
		stepped(m._lblvitchx, m._lblplus);
		stepped(m._lblreglumchx, m._lblmoins);
		click(m._pnlokreg);
		assertTrue(text(m._lblregcom).endsWith("\nIso=64000"));
		click(m._lblregret);
		// Widest aperture with the brightest luminance shifts the proposal to the speed limit,
		// 1/10000 s.
		stepped(m._lblouvchx, m._lblplus);
		stepped(m._lblreglumchx, m._lblplus);
		click(m._pnlokreg);
		assertTrue(text(m._lblregcom).startsWith("Proposal for adjustments\nSpd=1/10000 sec"));
		click(m._lblregret);
		click(m._lblisomax);
		pick(m._lviso, 0);
		save(m).performClick();
		sceneAndLight(m, 0, 8);
		click(m._lblvitchx);
		click(m._lblplus);
		click(m._lblplus);
		click(m._lblplus);
		click(m._pnlokreg);
		assertTrue(text(m._lblregcom).endsWith("\nIso=1000"));
	}

	@Test
	public void luminanceCalculator() {
		main m = start();
		click(m._lbllum);
		assertTrue(shown(m._vlu));
		// Rows 25, 0 and 18 give 1/10 s, ISO 100 and f/8. Worked through ratio's formula, 35.01 ×
		// 64 / (100 × 0.1) ≈ 224, the luminance expected below.
		pick(m._lvgvit, 25);
		pick(m._lvgiso, 0);
		pick(m._lvgouv, 18);
		assertEquals("S=1/10 sec", text(m._lblva));
		assertEquals("Iso=100", text(m._lblia));
		assertEquals("Aper=8", text(m._lbloa));
		click(m._lblclum);
		assertEquals("Luminance=224 cd/m2", text(m._lbllum1));
		pick(m._lvgvit, 0);
		pick(m._lvgouv, 0);
		click(m._lblclum);
		assertEquals("whole seconds, two decimals under 5", "Luminance=0.01 cd/m2", text(m._lbllum1));
		click(m._lblret);
		assertFalse(shown(m._vlu));
	}

	@Test
	public void infoLabelOpensPage1AndReturnClosesIt() {
		main m = start();
		click(m._lblinfo1);
		// The info label starts page1 by name; the test then builds page1 from that same intent.
		Intent intent = shadowOf(m).getNextStartedActivity();
		assertEquals(page1.class.getName(), intent.getComponent().getClassName());
		page1 p = Robolectric.buildActivity(page1.class, intent).setup().get();
		assertTrue(text(p._lbltexte).startsWith("Camera panel"));
		click(p._lblretinfo);
		assertTrue(p.isFinishing());
	}

	@Test
	public void pauseResumeAndTheBackKey() {
		main m = start();
		// The pause and resume are checked through the B4A log tag that BA.LogInfo writes to.
		controller.pause();
		assertTrue(logged("** Activity (main) Pause, UserClosed = false **"));
		ShadowLog.clear();
		controller.resume();
		idle();
		assertTrue(logged("** Activity (main) Resume **"));
		// Both the down and the up events are sent, as a real key press does, before main is
		// expected to be finishing.
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(m.isFinishing());
	}

	private static boolean logged(String message) {
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(log -> log.msg.equals(message));
	}
}
