/*
 * Builds the main window: two menus with five items, and a Rysunek as the content pane that also
 * holds a read-only text field and a button. The same text field is passed to the Rysunek
 * constructor. The frame handles actions from every menu item and from the button, while rysunek
 * handles its own key and mouse events. After each action, focus goes back to rysunek.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class GUI extends JFrame implements ActionListener {
	JMenuBar menuBar = new JMenuBar();
	JMenu menu1 = new JMenu("Menu1");
	JMenu menu2 = new JMenu("Menu2");
	JMenuItem[] menuItems = new JMenuItem[] { new JMenuItem("El. menu 1"), new JMenuItem("El. menu 2"),
			new JMenuItem("El. menu 3"),
			new JMenuItem("El. menu 4"),
			new JMenuItem("El. menu 5"),
	};

	JButton remove = new JButton("Kasuj");
	JTextField info = new JTextField(4);
	Rysunek rysunek = new Rysunek(info);

	GUI() {
		super("Nazwa okna");
		setSize(400, 400);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// poziom
		menuBar.add(menu1);
		menuBar.add(menu2);
		// pionowo
		menu1.add(menuItems[0]);
		menu1.add(menuItems[1]);
		menu1.addSeparator();
		menu1.add(menuItems[2]);
		menu2.add(menuItems[3]);
		menu2.add(menuItems[4]);
		setJMenuBar(menuBar); // to żeby wstawić go do okna
		setContentPane(rysunek); // rysunek staje się zawartością panelu

		info.setEditable(false);
		// aby textfield oraz przycisk znajdowały sie w panelu z plansza
		rysunek.add(info);
		rysunek.add(remove);
		// Lets rysunek take keyboard focus so its key listener gets key events.
		rysunek.setFocusable(true);
		// One listener serves all five items and the button, and actionPerformed tells them apart
		// by comparing the event source by reference.
		for (JMenuItem jmi : menuItems) {
			jmi.addActionListener(this);
		}
		remove.addActionListener(this);

		// Dodanie nasłuchiwaczy
		rysunek.addKeyListener(rysunek);
		rysunek.addMouseListener(rysunek);
		rysunek.addMouseMotionListener(rysunek);

		setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		Object z = ae.getSource();
		if (z == remove) {
			rysunek.removeAll();
		}
		// Each menu item shows its own label in a message dialog.
		for (JMenuItem jmi : menuItems) {
			if (z == jmi)
				JOptionPane.showMessageDialog(null, jmi.getText());

		}
		rysunek.requestFocus(); // selekcja na rysunku
	}

	public static void main(String[] args) {
		new GUI();
	}

}
