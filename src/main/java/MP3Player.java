/*
 * Starts by making a SplashScreen, given this MIDlet, the current screen, and lends other code the
 * display, PNG images from the resource root and one shared play list.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

public class MP3Player extends MIDlet {

	private List lstPlayList;

	protected void startApp() {
		getDisplay().setCurrent(new SplashScreen(this));
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public Display getDisplay() {
		return Display.getDisplay(this);
	}

	public Image getImage(String name) {
		try {
			return Image.createImage("/" + name + ".png");
		} catch (IOException e) {
			// A missing or unreadable image gives null.
			return null;
		}
	}

	public List getLstPlayList(int fitPolicy, int listType) {
		// Built on the first call only; later calls ignore both arguments.
		if (lstPlayList == null) {
			lstPlayList = new List("Play List", listType);
			lstPlayList.setFitPolicy(fitPolicy);
		}
		return lstPlayList;
	}
}
