/*
 * Shows a full-screen splash canvas with a width-matched image, then switches the display to the
 * playlist list. Dismissal comes from a three-second timer scheduled when the canvas is shown, or
 * earlier from any key or pointer press.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;

public class SplashScreen extends Canvas {

	private MP3Player mp3Player;
	private Timer timer = new Timer();
	public SplashScreen(MP3Player mp3Player) {
		this.mp3Player = mp3Player;
		this.setFullScreenMode(true);
	}
	
	protected void keyPressed(int keyCode) {
		dismiss();
	}
	
	protected void paint(Graphics g) {
		g.setColor(0xEA881B);
        g.fillRect(0, 0, getWidth(), getHeight());
		
		g.setColor(0xEA881B);
		// Pick the splash image matching the screen width, centred on the screen
		if (this.getWidth() < 150) {
			g.drawImage(mp3Player.getImage("Splash Screen_128x160"), getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
		}else if (this.getWidth() < 220) {
			g.drawImage(mp3Player.getImage("Splash Screen_208x208"), getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
		}else if (this.getWidth() <= 300) {
			g.drawImage(mp3Player.getImage("Splash Screen_240x320"), getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
		}else if (this.getWidth() > 300) {
			g.drawImage(mp3Player.getImage("Splash Screen_320x480"), getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
		}
	}
	
	protected void pointerPressed(int x, int y) {
		dismiss();
	}
	
	protected void showNotify() {
		// Once dismiss has cancelled the timer, scheduling on it throws IllegalStateException;
		// catching it means a re-shown splash has no auto-dismiss.
		try {
			timer.schedule(new CountDown(this), 3000L);
		} catch (IllegalStateException e) {
			e.getMessage();
		}
	}
	
	private void dismiss() {
		// Cancelling drops a pending countdown, so an early key press does not lead to a second
		// dismiss three seconds later.
		timer.cancel();
		mp3Player.getDisplay().setCurrent(mp3Player.getLstPlayList(List.TEXT_WRAP_DEFAULT, List.IMPLICIT));
	}
	
	private static class CountDown extends TimerTask {

		final SplashScreen splashScreen;
		
		private CountDown(SplashScreen splashScreen) {
			this.splashScreen = splashScreen;
		}
		
		public void run() {
			// This runs on the Timer's own thread, not the UI event thread.
			splashScreen.dismiss();
		}
		
	}
   
}
