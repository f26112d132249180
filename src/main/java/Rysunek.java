/*
 * Keeps a list of Blinker objects, starts one thread for each on every mouse press and paints them
 * all in list order. Drags and arrow keys write the static Blinker.x and Blinker.y, so a single
 * position is shared by every Blinker; the info field shows how many exist.
 */
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class Rysunek extends JPanel implements KeyListener, MouseListener, MouseMotionListener {
	ArrayList<Blinker> blinkers = new ArrayList<>();
	JTextField info;

	public Rysunek(JTextField info) {
		this.info = info;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		for (Blinker b : blinkers) {
			b.draw(g);
		}
	}

	// czyści rysunek, pole i przycisk zostają
	@Override
	public void removeAll() {
		blinkers.clear();
		info.setText("0");
		repaint();
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Moves the shared position to the press point before the new Blinker is added and its
		// thread started.
		mouseDragged(e);
		Blinker b = new Blinker(this);
		blinkers.add(b);
		new Thread(b).start();
		info.setText("" + blinkers.size());
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		Blinker.x = e.getX();
		Blinker.y = e.getY();
		repaint();
	}

	@Override
	public void keyPressed(KeyEvent e) {
		int k = e.getKeyCode();
		// Each arrow press moves the shared position 5 pixels; other keys change nothing but still
		// repaint.
		if (k == KeyEvent.VK_LEFT)
			Blinker.x -= 5;
		if (k == KeyEvent.VK_RIGHT)
			Blinker.x += 5;
		if (k == KeyEvent.VK_UP)
			Blinker.y -= 5;
		if (k == KeyEvent.VK_DOWN)
			Blinker.y += 5;
		repaint();
	}

	public void keyTyped(KeyEvent e) {}
	public void keyReleased(KeyEvent e) {}
	public void mouseClicked(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mouseMoved(MouseEvent e) {}
}
