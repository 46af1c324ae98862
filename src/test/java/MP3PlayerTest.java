/*
 * Boots the MIDlet in headless MicroEmulator and checks which screen is current: the splash at
 * start in full-screen mode, the play list after the countdown or at once on a key or tap, and the
 * splash art width chosen for each screen width.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class MP3PlayerTest {

	private static final String PLAY_LIST = "javax.microedition.lcdui.List:Play List";

	private DisplayAccess start(String[] args) throws Exception {
		Headless.main(args);
		Thread.sleep(200);
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	private String shown(DisplayAccess display) throws Exception {
		Thread.sleep(200);
		Displayable current = display.getCurrent();
		// Class name plus title, so the untitled splash reads SplashScreen:null.
		return current.getClass().getName() + ":" + current.getTitle();
	}

	@Test
	public void startShowsSplashFullScreen() throws Exception {
		DisplayAccess display = start(new String[] {"MP3Player"});
		assertEquals("SplashScreen:null", shown(display));
		assertEquals(true, display.isFullScreenMode());
	}

	@Test
	public void splashLeavesAfterThreeSeconds() throws Exception {
		DisplayAccess display = start(new String[] {"MP3Player"});
		Thread.sleep(3500);
		assertEquals(PLAY_LIST, shown(display));
	}

	@Test
	public void keyOrTapLeavesAtOnceAndCancelsCountdown() throws Exception {
		DisplayAccess display = start(new String[] {"MP3Player"});
		Displayable splash = display.getCurrent();
		display.keyPressed(-5);
		assertEquals(PLAY_LIST, shown(display));
		// Restoring the splash and waiting out the countdown shows that the key press cancelled
		// its timer.
		display.setCurrent(splash);
		Thread.sleep(3000);
		assertEquals("SplashScreen:null", shown(display));
		display.pointerPressed(10, 10);
		assertEquals(PLAY_LIST, shown(display));
	}

	@Test
	public void splashArtPickedByScreenWidth() throws Exception {
		// Pairs of screen width and expected white pixel count on the middle row, e.g. a 289-wide
		// screen must give 240.
		int[][] widths = {{149, 128}, {219, 208}, {289, 240}, {400, 320}};
		for (int i = 0; i < 4; i++) {
			int width = widths[i][0];
			Image screen = Image.createImage(width, 500);
			start(new String[] {"--resizableDevice", "" + width, "500", "MP3Player"}).paint(screen.getGraphics());
			int[] row = new int[width];
			screen.getRGB(row, 0, width, 0, 250, width, 1);
			int white = 0;
			for (int x = 0; x < width; x++) {
				// -1 is opaque white in ARGB.
				white += row[x] == -1 ? 1 : 0;
			}
			assertEquals(0xFFEA881B, row[0]);
			assertEquals(widths[i][1], white);
		}
	}
}
