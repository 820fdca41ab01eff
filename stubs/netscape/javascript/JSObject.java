// Stand-in for the browser Java Plug-in's JSObject: one page, whose form TotvsBioForm holds the field digital;
// with window null, the page has no script bridge.
package netscape.javascript;

import java.applet.Applet;
import java.util.HashMap;

public class JSObject {

	public static final JSObject digital = new JSObject();

	public static JSObject window = new JSObject();

	HashMap<String, Object> members = new HashMap<>();

	static {
		JSObject form = new JSObject();
		form.setMember("digital", digital);
		JSObject document = new JSObject();
		document.setMember("TotvsBioForm", form);
		window.setMember("document", document);
	}

	public static JSObject getWindow(Applet applet) {
		// The stub throws IllegalStateException; the real class throws JSException.
		if (window == null)
			throw new IllegalStateException("No script bridge on this page.");
		return window;
	}

	public Object getMember(String name) {
		return members.get(name);
	}

	public void setMember(String name, Object value) {
		members.put(name, value);
	}
}
