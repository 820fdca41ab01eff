// Stand-in for the browser Java Plug-in's JSObject: one page, whose form TotvsBioForm holds the field digital.
package netscape.javascript;

import java.applet.Applet;
import java.util.HashMap;

public class JSObject {

	public static final JSObject digital = new JSObject();

	static final JSObject window = new JSObject();

	HashMap<String, Object> members = new HashMap<>();

	static {
		JSObject form = new JSObject();
		form.setMember("digital", digital);
		JSObject document = new JSObject();
		document.setMember("TotvsBioForm", form);
		window.setMember("document", document);
	}

	public static JSObject getWindow(Applet applet) {
		return window;
	}

	public Object getMember(String name) {
		return members.get(name);
	}

	public void setMember(String name, Object value) {
		members.put(name, value);
	}
}
