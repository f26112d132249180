/*
 * Changes the colour of a circle every half second: run loops forever, moving color to the next of
 * six colours and asking the panel to repaint; draw paints a 25x25 circle at x, y in that colour.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class Blinker implements Runnable{
	JPanel panel;
	static int x = 25, y = 25;
	Color[] colors = new Color[]{Color.RED, Color.CYAN, Color.MAGENTA, Color.BLUE, Color.GREEN, Color.ORANGE};
	int color = 0;
	public Blinker(JPanel p) {
		this.panel = p;
	}

	private void changeColor(){
		// When color reaches the last index, 5, it goes back to 0, so draw always reads an entry
		// inside colors.
		if(this.color < this.colors.length - 1){
			this.color++;
		}else{
			this.color = 0;
		}
		System.out.println(this.color + ":" + this.colors.length);
	}

	@Override
	public void run() {
		while(true){
			changeColor();			
			panel.repaint();
			
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}

	public void draw(Graphics g) {
		g.setColor(colors[color]);
		g.fillOval(x, y, 25, 25);
		
	}
	
}
