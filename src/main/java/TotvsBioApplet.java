/*
 * Loads a device-specific native biometric library, sets the authentication type, then runs either
 * a capture or a server verification and writes the returned string into the page's
 * TotvsBioForm.digital field through JSObject. init drives the whole flow, and LoadTotvsBio must
 * succeed before any native method is called, because those methods bind only once the library is
 * loaded.
 */
import java.applet.Applet;

import javax.swing.JOptionPane;

import netscape.javascript.JSObject;

public class TotvsBioApplet extends Applet {

	/**
	 * Set by LoadTotvsBio and reused in the load-failure dialog.
	 */
	String DllName = null;

	private native static String FK_Init(boolean bConsole);

	private native static String FK_Close(int i);

	private native static String FK_Capture();

	private native static String FK_Verify(String sTemplate);

	private native static String FK_VerifyServer();

	private native static String FK_VerifyMatch(String sTemplate1, String sTemplate2);

	private native static void FK_SetAuthType(int iValue);

	public void init() {
		boolean bRet = false;

		String sResult = "";

		JSObject win = null;
		JSObject document = null;
		JSObject DocumentPage = null;
		JSObject UserForm = null;
		
		Object imgRet = null;

		int nImageWidth = 0;
		int nImageHeight = 0;

		String sDevice = getParameter("device");
		String sOperation = getParameter("operation");
		String sTypeAuth = getParameter("typeuth");

		// Auth type defaults to 1, but operation has no default, so a missing "operation"
		// parameter makes parseInt throw NumberFormatException.
		if (sTypeAuth == null)
			sTypeAuth = "1";

		System.out.println("sTypeAuth =" + sTypeAuth);
		System.out.println("sOperation =" + sOperation);

		int iTypeAuth = Integer.parseInt(sTypeAuth);
		int iOperation = Integer.parseInt(sOperation);

		bRet = LoadTotvsBio(sDevice);
		
		if (!bRet){
			
			JOptionPane.showMessageDialog(null, "Erro to load " + DllName ,"TotvsBio", JOptionPane.ERROR_MESSAGE);

			return;
			
		}
		
		FK_SetAuthType(iTypeAuth);

		// Any operation other than 1 or 2 leaves sResult empty, and that empty string is still
		// written to the page.
		switch (iOperation) {
		case 1:
			sResult = FK_Capture();

			break;

		case 2: // Server
			sResult = FK_VerifyServer();
			break;
		}
		
		

		try {

			win = JSObject.getWindow(this);

		} catch (Exception e) {

			e.printStackTrace();

		}

		// If getWindow failed, win stays null and the page is not written.
		if (win != null)
			document = (JSObject) win.getMember("document");

		if (document != null)
			DocumentPage = (JSObject) document.getMember("TotvsBioForm");
		else
			System.out.println("DocumentPage falhou.");

		if (DocumentPage != null)
			UserForm = (JSObject) DocumentPage.getMember("digital");
		else
			System.out.println("UserForm falhou.");

		if (UserForm != null)
			UserForm.setMember("value", sResult);

	}

	private Boolean LoadTotvsBio(String sDevice) {
		try {
			if (sDevice == null || sDevice.isEmpty()) {

				JOptionPane.showMessageDialog(null, "Device not specified.","TotvsBio", JOptionPane.ERROR_MESSAGE);
				
				return false;
			}

			// For example, device "ABC" gives the library name totvsbio_abc, which is searched for
			// on the java.library.path printed below.
			String sLibrary = sDevice.toLowerCase();

			DllName = "totvsbio_" + sLibrary;

			System.out.println(System.getProperty("java.library.path"));

			System.loadLibrary(DllName);

			return true;

		} catch (java.lang.UnsatisfiedLinkError e1) {
			
			// Only link errors are caught; returning false makes init stop before any native call.
			JOptionPane.showMessageDialog(null, e1.getLocalizedMessage(),"TotvsBio", JOptionPane.ERROR_MESSAGE);
				
			return false;
		}
	}

}
