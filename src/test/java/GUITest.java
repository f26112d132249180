/*
 * JUnit tests that build a fresh GUI on the event thread before each test, feed synthetic mouse
 * and key events to rysunek through invokeAndWait, and check the info text, the shared Blinker
 * position, painted pixels and dialog text. Blinker.x and Blinker.y are static and persist between
 * tests, so each test that checks them first sets them with a press.
 */
import static java.awt.event.KeyEvent.*;
import static java.awt.event.MouseEvent.*;
import static javax.swing.SwingUtilities.invokeAndWait;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class GUITest {
	GUI gui;

	@Before
	public void setUp() throws Exception {
		invokeAndWait(() -> gui = new GUI());
	}

	void mouse(int id, int x, int y) throws Exception {
		// Arguments are source, id, when 0, no modifiers, x, y, click count 1 and no popup
		// trigger; invokeAndWait runs the listeners on the event thread and waits for them to
		// finish.
		invokeAndWait(() -> gui.rysunek.dispatchEvent(new MouseEvent(gui.rysunek, id, 0, 0, x, y, 1, false)));
	}

	@Test
	public void windowHoldsMenusAndControls() {
		assertEquals("Nazwa okna", gui.getTitle());
		assertEquals(400, gui.getWidth());
		assertSame(gui.rysunek, gui.getContentPane());
		assertFalse(gui.info.isEditable());
		JMenu m1 = gui.getJMenuBar().getMenu(0);
		// JMenu.getItem returns null for an entry that is not a menu item, such as a separator.
		assertNull(m1.getItem(2));
		assertEquals("El. menu 3", m1.getItem(3).getText());
		assertEquals("El. menu 5", gui.getJMenuBar().getMenu(1).getItem(1).getText());
	}

	@Test(timeout = 5000)
	public void menuItemShowsItsText() throws Exception {
		// Uses invokeLater because the click opens a modal dialog that blocks until closed; the
		// loop then polls every 50 ms for a showing JDialog, bounded by the timeout.
		SwingUtilities.invokeLater(gui.menuItems[3]::doClick);
		JDialog d = null;
		while (d == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					d = (JDialog) w;
		}
		assertEquals("El. menu 4", ((JOptionPane) d.getContentPane().getComponent(0)).getMessage());
		invokeAndWait(d::dispose);
	}

	@Test
	public void pressAddsBlinkingCircle() throws Exception {
		mouse(MOUSE_PRESSED, 100, 120);
		mouse(MOUSE_PRESSED, 200, 220);
		assertEquals("2", gui.info.getText());
		Thread.sleep(100);
		BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		// Pixel (212, 232) lies 12 pixels right of and below the second press at (200, 220).
		invokeAndWait(() -> gui.rysunek.paint(img.getGraphics()));
		// pierwszy krok: czerwony -> cyan
		assertEquals(Color.CYAN.getRGB(), img.getRGB(212, 232));
	}

	@Test
	public void dragMovesCircles() throws Exception {
		mouse(MOUSE_PRESSED, 50, 50);
		mouse(MOUSE_DRAGGED, 150, 160);
		assertEquals(150, Blinker.x);
		assertEquals(160, Blinker.y);
	}

	@Test
	public void arrowsMoveCirclesAfterKasuj() throws Exception {
		mouse(MOUSE_PRESSED, 50, 50);
		// a real click on Kasuj takes the focus, which GUI hands back to rysunek
		invokeAndWait(gui.remove::requestFocus);
		// Focus changes are delivered asynchronously, so the sleeps let them settle before the
		// focus owner is read.
		Thread.sleep(300);
		invokeAndWait(gui.remove::doClick);
		Thread.sleep(300);
		Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		// Starting from (50, 50): right, right, left gives x 55; up, up, down gives y 45; VK_A
		// changes nothing.
		for (int k : new int[] { VK_RIGHT, VK_RIGHT, VK_LEFT, VK_UP, VK_UP, VK_DOWN, VK_A })
			invokeAndWait(() -> c.dispatchEvent(new KeyEvent(c, KEY_PRESSED, 0, 0, k, CHAR_UNDEFINED)));
		assertEquals(55, Blinker.x);
		assertEquals(45, Blinker.y);
	}

	@Test
	public void kasujEmptiesDrawing() throws Exception {
		mouse(MOUSE_PRESSED, 50, 50);
		invokeAndWait(gui.remove::doClick);
		// The second click clears a drawing that is already empty.
		invokeAndWait(gui.remove::doClick);
		assertEquals("0", gui.info.getText());
		assertTrue(gui.rysunek.blinkers.isEmpty());
		assertSame(gui.rysunek, gui.remove.getParent());
		assertSame(gui.rysunek, gui.info.getParent());
		mouse(MOUSE_PRESSED, 50, 50);
		assertEquals("1", gui.info.getText());
	}

	@Test
	public void blinkerStepsFromOrangeBackToRed() throws Exception {
		Blinker b = new Blinker(new JPanel());
		b.color = 5;
		new Thread(b).start();
		Thread.sleep(100);
		assertEquals(0, b.color);
	}
}
