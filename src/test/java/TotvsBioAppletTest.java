/*
 * Each test starts the applet through Browser.open with tag parameters and checks the string left
 * in the page's digital field. Browser.open empties that field first, so an empty result means the
 * applet wrote nothing. Dialog texts gathered by the timer are checked as well.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.Test;

import netscape.javascript.JSObject;

public class TotvsBioAppletTest {

	static List<Object> messages = new ArrayList<>();

	// Closes each dialog that shows, as its OK button would, so that a job that breaks into one fails.
	static {
		new Timer(100, e -> {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing()) {
					// Takes the first child of the dialog's content pane to be its JOptionPane, as
					// in dialogs that JOptionPane builds.
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					messages.add(pane.getMessage());
					pane.setValue(JOptionPane.OK_OPTION);
				}
		}).start();
	}

	@Test
	public void capture() throws Exception {
		assertEquals("capture auth=1 finger=", Browser.open("device=STUB", "operation=1"));
		JSObject window = JSObject.window;
		// With window null, the stub's getWindow throws, so the applet cannot reach the page and
		// the field keeps its empty value.
		JSObject.window = null;
		try {
			assertEquals("", Browser.open("device=stub", "operation=1"));
		} finally {
			JSObject.window = window;
		}
	}

	@Test
	public void verifyServer() throws Exception {
		assertEquals("server auth=2 finger=", Browser.open("device=stub", "operation=2", "typeuth=2"));
	}

	@Test
	public void deviceMissingOrUnknown() throws Exception {
		assertEquals("", Browser.open("operation=1"));
		assertEquals("", Browser.open("device=none", "operation=1"));
		// The timer fills this list and all tests share it, so only membership is checked, not
		// order or count.
		assertTrue(messages.toString(), messages.containsAll(List.of("Device not specified.", "Erro to load totvsbio_none")));
	}
}
