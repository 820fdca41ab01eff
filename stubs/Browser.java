// Stand-in for the browser with the Java Plug-in: it starts TotvsBioApplet as an applet tag does.
import java.applet.Applet;
import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import netscape.javascript.JSObject;

public class Browser {

	public static Object open(String... parameters) throws Exception {
		HashMap<String, String> tag = new HashMap<>();
		for (String parameter : parameters) {
			String[] pair = parameter.split("=", 2);
			tag.put(pair[0], pair[1]);
		}
		JSObject.digital.setMember("value", "");
		Applet applet = (Applet) Class.forName("TotvsBioApplet").getConstructor().newInstance();
		applet.setStub((AppletStub) Proxy.newProxyInstance(null, new Class<?>[] { AppletStub.class },
				(proxy, method, args) -> tag.get(args[0])));
		// Only init runs here, whereas a browser's plug-in would go on to call start.
		applet.init();
		return JSObject.digital.getMember("value");
	}

	public static void main(String[] args) throws Exception {
		System.out.println("TotvsBioForm.digital = " + open(args));
	}
}
